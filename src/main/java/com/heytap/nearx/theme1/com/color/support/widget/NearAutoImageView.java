/*
 * Only measuring is changed: once the drawable has a known size, the view's height follows from
 * the width it is offered, and the offered height is ignored.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that keeps its picture's aspect ratio: it takes the width it is given and sets its
 * height from the drawable's proportions.
 */
public class NearAutoImageView extends AppCompatImageView {

    public NearAutoImageView(Context context) {
        this(context, null);
    }

    public NearAutoImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NearAutoImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // adjustViewBounds makes the fallback measuring below keep the drawable's proportions as
        // well.
        setAdjustViewBounds(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        // Drawables without an intrinsic size report zero or a negative value, so no ratio can be
        // taken and normal image view measuring is used.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // The size is taken whatever the spec's mode, so an unspecified width of 0 gives a view 0
        // pixels high.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Integer division truncates: a width of 1080 and a 400 by 300 drawable give 1080 * 300 /
        // 400 = 810.
        int height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
        setMeasuredDimension(width, height);
    }
}
