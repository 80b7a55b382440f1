package com.belbenix.sMs.MarketingDetails_View.Fetch_CustomerDetails;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;

/**
 * Retrofit endpoint that looks up customer details by name and company id.
 */
public interface FetchCustDetailsService
{
    @FormUrlEncoded
    @GET("Marketing/FetchCustDetails")
    Call<BaseCustomerDetailsMModel> fetchCustomer(@Field("CustName") String CustName, @Field("CompanyId")  String CompanyId);

}
