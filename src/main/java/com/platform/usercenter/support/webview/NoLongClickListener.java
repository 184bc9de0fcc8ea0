/*
 * Long-click listener for the fragment's views: when Version.hasM() is true it returns false so
 * normal long-press handling goes on, otherwise it consumes the long press.
 */
package com.platform.usercenter.support.webview;

import android.view.View;

import com.platform.usercenter.common.lib.utils.Version;

class NoLongClickListener implements View.OnLongClickListener {
    final FragmentWebLoadingBase base;

    NoLongClickListener(FragmentWebLoadingBase base) {
        this.base = base;
    }

    @Override
    public boolean onLongClick(View v) {
        if (Version.hasM()) {
            return false;
        }
        return true;
    }
}
