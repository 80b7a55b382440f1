/*
 * Declares four JSON POST endpoints, for bank lookup, call-entry update, call-entry delete and
 * lead-grid delete, each taking a caller-built String as the whole request body and parsing the
 * reply into its own model.
 */
package com.belbenix.sMs.CallCustList_View.UpdateRecord;

import com.belbenix.sMs.CallCustList_View.BankData.BankDataModel;
import com.belbenix.sMs.CallCustList_View.DeleteData.DeleteRecordModel;
import com.belbenix.sMs.LeadEntry.LeadEntryDelete.LeadEntryDeleteModelClass;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface UpdateRecordInterface {
    /**
     * The string must already be serialized JSON, since it is sent as the entire payload.
     */
    @Headers("Content-Type: application/json")
    @POST("CallEntry/FillBank")
    Call<BankDataModel> BankDetails(@Body String BankDetails);

    @Headers("Content-Type: application/json")
    @POST("CallEntry/UpdateRecords")
    Call<CallEntryUpdateModel> updateData(@Body String updateRecordDetails);

    @Headers("Content-Type: application/json")
    @POST("CallEntry/DeleteRecord")
    Call<DeleteRecordModel> deleteData(@Body String DeleteRecordDetails);

    @Headers("Content-Type: application/json")
    @POST("LeadsEntry/DeleteGrid")
    Call<LeadEntryDeleteModelClass> deleteLeadData(@Body String DeleteLeadRecordDetails);
}
