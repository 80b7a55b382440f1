/*
 * Holds the parsed form of a JSON reply whose top-level "data" array becomes a list of Data
 * records, each a flat set of call, customer, assignment, billing and payment values with getters
 * and setters. Nothing here parses or validates. Gson fills the private fields by reflection,
 * matching each @SerializedName key, and callers then read them through the accessors. Fields
 * typed String receive text. Fields typed Object keep whatever JSON type the server sent, so
 * readers must check the runtime type before using them.
 */
package com.belbenix.sMs.CallCustList_View.FetchData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson also reads the fields declared in BaseCallEntryFetchModel from the same JSON object, so one
 * response fills both the inherited fields and the data list.
 */
public class CallEntryFetchModel extends BaseCallEntryFetchModel {

    @SerializedName("data")
    public ArrayList<Data> data = null;

    /**
     * Must stay static with a usable no-argument constructor (here the implicit one) so Gson can
     * create each array element without an enclosing CallEntryFetchModel. One instance is built per
     * object in the data array, and keys this class does not declare are ignored.
     */
    public static class Data {

        /**
         * Typed Object, so Gson's default mapping applies: a JSON string arrives as String, a
         * number as Double, a nested object as a map, an array as a list and null as null.
         */
        @SerializedName("imgbyte1")
        @Expose
        private Object imgbyte1;


        /**
         * For String fields Gson also accepts a JSON number or boolean and stores its text, so a
         * CallId sent as 42 is read as "42". A missing key leaves the field null.
         */
        @SerializedName("CallId")
        @Expose
        private String callId;
        @SerializedName("CallDate")
        @Expose
        private String callDate;
        @SerializedName("CustomerName")
        @Expose
        private String customerName;
        @SerializedName("CustLedgerId")
        @Expose
        private String custLedgerId;
        /**
         * Like the other Object fields in this class, the value keeps the JSON type the server
         * used, so comparing it with a String using equals fails if it was sent as a number.
         */
        @SerializedName("CustBrnchNm")
        @Expose
        private Object custBrnchNm;
        @SerializedName("AddressId")
        @Expose
        private String addressId;
        @SerializedName("Address")
        @Expose
        private String address;
        /**
         * If this arrives as a JSON number rather than text it becomes a Double, and toString then
         * uses exponent form: 1234567890 is read as 1.23456789E9 and prints as "1.23456789E9", not
         * as the digits sent.
         */
        @SerializedName("MobileNo")
        @Expose
        private Object mobileNo;
        @SerializedName("ContactPerson")
        @Expose
        private String contactPerson;
        /**
         * Held as Object, so code that needs text must check for null and call toString, or test
         * instanceof String, rather than casting directly.
         */
        @SerializedName("EmailId")
        @Expose
        private Object emailId;


        @SerializedName("Issue")
        @Expose
        private String issue;
        @SerializedName("ItemNo")
        @Expose
        private String itemNo;
        @SerializedName("IssueDetails")
        @Expose
        private String issueDetails;
        @SerializedName("ServiceType")
        @Expose
        private String serviceType;
        @SerializedName("SerTypId")
        @Expose
        private String serTypId;
        @SerializedName("CallUserDate")
        @Expose
        private String callUserDate;
        @SerializedName("Action")
        @Expose
        private String action;

        @SerializedName("Remark")
        @Expose
        private String remark;

        /**
         * The total, time, expense and kilometre values are kept as text, so any arithmetic on
         * them needs parsing first. A null or non-numeric value would make Integer.parseInt or
         * Double.parseDouble throw.
         */
        @SerializedName("TotalTime")
        @Expose
        private String totalTime;
        @SerializedName("TotalExpenses")
        @Expose
        private String totalExpenses;
        @SerializedName("TotalKiloMeter")
        @Expose
        private String totalKiloMeter;
        @SerializedName("Time")
        @Expose
        private String time;
        @SerializedName("Expenses")
        @Expose
        private String expenses;


