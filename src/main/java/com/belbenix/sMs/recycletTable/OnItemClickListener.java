/*
 * Receives a list row's click position first, then its item.
 */
package com.belbenix.sMs.recycletTable;

import android.view.View;

public interface OnItemClickListener
{
    void recyclerViewListClicked(View v, int position);
    void onImageClick(Antivirusdata data);

}
