/*
 * Reuses the parent's ring and gives only the progress arc round caps; the closed background
 * circle has no ends, so it needs none.
 */
package com.heytap.nearx.uikit.internal.widget.progress;

import android.content.Context;
import android.graphics.Paint;

/**
 * Theme 2 ring: the theme 1 ring with round stroke ends.
 */
public class CircleProgressDrawableTheme2 extends CircleProgressDrawableTheme1 {

    public CircleProgressDrawableTheme2(Context context, boolean indeterminate) {
        super(context, indeterminate);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
    }
}
