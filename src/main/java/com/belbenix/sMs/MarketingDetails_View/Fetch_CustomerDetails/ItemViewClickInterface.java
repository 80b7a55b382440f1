/*
 * Callback that receives the clicked view and its position in the list.
 */
package com.belbenix.sMs.MarketingDetails_View.Fetch_CustomerDetails;

import android.view.View;

public interface ItemViewClickInterface
{
    void onItemClick(View v, int position);
}