        @SerializedName("KiloMeter")
        @Expose
        private String kiloMeter;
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
        private String site;
        @SerializedName("Priority")
        @Expose
        private String priority;
        @SerializedName("CallBookNo")
        @Expose
        private String callBookNo;
        @SerializedName("Aid")
        @Expose
        private String aid;
        @SerializedName("AmcNo")
        @Expose
        private String amcNo;
        @SerializedName("AmcDate")
        @Expose
        private String amcDate;


        @SerializedName("Transport")
        @Expose
        private String transport;
        @SerializedName("AssignGrpName")
        @Expose
        private String assignGrpName;
        @SerializedName("AssignGrpId")
        @Expose
        private String assignGrpId;
        @SerializedName("EmpName")
        @Expose
        private String empName;
        @SerializedName("EmplLedgerId")
        @Expose
        private String emplLedgerId;


        @SerializedName("CallCharges")
        @Expose
        private String callCharges;
        @SerializedName("FileName1")
        @Expose
        private String fileName1;
        /**
         * Unlike fileName1 just above, which is a String, this is typed Object, so the two may
         * arrive with different runtime types.
         */
        @SerializedName("UrlName1")
        @Expose
        private Object urlName1;


        /**
         * Pending, resolved and waiting are all Object fields, so a count sent as 3 arrives as the
         * Double 3.0. It must be converted after an instanceof check, for example with ((Number)
         * value).intValue().
         */
        @SerializedName("Pending")
        @Expose
        private Object pending;
        @SerializedName("Resolved")
        @Expose
        private Object resolved;
        @SerializedName("Waiting")
        @Expose
        private Object waiting;
        /**
         * chkemail and chksms are Object while chkkb between them is String, so the same JSON true
         * is read as Boolean.TRUE here but as the text "true" in chkkb.
         */
        @SerializedName("chkemail")
        @Expose
        private Object chkemail;
        @SerializedName("chkkb")
        @Expose
        private String chkkb;
        @SerializedName("chksms")
        @Expose
        private Object chksms;


        @SerializedName("ReceiveBy")
        @Expose
        private String receiveBy;
        @SerializedName("BankLedId")
        @Expose
        private String bankLedId;
        @SerializedName("BankName")
        @Expose
        private String bankName;

        @SerializedName("ChqNo")
        @Expose
        private String chqNo;

        /**
         * ChqDate, CreDate and the other date-like keys are stored as raw text with no date
         * parsing, so their format is whatever the server sent.
         */
        @SerializedName("ChqDate")
        @Expose
        private String chqDate;

        @SerializedName("CreDate")
        @Expose
        private String creDate;

        @SerializedName("TransNo")
        @Expose
        private String transNo;

        /**
         * cid is declared here, but its accessors sit near the top of the accessor block. Gson
         * binds by field, so declaration order has no effect on parsing.
         */
        @SerializedName("Cid")
        @Expose
        private String cid;

        /**
         * finaYrId, branchId, companyId, createdUser and companyName are Object fields, so an id
         * sent as the JSON number 5 comes back as a Double, and its toString gives "5.0" rather
         * than "5".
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
         * Every accessor below only reads or replaces its field, with no copying, conversion or
         * null check, so a getter returns exactly what Gson stored or what a setter last put in.
         */
        public Object getImgbyte1() {
            return imgbyte1;
        }

        public void setImgbyte1(Object imgbyte1) {
            this.imgbyte1 = imgbyte1;
        }

        /**
         * Setting a value changes only this in-memory record. Nothing in this class sends it back
         * to the server.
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

        public String getCustLedgerId() {
            return custLedgerId;
        }

        public void setCustLedgerId(String custLedgerId) {
            this.custLedgerId = custLedgerId;
        }

        public Object getCustBrnchNm() {
            return custBrnchNm;
        }

        public void setCustBrnchNm(Object custBrnchNm) {
            this.custBrnchNm = custBrnchNm;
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

        /**
         * Callers get the raw Object; see the mobileNo field for how a numeric value prints.
         */
        public Object getMobileNo() {
            return mobileNo;
        }

        public void setMobileNo(Object mobileNo) {
            this.mobileNo = mobileNo;
        }

        public String getContactPerson() {
            return contactPerson;
        }

