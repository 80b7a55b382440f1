/*
 * Gson reply shape for the lead insert call, extending the marketing save base model; its data
 * array parses into entries that hold no fields.
 */
package com.belbenix.sMs.LeadEntry.LeadEntryInsert;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belbenix.sMs.MarketingDetails_View.SaveData.BaseSaveMarketingEntryDetails;

import java.util.ArrayList;

public class SaveLeadEntryDataModelClass extends BaseSaveMarketingEntryDetails {


    @SerializedName("data")
    @Expose
    public ArrayList<data> data = null;

    public static class data {

    }
}
