/*
 * Gson response model for fetched call records. The "data" array is read into a list, and the
 * nested Data class maps one call record's keys, such as call id, customer, issue, time, expenses
 * and status, onto private fields with getters and setters. Unlike the PM model, no field here
 * carries @Expose.
 */
package com.belbenix.sMs.CallCustList_View.FetchData;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FetchDataModel  extends BaseFetchDataModel {
    @SerializedName("data")
    public ArrayList<CallEntryFetchModel.Data> data;

    public static class Data {
        @SerializedName("Cid")
        private String cid;
        @SerializedName("CallId")
        private String callId;
        @SerializedName("CallDate")
        private String callDate;
        @SerializedName("CustomerName")
        private String customerName;
        @SerializedName("CustLedgerId")
        private String custLedgerId;
        @SerializedName("AddressId")
        private String addressId;
        @SerializedName("Issue")
        private String issue;
        @SerializedName("ItemNo")
        private String itemNo;
        @SerializedName("IssueDetails")
        private String issueDetails;
        @SerializedName("ServiceType")
        private String serviceType;
        @SerializedName("Action")
        private String action;
        @SerializedName("Remark")
        private String remark;
        /**
         * Time and expense values are Strings, so a JSON number such as 150.5 is kept as the text
         * "150.5" and must be parsed before any arithmetic.
         */
        @SerializedName("TotalTime")
        private String totalTime;
        @SerializedName("TotalExpenses")
        private String totalExpenses;
        @SerializedName("Time")
        private String time;
        @SerializedName("Expenses")
        private String expenses;
        /**
         * ResolvedDate and CallDate stay raw strings. No date parsing happens in this class, so
         * the server's format passes through as sent.
         */
        @SerializedName("ResolvedDate")
        private String resolvedDate;
        @SerializedName("CallStatus")
        private String callStatus;
        /**
         * These four ids are Object, so Gson keeps whatever JSON type arrives: a number becomes a
         * Double (7 reads back as 7.0), a string stays a String, and null stays null.
         */
        @SerializedName("FinaYrId")
        private Object finaYrId;
        @SerializedName("BranchId")
        private Object branchId;
        @SerializedName("CompanyId")
        private Object companyId;
        @SerializedName("CreatedUser")
        private Object createdUser;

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

        public String getCustLedgerId() {
            return custLedgerId;
        }

        public void setCustLedgerId(String custLedgerId) {
            this.custLedgerId = custLedgerId;
        }

        public String getAddressId() {
            return addressId;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }

        public String getIssue() {
            return issue;
        }

        public void setIssue(String issue) {
            this.issue = issue;
        }

        public String getItemNo() {
            return itemNo;
        }

        public void setItemNo(String itemNo) {
            this.itemNo = itemNo;
        }

        public String getIssueDetails() {
            return issueDetails;
        }

        public void setIssueDetails(String issueDetails) {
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getTotalTime() {
            return totalTime;
        }

        public void setTotalTime(String totalTime) {
            this.totalTime = totalTime;
        }

        public String getTotalExpenses() {
            return totalExpenses;
        }

        public void setTotalExpenses(String totalExpenses) {
            this.totalExpenses = totalExpenses;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getExpenses() {
            return expenses;
        }

        public void setExpenses(String expenses) {
            this.expenses = expenses;
        }

        /**
         * The getters and setters pair one-to-one with the fields and only read or assign them,
         * with no checks or conversion.
         */
        public String getCallStatus() {
            return callStatus;
        }

        public void setCallStatus(String callStatus) {
            this.callStatus = callStatus;
        }

        public String getResolvedDate() {
            return resolvedDate;
        }

        public void setResolvedDate(String resolvedDate) {
            this.resolvedDate = resolvedDate;
        }

        /**
         * Callers of these Object getters must check the runtime type before casting, since a cast
         * to String fails when the JSON held a number.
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


    }
}
