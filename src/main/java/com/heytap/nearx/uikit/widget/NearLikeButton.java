package com.heytap.nearx.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import h.e0.d.Intrinsics;

/**
 * A CompoundButton that only adds non-null checks on its constructor arguments.
 */
public class NearLikeButton extends CompoundButton {

    public NearLikeButton(Context context) {
        super(context);
        Intrinsics.g(context, "context");
    }

    public NearLikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.g(context, "context");
        // Intrinsics.g fails on a null attrs, so this constructor must not be called with a null
        // AttributeSet.
        Intrinsics.g(attrs, "attrs");
    }

    public NearLikeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.g(context, "context");
        Intrinsics.g(attrs, "attrs");
    }
}
