/*
 * Holds one lead record as thirteen public String fields, each with a plain getter and setter. The
 * accessors pass references through without checks or conversion, so nulls, empty strings and any
 * date or time text come back unchanged. Because the fields are public, callers can also read and
 * write them directly and skip the accessors.
 */
package com.belbenix.sMs.LeadEntryTrack;

public class LeadTrackBindDetails {

     /**
      * Every value, including the date and the time, stays text with no format enforced, and each
      * field is null until something sets it.
      */
     public String lid,leadId,leadDate,leadQualified,leadType,leadSource ,
             leadCustomerName,leadEngineerName,leadRequest,
             leadDescription,leadRemark,leadStatus,leadTime;

    /**
     * lid and leadId are separate fields; neither accessor derives one from the other.
     */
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

    public String getLeadDate() {
        return leadDate;
    }

    public void setLeadDate(String leadDate) {
        this.leadDate = leadDate;
    }

    public String getLeadQualified() {
        return leadQualified;
    }

    public void setLeadQualified(String leadQualified) {
        this.leadQualified = leadQualified;
    }

    public String getLeadType() {
        return leadType;
    }

    public void setLeadType(String leadType) {
        this.leadType = leadType;
    }

    public String getLeadSource() {
        return leadSource;
    }

    public void setLeadSource(String leadSource) {
        this.leadSource = leadSource;
    }

    public String getLeadCustomerName() {
        return leadCustomerName;
    }

    public void setLeadCustomerName(String leadCustomerName) {
        this.leadCustomerName = leadCustomerName;
    }

    public String getLeadEngineerName() {
        return leadEngineerName;
    }

    public void setLeadEngineerName(String leadEngineerName) {
        this.leadEngineerName = leadEngineerName;
    }

    public String getLeadRequest() {
        return leadRequest;
    }

    public void setLeadRequest(String leadRequest) {
        this.leadRequest = leadRequest;
    }

    public String getLeadDescription() {
        return leadDescription;
    }

    public void setLeadDescription(String leadDescription) {
        this.leadDescription = leadDescription;
    }

    public String getLeadRemark() {
        return leadRemark;
    }

    public void setLeadRemark(String leadRemark) {
        this.leadRemark = leadRemark;
    }

    public String getLeadStatus() {
        return leadStatus;
    }

    public void setLeadStatus(String leadStatus) {
        this.leadStatus = leadStatus;
    }

    /**
     * leadTime is kept apart from leadDate, and nothing here combines or checks the two.
     */
    public String getLeadTime() {
        return leadTime;
    }

    public void setLeadTime(String leadTime) {
        this.leadTime = leadTime;
    }


}
