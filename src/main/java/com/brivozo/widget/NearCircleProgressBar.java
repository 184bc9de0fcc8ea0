/*
 * Circular progress bar that reads its size type, colours, progress and max from
 * colorCircleProgressBar attributes, picks a stroke width for the type and then installs a custom
 * drawable. For the "BP" brand an indeterminate bar gets an IndeterminateCircleDrawable; otherwise
 * a CircleProgressDrawable is built with the current indeterminate flag. Both get the same stroke
 * width and colours through CircleProgressStyle. The drawable then becomes the indeterminate
 * drawable, or, for a determinate bar, the progress drawable followed by the stored progress and
 * max. The drawable is chosen once, in the constructor, from the indeterminate flag at that time.
 */
package com.brivozo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.heytap.nearx.theme1.com.color.support.util.ViewUtils2;
import com.brivozo.R;
import com.brivozo.android.widget.CircleProgressDrawable;
import com.brivozo.android.widget.CircleProgressStyle;
import com.brivozo.android.widget.IndeterminateCircleDrawable;

import app.util.ConfigAccess;

public class NearCircleProgressBar extends ProgressBar {
    /**
     * Size variant from attributes: 1 selects the medium stroke width, 2 the large one, and any
     * other value the small one.
     */
    private int type;
    private int bgCircleColor;
    private int progressColor;
    private int smallStrokeWidth;
    private int mediumStrokeWidth;
    private int largeStrokeWidth;
    private int strokeWidth;
    /**
     * Attribute values with defaults of 100 and 0; they reach ProgressBar only for a determinate
     * bar in applyProgressDrawable.
     */
    private int max;
    private int progress;

    public NearCircleProgressBar(Context context) {
        this(context, null);
    }

    public NearCircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.colorCircleProgressBarStyle);
    }

    public NearCircleProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ViewUtils2.setForceDark(this, false);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.colorCircleProgressBar, defStyle, 0);
        type = array.getInteger(R.styleable.colorCircleProgressBar_colorCircleProgressBarType, 0);
        int defaultColor = context.getResources().getColor(R.color.color_loading_view_default_color);
        int defaultBgColor = context.getResources().getColor(R.color.color_loading_view_backgroud_circle__default_color);
        bgCircleColor = array.getColor(R.styleable.colorCircleProgressBar_colorCircleProgressBarBgCircleColor, defaultBgColor);
        progressColor = array.getColor(R.styleable.colorCircleProgressBar_colorCircleProgressBarColor, defaultColor);
        progress = array.getInteger(R.styleable.colorCircleProgressBar_colorCircleProgress, 0);
        max = array.getInteger(R.styleable.colorCircleProgressBar_colorCircleMax, 100);
        array.recycle();

        smallStrokeWidth = context.getResources().getDimensionPixelSize(R.dimen.color_circle_loading_strokewidth);
        mediumStrokeWidth = context.getResources().getDimensionPixelSize(R.dimen.color_circle_loading_medium_strokewidth);
        largeStrokeWidth = context.getResources().getDimensionPixelSize(R.dimen.color_circle_loading_large_strokewidth);
        // Example: type 2 gives largeStrokeWidth, while type 0 or an unknown type such as 5 keeps
        // smallStrokeWidth.
        strokeWidth = smallStrokeWidth;
        if (1 == type) {
            strokeWidth = mediumStrokeWidth;
        } else if (2 == type) {
            strokeWidth = largeStrokeWidth;
        }
        applyProgressDrawable();
    }

    private void applyProgressDrawable() {
        CircleProgressStyle style;
        Drawable drawable;
        // isIndeterminate already reflects the attributes the ProgressBar constructor applied, so
        // the branch follows the XML setting.
        if (ConfigAccess.getBrandConfig().equals("BP") && isIndeterminate()) {
            IndeterminateCircleDrawable indeterminateDrawable = new IndeterminateCircleDrawable(this.getContext());
            style = indeterminateDrawable;
            drawable = indeterminateDrawable;
        } else {
            CircleProgressDrawable circleDrawable = new CircleProgressDrawable(this.getContext(), isIndeterminate());
            style = circleDrawable;
            drawable = circleDrawable;
        }
        // style and drawable point to the same object: style exposes the setters, and drawable is
        // the type ProgressBar accepts.
        style.setStrokeWidth((float) strokeWidth);
        style.setBgCircleColor(bgCircleColor);
        style.setProgressColor(progressColor);
        // A determinate bar also gets the attribute progress and max; an indeterminate bar ignores
        // both.
        if (isIndeterminate()) {
            this.setIndeterminateDrawable(drawable);
        } else {
            this.setProgressDrawable(drawable);
            this.setProgress(progress);
            this.setMax(max);
        }
    }
}
