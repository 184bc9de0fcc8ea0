/*
 * Produces a rounded-corner copy of a bitmap by painting an opaque mask onto a blank canvas and
 * then drawing the source through it. roundCorners draws a full rounded rectangle, squares off the
 * corners not picked in cornerStyle using the four private helpers, and finally draws the source
 * with SRC_IN so only pixels inside the mask remain.
 */
package com.platform.usercenter.newcommon.hepler;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * 功能描述:设置圆角图片
 */

public class RoundCornerHelper {
    /**
     * 设置圆角图片
     */
    public static Bitmap roundCorners(Bitmap source, int radius, int cornerStyle) {
        try {
            int width = source.getWidth();
            int height = source.getHeight();
            // Same size as the source and with alpha, so pixels outside the mask stay transparent;
            // a zero width or height makes this throw, and the catch then returns the source.
            Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            canvas.drawARGB(0, 0, 0, 0);

            Paint rpaint = new Paint();
            rpaint.setAntiAlias(true);
            rpaint.setColor(Color.BLACK);
            RectF rectF = new RectF(0, 0, width, height);
            canvas.drawRoundRect(rectF, radius, radius, rpaint);
            // cornerStyle 中标记的角保持圆角，其余的角补成直角 (1:左上 2:右上 4:左下 8:右下)
            cornerStyle = cornerStyle ^ 0xf;

            // The XOR with 0xf flips the four flags, so set bits now mark corners to square off:
            // style 3 (both top corners) becomes 12, which fills only the bottom-left and
            // bottom-right squares; 15 keeps every corner round and 0 squares them all.
            if ((cornerStyle & 1) != 0) {
                drawTopLeft(canvas, rpaint, radius, width, height);
            }

            if ((cornerStyle & 2) != 0) {
                drawTopRight(canvas, rpaint, radius, width, height);
            }

            if ((cornerStyle & 4) != 0) {
                drawBottomLeft(canvas, rpaint, radius, width, height);
            }

            if ((cornerStyle & 8) != 0) {
                drawBottomRight(canvas, rpaint, radius, width, height);
            }

            // SRC_IN keeps source pixels only where the mask already has alpha, which cuts the
            // image to the mask's shape.
            rpaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            Rect rect = new Rect(0, 0, width, height);

            canvas.drawBitmap(source, rect, rect, rpaint);
            return result;
        } catch (Exception e) {
            // Any exception, including one from a null source, returns the input as it was, so
            // callers may get back the original bitmap or null.
            return source;
        }
    }

    private static void drawBottomRight(Canvas canvas, Paint rpaint, int radius, int width, int height) {
        // Each helper fills a radius-by-radius square in its corner, covering the rounded arc
        // drawn before it.
        Rect roundRect = new Rect(width - radius, height - radius, width, height);
        canvas.drawRect(roundRect, rpaint);
    }

    private static void drawTopLeft(Canvas canvas, Paint rpaint, int radius, int width, int height) {
        Rect roundRect = new Rect(0, 0, radius, radius);
        canvas.drawRect(roundRect, rpaint);
    }

    private static void drawTopRight(Canvas canvas, Paint rpaint, int radius, int width, int height) {
        Rect roundRect = new Rect(width - radius, 0, width, radius);
        canvas.drawRect(roundRect, rpaint);
    }

    private static void drawBottomLeft(Canvas canvas, Paint rpaint, int radius, int width, int height) {
        Rect roundRect = new Rect(0, height - radius, radius, height);
        canvas.drawRect(roundRect, rpaint);
    }


}
