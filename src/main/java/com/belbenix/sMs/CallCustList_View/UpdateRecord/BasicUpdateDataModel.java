package com.belbenix.sMs.CallCustList_View.UpdateRecord;

import com.belbenix.sMs.api.BaseServiceResponseModel;

/**
 * The Status/Message envelope of the record update reply.
 */
public class BasicUpdateDataModel extends BaseServiceResponseModel {
}
