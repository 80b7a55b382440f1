/*
 * Holds one antivirus product row: its name, its id and five stock and pricing figures. Each is
 * kept as a string with a public field plus a getter and setter. Nothing is parsed or checked, and
 * every field is null until set.
 */
package com.belbenix.sMs.AntivirusDetails_View.Customer_Details;

public class AntivirusNameData {

    /**
     * Name and id are set independently; setting one never updates the other.
     */
    public String antiname_antiname;
    public String id_antiname;
    /**
     * The stock, sale and purchase figures are strings, so any arithmetic must parse them first
     * and handle null or non-numeric text, or a NumberFormatException reaches the caller.
     */
    public String totalstock_antiname;
    public String salerequired_antiname;
    public String totalsold_antiname;
    public String purchase_antiname;
    public String salerate_antiname;

    public String getAntiname_antiname() {
        return antiname_antiname;
    }

    public void setAntiname_antiname(String antiname_antiname) {
        this.antiname_antiname = antiname_antiname;
    }

    public String getId_antiname() {
        return id_antiname;
    }

    public void setId_antiname(String id_antiname) {
        this.id_antiname = id_antiname;
    }

    public String getPurchase_antiname() {
        return purchase_antiname;
    }

    public void setPurchase_antiname(String purchase_antiname) {
        this.purchase_antiname = purchase_antiname;
    }

    public String getSalerate_antiname() {
        return salerate_antiname;
    }

    public void setSalerate_antiname(String salerate_antiname) {
        this.salerate_antiname = salerate_antiname;
    }

    public String getSalerequired_antiname() {
        return salerequired_antiname;
    }

    public void setSalerequired_antiname(String salerequired_antiname) {
        this.salerequired_antiname = salerequired_antiname;
    }

    public String getTotalsold_antiname() {
        return totalsold_antiname;
    }

    public void setTotalsold_antiname(String totalsold_antiname) {
        this.totalsold_antiname = totalsold_antiname;
    }

    public String getTotalstock_antiname() {
        return totalstock_antiname;
    }

    public void setTotalstock_antiname(String totalstock_antiname) {
        this.totalstock_antiname = totalstock_antiname;
    }
}
