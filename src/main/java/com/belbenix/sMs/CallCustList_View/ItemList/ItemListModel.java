/*
 * Gson target for the CallEntry/FillItemName reply. The base class carries the status that
 * ItemListServiceProvider checks, and data holds one entry per item. Each nested data object maps
 * the JSON keys named in its annotations onto private fields, which are read and written through
 * plain getters and setters.
 */
package com.belbenix.sMs.CallCustList_View.ItemList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ItemListModel extends BaseItemListModel {

    /**
     * Filled from the JSON array under data; if that key is absent the field stays null, so
     * callers must check it before iterating.
     */
    @SerializedName("data")
    @Expose
    public ArrayList<data>  data;

    /**
     * One item row. Every value except TxtGst stays a string, so rates and tax figures must be
     * parsed by whatever code does arithmetic with them.
     */
    public static class data {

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
         * A JSON number or null fits here. Text that is not a number fails conversion of the whole
         * reply, which Retrofit then reports through onFailure.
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

        /**
         * Returns null when the reply had no TxtGst or an explicit null, so unboxing it to double
         * would throw.
         */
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
