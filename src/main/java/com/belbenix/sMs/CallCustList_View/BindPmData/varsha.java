/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.belbenix.sMs.CallCustList_View.BindPmData;

public class varsha {
}
