/*
 * A DirectionTextView whose text size goes through a SuitableFontHelper first. Styled attributes
 * from layout XML are handed to the helper at construction, and setTextScale picks a font level.
 * Each setTextSize call lets the helper apply its own size, falling back to normal sizing only
 * when the helper returns false.
 */
package com.platform.usercenter.support.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SuitableFontTextView extends DirectionTextView {
    private SuitableFontHelper fontHelper = new SuitableFontHelper();

    public SuitableFontTextView(Context context) {
        this(context, null);
    }

    public SuitableFontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuitableFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFont(context, attrs, defStyleAttr);
    }

    private void initFont(Context context, AttributeSet attrs, int defStyleAttr) {
        // Built from code without an AttributeSet, the view gives the helper nothing to read.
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
        if (!fontHelper.setScaledTextSize(this, size)) {
            super.setTextSize(size);
        }
    }

    @Override
    public void setTextSize(int unit, float size) {
        // When the helper returns false, the unit and size go unchanged to the normal TextView
        // sizing.
        if (!fontHelper.setScaledTextSizeForUnit(this, unit, size)) {
            super.setTextSize(unit, size);
        }
    }

}
