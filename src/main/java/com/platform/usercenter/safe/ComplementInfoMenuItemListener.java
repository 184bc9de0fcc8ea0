/*
 * Menu item click handler that starts the complement-info submission on its fragment and reports
 * the click as consumed.
 */
package com.platform.usercenter.safe;

import android.view.MenuItem;

class ComplementInfoMenuItemListener implements MenuItem.OnMenuItemClickListener{
    final FragmentSafeComplementInfo info;

    ComplementInfoMenuItemListener(FragmentSafeComplementInfo info) {
        this.info = info;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        info.submitComplement();
        return true;
    }
}
