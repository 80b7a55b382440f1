/*
 * Holds one parsed JSON reply of the call-tracking service as plain Java objects, with no logic of
 * its own. Gson fills the top-level list from the "data" array and builds one nested Data record
 * per element, matching each JSON key to a field through its @SerializedName name rather than the
 * Java field name. Callers then read the values through the getters, or overwrite them through the
 * setters, with no checks on the way in or out. Nothing is computed, cached or validated here, so
 * every value comes straight from the JSON, and a key that is absent leaves its field null.
 */
package com.belbenix.sMs.CallTrack.BindData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Only the "data" list is declared here, and everything else the reply carries is left to the
 * superclass. A JSON reply without a "data" key leaves the list null, and "data": [] gives an
 * empty list, so callers must test for both before they iterate.
 */
public class  CallTrackListModel extends BaseCallTrackListModel{

    @SerializedName("data")
    public ArrayList<Data> data;

    /**
     * It is a static nested class so that Gson can create instances without an enclosing
     * CallTrackListModel. Gson uses the implicit no-argument constructor and then sets the private
     * fields by reflection, so parsing never goes through the setters below.
     */
    public static class Data {
        @SerializedName("imgbyte1")
        @Expose
        private Object imgbyte1;
        /**
         * Fields typed String take the JSON text as it is. Gson's String adapter also accepts a
         * JSON number or boolean and keeps its textual form, so "Cid": 42 is stored as "42" and no
         * number is ever produced for this field.
         */
        @SerializedName("Cid")
        @Expose
        private String cid;
        @SerializedName("CallId")
        @Expose
        private String callId;
        /**
         * Dates arrive and stay as raw strings. No parsing or time-zone handling happens here, so
         * any comparison or formatting has to parse the text first, using whatever format the
         * service sends.
         */
        @SerializedName("CallDate")
        @Expose
        private String callDate;
        @SerializedName("CustomerName")
        @Expose
        private String customerName;
        /**
         * Fields typed Object take whatever JSON shape arrives. A string stays a String, true and
         * false become Boolean, and every JSON number becomes a Double, so "CustLedgerId": 7 is
         * read back as 7.0. An object becomes a map and an array becomes a list. Callers must
         * check the runtime type before they cast.
         */
        @SerializedName("CustLedgerId")
        @Expose
        private Object custLedgerId;
        @SerializedName("CustBrnchNm")
        @Expose
        private String custBrnchNm;
        @SerializedName("AddressId")
        @Expose
        private Object addressId;
        @SerializedName("Address")
        @Expose
        private Object address;
        /**
         * The mobile number is kept as text. That preserves leading zeros and a plus sign, which a
         * numeric field would lose.
         */
        @SerializedName("MobileNo")
        @Expose
        private String mobileNo;
        @SerializedName("ContactPerson")
        @Expose
        private Object contactPerson;
        @SerializedName("EmailId")
        @Expose
        private Object emailId;
        @SerializedName("Issue")
        @Expose
        private String issue;
        @SerializedName("ItemNo")
        @Expose
        private Object itemNo;
        @SerializedName("IssueDetails")
        @Expose
        private String issueDetails;
        @SerializedName("ServiceType")
        @Expose
        private String serviceType;
        @SerializedName("SerTypId")
        @Expose
        private Object serTypId;
        @SerializedName("CallUserDate")
        @Expose
        private Object callUserDate;
        @SerializedName("Action")
        @Expose
        private String action;
        @SerializedName("Remark")
        @Expose
        private Object remark;
        /**
         * The totals, like the Time, Expenses and KiloMeter values that follow, are opaque values.
         * No arithmetic or unit conversion happens in this class, and a numeric total such as 90
         * is read back as the Double 90.0.
         */
        @SerializedName("TotalTime")
        @Expose
        private Object totalTime;
        @SerializedName("TotalExpenses")
        @Expose
        private Object totalExpenses;
        @SerializedName("TotalKiloMeter")
        @Expose
        private Object totalKiloMeter;
        @SerializedName("Time")
        @Expose
        private String time;
        @SerializedName("Expenses")
        @Expose
        private Object expenses;
        @SerializedName("KiloMeter")
        @Expose
        private Object kiloMeter;
        /**
         * The status is stored exactly as the service spells it, so any branching on it has to
         * match that exact text and case.
         */
        @SerializedName("CallStatus")
        @Expose
        private String callStatus;
        @SerializedName("ResolvedDate")
        @Expose
        private String resolvedDate;
        @SerializedName("GenerateBill")
        @Expose
        private String generateBill;
        @SerializedName("Site")
        @Expose
        private Object site;
        @SerializedName("Priority")
        @Expose
        private String priority;
        @SerializedName("CallBookNo")
        @Expose
        private Object callBookNo;
        @SerializedName("AmcNo")
        @Expose
        private Object amcNo;
        @SerializedName("AmcDate")
        @Expose
        private Object amcDate;
        @SerializedName("Transport")
        @Expose
        private Object transport;
        @SerializedName("EmpName")
        @Expose
        private String empName;
        @SerializedName("EmplLedgerId")
        @Expose
        private Object emplLedgerId;
        @SerializedName("CallCharges")
        @Expose
        private Object callCharges;
        @SerializedName("FileName1")
        @Expose
        private Object fileName1;
        @SerializedName("UrlName1")
        @Expose
        private Object urlName1;
        /**
         * Pending, Resolved and Waiting are three independent strings. This class does not tie
         * them together or relate them to CallStatus, so they can disagree with each other or be
         * null one at a time.
         */
        @SerializedName("Pending")
        @Expose
        private String pending;
        @SerializedName("Resolved")
        @Expose
        private String resolved;
        @SerializedName("Waiting")
        @Expose
        private String waiting;
        /**
         * The chkemail and chkkb values are Object, so a JSON true here becomes Boolean.TRUE,
         * while a JSON "true" stays the String "true". Any check has to handle both forms.
         */
        @SerializedName("chkemail")
        @Expose
        private Object chkemail;
        @SerializedName("chkkb")
        @Expose
        private Object chkkb;
        @SerializedName("ReceiveBy")
        @Expose
        private Object receiveBy;
        @SerializedName("BankLedId")
        @Expose
        private Object bankLedId;
        @SerializedName("BankName")
        @Expose
        private Object bankName;
        /**
         * The cheque values come in as untyped Objects. A numeric cheque number loses any leading
         * zeros and becomes a Double, so 00123 is read back as 123.0.
         */
        @SerializedName("ChqNo")
        @Expose
        private Object chqNo;
        @SerializedName("ChqDate")
        @Expose
        private Object chqDate;
        @SerializedName("CreDate")
        @Expose
        private Object creDate;
        @SerializedName("TransNo")
        @Expose
        private Object transNo;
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
         * Like every getter here, this returns the stored reference itself, with no copy and no
         * default. It returns null when the key was absent or the JSON value was null.
         */
        public Object getImgbyte1() {
            return imgbyte1;
        }

