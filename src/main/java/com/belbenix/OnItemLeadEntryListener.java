package com.belbenix;

import android.view.View;

import com.belbenix.sMs.LeadEntry.LeadEntryItemTableData;

/**
 * Row tap callbacks. The adapter calls onImageClickLeadEntry first, then
 * recyclerViewListClickedLeadEntry.
 */
public interface OnItemLeadEntryListener {
    void recyclerViewListClickedLeadEntry(View v, int position);

    void onImageClickLeadEntry(LeadEntryItemTableData masterdata);
}
