/*
 * Gson reply model for the call-entry insert: the base fields plus a "data" list whose entries
 * declare no fields.
 */
package com.belbenix.sMs.CallCustList_View.SaveCallEntryDetails;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SaveCallEntryDetailsModel extends BaseSaveCallEntryModel{


    @SerializedName("data")
    public ArrayList<data> data = null;

    public static class data {
    }

}
