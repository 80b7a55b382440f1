package com.belbenix.sMs.CallCustList_View.BindPmData;

import com.belbenix.sMs.api.BaseServiceResponseModel;

/**
 * The Status/Message envelope of the PM data reply.
 */
public class BaseBindPmDataModel extends BaseServiceResponseModel {
}
