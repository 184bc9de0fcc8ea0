/*
 * Two ints with plain accessors, both zero until set; nothing here checks that they are valid
 * measure specs, and the final class holds no other state.
 */
package com.heytap.store.widget.multimediareservation;

/**
 * The width and height measure specs of a view, which AspectRatioMeasure adjusts to its ratio.
 */
public final class Spec {
    private int width;
    private int height;

    public final int getWidth() {
        return this.width;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final void setHeight(int height) {
        this.height = height;
    }
}
