package com.belbenix.sMs.CallCustList_View.MultiPart;

import com.belbenix.sMs.api.BaseServiceResponseModel;

/**
 * The Status/Message envelope of the multipart call entry save reply.
 */
public class BaseCallEntryMultiSaveModel extends BaseServiceResponseModel {
}
