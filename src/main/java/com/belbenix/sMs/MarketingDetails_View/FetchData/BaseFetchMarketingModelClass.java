package com.belbenix.sMs.MarketingDetails_View.FetchData;

import com.belbenix.sMs.api.BaseServiceResponseModel;

/**
 * The Status/Message envelope of the marketing and lead replies.
 */
public class BaseFetchMarketingModelClass extends BaseServiceResponseModel {
}
