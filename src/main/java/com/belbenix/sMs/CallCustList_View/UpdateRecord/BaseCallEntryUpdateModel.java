package com.belbenix.sMs.CallCustList_View.UpdateRecord;

import com.belbenix.sMs.api.BaseServiceResponseModel;

/**
 * The Status/Message envelope of the CallEntry/UpdateRecords reply.
 */
public class BaseCallEntryUpdateModel extends BaseServiceResponseModel {
}
