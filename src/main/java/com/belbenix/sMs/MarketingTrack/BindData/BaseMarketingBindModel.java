package com.belbenix.sMs.MarketingTrack.BindData;

import com.belbenix.sMs.api.BaseServiceResponseModel;

/**
 * The Status/Message envelope of the marketing track list reply.
 */
public class BaseMarketingBindModel extends BaseServiceResponseModel {
}
