package com.belbenix.sMs.CallCustList_View.BindAMCData;

import com.belbenix.sMs.api.BaseServiceResponseModel;

/**
 * The Status/Message envelope of the AMC data reply, read when that call fails.
 */
public class BaseBindAmcDataModel extends BaseServiceResponseModel {
}
