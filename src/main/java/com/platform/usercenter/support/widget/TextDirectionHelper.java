/*
 * In right-to-left locales only, reads the integer textDirection attribute from a text view's XML
 * and maps it through a fixed table onto the View direction constants. In any other locale the
 * view keeps its default direction. Callers pass the view together with the attribute set its
 * constructor received.
 */
package com.platform.usercenter.support.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

/**
 * Applies a text view's {@code app:textDirection} attribute (0 inherit, 1 first strong, 2 any RTL, 3 LTR,
 * 4 RTL, 5 locale) in right-to-left locales only.
 */
final class TextDirectionHelper {
    /**
     * Indexed by the attribute's value, so the order must match the numbering 0 to 5 in the class
     * comment.
     */
    private static final int[] DIRECTIONS = {View.TEXT_DIRECTION_INHERIT, View.TEXT_DIRECTION_FIRST_STRONG,
            View.TEXT_DIRECTION_ANY_RTL, View.TEXT_DIRECTION_LTR, View.TEXT_DIRECTION_RTL, View.TEXT_DIRECTION_LOCALE};

    private static final String APP_NAMESPACE = "http://schemas.android.com/apk/res-auto";

    private TextDirectionHelper() {
    }

    static void applyTextDirection(TextView view, Context context, AttributeSet attrs, int defStyleAttr) {
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) != View.LAYOUT_DIRECTION_RTL) {
            return;
        }
        // A missing attribute reads as 0, which maps to inherit; values outside 0..5 leave the
        // view unchanged.
        int direction = attrs.getAttributeIntValue(APP_NAMESPACE, "textDirection", 0);
        if (direction >= 0 && direction < DIRECTIONS.length) {
            view.setTextDirection(DIRECTIONS[direction]);
        }
    }
}
