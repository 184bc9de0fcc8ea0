package com.platform.usercenter.webview;

import com.platform.usercenter.common.lib.utils.UCLogUtil;

/**
 * Applies a title set by the page, and also logs it at error level.
 */
class SetClientTitleRunnable implements Runnable {
    final JSInterface jsInterface;
    final String title;

    SetClientTitleRunnable(JSInterface jSInterface, String str) {
        this.jsInterface = jSInterface;
        this.title = str;
    }

    @Override
    public void run() {
        UCLogUtil.e("setClientTitle = " + title);
        jsInterface.setWebTitle(title);
    }
}
