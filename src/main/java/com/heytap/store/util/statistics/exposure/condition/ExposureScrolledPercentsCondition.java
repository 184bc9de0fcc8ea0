/*
 * Immutable holder of one scroll distance, fixed at construction and only read back through
 * getScrolledY.
 */
package com.heytap.store.util.statistics.exposure.condition;

/** The scroll that brought a list to rest (its vertical distance in pixels), under which its shown items are reported. */
public class ExposureScrolledPercentsCondition {
    private final int scrolledY;

    public ExposureScrolledPercentsCondition(int scrolledY) {
        this.scrolledY = scrolledY;
    }

    public int getScrolledY() {
        return scrolledY;
    }
}
