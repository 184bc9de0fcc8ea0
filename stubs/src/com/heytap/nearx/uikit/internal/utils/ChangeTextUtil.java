/*
 * Stand-in for the NearX UI kit's com.heytap.nearx.uikit.internal.utils.ChangeTextUtil (a maker UI
 * library that no registry serves): caps a text's font scale at a level of the kit's scale steps.
 */
package com.heytap.nearx.uikit.internal.utils;

import android.util.TypedValue;
import android.widget.TextView;

public final class ChangeTextUtil {
    /** The kit's font-scale steps; level n allows the scale up to the n-th step. */
    private static final float[] SCALES = {0.9f, 1.0f, 1.1f, 1.25f, 1.45f, 1.65f};

    private ChangeTextUtil() {
    }

    public static void adaptFontSize(TextView view, int level) {
        if (view == null) {
            return;
        }
        float fontScale = view.getResources().getConfiguration().fontScale;
        float max = SCALES[Math.max(0, Math.min(level, SCALES.length - 1))];
        if (fontScale > max) {
            float size = view.getTextSize() / fontScale * max;
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    /** Sets the text in the kit's bold (true) or medium (false) weight. */
    public static void adaptBoldAndMediumFont(TextView view, boolean bold) {
        if (view == null) {
            return;
        }
        view.getPaint().setFakeBoldText(bold);
        view.invalidate();
    }
}
