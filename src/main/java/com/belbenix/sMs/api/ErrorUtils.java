package com.belbenix.sMs.api;

import com.belbenix.sMs.CallCustList_View.AssignEmployee.BasicAssignEmpModel;
import com.belbenix.sMs.CallCustList_View.BindAMCData.BaseBindAmcDataModel;
import com.belbenix.sMs.CallCustList_View.BindPmData.BaseBindPmDataModel;
import com.belbenix.sMs.CallCustList_View.CustLisModel;
import com.belbenix.sMs.CallCustList_View.FetchData.BaseCallEntryFetchModel;
import com.belbenix.sMs.CallCustList_View.FillCustomer.BaseFillCustomerModel;
import com.belbenix.sMs.CallCustList_View.ItemList.BaseItemListModel;
import com.belbenix.sMs.CallCustList_View.SaveCallEntryDetails.BaseSaveCallEntryModel;
import com.belbenix.sMs.CallCustList_View.SaveCallEntryDetails.SaveCallEntryDetailsModel;
import com.belbenix.sMs.CallTrack.BindData.BaseCallRecordListModel;
import com.belbenix.sMs.MarketingDetails_View.State_Details.StateDetailsModel;
import com.google.gson.Gson;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Reads a failed reply's error body into the model each provider names. A reply without an error
 * body (an HTTP 200 whose Status is neither 200 nor 400, or an empty body) gives null.
 */
public class ErrorUtils {

    private static <M> M parse(Response<?> response, Class<M> type) {
        ResponseBody errorBody = response.errorBody();
        if (errorBody == null) {
            return null;
        }
        try {
            return new Gson().fromJson(errorBody.charStream(), type);
        } catch (Exception e) {
            return null;
        }
    }

    public static BaseServiceResponseModel parseError(Response<?> response) {
        return parse(response, BaseServiceResponseModel.class);
    }

    public static CustLisModel parseError1(Response<?> response) {
        return parse(response, CustLisModel.class);
    }

    public static BaseItemListModel parseError2(Response<?> response) {
        return parse(response, BaseItemListModel.class);
    }

    public static SaveCallEntryDetailsModel parseError3(Response<?> response) {
        return parse(response, SaveCallEntryDetailsModel.class);
    }

    public static StateDetailsModel parseError5(Response<?> response) {
        return parse(response, StateDetailsModel.class);
    }

    public static BaseCallRecordListModel parseError6(Response<?> response) {
        return parse(response, BaseCallRecordListModel.class);
    }

    public static BaseCallEntryFetchModel parseError7(Response<?> response) {
        return parse(response, BaseCallEntryFetchModel.class);
    }

    public static BaseFillCustomerModel parseError8(Response<?> response) {
        return parse(response, BaseFillCustomerModel.class);
    }

    public static BaseSaveCallEntryModel parseError9(Response<?> response) {
        return parse(response, BaseSaveCallEntryModel.class);
    }

    public static BasicAssignEmpModel parseError11(Response<?> response) {
        return parse(response, BasicAssignEmpModel.class);
    }

    public static BaseBindAmcDataModel parseError12(Response<?> response) {
        return parse(response, BaseBindAmcDataModel.class);
    }

    public static BaseBindPmDataModel parseError13(Response<?> response) {
        return parse(response, BaseBindPmDataModel.class);
    }
}
