package com.belbenix;

import android.view.View;

/**
 * Row tap callbacks. The adapter calls recyclerViewListClickedCM first, then onImageClickCM.
 */
public interface OnItemCustomerMasterListener {
    void recyclerViewListClickedCM(View v, int position);

    void onImageClickCM(CustomerMasterData customerMasterData);
}
