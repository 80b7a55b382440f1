package com.belbenix.sMs.CallCustList_View.ItemList;

import com.belbenix.sMs.api.BaseServiceResponseModel;

/**
 * The Status/Message envelope of the item list reply.
 */
public class BaseItemListModel extends BaseServiceResponseModel {
}
