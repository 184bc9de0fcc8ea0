/*
 * Converts dp to pixels and sets a text view's typeface. A bold system font file is chosen when
 * RegionConfig.romVersion is 12 or higher, and the default typeface is used otherwise.
 */
package com.platform.usercenter.newcommon.util;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.platform.usercenter.config2.RegionConfig;

public class FontUtil {

    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5
        // = 28.
        return (int) (dp * scale + 0.5f);
    }

    public static void applyAppFont(TextView textview) {
        Typeface tf;
        if (RegionConfig.romVersion >= 12) {
            tf = loadTypeface(true);
        } else {
            tf = Typeface.DEFAULT;
        }
        textview.setTypeface(tf);
    }

    private static Typeface loadTypeface(boolean boldFont) {

        try {
            if (boldFont) {
                return Typeface.createFromFile("/system/fonts/XType-Bold.otf");
            } else {
                return Typeface.createFromFile("/system/fonts/XType-Regular.otf");
            }
        } catch (Exception ignore) {
            return Typeface.DEFAULT;
        }
    }

}
