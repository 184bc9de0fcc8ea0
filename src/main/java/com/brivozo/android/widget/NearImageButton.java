/*
 * AppCompat image button that, after normal construction, passes itself, its attributes and its
 * style attribute to a theme utility's applyTheme. The shorter constructors chain to the
 * three-argument one with the platform image button style.
 */
package com.brivozo.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import com.heytap.nearx.theme1.com.color.support.util.ColorThemeUtil;

public class NearImageButton extends AppCompatImageButton {
    public NearImageButton(Context context) {
        this(context, null);
    }

    public NearImageButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.imageButtonStyle);
    }

    public NearImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ColorThemeUtil.applyTheme(this, context, attrs, defStyleAttr);
    }
}
