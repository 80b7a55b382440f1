package com.belbenix.sMs.CallTrack.BindData;

import com.belbenix.sMs.api.BaseServiceResponseModel;

/**
 * The Status/Message envelope of the bind data replies, read when such a call fails.
 */
public class BaseCallRecordListModel extends BaseServiceResponseModel {
}
