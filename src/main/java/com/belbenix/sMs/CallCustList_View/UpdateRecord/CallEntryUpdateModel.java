/*
 * Response model for CallEntry/UpdateRecords, adding a data list, null until Gson fills it, whose
 * elements carry no fields.
 */
package com.belbenix.sMs.CallCustList_View.UpdateRecord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CallEntryUpdateModel extends BaseCallEntryUpdateModel {
    @SerializedName("data")
    @Expose
    public ArrayList<data> data = null;

    public static class data {

    }
}
