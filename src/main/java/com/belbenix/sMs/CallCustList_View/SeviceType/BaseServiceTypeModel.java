package com.belbenix.sMs.CallCustList_View.SeviceType;

import com.belbenix.sMs.api.BaseServiceResponseModel;

/**
 * The Status/Message envelope of the service type reply.
 */
public class BaseServiceTypeModel extends BaseServiceResponseModel {
}
