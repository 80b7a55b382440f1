package com.belbenix.sMs.MarketingDetails_View.State_Details;

/**
 * The state list reply as ErrorUtils.parseStateDetailsError reads it from a failed call's error body.
 */
public class StateDetailsModel extends BaseStateDetailsModel {
}
