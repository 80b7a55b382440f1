package com.belbenix;

/**
 * Holds one customer master row. No field is checked, so any getter returns null until its setter
 * is called.
 */
public class CustomerMasterData {

    String branchname_cm,department_cm,contactperson_cm,contactno_cm,address_cm,emailid_cm;

    public String getBranchname_cm() {
        return branchname_cm;
    }

    public void setBranchname_cm(String branchname_cm) {
        this.branchname_cm = branchname_cm;
    }

    public String getDepartment_cm() {
        return department_cm;
    }

    public void setDepartment_cm(String department_cm) {
        this.department_cm = department_cm;
    }

    public String getContactperson_cm() {
        return contactperson_cm;
    }

    public void setContactperson_cm(String contactperson_cm) {
        this.contactperson_cm = contactperson_cm;
    }

    /**
     * The contact number is kept as text, so leading zeros and a leading '+' survive.
     */
    public String getContactno_cm() {
        return contactno_cm;
    }

    public void setContactno_cm(String contactno_cm) {
        this.contactno_cm = contactno_cm;
    }

    public String getAddress_cm() {
        return address_cm;
    }

    public void setAddress_cm(String address_cm) {
        this.address_cm = address_cm;
    }

    public String getEmailid_cm() {
        return emailid_cm;
    }

    public void setEmailid_cm(String emailid_cm) {
        this.emailid_cm = emailid_cm;
    }
}
