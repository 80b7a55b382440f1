/*
 * Response model for the form-based insert, adding to SaveCallEntryDetailsModel a data list whose
 * elements carry no fields.
 */
package com.belbenix.sMs.CallCustList_View.SaveData;

import com.belbenix.sMs.CallCustList_View.SaveCallEntryDetails.SaveCallEntryDetailsModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SaveDataMod extends SaveCallEntryDetailsModel {
    @SerializedName("data")
    public ArrayList<data> data = null;

    public static class data {

    }
}
