/*
 * Header tap that only opens the VIP login with an empty argument, using the header preference's
 * context; it records no statistics and stores no pending link.
 */
package com.platform.usercenter.vip;

import android.view.View;

import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;
import com.platform.usercenter.support.webview.ImagePickerUtil;

class HeaderWebClickListener extends NoDoubleClickListener {
    final PrefrerenceVipHomeHeader header;

    HeaderWebClickListener(final PrefrerenceVipHomeHeader header) {
        super();
        this.header = header;
    }

    @Override
    public void onNoDoubleClick(View view) {
        ImagePickerUtil.openVipLogin(header.getContext(), "");
    }
}
