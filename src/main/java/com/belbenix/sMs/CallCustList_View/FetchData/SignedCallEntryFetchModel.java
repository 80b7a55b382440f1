/*
 * Maps one JSON response onto Java objects through Gson: the top-level "data" array becomes a list
 * of Data records, and each key of an array element is bound to one field of Data by its
 * @SerializedName. Gson fills the fields directly by reflection, so the getters and setters play
 * no part in parsing. They serve code that reads or edits the records afterwards. No value is
 * checked or converted beyond what Gson does for the declared field type, and the class keeps no
 * state besides the parsed values.
 */
package com.belbenix.sMs.CallCustList_View.FetchData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson also walks the fields of the superclass, so any keys that BaseSignedCallEntryFetchModel maps are
 * filled from the same JSON object as data, in a single parse.
 */
public class SignedCallEntryFetchModel extends BaseSignedCallEntryFetchModel {
    @SerializedName("data")
    public ArrayList<Data> data = null;

    /**
     * Declared static so Gson can create instances without an enclosing SignedCallEntryFetchModel. Each
     * instance holds one element of the "data" array, and any field whose key is missing from that
     * element keeps its default of null.
     */
    public static class Data {
        /**
         * Key matching is exact and case-sensitive: an element that carries "cid" instead of "Cid"
         * leaves cid null. A String field accepts a JSON string, number or boolean, so "Cid": 12
         * is stored as "12" and true as "true". A nested object or array under the key makes
         * parsing fail with a JsonSyntaxException.
         */
        @SerializedName("Cid")
        @Expose
        private String cid;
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
         * Declared as Object, so Gson picks the Java type from the JSON value itself. A string
         * stays a String, a number such as 5 becomes the Double 5.0, true becomes a Boolean, an
         * object becomes a map and an array becomes a list. Every Object field below follows the
         * same rule.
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
         * By that rule, a value sent as a JSON number arrives as a Double and prints in decimal or
         * exponent form rather than as the digits received. For example, 5 reads back as 5.0. The
         * same value sent as a JSON string arrives unchanged.
         */
        @SerializedName("MobileNo")
        @Expose
        private Object mobileNo;
        @SerializedName("ContactPerson")
        @Expose
        private String contactPerson;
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
         * TotalTime, TotalExpenses and TotalKiloMeter, like Time, Expenses and KiloMeter below,
         * are kept as text exactly as received. Any sum or comparison needs the caller to parse
         * them first, and Double.parseDouble throws on a null or non-numeric value.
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
        @SerializedName("SubStatus")
        @Expose
        private String subStatus;
        @SerializedName("CustFedBk")
        @Expose
        private String custFedBk;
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
        @SerializedName("Lid")
        @Expose
        private String lid;
        @SerializedName("LeadId")
        @Expose
        private String leadId;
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
        @SerializedName("UrlName1")
        @Expose
        private Object urlName1;
        @SerializedName("SignFileName")
        @Expose
        private String signFileName;
        /**
         * Whatever the server sends under "imgbyte1" is kept in Gson's generic form. A JSON string
         * gives a String, and a JSON array of numbers gives a list of Doubles. Code reading it
         * must check the runtime type before converting it to anything else.
         */
        @SerializedName("imgbyte1")
        @Expose
        private Object imgbyte1;
        @SerializedName("signimgbyte")
        @Expose
        private Object signimgbyte;
        /**
         * Pending, Resolved and Waiting are generic Objects filled independently of the String
         * callStatus. Nothing in this class keeps these four values consistent with one another.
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
         * chkkb is a String while chkemail and chksms beside it are Objects. The same JSON value
         * true therefore reads back as "true" from getChkkb but as Boolean.TRUE from getChkemail,
         * and the two do not compare equal.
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
         * FinaYrId, BranchId, CompanyId, CreatedUser and CompanyName are Objects too. An id sent
         * as the number 3 arrives as the Double 3.0, so an equality check against the String "3"
         * or the Integer 3 fails unless the caller converts first.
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
         * Each accessor reads or writes the field reference as it is, with no copying, null check
         * or conversion. A getter returns null for any key that was absent or null in the JSON
         * element.
         */
        public Object getImgbyte1() {
            return imgbyte1;
        }

        public void setImgbyte1(Object imgbyte1) {
            this.imgbyte1 = imgbyte1;
        }

        public Object getSignimgbyte() {
            return signimgbyte;
        }

        public void setSignimgbyte(Object signimgbyte) {
            this.signimgbyte = signimgbyte;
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
         * The caller must test the runtime type before casting. Casting the Double that a numeric
         * JSON value produces to String throws ClassCastException.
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

        /**
         * Returns the text exactly as parsed, with no unit handling. For example, "1.5" stays
         * "1.5", and a JSON number 1.5 is also returned as "1.5".
         */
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

        /**
         * Setters change only this in-memory object; nothing here re-validates the value or passes
         * the change on.
         */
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

        public String getSubStatus() {
            return subStatus;
        }

        public void setSubStatus(String subStatus) {
            this.subStatus = subStatus;
        }

        public String getCustFedBk() {
            return custFedBk;
        }

        public void setCustFedBk(String custFedBk) {
            this.custFedBk = custFedBk;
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

        public String getLid() {
            return lid;
        }

        public void setLid(String lid) {
            this.lid = lid;
        }

        public String getLeadId() {
            return leadId;
        }

        public void setLeadId(String leadId) {
            this.leadId = leadId;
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
         * urlName1 is an Object while fileName1 and signFileName are Strings. Code that needs text
         * should test instanceof String, because String.valueOf would turn a null here into the
         * four-letter text "null".
         */
        public Object getUrlName1() {
            return urlName1;
        }

        public void setUrlName1(Object urlName1) {
            this.urlName1 = urlName1;
        }

        public String getSignFileName() {
            return signFileName;
        }

        public void setSignFileName(String signFileName) {
            this.signFileName = signFileName;
        }

        public Object getPending() {
            return pending;
        }

        /**
         * Accepts any Object, so a value of a type Gson would never produce is stored without
         * complaint. Later readers that assume one runtime type for this field can then fail on
         * the cast.
         */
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
         * Data does not override equals or hashCode. Two records with identical field values still
         * compare unequal, so duplicate elements in the data list are neither detected nor
         * collapsed by set or map lookups.
         */
        public void setCompanyName(Object companyName) {
            this.companyName = companyName;
        }

    }
}
