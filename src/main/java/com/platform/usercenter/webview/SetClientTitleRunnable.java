/*
 * Holds a title from the page and, when run, logs it at error level and applies it through
 * JSInterface.setWebTitle.
 */
package com.platform.usercenter.webview;

import com.platform.usercenter.common.lib.utils.UCLogUtil;

class SetClientTitleRunnable implements Runnable {
    final JSInterface jsInterface;
    final String title;

    SetClientTitleRunnable(JSInterface jsInterface, String title) {
        this.jsInterface = jsInterface;
        this.title = title;
    }

    @Override
    public void run() {
        UCLogUtil.e("setClientTitle = " + title);
        jsInterface.setWebTitle(title);
    }
}
