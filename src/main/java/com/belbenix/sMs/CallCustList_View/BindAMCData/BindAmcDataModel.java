/*
 * Gson model for the BindAmcData reply. It extends BaseBindDataModel from the call-track package
 * with a data array of AMC rows. Each Data entry maps thirteen JSON keys, such as CustName, AmcNo
 * and the four date keys, to private string fields with getters and setters. Dates and periods
 * stay as the text the server sent, because nothing here parses them.
 */
package com.belbenix.sMs.CallCustList_View.BindAMCData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belbenix.sMs.CallTrack.BindData.BaseBindDataModel;

import java.util.ArrayList;

public class BindAmcDataModel extends BaseBindDataModel {

    /**
     * The field is null when the reply has no data key and an empty list when the reply sends an
     * empty array.
     */
    @SerializedName("data")
    public ArrayList<Data> data;

    public static class Data {
        @Expose
        @SerializedName("CustName")
        private String custName;

        @Expose
        @SerializedName("Address")
        private String address;

        @Expose
        @SerializedName("AddressId")
        private String addressId;

        @Expose
        @SerializedName("ClientLedId")
        private String clientLedId;

        @Expose
        @SerializedName("ContactPerson")
        private String contactPerson;

        /**
         * Aid is read from the key Aid and stored as a string. Gson converts a JSON number into
         * text for a String field, so a numeric value still parses.
         */
        @Expose
        @SerializedName("Aid")
        private String aid;

        @Expose
        @SerializedName("AmcNo")
        private String amcNo;

        /**
         * Each of these date fields is null when its key is missing from the JSON entry, so check
         * for null before display or parsing.
         */
        @Expose
        @SerializedName("AmcDate")
        private String amcDate;

        /**
         * AgrmntType and AgrmntPrd are plain strings as well, so any arithmetic on the period must
         * parse the text first.
         */
        @Expose
        @SerializedName("AgrmntType")
        private String agrmntType;

        @Expose
        @SerializedName("AgrmntPrd")
        private String agrmntPrd;

        @Expose
        @SerializedName("StartDate")
        private String startDate;

        @Expose
        @SerializedName("EndDate")
        private String endDate;

        @Expose
        @SerializedName("ExpiryDate")
        private String expiryDate;


        /**
         * These accessors only read and write the fields. Gson fills the fields directly by
         * reflection and does not call these setters.
         */
        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        public String getAmcNo() {
            return amcNo;
        }

        public void setAmcNo(String amcNo) {
            this.amcNo = amcNo;
        }

        public String getAmcDate() {
            return amcDate;
        }

        public void setAmcDate(String amcDate) {
            this.amcDate = amcDate;
        }

        public String getCustName() {
            return custName;
        }

        public void setCustName(String custName) {
            this.custName = custName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddressId() {
            return addressId;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }

        public String getContactPerson() {
            return contactPerson;
        }

        public void setContactPerson(String contactPerson) {
            this.contactPerson = contactPerson;
        }

        public String getClientLedId() {
            return clientLedId;
        }

        public void setClientLedId(String clientLedId) {
            this.clientLedId = clientLedId;
        }

        public String getAgrmntType() {
            return agrmntType;
        }

        public void setAgrmntType(String agrmntType) {
            this.agrmntType = agrmntType;
        }

        public String getAgrmntPrd() {
            return agrmntPrd;
        }

        public void setAgrmntPrd(String agrmntPrd) {
            this.agrmntPrd = agrmntPrd;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public void setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
        }
    }

}
