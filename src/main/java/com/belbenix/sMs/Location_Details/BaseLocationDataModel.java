package com.belbenix.sMs.Location_Details;

import com.belbenix.sMs.api.BaseServiceResponseModel;

/**
 * The Status/Message envelope of the location upload reply.
 */
public class BaseLocationDataModel extends BaseServiceResponseModel {
}
