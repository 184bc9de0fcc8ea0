/*
 * Mutable holder for an x and a y touch offset as floats, both starting at 0; it only stores and
 * returns them.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

public class TouchOffset {
    private float offsetX = 0.0F;
    private float offsetY = 0.0F;

    public void setOffsetX(float x) {
        this.offsetX = x;
    }

    public void setOffsetY(float y) {
        this.offsetY = y;
    }

    public float getOffsetX() {
        return this.offsetX;
    }

    public float getOffsetY() {
        return this.offsetY;
    }
}
