/*
 * Empty class declaring no fields or methods.
 */
package com.belbenix.sMs.CallCustList_View.fetchImage;

public class FetchImageModel {
}
