/*
 * Handles a tap on a menu item by asking the security loading fragment to validate its page, and
 * returns true so the tap counts as consumed.
 */
package com.platform.usercenter.webview;

import android.view.MenuItem;

class MenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    final FragmentSecurityWebViewLoading loading;

    MenuItemClickListener(FragmentSecurityWebViewLoading fragmentSecurityWebViewLoading) {
        this.loading = fragmentSecurityWebViewLoading;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        this.loading.validatePage();
        return true;
    }
}
