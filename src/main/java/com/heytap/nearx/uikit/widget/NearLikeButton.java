/*
 * Checkable button that adds nothing to CompoundButton except null checks on its constructor
 * arguments.
 */
package com.heytap.nearx.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public class NearLikeButton extends CompoundButton {

    public NearLikeButton(Context context) {
        super(context);
        // The check comes after super because Java requires the super call to be the first
        // statement.
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    public NearLikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Intrinsics.checkParameterIsNotNull fails on a null attrs, so this constructor must not be called with a null
        // AttributeSet.
        Intrinsics.checkParameterIsNotNull(attrs, "attrs");
    }

    /**
     * Applies the same checks as the two-argument form, with the style attribute passed on to the
     * superclass.
     */
    public NearLikeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attrs, "attrs");
    }
}
