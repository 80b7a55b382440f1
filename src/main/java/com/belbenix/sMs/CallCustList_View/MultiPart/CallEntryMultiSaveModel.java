/*
 * Gson target for the CallEntry/InsertData reply. Its nested data type has no fields, so the
 * entries carry nothing beyond the status held in the base class.
 */
package com.belbenix.sMs.CallCustList_View.MultiPart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CallEntryMultiSaveModel extends BaseCallEntryMultiSaveModel {

    @SerializedName("data")
    @Expose
    public ArrayList<data> data = null;

    public static class data {

    }


}