        /**
         * Like every setter here, this stores the argument as given, with no validation or null
         * check, and it replaces whatever Gson parsed. Nothing else in this class reacts to the
         * change.
         */
        public void setImgbyte1(Object imgbyte1) {
            this.imgbyte1 = imgbyte1;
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
         * Because the declared type is Object, a caller that needs a number must handle both
         * forms. It may get a Double from a JSON number or a String from quoted JSON, so casting
         * straight to Integer fails for either.
         */
        public Object getCustLedgerId() {
            return custLedgerId;
        }

        public void setCustLedgerId(Object custLedgerId) {
            this.custLedgerId = custLedgerId;
        }

        public String getCustBrnchNm() {
            return custBrnchNm;
        }

        public void setCustBrnchNm(String custBrnchNm) {
            this.custBrnchNm = custBrnchNm;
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

        public Object getContactPerson() {
            return contactPerson;
        }

        public void setContactPerson(Object contactPerson) {
            this.contactPerson = contactPerson;
        }

        public Object getEmailId() {
            return emailId;
        }

        public void setEmailId(Object emailId) {
            this.emailId = emailId;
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

        public Object getSerTypId() {
            return serTypId;
        }

        public void setSerTypId(Object serTypId) {
            this.serTypId = serTypId;
        }

        public Object getCallUserDate() {
            return callUserDate;
        }

        public void setCallUserDate(Object callUserDate) {
            this.callUserDate = callUserDate;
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

        /**
         * Any Object can be stored here. Whether a later Gson write of this record succeeds
         * depends on that object's runtime type, which this class does not restrict.
         */
        public void setRemark(Object remark) {
            this.remark = remark;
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

        public Object getTotalKiloMeter() {
            return totalKiloMeter;
        }

        public void setTotalKiloMeter(Object totalKiloMeter) {
            this.totalKiloMeter = totalKiloMeter;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public Object getExpenses() {
            return expenses;
        }

        public void setExpenses(Object expenses) {
            this.expenses = expenses;
        }

        public Object getKiloMeter() {
            return kiloMeter;
        }

        public void setKiloMeter(Object kiloMeter) {
            this.kiloMeter = kiloMeter;
        }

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

        public String getGenerateBill() {
            return generateBill;
        }

        public void setGenerateBill(String generateBill) {
            this.generateBill = generateBill;
        }

        public Object getSite() {
            return site;
        }

        public void setSite(Object site) {
            this.site = site;
        }

        public String getPriority() {
            return priority;
        }

        public void setPriority(String priority) {
            this.priority = priority;
        }

        public Object getCallBookNo() {
            return callBookNo;
        }

        public void setCallBookNo(Object callBookNo) {
            this.callBookNo = callBookNo;
        }

        public Object getAmcNo() {
            return amcNo;
        }

        public void setAmcNo(Object amcNo) {
            this.amcNo = amcNo;
        }

        public Object getAmcDate() {
            return amcDate;
        }

        public void setAmcDate(Object amcDate) {
            this.amcDate = amcDate;
        }

        public Object getTransport() {
            return transport;
        }

        public void setTransport(Object transport) {
            this.transport = transport;
        }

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

        public Object getCallCharges() {
            return callCharges;
        }

        public void setCallCharges(Object callCharges) {
            this.callCharges = callCharges;
        }

        public Object getFileName1() {
            return fileName1;
        }

        public void setFileName1(Object fileName1) {
            this.fileName1 = fileName1;
        }

        public Object getUrlName1() {
            return urlName1;
        }

        public void setUrlName1(Object urlName1) {
            this.urlName1 = urlName1;
        }

        public String getPending() {
            return pending;
        }

        public void setPending(String pending) {
            this.pending = pending;
        }

        public String getResolved() {
            return resolved;
        }

        public void setResolved(String resolved) {
            this.resolved = resolved;
        }

        public String getWaiting() {
            return waiting;
        }

        public void setWaiting(String waiting) {
            this.waiting = waiting;
        }

        public Object getChkemail() {
            return chkemail;
        }

        public void setChkemail(Object chkemail) {
            this.chkemail = chkemail;
        }

        public Object getChkkb() {
            return chkkb;
        }

        public void setChkkb(Object chkkb) {
            this.chkkb = chkkb;
        }

        public Object getReceiveBy() {
            return receiveBy;
        }

        public void setReceiveBy(Object receiveBy) {
            this.receiveBy = receiveBy;
        }

        public Object getBankLedId() {
            return bankLedId;
        }

        public void setBankLedId(Object bankLedId) {
            this.bankLedId = bankLedId;
        }

        public Object getBankName() {
            return bankName;
        }

        public void setBankName(Object bankName) {
            this.bankName = bankName;
        }

        public Object getChqNo() {
            return chqNo;
        }

        public void setChqNo(Object chqNo) {
            this.chqNo = chqNo;
        }

        public Object getChqDate() {
            return chqDate;
        }

        public void setChqDate(Object chqDate) {
            this.chqDate = chqDate;
        }

        public Object getCreDate() {
            return creDate;
        }

        public void setCreDate(Object creDate) {
            this.creDate = creDate;
        }

        /**
         * A map or list parsed into this field comes back as the same mutable instance. Changing
         * it through the getter's result changes this record as well.
         */
        public Object getTransNo() {
            return transNo;
        }

        public void setTransNo(Object transNo) {
            this.transNo = transNo;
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
         * This is the last field pair of the record. Like the others, it is null when the reply
         * omits "CompanyName", and it takes whatever JSON shape arrives.
         */
        public Object getCompanyName() {
            return companyName;
        }

        /**
         * This stores the value with no checks, like every other setter in Data. The record has no
         * equals, hashCode or toString of its own, so two records with identical values still
         * compare as different objects.
         */
        public void setCompanyName(Object companyName) {
            this.companyName = companyName;
        }

    }
}
