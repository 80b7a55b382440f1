/*
 * Parses the delete response's data array into empty elements, so only the list size carries
 * information.
 */
package com.belbenix.sMs.MarketingDetails_View.Delete_Marketing;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DeleteMarketingModelClass extends BasicDeleteMarketingModelClass {
    @SerializedName("data")
    public ArrayList<data> data;


    public  static class data {
    }
}
