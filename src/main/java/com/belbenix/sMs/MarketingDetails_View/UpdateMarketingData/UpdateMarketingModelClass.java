/*
 * Response for record updates: the base fields from BaseFetchMarketingModelClass plus a "data"
 * array whose entries have no fields.
 */
package com.belbenix.sMs.MarketingDetails_View.UpdateMarketingData;

import com.google.gson.annotations.SerializedName;
import com.belbenix.sMs.MarketingDetails_View.FetchData.BaseFetchMarketingModelClass;

import java.util.ArrayList;

public class UpdateMarketingModelClass extends BaseFetchMarketingModelClass
{

    public static class data {
    }

    @SerializedName("data")
    public ArrayList<data> data = null;

}
