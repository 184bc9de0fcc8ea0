/*
 * Scales a TextView's paint text size by a font level taken from the SuitableFontView textLevel
 * attribute or set directly. A level of 0 or less leaves sizing untouched; a positive level passes
 * the size, the configuration's fontScale and the level to scaleByFontLevel and writes the result
 * straight into the paint. The two setScaledTextSize methods return whether they applied the
 * scaled size, so a false result leaves sizing to the caller.
 */
package com.platform.usercenter.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.platform.usercenter.data.R;

public class SuitableFontHelper {

    private int fontLevel = 0;

    private void applyScaledTextSize(TextView textView, float textSize) {
        if (fontLevel > 0) {
            float scaledTextSize = com.heytap.nearx.theme1.com.color.support.util.FontScaleHelper.scaleByFontLevel(textSize, textView.getContext().getResources()
                    .getConfiguration().fontScale, fontLevel);
            // Setting the paint directly bypasses TextView.setTextSize, so the view is invalidated
            // to redraw with the new size.
            Paint textPaint = textView.getPaint();
            textPaint.setTextSize(scaledTextSize);
            textView.invalidate();
        }
    }

    public void loadAttributes(TextView textView, Context context, AttributeSet attrs, int defStyleAttr) {

        // Without attributes, fontLevel keeps its current value and no scaling is applied.
        if (attrs == null) {
            return;
        }

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.SuitableFontView, defStyleAttr, 0);

        if (typedArray == null) {
            return;
        }

        fontLevel = typedArray.getInteger(R.styleable.SuitableFontView_textLevel, 0);
        // Each branch assigns the value it tested, so any integer read, including negatives or
        // values above 5, is kept as is.
        if (fontLevel == 1) {
            fontLevel = 1;
        } else if (fontLevel == 2) {
            fontLevel = 2;
        } else if (fontLevel == 3) {
            fontLevel = 3;
        } else if (fontLevel == 4) {
            fontLevel = 4;
        } else if (fontLevel == 5) {
            fontLevel = 5;
        }
        typedArray.recycle();

        applyScaledTextSize(textView, textView.getTextSize());
    }

    public void setFontLevel(TextView textView, int fontLevel) {
        this.fontLevel = fontLevel;

        applyScaledTextSize(textView, textView.getTextSize());
    }

    /**
     * With a level set, the size goes to the Paint as given and the unit is ignored, and true is
     * returned. Without one, false is returned and the caller uses the TextView's normal sizing.
     */
    public boolean setScaledTextSize(TextView textView, float textSize) {
        if (fontLevel > 0) {
            applyScaledTextSize(textView, textSize);
            return true;
        }
        return false;
    }

    public boolean setScaledTextSizeForUnit(TextView textView, int unit, float size) {
        if (fontLevel > 0) {
            // The unit is not used; size is scaled as given.
            applyScaledTextSize(textView, size);
            return true;
        }
        return false;
    }

}
