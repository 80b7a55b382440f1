/*
 * Retrofit service with one form-encoded POST to CallEntry/FillItemName: it sends Services,
 * CompanyId, PageName and CompanyName as string fields and returns a Call whose body Gson maps to
 * IssueDetailsAntivirusModelClass.
 */
package com.belbenix.sMs.AntivirusDetails_View.IssueDetailsAntivirus;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IssueDetailAntivirusInterface {
    @FormUrlEncoded
    @POST("CallEntry/FillItemName")
    Call<IssueDetailsAntivirusModelClass>getIssueDetails(@Field("Services") String Services,
                                                      @Field("CompanyId") String CompanyId,
                                                      @Field("PageName") String PageName,
                                                      @Field("CompanyName") String CompanyName);

}
