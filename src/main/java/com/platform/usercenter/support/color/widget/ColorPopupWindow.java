/*
 * Builds a focusable, wrap-content popup whose content comes from a layout resource, offers
 * chained setters for click and dismiss listeners, and shows it centred on an anchor view.
 * setContentLayout must run before setClickListener or show, because both read the content view it
 * sets.
 */
package com.platform.usercenter.support.color.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A small popup with a layout of its own, shown next to the view it belongs to; taps outside close
 * it.
 */
public class ColorPopupWindow extends PopupWindow {

    private final Context context;

    public ColorPopupWindow(Context context) {
        super(context);
        this.context = context;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A transparent background keeps the layout's own look while still giving the window a
        // background. On older Android releases, PopupWindow needs one for outside taps to dismiss
        // it.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public ColorPopupWindow setContentLayout(int layoutId) {
        // The layout is inflated without a parent, so its root's own layout params are dropped and
        // the window's wrap-content size applies.
        setContentView(LayoutInflater.from(context).inflate(layoutId, null));
        return this;
    }

    public ColorPopupWindow setClickListener(int viewId, View.OnClickListener listener) {
        View view = getContentView().findViewById(viewId);
        // An id missing from the layout is skipped without an error.
        if (view != null) {
            view.setOnClickListener(listener);
        }
        return this;
    }

    public ColorPopupWindow setDismissListener(PopupWindow.OnDismissListener listener) {
        setOnDismissListener(listener);
        return this;
    }

    /** Shows the popup over the middle of the anchor view. */
    public void show(View anchor) {
        // The content is measured unconstrained first, because the popup has not been laid out yet
        // and its size is needed for the offsets.
        getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int x = (anchor.getWidth() - getContentView().getMeasuredWidth()) / 2;
        // showAsDropDown puts the popup's top at the anchor's bottom, so moving it up by half of
        // anchor height plus popup height centres it. For a 100 by 40 anchor and a 60 by 20 popup,
        // x = 20 and y = -30, so the popup spans 10 to 30 from the anchor's top, centred at 20.
        int y = -(anchor.getHeight() + getContentView().getMeasuredHeight()) / 2;
        showAsDropDown(anchor, x, y);
    }
}
