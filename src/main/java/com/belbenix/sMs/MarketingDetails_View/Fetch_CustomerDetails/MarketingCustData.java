/*
 * Mutable holder for one customer row shown by CustomMarketingCustnameAdapter, with six string
 * fields.
 */
package com.belbenix.sMs.MarketingDetails_View.Fetch_CustomerDetails;

public class MarketingCustData
{

    /**
     * Each field is public and also has a getter and setter, so writes through either path change
     * the same value. Unset fields stay null, and the adapter then shows the text "null". No value
     * is trimmed or validated.
     */
    public String custname_mark;
    public String email_mark;
    public String address_mark;
    public String branch_mark;
    public String state_mark;
    public String contactpersonname_mark;

    public String getCustname_mark() {
        return custname_mark;
    }

    public void setCustname_mark(String custname_mark) {
        this.custname_mark = custname_mark;
    }

    public String getEmail_mark() {
        return email_mark;
    }

    public void setEmail_mark(String email_mark) {
        this.email_mark = email_mark;
    }

    public String getAddress_mark() {
        return address_mark;
    }

    public void setAddress_mark(String address_mark) {
        this.address_mark = address_mark;
    }

    public String getBranch_mark() {
        return branch_mark;
    }

    public void setBranch_mark(String branch_mark) {
        this.branch_mark = branch_mark;
    }

    public String getState_mark() {
        return state_mark;
    }

    public void setState_mark(String state_mark) {
        this.state_mark = state_mark;
    }

    public String getContactpersonname_mark() {
        return contactpersonname_mark;
    }

    public void setContactpersonname_mark(String contactpersonname_mark) {
        this.contactpersonname_mark = contactpersonname_mark;
    }
}
