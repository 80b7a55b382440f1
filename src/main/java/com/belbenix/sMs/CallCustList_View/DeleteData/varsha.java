/*
 * Declares an empty public class with no fields or methods.
 */
package com.belbenix.sMs.CallCustList_View.DeleteData;

public class varsha {
}
