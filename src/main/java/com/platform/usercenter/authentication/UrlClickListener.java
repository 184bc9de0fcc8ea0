/*
 * Span click handler for the result screen; a click only writes a debug log line and opens
 * nothing.
 */
package com.platform.usercenter.authentication;

import com.platform.usercenter.common.lib.utils.UCLogUtil;

class UrlClickListener implements com.heytap.nearx.theme1.com.color.support.widget.ClickableTextSpan.SpanClickListener {
    final AuthResultFragment resultFragment;

    UrlClickListener(AuthResultFragment resultFragment) {
        this.resultFragment = resultFragment;
    }

    @Override
    public void onClick() {
        UCLogUtil.d("open url");
    }
}
