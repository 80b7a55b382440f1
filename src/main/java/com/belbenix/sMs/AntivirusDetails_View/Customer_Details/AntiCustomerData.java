/*
 * Holds one customer's details as plain strings, with a public field and a getter and setter for
 * each, none of which checks or converts its value. Every field is null until set.
 * CustomAntiCustNameAdapter reads the name, email, branch, address, mobile and state from it, and
 * shows a null one as the text "null".
 */
package com.belbenix.sMs.AntivirusDetails_View.Customer_Details;

public class AntiCustomerData {

    /**
     * The fields are public, so direct writes and the setters reach the same storage and either
     * can be used.
     */
    public String custname_anticust;
    public String email_anticust;
    public String state_anticust;
    public String branch_anticust;
    public String address_anticust;
    public String contactperson_anticust;
    /**
     * The address id and ledger id are stored next to the address text, but the adapter never
     * displays these two.
     */
    public String adddressId_anticust;
    public String custLegerId_anticust;
    public String mobile_anticust;
    public String date_antiname;

    public String getDate_antiname() {
        return date_antiname;
    }

    public void setDate_antiname(String date_antiname) {
        this.date_antiname = date_antiname;
    }

    /**
     * The mobile number, not the contact person field, is what the adapter puts in its
     * contact-number row.
     */
    public String getMobile_anticust() {
        return mobile_anticust;
    }

    public void setMobile_anticust(String mobile_anticust) {
        this.mobile_anticust = mobile_anticust;
    }

    public String getCustLegerId_anticust() {
        return custLegerId_anticust;
    }

    public void setCustLegerId_anticust(String custLegerId_anticust) {
        this.custLegerId_anticust = custLegerId_anticust;
    }

    public String getAdddressId_anticust() {
        return adddressId_anticust;
    }

    public void setAdddressId_anticust(String adddressId_anticust) {
        this.adddressId_anticust = adddressId_anticust;
    }

    public String getAddress_anticust() {
        return address_anticust;
    }

    public void setAddress_anticust(String address_anticust) {
        this.address_anticust = address_anticust;
    }

    public String getBranch_anticust() {
        return branch_anticust;
    }

    public void setBranch_anticust(String branch_anticust) {
        this.branch_anticust = branch_anticust;
    }

    public String getContactperson_anticust() {
        return contactperson_anticust;
    }

    public void setContactperson_anticust(String contactperson_anticust) {
        this.contactperson_anticust = contactperson_anticust;
    }

    public String getCustname_anticust() {
        return custname_anticust;
    }

    public void setCustname_anticust(String custname_anticust) {
        this.custname_anticust = custname_anticust;
    }

    public String getEmail_anticust() {
        return email_anticust;
    }

    public void setEmail_anticust(String email_anticust) {
        this.email_anticust = email_anticust;
    }

    public String getState_anticust() {
        return state_anticust;
    }

    public void setState_anticust(String state_anticust) {
        this.state_anticust = state_anticust;
    }
}
