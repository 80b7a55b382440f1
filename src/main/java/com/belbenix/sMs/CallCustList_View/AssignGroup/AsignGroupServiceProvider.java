/*
 * Fetches employee groups through AssignGroupInterface, which APIServiceFactory.createService
 * builds, and reports to an APICallback. callGroup enqueues the request and returns immediately.
 * onResponse later routes the reply according to the status field in its body.
 */
package com.belbenix.sMs.CallCustList_View.AssignGroup;

import android.content.Context;

import com.belbenix.sMs.CallCustList_View.AssignEmployee.BasicAssignEmpModel;
import com.belbenix.sMs.api.APICallback;
import com.belbenix.sMs.api.APIServiceFactory;
import com.belbenix.sMs.api.ErrorUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AsignGroupServiceProvider {
    private final AssignGroupInterface assignGroupInterface;

    public AsignGroupServiceProvider(Context context){
        assignGroupInterface= APIServiceFactory.createService(AssignGroupInterface.class,context);
    }

    public void callGroup(String grpDetails, final APICallback apiCallback){
        // grpDetails is sent unchanged as the request body.
        Call<AssignGrpModel> callGrp = assignGroupInterface.getEmpGroup(grpDetails);
        String urlGrp = callGrp.request().url().toString();

        callGrp.enqueue(new Callback<AssignGrpModel>() {
            @Override
            public void onResponse(Call<AssignGrpModel> call, Response<AssignGrpModel> response) {

                // A status of 200 and a status of 400 both reach onSuccess, so the caller must
                // check getStatus on the AssignGrpModel.
                if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 200) {
                    apiCallback.onSuccess(response.body());
                } else if(response.isSuccessful() && response.body() != null && response.body().getStatus() == 400) {
                    apiCallback.onSuccess(response.body());
                }
                else {
                    // Failures use the employee error type: ErrorUtils.parseAssignEmployeeError returns a
                    // BasicAssignEmpModel, which is passed along with response.body(). That body
                    // is null for non-2xx replies.
                    BasicAssignEmpModel errorResponse = ErrorUtils.parseAssignEmployeeError(response);
                    apiCallback.onFailure(errorResponse,response.body());
                }
            }

            @Override
            public void onFailure(Call<AssignGrpModel> call, Throwable t) {
                apiCallback.onFailure(null, null);
            }
        });





    }
}
