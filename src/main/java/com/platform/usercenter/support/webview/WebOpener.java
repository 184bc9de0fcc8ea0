/*
 * Opens a URL in a given context; implementations choose how.
 */
package com.platform.usercenter.support.webview;

import android.content.Context;

public interface WebOpener {

    void open(Context context, String url);
}
