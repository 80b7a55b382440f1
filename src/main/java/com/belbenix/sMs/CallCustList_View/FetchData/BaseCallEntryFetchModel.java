package com.belbenix.sMs.CallCustList_View.FetchData;

import com.belbenix.sMs.api.BaseServiceResponseModel;

/**
 * The Status/Message envelope of the fetch replies, read when a fetch fails.
 */
public class BaseCallEntryFetchModel extends BaseServiceResponseModel {
}
