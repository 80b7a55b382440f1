package com.belbenix.sMs.AntivirusDetails_View.Fetch_Data;

import com.belbenix.sMs.api.BaseServiceResponseModel;

/**
 * The Status/Message envelope of the antivirus fetch reply.
 */
public class BaseAntivirusFetchData extends BaseServiceResponseModel {
}
