/*
 * Gson target for the CallEntry/UpdateRecords reply. Its data field has no @Expose, so a Gson that
 * requires that annotation leaves data null.
 */
package com.belbenix.sMs.CallCustList_View.MultiPart;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CallEntryMultiUpdateModel extends BaseCallEntryMultiUpdateModel {

    @SerializedName("data")
    public ArrayList<data> data = null;

    public static class data {

    }
}
