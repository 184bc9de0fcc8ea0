/*
 * FragmentStatePagerAdapter base that adds getItemWeight, which returns 0 for every page unless a
 * subclass overrides it.
 */
package com.heytap.nearx.theme1.color.support.v4.view;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public abstract class NearFragmentStatePagerAdapter extends FragmentStatePagerAdapter {
    protected NearFragmentStatePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public int getItemWeight(int i) {
        return 0;
    }
}
