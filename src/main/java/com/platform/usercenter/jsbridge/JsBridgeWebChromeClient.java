/*
 * Injects the page-side bridge object while a page loads, so that the page's scripts can call
 * native code.
 */
package com.platform.usercenter.jsbridge;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Chrome client that gives the page its {@code window.RainbowBridge}: {@code call(class, method,
 * params, callback)} sends the call through prompt(), which the subclass's onJsPrompt hands to
 * {@link JsCallJava}; {@code onComplete(port, result)} runs the callback.
 */
public class JsBridgeWebChromeClient extends WebChromeClient {
    /**
     * The opening guard makes the script safe to run again: on the same page it returns early, so
     * pending callbacks and the port counter survive.
     */
    private static final String BRIDGE_JS = "javascript:(function(){if(window.RainbowBridge){return;}"
            + "var callbacks={},port=0;window.RainbowBridge={"
            + "call:function(c,m,p,cb){port++;callbacks[port]=cb;"
            + "prompt('rainbow://'+c+':'+port+'/'+m+'?'+JSON.stringify(p||{}));},"
            + "onComplete:function(port,result){var cb=callbacks[port];delete callbacks[port];if(cb){cb(result);}}};})()";

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Progress reports of 25, 60 and 100 each run the script, but only the first defines
        // RainbowBridge on that page. A new page gets it again on its own first report of 25 or
        // more.
        if (newProgress >= 25) {
            view.loadUrl(BRIDGE_JS);
        }
    }
}
