/*
 * Holds the seven text values that AntivirusTrack copies from one response row for the list
 * adapter. The fields are public and the getters and setters only read and write them, so
 * assigning a field directly, as AntivirusTrack does, has the same effect as calling a setter.
 * Nothing is validated, and unset fields stay null.
 */
package com.belbenix.sMs.Antivirus_track;

public class AntiTrackData {
    public String getCustnm_atrack() {
        return custnm_atrack;
    }

    public void setCustnm_atrack(String custnm_atrack) {
        this.custnm_atrack = custnm_atrack;
    }

    public String getCallid_atrack() {
        return callid_atrack;
    }

    public void setCallid_atrack(String callid_atrack) {
        this.callid_atrack = callid_atrack;
    }

    public String getDate_atrack() {
        return date_atrack;
    }

    public void setDate_atrack(String date_atrack) {
        this.date_atrack = date_atrack;
    }

    public String getEmailid_atrack() {
        return emailid_atrack;
    }

    public void setEmailid_atrack(String emailid_atrack) {
        this.emailid_atrack = emailid_atrack;
    }

    public String getRecordno_atrack() {
        return recordno_atrack;
    }

    public void setRecordno_atrack(String recordno_atrack) {
        this.recordno_atrack = recordno_atrack;
    }

    /**
     * Each field holds the text copied from one response row.
     */
    public String custnm_atrack,callid_atrack,date_atrack,emailid_atrack,recordno_atrack,contactpr_atrack,mobile_atract;

    public String getContactpr_atrack() {
        return contactpr_atrack;
    }

    public void setContactpr_atrack(String contactpr_atrack) {
        this.contactpr_atrack = contactpr_atrack;
    }

    /**
     * The accessor pair follows the field's atract spelling, so code that reaches the mobile
     * number by name must use it as written.
     */
    public String getMobile_atract() {
        return mobile_atract;
    }

    public void setMobile_atract(String mobile_atract) {
        this.mobile_atract = mobile_atract;
    }
}
