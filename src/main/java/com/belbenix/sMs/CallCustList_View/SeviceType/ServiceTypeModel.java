/*
 * Gson model of the service-type reply: base fields come from BaseServiceTypeModel and the data
 * array maps to Data entries, each holding an id, a display name and a serial number.
 */
package com.belbenix.sMs.CallCustList_View.SeviceType;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ServiceTypeModel extends BaseServiceTypeModel {
    @SerializedName("data")
    public ArrayList<Data> data;

    public static class Data {
        @Expose
        @SerializedName("SerTypId")
        private String SerTypId;
        @Expose
        @SerializedName("ServiceTypeName")
        private String serviceTypeName;
        /**
         * Typed Object, so Gson stores whatever JSON kind arrives, for example a Double for a
         * number, or null.
         */
        @Expose
        @SerializedName("SrNo")
        private Object SrNo;

        public String getServiceTypeName() {
            return serviceTypeName;
        }

        public void setServiceTypeName(String serviceTypeName) {
            this.serviceTypeName = serviceTypeName;
        }

        public String getSerTypId() {
            return SerTypId;
        }

        public void setSerTypId(String serTypId) {
            SerTypId = serTypId;
        }

        public Object getSrNo() {
            return SrNo;
        }

        public void setSrNo(Object srNo) {
            this.SrNo = srNo;
        }
    }
}
