package com.belbenix.sMs.CallCustList_View.FetchData;

import com.belbenix.sMs.api.BaseServiceResponseModel;

/**
 * The Status/Message envelope of the call record fetch reply.
 */
public class BaseFetchDataModel extends BaseServiceResponseModel {
}
