/*
 * A WebView that reports every scroll-position change to one optional listener, set through
 * setScrollListener; the three constructors only pass their arguments on to WebView.
 */
package com.platform.usercenter.vip.webview.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class FadingWebView extends WebView
{

    /**
     * At most one listener is kept; a later setScrollListener call replaces it, and null stops the
     * forwarding.
     */
    private ScrollListener mScrollListener;

    /**
     * 滚动监听器
     */
    interface ScrollListener
    {
        void onScroll(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt)
    {
        // WebView's own handling runs first, and the listener is called after it with the same new
        // and old offsets.
        super.onScrollChanged(l, t, oldl, oldt);
        if (null != mScrollListener)
        {
            mScrollListener.onScroll(l, t, oldl, oldt);
        }
    }

    public void setScrollListener(ScrollListener scrollListener)
    {
        mScrollListener = scrollListener;
    }

    public FadingWebView(Context context)
    {
        super(context);
    }

    public FadingWebView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public FadingWebView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

}
