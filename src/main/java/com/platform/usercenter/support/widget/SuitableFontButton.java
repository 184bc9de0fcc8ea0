/*
 * A NearButton whose text size goes through a SuitableFontHelper first. Styled attributes from
 * layout XML are handed to the helper at construction, and setTextScale picks a font level. Each
 * setTextSize call lets the helper apply its own size, falling back to normal sizing only when the
 * helper returns false.
 */
package com.platform.usercenter.support.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.brivozo.widget.NearButton;

public class SuitableFontButton extends NearButton {
    private SuitableFontHelper fontHelper = new SuitableFontHelper();

    public SuitableFontButton(Context context) {
        this(context, null);
    }

    public SuitableFontButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuitableFontButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFont(context, attrs, defStyleAttr);
    }

    private void initFont(Context context, AttributeSet attrs, int defStyleAttr) {
        // Built from code without an AttributeSet, the button gives the helper nothing to read.
        if (attrs == null) {
            return;
        }
        fontHelper.loadAttributes(this, context, attrs, defStyleAttr);
    }

    public void setTextScale(int level) {
        fontHelper.setFontLevel(this, level);
    }

    @Override
    public void setTextSize(float size) {
        // The helper returns true when it has set the size itself, so the normal size is not
        // applied on top.
        if (!fontHelper.setScaledTextSize(this, size)) {
            super.setTextSize(size);
        }
    }

    @Override
    public void setTextSize(int unit, float size) {
        if (!fontHelper.setScaledTextSizeForUnit(this, unit, size)) {
            super.setTextSize(unit, size);
        }
    }
}
