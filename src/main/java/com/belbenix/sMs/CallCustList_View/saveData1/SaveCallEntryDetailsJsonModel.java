package com.belbenix.sMs.CallCustList_View.saveData1;

import com.belbenix.sMs.CallCustList_View.SaveCallEntryDetails.SaveCallEntryDetailsModel;

/**
 * The CallEntry/InsertData reply, the same as the one SaveCallEntryDetailsModel reads.
 */
public class SaveCallEntryDetailsJsonModel extends SaveCallEntryDetailsModel {
}
