/*
 * Holds the parsed reply of a bind-data request as a list under the JSON key "data". Each entry is
 * one call record with its customer, issue, service, status, time and expense values. Gson fills
 * the fields by reflection using the @SerializedName keys, so the setters play no part in parsing
 * and the getters hand back whatever Gson stored. Fields the server may send as numbers, text or
 * null are typed Object, which leaves the caller to check the runtime type.
 */
package com.belbenix.sMs.CallTrack.BindData;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BindDataModel extends BaseBindDataModel {
    /**
     * Stays null when the reply has no "data" key and holds an empty list for "data": [], so
     * callers should check both cases before iterating.
     */
    @SerializedName("data")
    public ArrayList<Data> data;


    /**
     * Static so that Gson can create entries without an enclosing BindDataModel instance.
     */
    public static class Data {

        @SerializedName("CallId")
        private String callId;
        @SerializedName("CallDate")
        private String callDate;
        /**
         * Typed String, so Gson reads a JSON number here as its text form, while a JSON object or
         * array in this slot makes parsing fail.
         */
        @SerializedName("Cid")
        private String cid;
        @SerializedName("CustomerName")
        private String customerName;
        /**
         * For Object fields Gson picks the type from the JSON value: text becomes String, a number
         * becomes Double, an object becomes a map, and null stays null.
         */
        @SerializedName("CustLedgerId")
        private Object custLedgerId;
        @SerializedName("AddressId")
        private Object addressId;
        @SerializedName("Issue")
        private String issue;
        @SerializedName("ItemNo")
        private Object itemNo;
        @SerializedName("IssueDetails")
        private Object issueDetails;
        @SerializedName("ServiceType")
        private String serviceType;
        @SerializedName("Action")
        private String action;
        @SerializedName("Remark")
        private Object remark;
        @SerializedName("Expenses")
        private Object expenses;
        @SerializedName("CallStatus")
        private String callStatus;
        @SerializedName("ResolvedDate")
        private Object resolvedDate;
        @SerializedName("TotalTime")
        private Object totalTime;
        @SerializedName("TotalExpenses")
        private Object totalExpenses;
        @SerializedName("Time")
        private Object time;
        @SerializedName("BranchId")
        private Object branchId;
        @SerializedName("CompanyId")
        private Object companyId;
        @SerializedName("CreatedUser")
        private Object createdUser;
        @SerializedName("FinaYrId")
        private Object finaYrId;

        /**
         * The accessors sit in a different order from the fields, and each one only reads or
         * writes its field, with no checks or conversion.
         */
        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getCallId() {
            return callId;
        }

        public void setCallId(String callId) {
            this.callId = callId;
        }

        public String getCallDate() {
            return callDate;
        }

        public void setCallDate(String callDate) {
            this.callDate = callDate;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        /**
         * Returns the raw Gson value, so an id sent as 12 comes back as the Double 12.0 and
         * toString gives "12.0", not "12".
         */
        public Object getCustLedgerId() {
            return custLedgerId;
        }

        public void setCustLedgerId(Object custLedgerId) {
            this.custLedgerId = custLedgerId;
        }

        public Object getAddressId() {
            return addressId;
        }

        public void setAddressId(Object addressId) {
            this.addressId = addressId;
        }

        public String getIssue() {
            return issue;
        }

        public void setIssue(String issue) {
            this.issue = issue;
        }

        public Object getItemNo() {
            return itemNo;
        }

        public void setItemNo(Object itemNo) {
            this.itemNo = itemNo;
        }

        public Object getIssueDetails() {
            return issueDetails;
        }

        public void setIssueDetails(Object issueDetails) {
            this.issueDetails = issueDetails;
        }

        public String getServiceType() {
            return serviceType;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Object getExpenses() {
            return expenses;
        }

        public void setExpenses(Object expenses) {
            this.expenses = expenses;
        }

        /**
         * The status arrives as text, so compare it with equals, not ==.
         */
        public String getCallStatus() {
            return callStatus;
        }

        public void setCallStatus(String callStatus) {
            this.callStatus = callStatus;
        }

        public Object getResolvedDate() {
            return resolvedDate;
        }

        public void setResolvedDate(Object resolvedDate) {
            this.resolvedDate = resolvedDate;
        }

        public Object getTotalTime() {
            return totalTime;
        }

        public void setTotalTime(Object totalTime) {
            this.totalTime = totalTime;
        }

        public Object getTotalExpenses() {
            return totalExpenses;
        }

        public void setTotalExpenses(Object totalExpenses) {
            this.totalExpenses = totalExpenses;
        }

        public Object getTime() {
            return time;
        }

        public void setTime(Object time) {
            this.time = time;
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
    }
}
