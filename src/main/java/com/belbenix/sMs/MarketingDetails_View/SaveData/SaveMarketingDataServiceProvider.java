package com.belbenix.sMs.MarketingDetails_View.SaveData;

import android.content.Context;

import com.belbenix.sMs.LeadEntry.LeadEntryInsert.SaveLeadEntryDataModelClass;
import com.belbenix.sMs.api.APICallback;
import com.belbenix.sMs.api.APIServiceFactory;
import com.belbenix.sMs.api.BaseServiceResponseModel;
import com.belbenix.sMs.api.ErrorUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Saves marketing entries and leads and reports the reply through an APICallback.
 */
public class SaveMarketingDataServiceProvider {
    private final SaveMarketingDataInterface saveMarketingDataInterface;

    public SaveMarketingDataServiceProvider(Context context) {
        saveMarketingDataInterface = APIServiceFactory.createService(SaveMarketingDataInterface.class, context);
    }

    /**
     * Saves a marketing entry (Marketing/InsertData); markData is the prebuilt JSON body.
     */
    public void saveMarketingBody(String markData, final APICallback apiCallback) {
        Call<SaveMarketingDataModel> call = saveMarketingDataInterface.SaveMarkData(markData);
        call.enqueue(new Callback<SaveMarketingDataModel>() {
            @Override
            public void onResponse(Call<SaveMarketingDataModel> call, Response<SaveMarketingDataModel> response) {
                // Body status 200 and 400 both go to onSuccess; the caller reads getStatus.
                if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 200) {
                    apiCallback.onSuccess(response.body());
                } else if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 400) {
                    apiCallback.onSuccess(response.body());
                } else {
                    BaseServiceResponseModel errorResponse = ErrorUtils.parseError(response);
                    apiCallback.onFailure(errorResponse, response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<SaveMarketingDataModel> call, Throwable t) {
                // A transport failure passes null for both arguments.
                apiCallback.onFailure(null, null);
            }
        });
    }

    /**
     * Saves a lead with its item rows (LeadsEntry/InsertData); leadData is the prebuilt JSON body.
     */
    public void callLeadEntry(String leadData, final APICallback apiCallback) {
        Call<SaveLeadEntryDataModelClass> call = saveMarketingDataInterface.saveLeadInfo(leadData);
        call.enqueue(new Callback<SaveLeadEntryDataModelClass>() {
            @Override
            public void onResponse(Call<SaveLeadEntryDataModelClass> call, Response<SaveLeadEntryDataModelClass> response) {
                // Body status 200 and 400 both go to onSuccess; the caller reads getStatus.
                if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 200) {
                    apiCallback.onSuccess(response.body());
                } else if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 400) {
                    apiCallback.onSuccess(response.body());
                } else {
                    BaseServiceResponseModel errorResponse = ErrorUtils.parseError(response);
                    apiCallback.onFailure(errorResponse, response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<SaveLeadEntryDataModelClass> call, Throwable t) {
                // A transport failure passes null for both arguments.
                apiCallback.onFailure(null, null);
            }
        });
    }
}
