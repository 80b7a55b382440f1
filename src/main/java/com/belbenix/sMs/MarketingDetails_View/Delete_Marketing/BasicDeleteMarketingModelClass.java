package com.belbenix.sMs.MarketingDetails_View.Delete_Marketing;

import com.belbenix.sMs.api.BaseServiceResponseModel;

/**
 * The Status/Message envelope of the marketing delete reply.
 */
public class BasicDeleteMarketingModelClass extends BaseServiceResponseModel {
}
