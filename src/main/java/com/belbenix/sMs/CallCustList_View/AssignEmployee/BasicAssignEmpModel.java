package com.belbenix.sMs.CallCustList_View.AssignEmployee;

import com.belbenix.sMs.api.BaseServiceResponseModel;

/**
 * The Status/Message envelope of the employee and group list replies.
 */
public class BasicAssignEmpModel extends BaseServiceResponseModel {
}
