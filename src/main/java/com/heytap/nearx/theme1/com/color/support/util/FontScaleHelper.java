/*
 * Computes font sizes capped by a level, and makes text bold in a way that depends on the ROM
 * version.
 */
package com.heytap.nearx.theme1.com.color.support.util;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.widget.TextView;

public class FontScaleHelper {

    /**
     * Caps indexed by level - 1, used only for levels 4 to 6.
     */
    public static final float[] FONT_SCALES = new float[] {0.9f, 1.0f, 1.1f, 1.25f, 1.45f, 1.65f};

    /**
     * Dividing size by rawFontScale gives a base size, which is then multiplied by a capped
     * factor. Levels below 2 return size unchanged, and levels above 6 act as 6. Level 2 caps the
     * factor at 1.1, level 3 steps to 1.0, 1.1 or 1.25, and higher levels cap at FONT_SCALES[level
     * - 1]. Example: size 30, raw 1.5, level 4 gives base 20, and since 1.5 > 1.25 the result is
     * 25.
     */
    public static float scaleByFontLevel(float size, float rawFontScale, int scaleLevel) {
        if (scaleLevel < 2) {
            return size;
        }
        int level = scaleLevel;
        if (scaleLevel > FONT_SCALES.length) {
            level = FONT_SCALES.length;
        }
        float baseSize = size / rawFontScale;
        switch (level) {
            case 3:
                if (rawFontScale < 1.1f) {
                    size = baseSize * 1.0f;
                } else if (rawFontScale < 1.45f) {
                    size = baseSize * 1.1f;
                } else {
                    size = baseSize * 1.25f;
                }
                break;
            case 2:
                if (rawFontScale < 1.1f) {
                    size = baseSize * 1.0f;
                } else {
                    size = baseSize * 1.1f;
                }
                break;
            default:
                if (rawFontScale > FONT_SCALES[level - 1]) {
                    size = FONT_SCALES[level - 1] * baseSize;
                    break;
                }
                size = baseSize * rawFontScale;
                break;
        }
        return size;
    }

    public static void setBoldText(TextView tv, boolean boldText) {
        if (tv != null) {
            // getRomVersion returns 0 when its lookup fails, so that case takes the fake-bold
            // path.
            if (RomVersionUtil.getRomVersion() < 12) {
                tv.getPaint().setFakeBoldText(boldText);
            } else {
                tv.setTypeface(boldText ? Typeface.create("sans-serif-medium", Typeface.NORMAL)
                        : Typeface.DEFAULT);
            }
        }
    }

    public static void setBoldText(Paint paint, boolean boldText) {
        if (paint != null) {
            if (RomVersionUtil.getRomVersion() < 12) {
                paint.setFakeBoldText(boldText);
            } else {
                paint.setTypeface(boldText ? Typeface.create("sans-serif-medium", Typeface.NORMAL)
                        : Typeface.DEFAULT);
            }
        }
    }

}
