/*
 * Posts a call-entry string to the insert endpoint and reports the result through an APICallback.
 * A 2xx reply with a non-null body whose status is 200 or 400 goes to onSuccess. Any other reply,
 * or a network failure, goes to onFailure.
 */
package com.belbenix.sMs.CallCustList_View.SaveCallEntryDetails;

import android.content.Context;

import com.belbenix.sMs.api.APICallback;
import com.belbenix.sMs.api.APIServiceFactory;
import com.belbenix.sMs.api.ErrorUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SaveCallEntryDetailsServiceProvider {

    private final SaveCallEntryDetailsInterface saveCallEntryDetailsInterface;

    public SaveCallEntryDetailsServiceProvider(Context context) {
        saveCallEntryDetailsInterface = APIServiceFactory.createService(SaveCallEntryDetailsInterface.class, context);
    }

    /**
     * cEntryInsertData is passed straight to insert as the request body. The method returns before
     * the reply, which arrives later on apiCallback.
     */
    public void callLogin(String cEntryInsertData,
                          final APICallback apiCallback) {
        Call<SaveCallEntryDetailsModel> call = saveCallEntryDetailsInterface.insert(cEntryInsertData);

        call.request().url().toString();
        call.enqueue(new Callback<SaveCallEntryDetailsModel>() {
            @Override
            public void onResponse(Call<SaveCallEntryDetailsModel> call, Response<SaveCallEntryDetailsModel> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 200) {
                    apiCallback.onSuccess(response.body());
                } else if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 400) {
                    apiCallback.onSuccess(response.body());
                }else{
                    // A non-2xx reply, an empty body or any other status is parsed by
                    // ErrorUtils.parseSaveCallEntryError.
                    BaseSaveCallEntryModel errorModel = ErrorUtils.parseSaveCallEntryError(response);
                    apiCallback.onFailure(errorModel,response.errorBody());
                }
            }

          // On a network or conversion failure the caller receives two nulls, and the cause shows
          // only as a console print without the Throwable.
          @Override
            public void onFailure(Call<SaveCallEntryDetailsModel> call,Throwable t) {
                apiCallback.onFailure(null,null);
                System.out.println("errrorrrrrrr");
            }
        });
    }
}
