/*
 * Gson model of the reminder list reply: the shared Status/Message envelope plus a list of rows.
 * Each row holds six strings read from the JSON keys named on the fields.
 */
package com.belbenix.sMs.PendingResolveReminder;

import com.belbenix.sMs.api.BaseServiceResponseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of Reminder/BindData: one row per reminder call under "data".
 */
public class PendingResolveRemindeModel extends BaseServiceResponseModel {

    /**
     * Gson leaves this null when the reply has no "data" key; an empty JSON array gives an empty
     * list.
     */
    @SerializedName("data")
    @Expose
    public ArrayList<data> data;

    /**
     * Rows have no setters; Gson fills the private fields by reflection.
     */
    public static class data {
        @SerializedName("SrNo")
        @Expose
        private String srNo;
        @SerializedName("CustomerName")
        @Expose
        private String customerName;
        @SerializedName("ActionName")
        @Expose
        private String actionName;
        @SerializedName("Description")
        @Expose
        private String description;
        @SerializedName("CallStatus")
        @Expose
        private String callStatus;
        /**
         * The date stays as the server's text; nothing here parses it.
         */
        @SerializedName("Date")
        @Expose
        private String date;

        public String getSrNo() {
            return srNo;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getActionName() {
            return actionName;
        }

        public String getDescription() {
            return description;
        }

        public String getCallStatus() {
            return callStatus;
        }

        public String getDate() {
            return date;
        }
    }
}
