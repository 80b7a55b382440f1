/*
 * Empty class declaring no fields or methods.
 */
package com.belbenix.sMs.CallCustList_View.UpdateRecord;

public class User {
}
