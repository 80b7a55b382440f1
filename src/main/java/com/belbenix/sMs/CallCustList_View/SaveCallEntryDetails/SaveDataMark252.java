/*
 * Empty class declaration with no members, so it holds no state or behaviour.
 */
package com.belbenix.sMs.CallCustList_View.SaveCallEntryDetails;

public class SaveDataMark252 {
}
