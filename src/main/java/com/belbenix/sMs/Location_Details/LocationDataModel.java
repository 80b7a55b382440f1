/*
 * Gson response model that adds a "data" list of field-less Data entries to BaseLocationDataModel.
 */
package com.belbenix.sMs.Location_Details;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LocationDataModel extends BaseLocationDataModel{

    @SerializedName("data")
    public ArrayList<Data> data = null;

    public static class Data {

    }

}
