/*
 * Gson maps the response's data array onto entries with no fields, so each entry keeps nothing
 * from the JSON.
 */
package com.belbenix.sMs.Forgot_Password;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ForgotPasswordModel extends BaseForgotPasswordModel {

    @SerializedName("data")
    public ArrayList<data> data = null;

    public static class data {

    }
}
