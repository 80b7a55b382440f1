package com.belbenix.sMs.MarketingDetails_View.State_Details;

import com.belbenix.sMs.api.BaseServiceResponseModel;

/**
 * The Status/Message envelope of the state list reply.
 */
public class BaseStateDetailsModel extends BaseServiceResponseModel {
}
