package com.belbenix.sMs.CallTrack.BindData;

import com.belbenix.sMs.api.BaseServiceResponseModel;

/**
 * The Status/Message envelope of the bind data replies.
 */
public class BaseBindDataModel extends BaseServiceResponseModel {
}
