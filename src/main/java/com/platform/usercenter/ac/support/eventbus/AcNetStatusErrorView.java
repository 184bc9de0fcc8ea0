/*
 * Adapts the shared network-status view for the account pages. showMessage passes a string
 * resource to the parent's empty-message display, and hide passes to hideLoading. All other
 * behaviour stays with NetStatusErrorView.
 */
package com.platform.usercenter.ac.support.eventbus;

import android.content.Context;
import android.util.AttributeSet;

import com.platform.usercenter.support.eventbus.NetStatusErrorView;

/** The account module's page-level state view: the app's {@link NetStatusErrorView}. */
public class AcNetStatusErrorView extends NetStatusErrorView {

    public AcNetStatusErrorView(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this two-argument constructor.
     */
    public AcNetStatusErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows this message in place of the page. */
    public void showMessage(int resId) {
        showEmptyMessage(resId);
    }

    /** The page has its content: the view goes away. */
    public void hide() {
        hideLoading();
    }
}
