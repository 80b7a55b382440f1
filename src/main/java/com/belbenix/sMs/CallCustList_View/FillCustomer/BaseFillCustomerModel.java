package com.belbenix.sMs.CallCustList_View.FillCustomer;

import com.belbenix.sMs.api.BaseServiceResponseModel;

/**
 * The Status/Message envelope of the FillCustomer reply, read when that call fails.
 */
public class BaseFillCustomerModel extends BaseServiceResponseModel {
}
