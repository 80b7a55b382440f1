/*
 * Retrofit endpoint that sends a GET to Marketing/FetchCustDetails with CustName and CompanyId as
 * query parameters and returns BaseCustomerDetailsModel.
 */
package com.belbenix.sMs.MarketingDetails_View.Fetch_CustomerDetails;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FetchCustDetailsService
{
    @GET("Marketing/FetchCustDetails")
    Call<BaseCustomerDetailsModel> fetchCustomer(@Query("CustName") String CustName, @Query("CompanyId")  String CompanyId);

}
