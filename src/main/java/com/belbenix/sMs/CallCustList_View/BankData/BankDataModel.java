/*
 * Gson model for a bank list reply. It extends BaseBankDataModel with a data array, and each entry
 * maps the BankLedId and BankLedName keys to string fields.
 */
package com.belbenix.sMs.CallCustList_View.BankData;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BankDataModel extends BaseBankDataModel {


    /**
     * This field stays null when the reply has no data key, so check it before iterating.
     */
    @SerializedName("data")
    public ArrayList<Data> data;

    public static class Data {


        @SerializedName("BankLedId")
        private String bankLedId;

        @SerializedName("BankLedName")
        private String bankLedName;

        public String getBankLedId() {
            return bankLedId;
        }

        public void setBankLedId(String bankLedId) {
            this.bankLedId = bankLedId;
        }

        public String getBankLedName() {
            return bankLedName;
        }

        public void setBankLedName(String bankLedName) {
            this.bankLedName = bankLedName;
        }


    }
}
