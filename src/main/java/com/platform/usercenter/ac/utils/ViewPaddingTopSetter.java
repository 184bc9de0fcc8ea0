/*
 * Wraps one view so an animator can drive its top padding through a setter. Each call rereads the
 * other three paddings and keeps them.
 */
package com.platform.usercenter.ac.utils;

import android.view.View;

/**
 * The "paddingTop" property of one view, for an animator; the other paddings stay.
 */
public class ViewPaddingTopSetter {
    private final View view;

    public ViewPaddingTopSetter(View view) {
        this.view = view;
    }

    public void setPaddingTop(int paddingTop) {
        view.setPadding(view.getPaddingLeft(), paddingTop, view.getPaddingRight(), view.getPaddingBottom());
    }
}
