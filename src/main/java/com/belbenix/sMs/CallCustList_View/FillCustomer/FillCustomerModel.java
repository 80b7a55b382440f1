package com.belbenix.sMs.CallCustList_View.FillCustomer;

/**
 * Reply of the form-encoded CallEntry/FillCustomer call; its provider reads only the Status.
 */
public class FillCustomerModel extends BaseFillCustomerModel {
}
