/*
 * Carries the seven values shown in a marketing-track row plus srno_marktrack, which has no getter
 * or setter and can be reached only as a public field.
 */
package com.belbenix.sMs.MarketingTrack.BindData;

/**
 * Plain holder for one row of CustomMarketingAdapter, filled through public fields or setters.
 * Unset fields stay null and display as "null".
 */
public class MarketingTrackBindDetails
{

    /**
     * Each field is public as well as wrapped by accessors, so writes through either path change
     * the same value. No field is validated or trimmed.
     */
    public String custname_marktrack;
    public String date_marktrack;
    public String mobile_marktrack;
    public String state_marktrack;
    public String feedback_marktrack;
    public String remark_marktrack;
    public String transport_marktrack;
    /**
     * This is the only field without accessors and the only one CustomMarketingAdapter leaves out
     * of the row, so code that needs it reads the field directly.
     */
    public String srno_marktrack;

    /**
     * Getters return the stored value as is, null included, with no default substituted.
     */
    public String getCustname_marktrack() {
        return custname_marktrack;
    }

    public void setCustname_marktrack(String custname_marktrack) {
        this.custname_marktrack = custname_marktrack;
    }

    public String getDate_marktrack() {
        return date_marktrack;
    }

    public void setDate_marktrack(String date_marktrack) {
        this.date_marktrack = date_marktrack;
    }

    public String getMobile_marktrack() {
        return mobile_marktrack;
    }

    public void setMobile_marktrack(String mobile_marktrack) {
        this.mobile_marktrack = mobile_marktrack;
    }

    public String getState_marktrack() {
        return state_marktrack;
    }

    public void setState_marktrack(String state_marktrack) {
        this.state_marktrack = state_marktrack;
    }

    public String getFeedback_marktrack() {
        return feedback_marktrack;
    }

    public void setFeedback_marktrack(String feedback_marktrack) {
        this.feedback_marktrack = feedback_marktrack;
    }

    public String getRemark_marktrack() {
        return remark_marktrack;
    }

    public void setRemark_marktrack(String remark_marktrack) {
        this.remark_marktrack = remark_marktrack;
    }

    public String getTransport_marktrack() {
        return transport_marktrack;
    }

    public void setTransport_marktrack(String transport_marktrack) {
        this.transport_marktrack = transport_marktrack;
    }
}
