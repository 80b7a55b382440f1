/*
 * Gson model for the marketing-track list response: the base fields from BaseMarketingBindModel
 * plus a "data" array of Data records. Each Data field is bound to one JSON key through
 * @SerializedName, so the key named in the annotation is the one that counts, not the Java field
 * name. Fields declared String receive text. Fields declared Object take whatever Java type Gson
 * picks for the JSON value.
 */
package com.belbenix.sMs.MarketingTrack.BindData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MarketingBindDataModel extends BaseMarketingBindModel
{


    /**
     * Stays null when the response has no "data" key or sends null for it, so check it before
     * iterating.
     */
    @SerializedName("data")
    public ArrayList<Data> data;

    /**
     * One record with nineteen keys: eight typed String and eleven typed Object. For the Object
     * fields, Gson picks the Java type from the JSON value. A string stays a String. A number such
     * as 12 becomes the Double 12.0. A JSON object becomes a map and an array becomes a list. A
     * JSON null leaves the field null.
     */
    public static class Data {
        @SerializedName("Address")
        @Expose
        private Object address;
        @SerializedName("AddressId")
        @Expose
        private Object addressId;
        @SerializedName("BranchId")
        @Expose
        private Object branchId;
        @SerializedName("CompanyId")
        @Expose
        private Object companyId;
        @SerializedName("CompanyName")
        @Expose
        private Object companyName;
        @SerializedName("CreatedUser")
        @Expose
        private Object createdUser;
        /**
         * A String field reads a number or boolean as its text, but an object or array sent for it
         * fails with JsonSyntaxException.
         */
        @SerializedName("CustName")
        @Expose
        private String custName;
        @SerializedName("Date")
        @Expose
        private String date;
        @SerializedName("EmailId")
        @Expose
        private Object emailId;
        @SerializedName("Feedback")
        @Expose
        private String feedback;
        @SerializedName("FinaYrId")
        @Expose
        private Object finaYrId;
        @SerializedName("MobileNo")
        @Expose
        private String mobileNo;
        @SerializedName("Remark")
        @Expose
        private String remark;
        @SerializedName("ReminderDate")
        @Expose
        private Object reminderDate;
        @SerializedName("ReqQuotation")
        @Expose
        private Object reqQuotation;
        @SerializedName("ReqTransport")
        @Expose
        private String reqTransport;
        @SerializedName("Requirements")
        @Expose
        private Object requirements;
        /**
         * Because SrNo is typed String, a numeric serial such as 7 is stored as the text "7", not
         * as the Double 7.0 that an Object field would hold.
         */
        @SerializedName("SrNo")
        @Expose
        private String srNo;
        @SerializedName("State")
        @Expose
        private String state;

        /**
         * The getter and setter pairs below copy values in and out unchanged. Getters for Object
         * fields return the raw value Gson built, with no conversion.
         */
        public String getSrNo() {
            return srNo;
        }

        public void setSrNo(String srNo) {
            this.srNo = srNo;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getCustName() {
            return custName;
        }

        public void setCustName(String custName) {
            this.custName = custName;
        }

        /**
         * A numeric AddressId comes back as a Double, so printing it gives 3.0 rather than 3.
         */
        public Object getAddressId() {
            return addressId;
        }

        public void setAddressId(Object addressId) {
            this.addressId = addressId;
        }

        public Object getAddress() {
            return address;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public Object getEmailId() {
            return emailId;
        }

        public void setEmailId(Object emailId) {
            this.emailId = emailId;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public Object getRequirements() {
            return requirements;
        }

        public void setRequirements(Object requirements) {
            this.requirements = requirements;
        }

        public String getFeedback() {
            return feedback;
        }

        public void setFeedback(String feedback) {
            this.feedback = feedback;
        }

        public String getReqTransport() {
            return reqTransport;
        }

        public void setReqTransport(String reqTransport) {
            this.reqTransport = reqTransport;
        }

        public Object getReqQuotation() {
            return reqQuotation;
        }

        public void setReqQuotation(Object reqQuotation) {
            this.reqQuotation = reqQuotation;
        }

        /**
         * A date string comes back as a String, and a JSON null leaves the field null.
         */
        public Object getReminderDate() {
            return reminderDate;
        }

        public void setReminderDate(Object reminderDate) {
            this.reminderDate = reminderDate;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public Object getFinaYrId() {
            return finaYrId;
        }

        public void setFinaYrId(Object finaYrId) {
            this.finaYrId = finaYrId;
        }

        public Object getBranchId() {
            return branchId;
        }

        public void setBranchId(Object branchId) {
            this.branchId = branchId;
        }

        /**
         * A numeric CompanyId is a Double here, so passing it on as text means converting it, for
         * example from 2.0 to "2".
         */
        public Object getCompanyId() {
            return companyId;
        }

        public void setCompanyId(Object companyId) {
            this.companyId = companyId;
        }

        public Object getCreatedUser() {
            return createdUser;
        }

        public void setCreatedUser(Object createdUser) {
            this.createdUser = createdUser;
        }

        public Object getCompanyName() {
            return companyName;
        }

        public void setCompanyName(Object companyName) {
            this.companyName = companyName;
        }
    }
}
