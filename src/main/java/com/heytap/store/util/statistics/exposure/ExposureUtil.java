/*
 * Keeps one eagerly built instance that stores a scroll condition, and passes exposure work to
 * StoreExposureUtils: attachExposure binds a view to an exposure's properties and event, and
 * delayExposure queues the list's report behind the list's pending work.
 */
package com.heytap.store.util.statistics.exposure;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.util.statistics.exposure.condition.ExposureScrolledPercentsCondition;

import android.view.View;

import com.heytap.store.util.exposure.StoreExposureUtils;

/** Exposure reporting: a view given an exposure reports it once, when its list comes to rest with the view shown. */
public class ExposureUtil {
    private static final ExposureUtil INSTANCE = new ExposureUtil();
    private ExposureScrolledPercentsCondition scrolledPercentsCondition;

    public static ExposureUtil getInstance() {
        return INSTANCE;
    }

    /** The scroll of the list that comes to rest next. */
    public void setScrolledPercentsCondition(ExposureScrolledPercentsCondition condition) {
        scrolledPercentsCondition = condition;
    }

    /** Reports the list's shown items once its layout after the scroll is done. */
    public void delayExposure(final RecyclerView list) {
        list.post(() -> StoreExposureUtils.reportShown(list));
    }

    public static void attachExposure(View view, Exposure exposure) {
        // Reads the exposure's fields directly, so a null exposure throws NullPointerException;
        // unlike the other methods, this one is static.
        StoreExposureUtils.attachExposure(view, exposure.properties, exposure.event);
    }
}
