/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.belbenix.sMs.CallCustList_View.MultipartTesting;

public class varshaaa {
}
