/*
 * Sends two fetch requests through Retrofit and routes each reply to an APICallback. The
 * constructor builds the FetchDataInterface service once, and each method enqueues its call
 * asynchronously and returns at once. A reply goes to onSuccess only when HTTP succeeded, the body
 * is non-null and its own status is 200 or 400. Every other outcome goes to onFailure.
 */
package com.belbenix.sMs.CallCustList_View.FetchData;

import android.content.Context;

import com.belbenix.LeadEntryFetch.LeadEntryFetchModelClass;
import com.belbenix.sMs.api.APICallback;
import com.belbenix.sMs.api.APIServiceFactory;
import com.belbenix.sMs.api.ErrorUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FetchDataServiceProvider {

        /**
         * Shared by both methods; created once in the constructor and never replaced.
         */
        private final FetchDataInterface fetchDataInterface;

        public FetchDataServiceProvider(Context context) {
            fetchDataInterface = APIServiceFactory.createService(FetchDataInterface.class, context);
        }

        public void callLogin(String cidd,final APICallback apiCallback){

            Call<SignedCallEntryFetchModel> call = fetchDataInterface.fetchData(cidd);


            String baseUrl = call.request().url().toString();


            call.enqueue(new Callback<SignedCallEntryFetchModel>() {
                @Override
                public void onResponse(Call<SignedCallEntryFetchModel> call, Response<SignedCallEntryFetchModel> response) {
                    // getStatus reads a status inside the parsed body, separate from the HTTP code
                    // that isSuccessful checks.
                    if (response.isSuccessful() && response.body()!=null && response.body().getStatus() == 200) {
                        apiCallback.onSuccess(response.body());
                    }
                    // status 400 is also passed on as a success
                    else if (response.isSuccessful() && response.body()!=null && response.body().getStatus() == 400) {

                        apiCallback.onSuccess(response.body());
                    } else {
                        // Reached for HTTP errors and for successful replies whose body is null or
                        // carries another status. In the latter case Retrofit's errorBody is null.
                        BaseCallEntryFetchModel errorModel = ErrorUtils.parseFetchDataError(response);
                        apiCallback.onFailure(errorModel, response.errorBody());
                    }


                }

                @Override
                public void onFailure(Call<SignedCallEntryFetchModel> call, Throwable t) {
                    // A network or conversion failure passes null for both arguments, so onFailure
                    // implementations must tolerate a null model and a null body.
                    apiCallback.onFailure(null, null);
                    System.out.println("errrorrrrrrr");
                }
            });
        }






    public void fetchLeadData(String leadDataa,final APICallback apiCallback){

        Call<LeadEntryFetchModelClass> call = fetchDataInterface.fetchLeadData(leadDataa);


        String baseUrl = call.request().url().toString();


        call.enqueue(new Callback<LeadEntryFetchModelClass>() {
            @Override
            public void onResponse(Call<LeadEntryFetchModelClass> call, Response<LeadEntryFetchModelClass> response) {
                if (response.isSuccessful() && response.body()!=null && response.body().getStatus() == 200) {
                    apiCallback.onSuccess(response.body());
                }
                // status 400 is also passed on as a success
                else if (response.isSuccessful() && response.body()!=null && response.body().getStatus() == 400) {

                    apiCallback.onSuccess(response.body());
                } else {
                    // Lead replies use the same error parsing as callLogin, producing a
                    // BaseCallEntryFetchModel.
                    BaseCallEntryFetchModel errorModel = ErrorUtils.parseFetchDataError(response);
                    apiCallback.onFailure(errorModel, response.errorBody());
                }


            }

            @Override
            public void onFailure(Call<LeadEntryFetchModelClass> call, Throwable t) {
                apiCallback.onFailure(null, null);
                System.out.println("errrorrrrrrr");
            }
        });
    }

    }
