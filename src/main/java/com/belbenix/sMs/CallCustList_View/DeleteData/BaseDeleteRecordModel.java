package com.belbenix.sMs.CallCustList_View.DeleteData;

import com.belbenix.sMs.api.BaseServiceResponseModel;

/**
 * The Status/Message envelope of the delete replies.
 */
public class BaseDeleteRecordModel extends BaseServiceResponseModel {
}
