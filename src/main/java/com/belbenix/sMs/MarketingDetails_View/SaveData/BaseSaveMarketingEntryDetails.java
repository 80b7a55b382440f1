package com.belbenix.sMs.MarketingDetails_View.SaveData;

import com.belbenix.sMs.api.BaseServiceResponseModel;

/**
 * The Status/Message envelope of the marketing and lead save replies.
 */
public class BaseSaveMarketingEntryDetails extends BaseServiceResponseModel {
}
