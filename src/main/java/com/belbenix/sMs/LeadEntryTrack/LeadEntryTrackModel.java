/*
 * Describes the JSON shape of a lead-track fetch response for Gson: the data key becomes a list of
 * records, each with lead, customer, item, status and ownership fields. Gson fills the private
 * fields by reflection from the keys named in SerializedName, so the JSON key, not the Java field
 * name, must match the server. Fields declared as Object accept any JSON value, while String
 * fields accept text-like values only.
 */
package com.belbenix.sMs.LeadEntryTrack;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belbenix.sMs.MarketingDetails_View.FetchData.BaseFetchMarketingModelClass;

import java.util.ArrayList;

public class LeadEntryTrackModel extends BaseFetchMarketingModelClass {

    /**
     * Left null, not empty, when the response has no data key or sends null for it.
     */
    @SerializedName("data")
    @Expose
    public ArrayList<data> data;

    /**
     * One record in the data array; Gson creates it with its no-argument constructor, and any key
     * missing from the JSON leaves its field null.
     */
    public static class data {
        /**
         * Gson's String handling also takes a JSON number here, so a Lid of 12 arrives as the text
         * 12; a JSON object or array fails the whole parse.
         */
        @SerializedName("Lid")
        @Expose
        private String lid;
        @SerializedName("LeadId")
        @Expose
        private String leadId;
        /**
         * Typed as Object, so Gson picks the Java type from the JSON value: a string stays a
         * String, a number becomes a Double, an object becomes a map and an array a list.
         */
        @SerializedName("Litmid")
        @Expose
        private Object litmid;
        @SerializedName("Date")
        @Expose
        private String date;
        @SerializedName("CustomerName")
        @Expose
        private String customerName;
        @SerializedName("CustLedgerId")
        @Expose
        private Object custLedgerId;
        @SerializedName("AddressId")
        @Expose
        private Object addressId;
        @SerializedName("Address")
        @Expose
        private Object address;
        /**
         * As an Object, a numeric mobile number would arrive as a Double, so 9876543210 would
         * print as 9.87654321E9 through toString.
         */
        @SerializedName("MobileNo")
        @Expose
        private Object mobileNo;
        @SerializedName("ContactPerson")
        @Expose
        private Object contactPerson;
        /**
         * The key is matched exactly as written, CientEmailId, so a response spelling it
         * differently leaves this field null.
         */
        @SerializedName("CientEmailId")
        @Expose
        private Object cientEmailId;
        @SerializedName("LedType")
        @Expose
        private String ledType;
        @SerializedName("LedSrce")
        @Expose
        private String ledSrce;
        @SerializedName("UserDate")
        @Expose
        private Object userDate;
        @SerializedName("Request")
        @Expose
        private String request;
        @SerializedName("Remark")
        @Expose
        private String remark;
        @SerializedName("LedDesc")
        @Expose
        private String ledDesc;
        @SerializedName("FolwUpdte")
        @Expose
        private Object folwUpdte;
        /**
         * Time and Date are kept as the raw strings from the JSON; nothing here parses them into
         * date or time values.
         */
        @SerializedName("Time")
        @Expose
        private String time;
        @SerializedName("TotalTime")
        @Expose
        private Object totalTime;
        @SerializedName("ItemNo")
        @Expose
        private Object itemNo;
        @SerializedName("SrNo")
        @Expose
        private Object srNo;
        @SerializedName("ItemName")
        @Expose
        private Object itemName;
        @SerializedName("Desc")
        @Expose
        private Object desc;
        /**
         * If Qty arrives as a JSON number, Gson stores a Double, so a quantity of 3 reads back as
         * 3.0 and must be cast before arithmetic.
         */
        @SerializedName("Qty")
        @Expose
        private Object qty;
        @SerializedName("GroupName")
        @Expose
        private Object groupName;
        @SerializedName("GroupId")
        @Expose
        private Object groupId;
        /**
         * Status is a String, so a JSON string is kept as sent and a JSON null leaves it null.
         */
        @SerializedName("Status")
        @Expose
        private String status;
        @SerializedName("SubStatus")
        @Expose
        private Object subStatus;
        @SerializedName("ResolvedDate")
        @Expose
        private String resolvedDate;
        @SerializedName("UserName")
        @Expose
        private Object userName;
        /**
         * EmpName is the only employee field typed as String; EmplLedgerId beside it stays an
         * untyped Object.
         */
        @SerializedName("EmpName")
        @Expose
        private String empName;
        @SerializedName("EmplLedgerId")
        @Expose
        private Object emplLedgerId;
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
        /**
         * CompanyName, like the other keys from FinaYrId on, is untyped, so callers must check its
         * runtime type before use.
         */
        @SerializedName("CompanyName")
        @Expose
        private Object companyName;

