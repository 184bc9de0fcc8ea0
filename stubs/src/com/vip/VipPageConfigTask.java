/*
 * Stand-in for the VIP SDK's setPageConfig task (an internal class of a maker SDK that no registry
 * serves).
 */
package com.vip;

import com.heytap.webview.extension.jsapi.JsApiObject;

/**
 * The page's setPageConfig call, run on the main thread: "isInterceptBack" (the page handles back
 * itself), and the toolbar flags the app's web pages take ("isHideToolbar", "isTranslucentBar",
 * "isGradualToolbar"; hidden wins over gradual, gradual over translucent). Keys left out keep what was set.
 */
public class VipPageConfigTask implements Runnable {
    private final VipWebPresenter presenter;
    private final JsApiObject jsApiObject;

    public VipPageConfigTask(VipWebPresenter presenter, JsApiObject jsApiObject) {
        this.presenter = presenter;
        this.jsApiObject = jsApiObject;
    }

    @Override
    public void run() {
        if (presenter.isReleased()) {
            return;
        }
        presenter.interceptBack = jsApiObject.getBoolean("isInterceptBack", presenter.interceptBack);
        int style = presenter.pageStyle;
        if (jsApiObject.getBoolean("isHideToolbar", false)) {
            style = VipWebPresenter.STYLE_HIDE_TOOLBAR;
        } else if (jsApiObject.getBoolean("isGradualToolbar", false)) {
            style = 3;
        } else if (jsApiObject.getBoolean("isTranslucentBar", false)) {
            style = 4;
        } else if (jsApiObject.asObject().has("isHideToolbar")) {
            style = VipWebPresenter.STYLE_NORMAL;
        }
        presenter.refreshPageStyle(style);
    }
}
