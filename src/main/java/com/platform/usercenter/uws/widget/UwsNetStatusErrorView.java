/*
 * Adds to the shared network-status view a visibility check and a short name for hiding its
 * loading state.
 */
package com.platform.usercenter.uws.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.platform.usercenter.support.eventbus.NetStatusErrorView;

/**
 * The state view of UWS pages: loading, or why the page failed (tap to retry).
 */
public class UwsNetStatusErrorView extends NetStatusErrorView {
    public UwsNetStatusErrorView(Context context) {
        super(context);
    }

    public UwsNetStatusErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isShowing() {
        // Only VISIBLE counts; INVISIBLE and GONE both read as not showing.
        return getVisibility() == VISIBLE;
    }

    public void hide() {
        hideLoading();
    }
}
