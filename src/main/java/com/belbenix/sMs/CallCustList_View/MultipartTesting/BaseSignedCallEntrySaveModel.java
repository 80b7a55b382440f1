package com.belbenix.sMs.CallCustList_View.MultipartTesting;

import com.belbenix.sMs.api.BaseServiceResponseModel;

/**
 * The Status/Message envelope of the multipart save reply.
 */
public class BaseSignedCallEntrySaveModel extends BaseServiceResponseModel {
}
