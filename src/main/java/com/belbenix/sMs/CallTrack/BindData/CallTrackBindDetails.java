/*
 * Holds one call-tracking record as plain strings. Each value lives in a public field that also
 * has a getter and setter, so code may read or write it either way with the same effect. There is
 * no constructor logic, validation or JSON annotation, so every field starts as null until it is
 * set.
 */
package com.belbenix.sMs.CallTrack.BindData;

/**
 * Has only the implicit no-argument constructor. A new instance therefore has all sixteen fields
 * null, and they must be filled through setters or direct assignment.
 */
public class CallTrackBindDetails {
    /**
     * Public fields can be changed directly, bypassing the setters, so no setter can be relied on
     * to enforce a rule.
     */
    public String cid_calltrack;
    public String custname_calltrack;
    public String getCid_calltrack() {
        return cid_calltrack;
    }

    public void setCid_calltrack(String cid_calltrack) {
        this.cid_calltrack = cid_calltrack;
    }

    public String getCustname_calltrack() {
        return custname_calltrack;
    }

    public void setCustname_calltrack(String custname_calltrack) {
        this.custname_calltrack = custname_calltrack;
    }

    /**
     * The getters for mobile, date and the rest read fields declared at the bottom of the class.
     * Java resolves fields regardless of declaration order, so moving those declarations changes
     * nothing.
     */
    public String getMobile_calltrack() {
        return mobile_calltrack;
    }

    /**
     * Setters store the given reference without trimming or checks, so an empty string and null
     * remain distinct values.
     */
    public void setMobile_calltrack(String mobile_calltrack) {
        this.mobile_calltrack = mobile_calltrack;
    }

    public String getDate_calltrack() {
        return date_calltrack;
    }

    public void setDate_calltrack(String date_calltrack) {
        this.date_calltrack = date_calltrack;
    }

    public String getCallid_calltrack() {
        return callid_calltrack;
    }

    public void setCallid_calltrack(String callid_calltrack) {
        this.callid_calltrack = callid_calltrack;
    }

    public String getBranch_calltrack() {
        return branch_calltrack;
    }

    public void setBranch_calltrack(String branch_calltrack) {
        this.branch_calltrack = branch_calltrack;
    }

    public String getEngineer_calltrack() {
        return engineer_calltrack;
    }

    public void setEngineer_calltrack(String engineer_calltrack) {
        this.engineer_calltrack = engineer_calltrack;
    }

    public String getPriority_calltrack() {
        return priority_calltrack;
    }

    public void setPriority_calltrack(String priority_calltrack) {
        this.priority_calltrack = priority_calltrack;
    }

    public String getIssue_calltrack() {
        return issue_calltrack;
    }

    public void setIssue_calltrack(String issue_calltrack) {
        this.issue_calltrack = issue_calltrack;
    }

    public String getIssuedetails_calltrack() {
        return issuedetails_calltrack;
    }

    public void setIssuedetails_calltrack(String issuedetails_calltrack) {
        this.issuedetails_calltrack = issuedetails_calltrack;
    }

    public String getServicetype_calltrack() {
        return servicetype_calltrack;
    }

    public void setServicetype_calltrack(String servicetype_calltrack) {
        this.servicetype_calltrack = servicetype_calltrack;
    }

    public String getCallstatus_calltrack() {
        return callstatus_calltrack;
    }

    public void setCallstatus_calltrack(String callstatus_calltrack) {
        this.callstatus_calltrack = callstatus_calltrack;
    }

    public String getAction_calltrack() {
        return action_calltrack;
    }

    public void setAction_calltrack(String action_calltrack) {
        this.action_calltrack = action_calltrack;
    }

    public String getTime_calltrack() {
        return time_calltrack;
    }

    public void setTime_calltrack(String time_calltrack) {
        this.time_calltrack = time_calltrack;
    }

    /**
     * The bill-generated and resolved-date values are plain text here. No parsing happens, so any
     * format given is returned unchanged.
     */
    public String getBillgenerated_calltrack() {
        return billgenerated_calltrack;
    }

    public void setBillgenerated_calltrack(String billgenerated_calltrack) {
        this.billgenerated_calltrack = billgenerated_calltrack;
    }

    public String getResolveddate_calltrack() {
        return resolveddate_calltrack;
    }

    public void setResolveddate_calltrack(String resolveddate_calltrack) {
        this.resolveddate_calltrack = resolveddate_calltrack;
    }

    /**
     * Declared after the accessors. With no serialization annotations, a reflection-based mapper
     * would use these exact names as keys, including the _calltrack suffix.
     */
    public String mobile_calltrack;
    public String date_calltrack;
    public String callid_calltrack;
    public String branch_calltrack;
    public String engineer_calltrack;
    public String priority_calltrack;
    public String issue_calltrack;
    public String issuedetails_calltrack;
    public String servicetype_calltrack;
    public String callstatus_calltrack;
    public String action_calltrack;
    public String time_calltrack;
    public String billgenerated_calltrack;
    public String resolveddate_calltrack;
}
