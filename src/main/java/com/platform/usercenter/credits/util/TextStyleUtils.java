/*
 * Switches a TextView between bold and normal but keeps its current font family. A null typeface
 * makes Typeface.create fall back to the default family.
 */
package com.platform.usercenter.credits.util;

import android.graphics.Typeface;
import android.widget.TextView;

/** Text styles of the credit screens. */
public final class TextStyleUtils {
    private TextStyleUtils() {
    }

    public static void setBold(TextView view, boolean bold) {
        view.setTypeface(Typeface.create(view.getTypeface(), bold ? Typeface.BOLD : Typeface.NORMAL));
    }
}
