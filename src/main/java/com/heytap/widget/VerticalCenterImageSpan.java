/*
 * An ImageSpan that centers its drawable on the vertical middle of the surrounding text and adds a
 * fixed padding after it. getSize and draw both fetch the drawable through a weakly cached lookup.
 */
package com.heytap.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import com.heytap.store.config.ContextGetter;

import java.lang.ref.WeakReference;

final class VerticalCenterImageSpan extends ImageSpan {
    private int basePadding;
    private WeakReference<Drawable> cachedDrawable;


    public VerticalCenterImageSpan(Drawable drawable) {
        super(drawable);
        Context context = ContextGetter.getContext();
        this.basePadding = context.getResources().getDimensionPixelSize(R.dimen.heytap_store_base_padding_3);
    }

    private final Drawable resolveDrawable() {
        Drawable it;
        WeakReference<Drawable> weakReference = this.cachedDrawable;
        if (weakReference != null) {
            it = weakReference.get();
        } else {
            it = null;
        }
        // Fetches the drawable from ImageSpan again when the reference is unset or its drawable
        // has been collected.
        if (it == null) {
            it = getDrawable();
            this.cachedDrawable = new WeakReference<>(it);
        }
        if (it != null) {
            return it;
        }
        throw new NullPointerException();
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = resolveDrawable();
        canvas.save();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // The text middle is the baseline plus descent minus half the font height, and half the
        // drawable height is then subtracted; e.g. y 100, ascent -28, descent 8 and drawable
        // height 20 give 100 + 8 - 18 - 10 = 80.
        int transY = (y + fm.descent - (fm.descent - fm.ascent) / 2) - (drawable.getBounds().bottom - drawable.getBounds().top) / 2;
        canvas.translate(x, (float) transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = resolveDrawable();
        Rect bounds = drawable.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt paintFm = paint.getFontMetricsInt();
            int fontHeight = paintFm.descent - paintFm.ascent;
            int drHeight = bounds.bottom - bounds.top;
            // Values are relative to the baseline: with ascent -28, descent 8 and drawable height
            // 20, centerY is -10 and the metrics become ascent -20 and descent 0, so the line is
            // sized to the drawable instead of the font.
            int centerY = paintFm.ascent + fontHeight / 2;
            fm.ascent = centerY - drHeight / 2;
            fm.top = fm.ascent;
            fm.bottom = centerY + drHeight / 2;
            fm.descent = fm.bottom;
        }
        return bounds.right + this.basePadding;
    }
}
