package com.belbenix;

/**
 * Holds one item's name, id, sale rate and stock figures. Every value is a String, so callers must
 * parse numbers before doing arithmetic.
 */
public class IssueAntivirusName {

    /**
     * These fields are public, so they can be written directly without going through the setters.
     */
    public String
            nameissueanti,
            idissueanti,
            salerateissueanti,
            totalstockissueanti,
            totalsoldissueanti,
            salereturneissueanti,
            puecaseissueanti;



    public String getNameissueanti() {
        return nameissueanti;
    }

    public void setNameissueanti(String nameissueanti) {
        this.nameissueanti = nameissueanti;
    }


    public String getIdissueanti() {
        return idissueanti;
    }

    public void setIdissueanti(String idissueanti) {
        this.idissueanti = idissueanti;
    }

    public String getSalerateissueanti() {
        return salerateissueanti;
    }

    public void setSalerateissueanti(String salerateissueanti) {
        this.salerateissueanti = salerateissueanti;
    }

    public String getTotalstockissueanti() {
        return totalstockissueanti;
    }

    public void setTotalstockissueanti(String totalstockissueanti) {
        this.totalstockissueanti = totalstockissueanti;
    }

    public String getSalereturneissueanti() {
        return salereturneissueanti;
    }

    public void setSalereturneissueanti(String salereturneissueanti) {
        this.salereturneissueanti = salereturneissueanti;
    }

    public String getTotalsoldissueanti() {
        return totalsoldissueanti;
    }

    public void setTotalsoldissueanti(String totalsoldissueanti) {
        this.totalsoldissueanti = totalsoldissueanti;
    }

    public String getPuecaseissueanti() {
        return puecaseissueanti;
    }

    public void setPuecaseissueanti(String puecaseissueanti) {
        this.puecaseissueanti = puecaseissueanti;
    }
}
