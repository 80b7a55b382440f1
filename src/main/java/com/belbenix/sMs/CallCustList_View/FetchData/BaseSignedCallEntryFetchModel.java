package com.belbenix.sMs.CallCustList_View.FetchData;

import com.belbenix.sMs.api.BaseServiceResponseModel;

/**
 * The Status/Message envelope of the CallEntry/FetchRecords reply.
 */
public class BaseSignedCallEntryFetchModel extends BaseServiceResponseModel {
}
