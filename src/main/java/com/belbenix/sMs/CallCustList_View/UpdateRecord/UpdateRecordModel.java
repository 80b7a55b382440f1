/*
 * Response model extending BasicUpdateDataModel with a data list whose element type has no fields.
 */
package com.belbenix.sMs.CallCustList_View.UpdateRecord;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UpdateRecordModel extends BasicUpdateDataModel {
    @SerializedName("data")
    public ArrayList<Data> data = null;

    public static class Data {

    }
}
