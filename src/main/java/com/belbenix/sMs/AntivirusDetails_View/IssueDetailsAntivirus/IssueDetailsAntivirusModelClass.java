/*
 * Response body for the item-name request: Gson fills the inherited base part plus a "data" array,
 * and turns each element into a Data row whose fields are bound to JSON keys by @SerializedName.
 * Rows are plain holders with pass-through getters and setters and no checks, so values arrive
 * exactly as the server sent them.
 */
package com.belbenix.sMs.AntivirusDetails_View.IssueDetailsAntivirus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class IssueDetailsAntivirusModelClass extends BaseIssueDetailsAntivirusModelClass{

        @SerializedName("data")
        public ArrayList<Data> data;

    /**
     * One item row. Rates, HSN, UOM and the tax parts are all kept as text, so callers must parse
     * them before any arithmetic.
     */
    public static class Data {

        @SerializedName("ItemName")

        @Expose
        private String itemName;
        @SerializedName("ItemNo")

        @Expose
        private String itemNo;
        @SerializedName("SaleRate")

        @Expose
        private String saleRate;
        @SerializedName("PurRate")

        @Expose
        private String purRate;
        /**
         * Gson matches the JSON key in the annotation, not the field name, so hSN and uOM can be
         * renamed freely, but the annotation strings must keep matching the server's keys.
         */
        @SerializedName("HSN")

        @Expose
        private String hSN;
        @SerializedName("UOM")

        @Expose
        private String uOM;
        @SerializedName("Cgst")

        @Expose
        private String cgst;
        @SerializedName("Sgst")

        @Expose
        private String sgst;
        @SerializedName("Igst")

        @Expose
        private String igst;
        @SerializedName("TaxAmount")

        @Expose
        private String taxAmount;
        /**
         * The only numeric field. Gson reads a JSON number into this boxed Double, and a missing
         * or null value leaves it null, so code that unboxes it needs a null check.
         */
        @SerializedName("TxtGst")

        @Expose
        private Double txtGst;
        @SerializedName("GstLedId")

        @Expose
        private String gstLedId;

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getItemNo() {
            return itemNo;
        }

        public void setItemNo(String itemNo) {
            this.itemNo = itemNo;
        }

        public String getSaleRate() {
            return saleRate;
        }

        public void setSaleRate(String saleRate) {
            this.saleRate = saleRate;
        }

        public String getPurRate() {
            return purRate;
        }

        public void setPurRate(String purRate) {
            this.purRate = purRate;
        }

        public String getHSN() {
            return hSN;
        }

        public void setHSN(String hSN) {
            this.hSN = hSN;
        }

        public String getUOM() {
            return uOM;
        }

        public void setUOM(String uOM) {
            this.uOM = uOM;
        }

        public String getCgst() {
            return cgst;
        }

        public void setCgst(String cgst) {
            this.cgst = cgst;
        }

        public String getSgst() {
            return sgst;
        }

        public void setSgst(String sgst) {
            this.sgst = sgst;
        }

        public String getIgst() {
            return igst;
        }

        public void setIgst(String igst) {
            this.igst = igst;
        }

        public String getTaxAmount() {
            return taxAmount;
        }

        public void setTaxAmount(String taxAmount) {
            this.taxAmount = taxAmount;
        }

        public Double getTxtGst() {
            return txtGst;
        }

        public void setTxtGst(Double txtGst) {
            this.txtGst = txtGst;
        }

        public String getGstLedId() {
            return gstLedId;
        }

        public void setGstLedId(String gstLedId) {
            this.gstLedId = gstLedId;
        }
        
    }
}
