/*
 * Switches a TextView between bold and regular weight.
 */
package com.platform.usercenter.utils;

import android.graphics.Typeface;
import android.widget.TextView;

import com.platform.usercenter.common.lib.utils.Version;
import com.platform.usercenter.config2.RegionConfig;

public class FontWeightUtil {


    public static void applyBoldText(TextView textView, boolean bold) {
        // When RegionConfig.romVersion is 12 or more, or Version.hasQ() holds, the typeface is
        // swapped: medium sans-serif for bold and Typeface.DEFAULT otherwise. Other systems fall
        // back to the paint's fake-bold flag.
        if (RegionConfig.romVersion >= 12 || Version.hasQ()) {
            Typeface typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
            if (!bold) {
                typeface = Typeface.DEFAULT;
            }
            textView.setTypeface(typeface);
        } else {
            textView.getPaint().setFakeBoldText(bold);
        }
    }
}
