/*
 * Collects views and writes one shared top margin into every added view on each setTopMargin call.
 * getViewTopMargin reads a single view's margin without changing anything.
 */
package com.platform.usercenter.ac.utils;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The "topMargin" property of a group of views, for an animator: each value set is given to every
 * view added.
 */
public class ViewTopMarginSetter {
    private final List<View> views = new ArrayList<>();

    public void addView(View view) {
        views.add(view);
    }

    public void setTopMargin(int topMargin) {
        for (View view : views) {
            // This cast is unchecked, so every added view must already carry MarginLayoutParams.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.topMargin = topMargin;
            // Setting the params back makes the view request a new layout with the changed margin.
            view.setLayoutParams(params);
        }
    }

    /** The view's top margin; 0 when its layout parameters have no margins. */
    public static int getViewTopMargin(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        return params instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) params).topMargin : 0;
    }
}
