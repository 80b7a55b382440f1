package com.belbenix;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * noOfTabs must not exceed 2, because getItem builds fragments only for positions 0 and 1. A tab's
 * fragment is rebuilt whenever its saved state has been dropped.
 */
public class ViewPagerAdapter extends FragmentStatePagerAdapter {
    int noOfTabs;
    public ViewPagerAdapter(FragmentManager fm, int noOfTabs) {
        super(fm);
        this.noOfTabs = noOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position){
            case 0:
                return new Fragment_inputTaxTab();

            case 1:
                return new Fragment_outputTaxTab();

            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return noOfTabs;
    }
}
