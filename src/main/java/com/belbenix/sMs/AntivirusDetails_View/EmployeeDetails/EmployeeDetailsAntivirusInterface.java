/*
 * Declares a Retrofit call that form-encodes branch, company, page and group values into a POST to
 * CallEntry/FillEmployee, resolved against the client's base URL, and maps the reply to
 * EmployeedetailAntivirusModelClass. Retrofit leaves out any field passed as null.
 */
package com.belbenix.sMs.AntivirusDetails_View.EmployeeDetails;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface EmployeeDetailsAntivirusInterface {

    @FormUrlEncoded
    @POST("CallEntry/FillEmployee")
    Call<EmployeedetailAntivirusModelClass> getEmployeeDetails(@Field("BranchId") String branchid,
                                                           @Field("CompanyId") String comapnyid,
                                                           @Field("CompanyName") String comapnyname,
                                                           @Field("PageName") String pagename,
                                                           @Field("GroupId") String groupid);
}
