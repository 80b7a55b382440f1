package com.belbenix.sMs.MarketingDetails_View.Fetch_CustomerDetails;

import com.belbenix.sMs.api.BaseServiceResponseModel;

/**
 * The Status/Message envelope of the customer details reply.
 */
public class BaseCustomerDetailsModel extends BaseServiceResponseModel {
}
