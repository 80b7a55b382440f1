package com.belbenix.sMs.CallCustList_View;

/**
 * The customer list reply as ErrorUtils.parseCustomerListError reads it from a failed call's error body.
 */
public class CustLisModel extends BaseCustLisModel {
}
