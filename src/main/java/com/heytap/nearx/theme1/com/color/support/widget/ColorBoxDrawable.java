/*
 * The cutout rectangle is the only state here: setCutout and removeCutout change it and ask for a
 * redraw, and draw reads it to leave that area of the box unpainted.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;

/**
 * The outlined box of an edit text whose floating hint sits in the outline: the hint's area is cut
 * out of the drawn box.
 */
class ColorBoxDrawable extends GradientDrawable {

    private final RectF cutout = new RectF();

    /**
     * A rect with zero width or height counts as empty, so setting such bounds has the same effect
     * as removeCutout.
     */
    boolean hasCutout() {
        return !cutout.isEmpty();
    }

    void setCutout(RectF bounds) {
        cutout.set(bounds);
        invalidateSelf();
    }

    void removeCutout() {
        cutout.setEmpty();
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (!hasCutout()) {
            super.draw(canvas);
            return;
        }
        // Restoring to this save count keeps the clip from reaching anything drawn on the canvas
        // afterwards.
        int save = canvas.save();
        // clipOutRect exists only from API 26, so the call sits behind the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            canvas.clipOutRect(cutout);
        }
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
