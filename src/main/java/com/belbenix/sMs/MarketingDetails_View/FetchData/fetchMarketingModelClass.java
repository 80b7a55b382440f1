/*
 * Gson target for the Marketing/FetchRecords response of FetchMarketingInterface: the data array
 * becomes a list of Data rows, each one marketing record with customer contact, requirements,
 * feedback, follow-up flags and reminder date. Both the wrapper and Data implement Serializable,
 * so a parsed result can be handed on whole through Java serialization. Most values are typed
 * String, while the last five keys, the year, branch, company, user and company name, are untyped
 * Object.
 */
package com.belbenix.sMs.MarketingDetails_View.FetchData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable covers this class's own fields; whatever the base class holds is serialized only if
 * that base class is Serializable too.
 */
public class fetchMarketingModelClass extends BaseFetchMarketingModelClass implements Serializable {


    /**
     * Null, not an empty list, when the response omits the data key; check before iterating.
     */
    @SerializedName("data")
    public  ArrayList<fetchMarketingModelClass.Data> data;

    /**
     * Must stay Serializable as well, since serializing the outer object walks into every Data in
     * the list.
     */
    public static class Data implements Serializable {

        /**
         * The record key, kept as a String so it can be passed straight back as the SrNo form
         * field of the fetch and delete calls.
         */
        @SerializedName("SrNo")
        @Expose
        private String srNo;
        /**
         * Dates here and in ReminderDate are unparsed strings in whatever format the server sends.
         */
        @SerializedName("Date")
        @Expose
        private String date;
        @SerializedName("CustName")
        @Expose
        private String custName;
        @SerializedName("AddressId")
        @Expose
        private String addressId;
        @SerializedName("Address")
        @Expose
        private String address;
        @SerializedName("MobileNo")
        @Expose
        private String mobileNo;
        @SerializedName("ContPrsn")
        @Expose
        private String contPrsn;
        @SerializedName("EmailId")
        @Expose
        private String emailId;
        @SerializedName("State")
        @Expose
        private String state;
        @SerializedName("Requirements")
        @Expose
        private String requirements;
        @SerializedName("Feedback")
        @Expose
        private String feedback;
        /**
         * Both request flags are plain strings, not booleans: a JSON true arrives as "true", so
         * any check must compare text.
         */
        @SerializedName("ReqTransport")
        @Expose
        private String reqTransport;
        @SerializedName("ReqQuotation")
        @Expose
        private String reqQuotation;
        @SerializedName("ReminderDate")
        @Expose
        private String reminderDate;
        @SerializedName("Remark")
        @Expose
        private String remark;
        /**
         * These five are Object, so Gson picks the type from the JSON value: a number such as 2
         * becomes the Double 2.0, whose toString gives "2.0", while a quoted "2" stays the String
         * "2". Convert before reusing one as a String form field.
         */
        @SerializedName("FinaYrId")
        @Expose
        private Object finaYrId;
        @SerializedName("BranchId")
        @Expose
        private Object branchId;
        @SerializedName("CompanyId")
        @Expose
        private Object companyId;
        @SerializedName("CreatedUser")
        @Expose
        private Object createdUser;
        @SerializedName("CompanyName")
        @Expose
        private Object companyName;

        /**
         * Plain accessors with no validation or defaults; a key absent from the JSON leaves its
         * field null.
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

        public String getAddressId() {
            return addressId;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public String getContPrsn() {
            return contPrsn;
        }

        public void setContPrsn(String contPrsn) {
            this.contPrsn = contPrsn;
        }

        public String getEmailId() {
            return emailId;
        }

        public void setEmailId(String emailId) {
            this.emailId = emailId;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getRequirements() {
            return requirements;
        }

        public void setRequirements(String requirements) {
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

        public String getReqQuotation() {
            return reqQuotation;
        }

        public void setReqQuotation(String reqQuotation) {
            this.reqQuotation = reqQuotation;
        }

        public String getReminderDate() {
            return reminderDate;
        }

        public void setReminderDate(String reminderDate) {
            this.reminderDate = reminderDate;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Returns the raw Object, so callers must handle String, Double or null rather than
         * casting blindly.
         */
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
