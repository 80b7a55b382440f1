/*
 * Plain holder for one PM row, with public fields plus matching getters and setters, so values can
 * be set either way. The adapter in this package reads only customer name, number, date, agreement
 * type and agreement period.
 */
package com.belbenix.sMs.CallCustList_View.BindPmData;

public class PmData {
    /**
     * All fields are Strings and start as null; the adapter renders a null field as the text
     * "null".
     */
    public String pmcustname;
    public String pmno;
    public String pmDate;
    public String pmaggrementtype;
    public String pmaggrementperiod;
    /**
     * This field and the three after it are carried along but not displayed by
     * CustomPmcdataAdpter. They stay null unless a setter or a direct assignment fills them.
     */
    public String pmContactPerson;
    public String pmClindLegerId;
    public String pmAddress;
    public String pmClientAddressID;

    public String getPmClientAddressID() {
        return pmClientAddressID;
    }

    public void setPmClientAddressID(String pmClientAddressID) {
        this.pmClientAddressID = pmClientAddressID;
    }

    public String getPmAddress() {
        return pmAddress;
    }

    public void setPmAddress(String pmAddress) {
        this.pmAddress = pmAddress;
    }

    public String getPmClindLegerId() {
        return pmClindLegerId;
    }

    public void setPmClindLegerId(String pmClindLegerId) {
        this.pmClindLegerId = pmClindLegerId;
    }

    public String getPmContactPerson() {
        return pmContactPerson;
    }

    public void setPmContactPerson(String pmContactPerson) {
        this.pmContactPerson = pmContactPerson;
    }

    public String getPmaggrementperiod() {
        return pmaggrementperiod;
    }

    public void setPmaggrementperiod(String pmaggrementperiod) {
        this.pmaggrementperiod = pmaggrementperiod;
    }

    public String getPmaggrementtype() {
        return pmaggrementtype;
    }

    public void setPmaggrementtype(String pmaggrementtype) {
        this.pmaggrementtype = pmaggrementtype;
    }

    public String getPmcustname() {
        return pmcustname;
    }

    public void setPmcustname(String pmcustname) {
        this.pmcustname = pmcustname;
    }

    public String getPmDate() {
        return pmDate;
    }

    public void setPmDate(String pmDate) {
        this.pmDate = pmDate;
    }

    public String getPmno() {
        return pmno;
    }

    public void setPmno(String pmno) {
        this.pmno = pmno;
    }
}
