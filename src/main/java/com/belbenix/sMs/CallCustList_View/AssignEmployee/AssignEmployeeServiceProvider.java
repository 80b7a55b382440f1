/*
 * Requests the employee list through AssignEmployeeInterface, which
 * APIServiceFactory.createService builds, and reports the result to the caller's APICallback.
 * callLogin enqueues the call and returns at once. The result arrives later in onResponse.
 */
package com.belbenix.sMs.CallCustList_View.AssignEmployee;

import android.content.Context;

import com.belbenix.sMs.api.APICallback;
import com.belbenix.sMs.api.APIServiceFactory;
import com.belbenix.sMs.api.ErrorUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AssignEmployeeServiceProvider {


    private final AssignEmployeeInterface assignEmployeeInterface;

    public AssignEmployeeServiceProvider(Context context) {
        assignEmployeeInterface = APIServiceFactory.createService(AssignEmployeeInterface.class, context);
    }

    public void callLogin(String getemployeeData, final APICallback apiCallback) {
        Call<AssignEmpModel> call = assignEmployeeInterface.getEmployee(getemployeeData);
        String url = call.request().url().toString();

        call.enqueue(new Callback<AssignEmpModel>() {
            @Override
            public void onResponse(Call<AssignEmpModel> call, Response<AssignEmpModel> response) {

                // A body status of 200 and a body status of 400 both count as success here, so the
                // caller tells them apart with getStatus.
                if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 200) {
                    apiCallback.onSuccess(response.body());
                } else if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 400) {
                    apiCallback.onSuccess(response.body());
                } else {
                    // HTTP errors, a null body or any other status land here.
                    // ErrorUtils.parseAssignEmployeeError builds the error model, and response.body() is
                    // passed beside it; it is null for non-2xx replies.
                    BasicAssignEmpModel errorResponse = ErrorUtils.parseAssignEmployeeError(response);
                    apiCallback.onFailure(errorResponse, response.body());
                }
            }

            @Override
            public void onFailure(Call<AssignEmpModel> call, Throwable t) {
                apiCallback.onFailure(null, null);
            }
        });


    }
}
