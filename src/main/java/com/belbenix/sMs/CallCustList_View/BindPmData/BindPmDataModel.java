/*
 * Gson response model for the PM data call. Its "data" array is read into a list, and each entry
 * copies one JSON object onto the nested Data fields by exact key name, on top of whatever the
 * base class adds. The service provider hands this whole object to its callback.
 */
package com.belbenix.sMs.CallCustList_View.BindPmData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Extends BaseBindPmDataModel, whose getStatus() the service provider reads to route the response;
 * only the data list is declared here.
 */
public class BindPmDataModel extends BaseBindPmDataModel {
    /**
     * Left null when the JSON has no "data" key; an empty JSON array gives an empty list.
     */
    @SerializedName("data")
    public ArrayList<Data> data;

    public static class Data {

        @SerializedName("Aid")
        @Expose
        private String aid;
        @SerializedName("AmcNo")
        @Expose
        private String amcNo;
        @SerializedName("AmcDate")
        @Expose
        private String amcDate;
        /**
         * Typed Object, so Gson stores whatever JSON value arrives: a string stays a String, a
         * number becomes a Double, and null stays null. Callers must check the type before
         * casting.
         */
        @SerializedName("ExpiryDate")
        @Expose
        private Object expiryDate;
        @SerializedName("CustName")
        @Expose
        private String custName;
        @SerializedName("Address")
        @Expose
        private String address;
        @SerializedName("AddressId")
        @Expose
        private String addressId;
        @SerializedName("ContactPerson")
        @Expose
        private String contactPerson;
        @SerializedName("ClientLedId")
        @Expose
        private String clientLedId;
        @SerializedName("AgrmntType")
        @Expose
        private String agrmntType;
        @SerializedName("AgrmntPrd")
        @Expose
        private String agrmntPrd;
        /**
         * StartDate and EndDate are Object for the same reason, and their getters return the raw
         * value untouched.
         */
        @SerializedName("StartDate")
        @Expose
        private Object startDate;
        @SerializedName("EndDate")
        @Expose
        private Object endDate;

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

        public Object getStartDate() {
            return startDate;
        }

        public void setStartDate(Object startDate) {
            this.startDate = startDate;
        }

        public Object getEndDate() {
            return endDate;
        }

        public void setEndDate(Object endDate) {
            this.endDate = endDate;
        }
        public Object getExpiryDate() {
            return expiryDate;
        }

        public void setExpiryDate(Object expiryDate) {
            this.expiryDate = expiryDate;
        }
    }
}
