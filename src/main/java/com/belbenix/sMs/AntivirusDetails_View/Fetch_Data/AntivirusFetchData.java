/*
 * Maps one fetched antivirus reply for Gson. The "data" array becomes a list of Data records, each
 * a flat row that combines customer, address, employee and installed antivirus details.
 * @SerializedName binds each field to its JSON key, so the Java name may differ but the key must
 * match exactly, including case and spellings such as InstlDte. Nothing is validated or converted
 * beyond what Gson does, and any key missing from an element leaves its field null.
 */
package com.belbenix.sMs.AntivirusDetails_View.Fetch_Data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AntivirusFetchData extends BaseAntivirusFetchData
{

    /**
     * Stays null, not empty, when the reply has no data key, so callers should check before
     * iterating.
     */
    @SerializedName("data")
    public ArrayList<Data> data;

    /**
     * Static, so Gson can create instances with no enclosing AntivirusFetchData and no constructor
     * arguments.
     */
    public static class Data
    {
        /**
         * String fields accept JSON strings and also numbers, which arrive as their text; for
         * example, 12 becomes "12". A JSON object or array here makes Gson throw
         * JsonSyntaxException.
         */
        @SerializedName("RecordNo")
        @Expose
        private String recordNo;
        /**
         * Dates stay as the server's text. No format is parsed or checked, so callers must parse
         * them before comparing or sorting.
         */
        @SerializedName("Date")
        @Expose
        private String date;
        @SerializedName("CustomerName")
        @Expose
        private String customerName;
        /**
         * Ledger and address ids are kept as text even when numeric, so comparing them is string
         * equality, under which "07" and "7" differ.
         */
        @SerializedName("CustLedgerId")
        @Expose
        private String custLedgerId;
        @SerializedName("AddressId")
        @Expose
        private String addressId;
        @SerializedName("Address")
        @Expose
        private String address;
        @SerializedName("MobileNo")
        @Expose
        private String mobileNo;
        @SerializedName("ContactPerson")
        @Expose
        private String contactPerson;
        @SerializedName("EmailId")
        @Expose
        private String emailId;
        @SerializedName("Cid")
        @Expose
        private String cid;
        @SerializedName("CallId")
        @Expose
        private String callId;
        @SerializedName("EmpName")
        @Expose
        private String empName;
        /**
         * EmplLedgerId is a separate key from CustLedgerId; this class never links the two ids.
         */
        @SerializedName("EmplLedgerId")
        @Expose
        private String emplLedgerId;
        @SerializedName("AntiStatus")
        @Expose
        private String antiStatus;
        @SerializedName("SrNo")
        @Expose
        private String srNo;
        @SerializedName("AntivirusName")
        @Expose
        private String antivirusName;
        /**
         * Typed as Object, so Gson picks the Java type from the JSON value: a string gives String,
         * any number gives Double, an object gives a map, an array gives a list, and null stays
         * null.
         */
        @SerializedName("AntiSrNo")
        @Expose
        private Object antiSrNo;
        @SerializedName("SerialNo")
        @Expose
        private String serialNo;
        @SerializedName("ComputerName")
        @Expose
        private String computerName;
        /**
         * The year count is a string; turning it into a number is left to callers.
         */
        @SerializedName("NoOfYear")
        @Expose
        private String noOfYear;
        @SerializedName("InstlDte")
        @Expose
        private String instlDte;
        /**
         * RemDte and ExpDte are kept as raw text, the same as InstlDte.
         */
        @SerializedName("RemDte")
        @Expose
        private String remDte;
        @SerializedName("ExpDte")
        @Expose
        private String expDte;
        /**
         * Like antiSrNo, these company, branch and user values are Objects, so a numeric id
         * arrives as a Double, for example 5 as 5.0, and needs converting before use as text or an
         * int.
         */
        @SerializedName("FinaYrId")
        @Expose
        private Object finaYrId;
        @SerializedName("CompanyId")
        @Expose
        private Object companyId;
        @SerializedName("CompanyName")
        @Expose
        private Object companyName;
        @SerializedName("CreatedUser")
        @Expose
        private Object createdUser;
        @SerializedName("BranchId")
        @Expose
        private Object branchId;

        public String getRecordNo() {
            return recordNo;
        }

        public void setRecordNo(String recordNo) {
            this.recordNo = recordNo;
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

        public String getContactPerson() {
            return contactPerson;
        }

        public void setContactPerson(String contactPerson) {
            this.contactPerson = contactPerson;
        }

        public String getEmailId() {
            return emailId;
        }

        public void setEmailId(String emailId) {
            this.emailId = emailId;
        }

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

        public String getEmpName() {
            return empName;
        }

        public void setEmpName(String empName) {
            this.empName = empName;
        }

        public String getEmplLedgerId() {
            return emplLedgerId;
        }

        public void setEmplLedgerId(String emplLedgerId) {
            this.emplLedgerId = emplLedgerId;
        }

        public String getAntiStatus() {
            return antiStatus;
        }

        public void setAntiStatus(String antiStatus) {
            this.antiStatus = antiStatus;
        }

        public String getSrNo() {
            return srNo;
        }

        public void setSrNo(String srNo) {
            this.srNo = srNo;
        }

        public String getAntivirusName() {
            return antivirusName;
        }

        public void setAntivirusName(String antivirusName) {
            this.antivirusName = antivirusName;
        }

        /**
         * Returns whatever Gson built for AntiSrNo, so callers must check its runtime type before
         * casting.
         */
        public Object getAntiSrNo() {
            return antiSrNo;
        }

        public void setAntiSrNo(Object antiSrNo) {
            this.antiSrNo = antiSrNo;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        public String getComputerName() {
            return computerName;
        }

        public void setComputerName(String computerName) {
            this.computerName = computerName;
        }

        public String getNoOfYear() {
            return noOfYear;
        }

        public void setNoOfYear(String noOfYear) {
            this.noOfYear = noOfYear;
        }

        public String getInstlDte() {
            return instlDte;
        }

        public void setInstlDte(String instlDte) {
            this.instlDte = instlDte;
        }

        public String getRemDte() {
            return remDte;
        }

        public void setRemDte(String remDte) {
            this.remDte = remDte;
        }

        public String getExpDte() {
            return expDte;
        }

        public void setExpDte(String expDte) {
            this.expDte = expDte;
        }

        public Object getFinaYrId() {
            return finaYrId;
        }

        public void setFinaYrId(Object finaYrId) {
            this.finaYrId = finaYrId;
        }

        /**
         * These accessors follow a different order from the field list; the order has no effect on
         * Gson mapping.
         */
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
