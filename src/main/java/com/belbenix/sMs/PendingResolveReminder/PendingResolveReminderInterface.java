/*
 * Declares a Retrofit call that posts a reminder filter as form fields and returns the parsed
 * reminder model.
 */
package com.belbenix.sMs.PendingResolveReminder;

import com.belbenix.sMs.utils.Constant;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PendingResolveReminderInterface {
    String BASE_URL = Constant.SERVER_URL;

    /**
     * All eight filter values are sent as plain strings, so any date format or id format is up to
     * the caller.
     */
    @FormUrlEncoded
    @POST("Reminder/BindData")
    Call<PendingResolveRemindeModel> getReminderCalls(@Field("FromDate") String from_date
            , @Field("ToDate") String to_date
            , @Field("GroupId")String group_id
            , @Field("EditionId")String edition_id
            , @Field("BranchId")String branch_id
            , @Field("CompanyId")String company_id
            , @Field("CompanyName")String company_name
            , @Field("CreatedUser")String  created_user
            );


}
