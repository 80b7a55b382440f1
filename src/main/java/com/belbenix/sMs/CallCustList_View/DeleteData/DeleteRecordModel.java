/*
 * Gson model whose "data" list holds instances of an empty nested class, so no entry values are
 * kept.
 */
package com.belbenix.sMs.CallCustList_View.DeleteData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DeleteRecordModel extends BaseDeleteRecordModel {
    @SerializedName("data")
    @Expose
    public ArrayList<data> data = null;
    public static class data {

    }
}
