/*
 * Button that routes its font setup and text sizing through a FontScaler. All constructors chain
 * to the three-argument one, which creates the scaler and applies a font from XML attributes only
 * when attributes are present. setTextScale and both setTextSize overloads pass their values to
 * the scaler.
 */
package com.platform.usercenter.verify.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.heytap.nearx.uikit.widget.NearButton;

// 自动适应字体和字体大小的button,继承此Button不需要再做适配
public class VerifySuitableFontButton extends NearButton {
    private FontScaler fontScaler;

    public VerifySuitableFontButton(Context context) {
        this(context, null);
    }

    public VerifySuitableFontButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifySuitableFontButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fontScaler = new FontScaler();
        initFont(context, attrs, defStyleAttr);
    }

    private void initFont(Context context, AttributeSet attrs, int defStyleAttr) {
        // A view created from code through the one-argument constructor passes null attributes and
        // skips font setup.
        if (attrs == null) return;

        fontScaler.applyFont(this, context, attrs, defStyleAttr);
    }

    public void setTextScale(int scale) {
        fontScaler.setScale(this, scale);
    }

    @Override
    public void setTextSize(float size) {
        // These overrides route sizing to the scaler instead of calling the superclass directly.
        fontScaler.setSize(this, size);
    }

    @Override
    public void setTextSize(int unit, float size) {
        fontScaler.setSizeWithUnit(this, unit, size);
    }
}
