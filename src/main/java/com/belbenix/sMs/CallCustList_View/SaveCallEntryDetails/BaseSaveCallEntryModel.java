package com.belbenix.sMs.CallCustList_View.SaveCallEntryDetails;

import com.belbenix.sMs.api.BaseServiceResponseModel;

/**
 * The Status/Message envelope of the call entry save reply.
 */
public class BaseSaveCallEntryModel extends BaseServiceResponseModel {
}
