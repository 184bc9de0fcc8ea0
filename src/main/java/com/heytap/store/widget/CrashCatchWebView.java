/*
 * A WebView whose setOverScrollMode catches any Exception from the platform implementation and
 * prints its stack trace instead of letting it propagate; the constructors otherwise pass straight
 * to WebView.
 */
package com.heytap.store.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class CrashCatchWebView extends WebView {
    public static final String aboutBlankUrl = "about:blank";

    public CrashCatchWebView(Context context) {
        super(context);
        init(context);
    }

    public CrashCatchWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CrashCatchWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
    }

    @Override
    public void setOverScrollMode(int mode) {
        try {
            super.setOverScrollMode(mode);
        }catch(Exception e) {
            e.printStackTrace();
        }
    }

}
