/*
 * Only constructors are defined. They all lead into the three-argument one, and the two-argument
 * form supplies the platform's default progress bar style.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Round progress indicator of the Theme1 kit: a determinate progress bar (progress out of max,
 * 100 by default) drawn as a ring.
 */
public class Theme1CircleProgressBar extends ProgressBar {

    public Theme1CircleProgressBar(Context context) {
        this(context, null);
    }

    public Theme1CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public Theme1CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // These run after the superclass has read the attributes, so a max set in XML or in the
        // style is replaced by 100 and an indeterminate setting is turned off.
        setIndeterminate(false);
        setMax(100);
    }
}