        /**
         * Getters and setters only read and write the fields; Gson fills the fields directly
         * during parsing and never calls these setters.
         */
        public String getLid() {
            return lid;
        }

        /**
         * A setter changes only this in-memory record; nothing here sends the change anywhere.
         */
        public void setLid(String lid) {
            this.lid = lid;
        }

        public String getLeadId() {
            return leadId;
        }

        public void setLeadId(String leadId) {
            this.leadId = leadId;
        }

        public Object getLitmid() {
            return litmid;
        }

        public void setLitmid(Object litmid) {
            this.litmid = litmid;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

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

        public Object getAddress() {
            return address;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        /**
         * Returns the raw parsed value, which may be a String, a Double or null depending on the
         * JSON, so callers cast or call toString after a null check.
         */
        public Object getMobileNo() {
            return mobileNo;
        }

        public void setMobileNo(Object mobileNo) {
            this.mobileNo = mobileNo;
        }

        public Object getContactPerson() {
            return contactPerson;
        }

        public void setContactPerson(Object contactPerson) {
            this.contactPerson = contactPerson;
        }

        public Object getCientEmailId() {
            return cientEmailId;
        }

        public void setCientEmailId(Object cientEmailId) {
            this.cientEmailId = cientEmailId;
        }

        /**
         * Returns the value read from the LedType key.
         */
        public String getLedType() {
            return ledType;
        }

        public void setLedType(String ledType) {
            this.ledType = ledType;
        }

        public String getLedSrce() {
            return ledSrce;
        }

        public void setLedSrce(String ledSrce) {
            this.ledSrce = ledSrce;
        }

        public Object getUserDate() {
            return userDate;
        }

        public void setUserDate(Object userDate) {
            this.userDate = userDate;
        }

        public String getRequest() {
            return request;
        }

        public void setRequest(String request) {
            this.request = request;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getLedDesc() {
            return ledDesc;
        }

        public void setLedDesc(String ledDesc) {
            this.ledDesc = ledDesc;
        }

        public Object getFolwUpdte() {
            return folwUpdte;
        }

        public void setFolwUpdte(Object folwUpdte) {
            this.folwUpdte = folwUpdte;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public Object getTotalTime() {
            return totalTime;
        }

        public void setTotalTime(Object totalTime) {
            this.totalTime = totalTime;
        }

        public Object getItemNo() {
            return itemNo;
        }

        public void setItemNo(Object itemNo) {
            this.itemNo = itemNo;
        }

        public Object getSrNo() {
            return srNo;
        }

        public void setSrNo(Object srNo) {
            this.srNo = srNo;
        }

        public Object getItemName() {
            return itemName;
        }

        public void setItemName(Object itemName) {
            this.itemName = itemName;
        }

        public Object getDesc() {
            return desc;
        }

        public void setDesc(Object desc) {
            this.desc = desc;
        }

        /**
         * Returns Qty as parsed; see the field for why a whole number may come back as a Double.
         */
        public Object getQty() {
            return qty;
        }

        public void setQty(Object qty) {
            this.qty = qty;
        }

        public Object getGroupName() {
            return groupName;
        }

        public void setGroupName(Object groupName) {
            this.groupName = groupName;
        }

        public Object getGroupId() {
            return groupId;
        }

        public void setGroupId(Object groupId) {
            this.groupId = groupId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public Object getSubStatus() {
            return subStatus;
        }

        public void setSubStatus(Object subStatus) {
            this.subStatus = subStatus;
        }

        /**
         * Returns the ResolvedDate text unchanged, or null when the key was missing or null.
         */
        public String getResolvedDate() {
            return resolvedDate;
        }

        public void setResolvedDate(String resolvedDate) {
            this.resolvedDate = resolvedDate;
        }

        public Object getUserName() {
            return userName;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        /**
         * Returns the EmpName text; null when the response left the key out.
         */
        public String getEmpName() {
            return empName;
        }

        public void setEmpName(String empName) {
            this.empName = empName;
        }

        public Object getEmplLedgerId() {
            return emplLedgerId;
        }

        public void setEmplLedgerId(Object emplLedgerId) {
            this.emplLedgerId = emplLedgerId;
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

        public Object getCompanyName() {
            return companyName;
        }

        /**
         * Accepts any object, so a value of any type can be stored and later returned by
         * getCompanyName.
         */
        public void setCompanyName(Object companyName) {
            this.companyName = companyName;
        }
    }
}
