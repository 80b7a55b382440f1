/*
 * Turns a failed Retrofit reply into a typed model by parsing its error body with Gson. Every
 * public method hands off to one generic helper and changes only the target class. All of them
 * therefore follow the same rule: any read or parse problem yields null rather than an exception.
 */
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

    /**
     * Generic over the target class M and ignores the Response's own body type, so any reply can
     * be parsed as any model.
     */
    private static <M> M parse(Response<?> response, Class<M> type) {
        ResponseBody errorBody = response.errorBody();
        // Retrofit sets errorBody only for non-2xx replies, so a successful reply always returns
        // null here.
        if (errorBody == null) {
            return null;
        }
        try {
            // Makes a new Gson with default settings on each call. charStream consumes the body,
            // so it cannot be read a second time, and Gson returns null for an empty body.
            return new Gson().fromJson(errorBody.charStream(), type);
        } catch (Exception e) {
            // Malformed JSON, or JSON of the wrong shape such as an array where an object is
            // expected, ends here as null.
            return null;
        }
    }

    /**
     * Used when only Status and Message are needed, as UpdateMarketingServiceProvider does.
     */
    public static BaseServiceResponseModel parseError(Response<?> response) {
        return parse(response, BaseServiceResponseModel.class);
    }

    public static CustLisModel parseCustomerListError(Response<?> response) {
        return parse(response, CustLisModel.class);
    }

    public static BaseItemListModel parseItemListError(Response<?> response) {
        return parse(response, BaseItemListModel.class);
    }

    public static SaveCallEntryDetailsModel parseSaveCallEntryDetailsError(Response<?> response) {
        return parse(response, SaveCallEntryDetailsModel.class);
    }

    /**
     * StateDetailsModel adds no fields to the envelope, so this reads the same Status and Message
     * as parseError.
     */
    public static StateDetailsModel parseStateDetailsError(Response<?> response) {
        return parse(response, StateDetailsModel.class);
    }

    public static BaseCallRecordListModel parseBindDataError(Response<?> response) {
        return parse(response, BaseCallRecordListModel.class);
    }

    public static BaseCallEntryFetchModel parseFetchDataError(Response<?> response) {
        return parse(response, BaseCallEntryFetchModel.class);
    }

    public static BaseFillCustomerModel parseFillCustomerError(Response<?> response) {
        return parse(response, BaseFillCustomerModel.class);
    }

    public static BaseSaveCallEntryModel parseSaveCallEntryError(Response<?> response) {
        return parse(response, BaseSaveCallEntryModel.class);
    }

    public static BasicAssignEmpModel parseAssignEmployeeError(Response<?> response) {
        return parse(response, BasicAssignEmpModel.class);
    }

    public static BaseBindAmcDataModel parseBindAmcDataError(Response<?> response) {
        return parse(response, BaseBindAmcDataModel.class);
    }

    public static BaseBindPmDataModel parseBindPmDataError(Response<?> response) {
        return parse(response, BaseBindPmDataModel.class);
    }
}
