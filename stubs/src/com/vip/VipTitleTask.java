/*
 * Stand-in for the VIP SDK's setTitle task (an internal class of a maker SDK that no registry serves).
 */
package com.vip;

import android.text.TextUtils;

import com.heytap.webview.extension.jsapi.JsApiObject;

/** The page's setTitle call, run on the main thread: its "title" goes to the toolbar (a space when empty). */
public class VipTitleTask implements Runnable {
    private final VipWebPresenter presenter;
    private final JsApiObject jsApiObject;

    public VipTitleTask(VipWebPresenter presenter, JsApiObject jsApiObject) {
        this.presenter = presenter;
        this.jsApiObject = jsApiObject;
    }

    @Override
    public void run() {
        if (presenter.isReleased()) {
            return;
        }
        String title = jsApiObject.getString("title", "");
        presenter.toolbar.setTitle(TextUtils.isEmpty(title) ? " " : title);
    }
}
