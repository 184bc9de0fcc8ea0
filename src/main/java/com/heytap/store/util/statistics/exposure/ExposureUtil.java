package com.heytap.store.util.statistics.exposure;

import android.view.View;

import com.heytap.store.util.exposure.StoreExposureUtils;

/** Exposure reporting: a view given an exposure reports it once, when its list comes to rest with the view shown. */
public class ExposureUtil {
    public static void attachExposure(View view, Exposure exposure) {
        StoreExposureUtils.attachExposure(view, exposure.properties, exposure.event);
    }
}
