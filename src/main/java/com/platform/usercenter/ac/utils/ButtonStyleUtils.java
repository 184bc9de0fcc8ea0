/*
 * Switches a text view between bold and regular while keeping its font family.
 */
package com.platform.usercenter.ac.utils;

import android.graphics.Typeface;
import android.widget.TextView;

/** The account screens' emphasised text: bold when {@code emphasised}, regular otherwise. */
public final class ButtonStyleUtils {
    private ButtonStyleUtils() {
    }

    public static void applyStyle(TextView view, boolean emphasised) {
        // Typeface.create starts from the view's current typeface, so only the style changes, not
        // the family.
        view.setTypeface(Typeface.create(view.getTypeface(), emphasised ? Typeface.BOLD : Typeface.NORMAL));
    }
}
