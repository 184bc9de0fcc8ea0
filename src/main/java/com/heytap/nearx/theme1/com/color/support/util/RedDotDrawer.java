package com.heytap.nearx.theme1.com.color.support.util;

import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * Shared contract for hint dot styles; callers size the rect from getWidth and getHeight, then
 * pass it to draw.
 */
public abstract class RedDotDrawer {

    // type: 0 draws nothing, 1 a plain dot, 2 and 3 a dot with a count
    public abstract void draw(Canvas canvas, int type, int count, RectF rectF);

    public abstract int getWidth(int type, int count);

    public abstract int getHeight(int type, int count);
}
