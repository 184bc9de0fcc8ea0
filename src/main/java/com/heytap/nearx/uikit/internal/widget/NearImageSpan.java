/*
 * An image span whose draw override centers its drawable vertically on the line's text. It
 * translates the canvas to the computed top, draws, and restores the canvas afterwards.
 */
package com.heytap.nearx.uikit.internal.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import kotlin.jvm.internal.Intrinsics;

public class NearImageSpan extends ImageSpan {
   public NearImageSpan(Drawable drawable) {
      super(drawable);
      Intrinsics.checkParameterIsNotNull(drawable, "drawable");
   }

   @Override
   public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
      Intrinsics.checkParameterIsNotNull(canvas, "canvas");
      Intrinsics.checkParameterIsNotNull(paint, "paint");
      Drawable drawable = this.getDrawable();
      Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
      // Center the drawable vertically on the text line
      int centerY = (fontMetrics.descent + fontMetrics.ascent + y + y) / 2;
      Intrinsics.checkExpressionValueIsNotNull(drawable, "b");
      // Uses bounds.bottom as the drawable's height. For example, baseline 50, ascent -20 and
      // descent 5 give centerY 42; a bottom of 20 gives translateY 32.
      int translateY = centerY - drawable.getBounds().bottom / 2;
      // Saving and restoring keeps the translation from affecting later drawing on this canvas.
      canvas.save();
      canvas.translate(x, (float)translateY);
      drawable.draw(canvas);
      canvas.restore();
   }
}
