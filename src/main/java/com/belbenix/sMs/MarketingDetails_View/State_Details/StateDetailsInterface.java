/*
 * Retrofit GET of Marketing/FillState, with no parameters, returning BaseStateDetailsModel.
 */
package com.belbenix.sMs.MarketingDetails_View.State_Details;

import retrofit2.Call;
import retrofit2.http.GET;

public interface StateDetailsInterface {

    @GET("Marketing/FillState")
    Call<BaseStateDetailsModel> getState();
}
