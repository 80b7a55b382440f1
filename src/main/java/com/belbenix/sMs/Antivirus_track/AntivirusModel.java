/*
 * Response body for the antivirus track list. The class declares only the "data" array of Data
 * rows; getStatus and getMessage, which AntivirusTrack reads, come from the base type. Seven row
 * fields are typed String and the other twenty-one are typed Object, so for those Gson picks the
 * Java type from the JSON value itself. AntivirusTrack copies only the String fields into
 * AntiTrackData and later reads RecordNo from these same rows when a row is tapped.
 */
package com.belbenix.sMs.Antivirus_track;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AntivirusModel extends BaseAntivirusModel {

    /**
     * Null when the response lacks a "data" key. AntivirusTrack iterates it whenever the status is
     * 200, so it expects the array to be present then.
     */
    @SerializedName("data")
    public ArrayList<Data> data;

    /**
     * One track row. The order of rows matters because AntivirusTrack uses a tapped list position
     * as an index into this same list.
     */
    public static class Data {

        /**
         * Sent unchanged as the RECORDNO extra when a row is tapped.
         */
        @SerializedName("RecordNo")

        @Expose
        private String recordNo;
        /**
         * Kept as the server's text; nothing here parses or reformats it.
         */
        @SerializedName("Date")

        @Expose
        private String date;
        @SerializedName("CustomerName")

        @Expose
        private String customerName;
        /**
         * Typed Object, so Gson's default handling applies: a JSON string becomes a String, a
         * number a Double, an object a map and an array a list, while null stays null. For
         * example, an id sent as 15 arrives as Double 15.0, so String.valueOf gives "15.0", not
         * "15".
         */
        @SerializedName("CustLedgerId")

        @Expose
        private Object custLedgerId;
        @SerializedName("AddressId")

        @Expose
        private Object addressId;
        @SerializedName("Address")

        @Expose
        private Object address;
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
        private Object cid;
        /**
         * Copied into AntiTrackData as the call id for the list row.
         */
        @SerializedName("CallId")

        @Expose
        private String callId;
        @SerializedName("EmpName")

        @Expose
        private Object empName;
        @SerializedName("EmplLedgerId")

        @Expose
        private Object emplLedgerId;
        @SerializedName("AntiStatus")

        @Expose
        private Object antiStatus;
        @SerializedName("SrNo")

        @Expose
        private Object srNo;
        @SerializedName("AntivirusName")

        @Expose
        private Object antivirusName;
        @SerializedName("AntiSrNo")

        @Expose
        private Object antiSrNo;
        @SerializedName("SerialNo")

        @Expose
        private Object serialNo;
        @SerializedName("ComputerName")

        @Expose
        private Object computerName;
        /**
         * Also Object: a year count sent as 2 reads back as 2.0, but the same value sent as "2"
         * reads back as the String "2", so callers must check the type before casting.
         */
        @SerializedName("NoOfYear")

        @Expose
        private Object noOfYear;
        /**
         * The three dates below are Object too. When the server sends them as text they arrive as
         * String, and no date parsing happens here.
         */
        @SerializedName("InstlDte")

        @Expose
        private Object instlDte;
        @SerializedName("RemDte")

        @Expose
        private Object remDte;
        @SerializedName("ExpDte")

        @Expose
        private Object expDte;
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
         * Every accessor returns the stored reference unchanged, and every setter overwrites it
         * without checks.
         */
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

        /**
         * Returns Object, so a caller that wants text or a number must test with instanceof. A
         * direct cast to String fails with ClassCastException when the JSON held a number.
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

        public Object getCid() {
            return cid;
        }

        public void setCid(Object cid) {
            this.cid = cid;
        }

        public String getCallId() {
            return callId;
        }

        public void setCallId(String callId) {
            this.callId = callId;
        }

        public Object getEmpName() {
            return empName;
        }

        public void setEmpName(Object empName) {
            this.empName = empName;
        }

        public Object getEmplLedgerId() {
            return emplLedgerId;
        }

        public void setEmplLedgerId(Object emplLedgerId) {
            this.emplLedgerId = emplLedgerId;
        }

        public Object getAntiStatus() {
            return antiStatus;
        }

        public void setAntiStatus(Object antiStatus) {
            this.antiStatus = antiStatus;
        }

        public Object getSrNo() {
            return srNo;
        }

        public void setSrNo(Object srNo) {
            this.srNo = srNo;
        }

        public Object getAntivirusName() {
            return antivirusName;
        }

        public void setAntivirusName(Object antivirusName) {
            this.antivirusName = antivirusName;
        }

        public Object getAntiSrNo() {
            return antiSrNo;
        }

        public void setAntiSrNo(Object antiSrNo) {
            this.antiSrNo = antiSrNo;
        }

        public Object getSerialNo() {
            return serialNo;
        }

        public void setSerialNo(Object serialNo) {
            this.serialNo = serialNo;
        }

        public Object getComputerName() {
            return computerName;
        }

        public void setComputerName(Object computerName) {
            this.computerName = computerName;
        }

        public Object getNoOfYear() {
            return noOfYear;
        }

        public void setNoOfYear(Object noOfYear) {
            this.noOfYear = noOfYear;
        }

        public Object getInstlDte() {
            return instlDte;
        }

        public void setInstlDte(Object instlDte) {
            this.instlDte = instlDte;
        }

        public Object getRemDte() {
            return remDte;
        }

        public void setRemDte(Object remDte) {
            this.remDte = remDte;
        }

        /**
         * Same rule as the other Object fields: a cast to the wrong type fails at run time, so
         * check the held type first.
         */
        public Object getExpDte() {
            return expDte;
        }

        public void setExpDte(Object expDte) {
            this.expDte = expDte;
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

        /**
         * Typed Object like the other company and branch fields, unlike the CompanyName that the
         * activity sends as a string in its request.
         */
        public Object getCompanyName() {
            return companyName;
        }

        public void setCompanyName(Object companyName) {
            this.companyName = companyName;
        }

    }
}
