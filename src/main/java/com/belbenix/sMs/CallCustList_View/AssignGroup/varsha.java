/*
 * An empty public class in this package that declares no fields, methods or constructors.
 */
package com.belbenix.sMs.CallCustList_View.AssignGroup;

public class varsha {
}
