/*
 * Declares two Retrofit form POSTs, one deleting a marketing record by SrNo and one deleting a
 * lead by Lid, each parsed into its own result type.
 */
package com.belbenix.sMs.MarketingDetails_View.Delete_Marketing;

import com.belbenix.sMs.LeadEntry.LeadEntryDelete.LeadEntryDeleteModelClass;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DeleteMarketingInterface {

    @FormUrlEncoded
    @POST("Marketing/DeleteRecord")
    Call<DeleteMarketingModelClass> deleteMarketingData(
            @Field("SrNo") String SrNo,
            @Field("FinaYrId") String FinaYrId,
            @Field("BranchId") String BranchId,
            @Field("CompanyId") String CompanyId,
            @Field("CompanyName") String CompanyName
    );


    /**
     * Field order differs from deleteMarketingData, with FinaYrId after CompanyId; arguments are
     * positional Strings, so a swapped pair still compiles but sends wrong values.
     */
    @FormUrlEncoded
    @POST("LeadsEntry/DeleteRecord")
    Call<LeadEntryDeleteModelClass> deleteLeadData(
            @Field("Lid") String Lid,
            @Field("BranchId") String BranchId,
            @Field("CompanyId") String CompanyId,
            @Field("FinaYrId") String FinaYrId,
            @Field("CreatedUser") String CreatedUser,
            @Field("CompanyName") String CompanyName
    );
}
