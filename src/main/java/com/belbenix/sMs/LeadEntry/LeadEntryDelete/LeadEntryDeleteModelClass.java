/*
 * Extends the delete-record base model; Gson parses the response's data array into entries that
 * declare no fields, so each entry stays empty.
 */
package com.belbenix.sMs.LeadEntry.LeadEntryDelete;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belbenix.sMs.CallCustList_View.DeleteData.BaseDeleteRecordModel;

import java.util.ArrayList;

public class LeadEntryDeleteModelClass extends BaseDeleteRecordModel {

    @SerializedName("data")
    @Expose
    public ArrayList<data> data = null;

    public static class data {

    }
}
