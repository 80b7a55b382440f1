package com.belbenix.sMs.CallCustList_View.BankData;

import com.belbenix.sMs.api.BaseServiceResponseModel;

/**
 * The Status/Message envelope of the bank list reply.
 */
public class BaseBankDataModel extends BaseServiceResponseModel {
}
