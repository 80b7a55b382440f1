/*
 * Holds the display values of one AMC record, all stored as strings with a getter and a setter
 * each. CustomAmcAdapter reads eight of these values to fill a row. Nothing here converts,
 * validates or formats the values, so dates and periods keep whatever text was set.
 */
package com.belbenix.sMs.CallCustList_View.BindAMCData;

public class AmcData {
    /**
     * Every field is public and also has accessors, so callers can set values either way. Each
     * field is null until it is assigned.
     */
    public String amcno,amcaddreess,amcaggrementtype,amccustname,amcDate,amcstartDate,amcenddate,amcexpirydate,amcContactPerson,amcaggrementperiod,amcCustLegerId,amcClientAddressID;


    /**
     * CustomAmcAdapter does not read amcClientAddressID or amcCustLegerId; these values travel
     * with the record but are not displayed.
     */
    public String getAmcClientAddressID() {
        return amcClientAddressID;
    }

    public void setAmcClientAddressID(String amcClientAddressID) {
        this.amcClientAddressID = amcClientAddressID;
    }

    public String getAmcCustLegerId() {
        return amcCustLegerId;
    }

    public void setAmcCustLegerId(String amcCustLegerId) {
        this.amcCustLegerId = amcCustLegerId;
    }

    /**
     * The field and its accessors share the spelling amcaddreess, so renaming it means changing
     * every caller that uses either form.
     */
    public String getAmcaddreess() {
        return amcaddreess;
    }

    public void setAmcaddreess(String amcaddreess) {
        this.amcaddreess = amcaddreess;
    }

    public String getAmcContactPerson() {
        return amcContactPerson;
    }

    public void setAmcContactPerson(String amcContactPerson) {
        this.amcContactPerson = amcContactPerson;
    }

    public String getAmcaggrementperiod() {
        return amcaggrementperiod;
    }

    public void setAmcaggrementperiod(String amcaggrementperiod) {
        this.amcaggrementperiod = amcaggrementperiod;
    }

    public String getAmcaggrementtype() {
        return amcaggrementtype;
    }

    public void setAmcaggrementtype(String amcaggrementtype) {
        this.amcaggrementtype = amcaggrementtype;
    }

    public String getAmccustname() {
        return amccustname;
    }

    public void setAmccustname(String amccustname) {
        this.amccustname = amccustname;
    }

    /**
     * amcDate is separate from amcstartDate, amcenddate and amcexpirydate, and the adapter shows
     * each of the four in a different widget.
     */
    public String getAmcDate() {
        return amcDate;
    }

    public void setAmcDate(String amcDate) {
        this.amcDate = amcDate;
    }

    public String getAmcenddate() {
        return amcenddate;
    }

    public void setAmcenddate(String amcenddate) {
        this.amcenddate = amcenddate;
    }

    public String getAmcexpirydate() {
        return amcexpirydate;
    }

    public void setAmcexpirydate(String amcexpirydate) {
        this.amcexpirydate = amcexpirydate;
    }

    public String getAmcno() {
        return amcno;
    }

    public void setAmcno(String amcno) {
        this.amcno = amcno;
    }

    public String getAmcstartDate() {
        return amcstartDate;
    }

    public void setAmcstartDate(String amcstartDate) {
        this.amcstartDate = amcstartDate;
    }
}
