/*
 * Reply model for the signed call update, adding a "data" list that stays null when the reply
 * lacks that key and whose elements carry no fields.
 */
package com.belbenix.sMs.CallCustList_View.MultipartTesting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SignedCallEntryUpdateModel extends BaseSignedCallEntryUpdateModel {


        @Expose
        @SerializedName("data")
        public ArrayList<data> data = null;


        public static class data {


        }

}
