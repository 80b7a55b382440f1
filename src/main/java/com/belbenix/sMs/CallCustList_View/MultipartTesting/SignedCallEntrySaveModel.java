/*
 * Gson model for the signed save reply: the base fields plus a "data" list whose entries declare
 * no fields.
 */
package com.belbenix.sMs.CallCustList_View.MultipartTesting;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SignedCallEntrySaveModel extends BaseSignedCallEntrySaveModel{

    @SerializedName("data")
    public ArrayList<data> data = null;


    public static class data {

    }
}
