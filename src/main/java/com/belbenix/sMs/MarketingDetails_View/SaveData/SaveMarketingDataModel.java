/*
 * Response for marketing inserts: the inherited base fields plus a "data" array whose entries have
 * no fields, so each entry stays empty.
 */
package com.belbenix.sMs.MarketingDetails_View.SaveData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SaveMarketingDataModel extends BaseSaveMarketingEntryDetails {


    public static class data {
    }

    @SerializedName("data")
    @Expose
    public ArrayList<data> data = null;

}
