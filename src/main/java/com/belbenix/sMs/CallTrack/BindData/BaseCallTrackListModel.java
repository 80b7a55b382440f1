package com.belbenix.sMs.CallTrack.BindData;

import com.belbenix.sMs.api.BaseServiceResponseModel;

/**
 * The Status/Message envelope of the call track list reply.
 */
public class BaseCallTrackListModel extends BaseServiceResponseModel {
}
