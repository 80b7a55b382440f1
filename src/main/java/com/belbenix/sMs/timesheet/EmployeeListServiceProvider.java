package com.belbenix.sMs.timesheet;

import android.content.Context;

import com.belbenix.sMs.api.APICallback;
import com.belbenix.sMs.api.APIServiceFactory;
import com.belbenix.sMs.api.BaseServiceResponseModel;
import com.belbenix.sMs.api.ErrorUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs the time sheet operations (TimeSheet/AllOprtns) and reports the reply through an APICallback.
 */
public class EmployeeListServiceProvider {
    private final IntefaceEmployeeListTimeSheet intefaceEmployeeListTimeSheet;

    public EmployeeListServiceProvider(Context context) {
        intefaceEmployeeListTimeSheet = APIServiceFactory.createService(IntefaceEmployeeListTimeSheet.class, context);
    }

    /**
     * body is the prebuilt JSON whose editflag picks fetch, load, save, update or delete.
     */
    public void callAllOperation(String body, final APICallback apiCallback) {
        Call<ModelFetchRecords> call = intefaceEmployeeListTimeSheet.callAllOpr(body);
        call.enqueue(new Callback<ModelFetchRecords>() {
            @Override
            public void onResponse(Call<ModelFetchRecords> call, Response<ModelFetchRecords> response) {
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
            public void onFailure(Call<ModelFetchRecords> call, Throwable t) {
                // A transport failure passes null for both arguments.
                apiCallback.onFailure(null, null);
            }
        });
    }
}
