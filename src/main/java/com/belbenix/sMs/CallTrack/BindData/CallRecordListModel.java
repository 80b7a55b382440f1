/*
 * Describes the JSON reply that carries a list of call records, so Gson can turn it into Java
 * objects. The outer class holds the "data" array and inherits whatever the base model declares.
 * Each array element becomes one Data instance, whose fields are filled by matching the JSON key
 * named in each @SerializedName. Fields typed String receive text, while fields typed Object
 * receive whatever Gson builds for an untyped value, so callers must check the runtime type before
 * using them. Nothing here validates or converts, and a key absent from the reply simply leaves
 * its field null.
 */
package com.belbenix.sMs.CallTrack.BindData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CallRecordListModel extends BaseCallRecordListModel{


    /**
     * Filled from the JSON array whose key is exactly "data". If that key is missing or null, the
     * list stays null rather than empty, so callers should test for null before iterating. Each
     * element is deserialized into its own Data object, and the array order is kept.
     */
    @SerializedName("data")
    public ArrayList<Data> data;



    public static class Data {

        /**
         * JSON key matching is case-sensitive, so "Cid" must appear with exactly this
         * capitalisation; a reply using "cid" would leave this field null. For a String field,
         * Gson also accepts a JSON number and keeps its literal text, so a reply of 5 becomes "5"
         * and 5.0 becomes "5.0".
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
        /**
         * Declared as Object, so the value's runtime type follows the JSON. A string gives String,
         * a number gives Double under Gson's default number policy, true or false gives Boolean,
         * an object gives a map and an array gives a list. For example, "CustLedgerId": 12 arrives
         * as the Double 12.0, not as an Integer.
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
        @SerializedName("MobileNo")
        @Expose
        private Object mobileNo;
        @SerializedName("ContactPerson")
        @Expose
        private Object contactPerson;
        @SerializedName("EmailId")
        @Expose
        private Object emailId;
        /**
         * Issue, IssueDetails and ServiceType are typed String. If the reply puts a JSON object or
         * array under one of these keys, Gson throws while parsing the whole reply instead of
         * leaving just this field unset.
         */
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
        @SerializedName("TotalTime")
        @Expose
        private Object totalTime;
        @SerializedName("TotalExpenses")
        @Expose
        private Object totalExpenses;
        @SerializedName("TotalKiloMeter")
        @Expose
        private Object totalKiloMeter;
        /**
         * Time is typed String, while the neighbouring TotalTime, Expenses and KiloMeter fields
         * are Object. A numeric reply of 30 is therefore read here as "30" but in those fields as
         * 30.0, so code that combines them must convert each side explicitly.
         */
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
         * CallStatus, Pending, Resolved and Waiting are kept as raw strings, with no mapping to an
         * enum or boolean. Any comparison must therefore match the exact text received, including
         * case.
         */
        @SerializedName("CallStatus")
        @Expose
        private String callStatus;
        /**
         * ResolvedDate and CallDate stay plain strings and no date parsing happens here. Whatever
         * format arrives passes through unchanged, and an invalid date is not detected.
         */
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
         * The keys "chkemail" and "chkkb" are lower-case, unlike the others. The annotations must
         * keep that exact spelling for these values to bind.
         */
        @SerializedName("chkemail")
        @Expose
        private Object chkemail;
        @SerializedName("chkkb")
        @Expose
        private Object chkkb;

        /**
         * Every field from ReceiveBy onward is Object, so each one needs the same runtime type
         * check before it is cast or shown.
         */
        @SerializedName("ReceiveBy")
        @Expose
        private Object receiveBy;
        @SerializedName("BankLedId")
        @Expose
        private Object bankLedId;
        @SerializedName("BankName")
        @Expose
        private Object bankName;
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
         * Held as Object. If the reply sends a JSON array here, Gson delivers a list of Double
         * values rather than a byte array; a JSON string stays a String.
         */
        @SerializedName("imgbyte1")
        @Expose
        private Object imgbyte1;

        /**
         * Returns the stored reference as is, without copying it. Changes made to a returned list
         * or map are therefore seen by later callers.
         */
        public Object getImgbyte1() {
            return imgbyte1;
        }

        public void setImgbyte1(Object imgbyte1) {
            this.imgbyte1 = imgbyte1;
        }

        /**
         * Accessors of String fields return null whenever the key was missing or null in the
         * reply. Callers that display the value must supply their own fallback.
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
         * Accessors of Object fields return whatever runtime type Gson produced. Passing a null
         * result to String.valueOf yields the text "null", and casting a Double to String throws
         * ClassCastException.
         */
        public Object getCustLedgerId() {
            return custLedgerId;
        }

        /**
         * Setters replace the field directly without checks. They accept null and any Object type,
         * and later readers must be ready for either.
         */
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

        public Object getTransNo() {
            return transNo;
        }

        public void setTransNo(Object transNo) {
            this.transNo = transNo;
        }

        /**
         * FinaYrId, BranchId and CompanyId are Object fields. A numeric id such as 3 arrives as
         * 3.0 and prints that way unless it is converted to an integer first.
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

        /**
         * Stores the object as given. Data defines no equals or hashCode, so two instances holding
         * identical values still compare unequal, and lists of them cannot be de-duplicated by
         * contents.
         */
        public void setCompanyName(Object companyName) {
            this.companyName = companyName;
        }



    }
}
