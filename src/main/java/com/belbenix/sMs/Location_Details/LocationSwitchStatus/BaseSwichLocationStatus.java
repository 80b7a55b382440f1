package com.belbenix.sMs.Location_Details.LocationSwitchStatus;

import com.belbenix.sMs.api.BaseServiceResponseModel;

/**
 * The Status/Message envelope of the location switch replies.
 */
public class BaseSwichLocationStatus extends BaseServiceResponseModel {
}