        public void setContactPerson(String contactPerson) {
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

        public String getSerTypId() {
            return serTypId;
        }

        public void setSerTypId(String serTypId) {
            this.serTypId = serTypId;
        }

        public String getCallUserDate() {
            return callUserDate;
        }

        public void setCallUserDate(String callUserDate) {
            this.callUserDate = callUserDate;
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

        public String getTotalKiloMeter() {
            return totalKiloMeter;
        }

        public void setTotalKiloMeter(String totalKiloMeter) {
            this.totalKiloMeter = totalKiloMeter;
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

        public String getKiloMeter() {
            return kiloMeter;
        }

        public void setKiloMeter(String kiloMeter) {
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

        public String getSite() {
            return site;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public String getPriority() {
            return priority;
        }

        public void setPriority(String priority) {
            this.priority = priority;
        }

        public String getCallBookNo() {
            return callBookNo;
        }

        public void setCallBookNo(String callBookNo) {
            this.callBookNo = callBookNo;
        }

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


        public String getTransport() {
            return transport;
        }

        public void setTransport(String transport) {
            this.transport = transport;
        }

        public String getAssignGrpName() {
            return assignGrpName;
        }

        public void setAssignGrpName(String assignGrpName) {
            this.assignGrpName = assignGrpName;
        }

        public String getAssignGrpId() {
            return assignGrpId;
        }

        public void setAssignGrpId(String assignGrpId) {
            this.assignGrpId = assignGrpId;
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

        public String getCallCharges() {
            return callCharges;
        }

        public void setCallCharges(String callCharges) {
            this.callCharges = callCharges;
        }

        public String getFileName1() {
            return fileName1;
        }

        public void setFileName1(String fileName1) {
            this.fileName1 = fileName1;
        }

        /**
         * Returns the raw Object, so a caller building a link from it must first check that it is
         * a non-null String.
         */
        public Object getUrlName1() {
            return urlName1;
        }

        public void setUrlName1(Object urlName1) {
            this.urlName1 = urlName1;
        }


        /**
         * Returns a Double, String, Boolean, map, list or null depending on the JSON sent; no
         * conversion is applied here.
         */
        public Object getPending() {
            return pending;
        }

        public void setPending(Object pending) {
            this.pending = pending;
        }

        public Object getResolved() {
            return resolved;
        }

        public void setResolved(Object resolved) {
            this.resolved = resolved;
        }

        public Object getWaiting() {
            return waiting;
        }

        public void setWaiting(Object waiting) {
            this.waiting = waiting;
        }

        public Object getChkemail() {
            return chkemail;
        }

        public void setChkemail(Object chkemail) {
            this.chkemail = chkemail;
        }

        public String getChkkb() {
            return chkkb;
        }

        public void setChkkb(String chkkb) {
            this.chkkb = chkkb;
        }

        public Object getChksms() {
            return chksms;
        }

        public void setChksms(Object chksms) {
            this.chksms = chksms;
        }


        public String getReceiveBy() {
            return receiveBy;
        }

        public void setReceiveBy(String receiveBy) {
            this.receiveBy = receiveBy;
        }

        public String getBankLedId() {
            return bankLedId;
        }

        public void setBankLedId(String bankLedId) {
            this.bankLedId = bankLedId;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getChqNo() {
            return chqNo;
        }

        public void setChqNo(String chqNo) {
            this.chqNo = chqNo;
        }

        public String getChqDate() {
            return chqDate;
        }

        public void setChqDate(String chqDate) {
            this.chqDate = chqDate;
        }


        public String getCreDate() {
            return creDate;
        }

        public void setCreDate(String creDate) {
            this.creDate = creDate;
        }

        public String getTransNo() {
            return transNo;
        }

        public void setTransNo(String transNo) {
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

        public Object getCompanyName() {
            return companyName;
        }

        /**
         * Accepts any Object, so a setter can store a type different from what Gson would produce,
         * and readers that cast the value must tolerate either.
         */
        public void setCompanyName(Object companyName) {
            this.companyName = companyName;
        }
    }
}
