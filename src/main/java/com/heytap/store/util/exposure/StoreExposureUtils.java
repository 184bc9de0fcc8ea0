package com.heytap.store.util.exposure;

import android.view.View;
import android.view.ViewGroup;

import com.heytap.store.util.statistics.StatisticsUtil;
import com.heytap.store.util.statistics.bean.SensorsBean;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * Exposures bound to the views that show them: a view's exposure is reported once, when a list it
 * is in settles with the view on screen.
 */
public class StoreExposureUtils {
    private static final int KEY_EXPOSURE = 0x7f5e0001;
    private static final int KEY_REPORTED = 0x7f5e0002;
    private static final String DEFAULT_EVENT = "storeapp_expose";

    public static void attachHomePageExposure(View view, JSONObject properties, String event) {
        view.setTag(KEY_EXPOSURE, properties);
        view.setTag(KEY_REPORTED, event == null ? DEFAULT_EVENT : event);
    }

    /** Reports the exposures of the shown children of the list that are not reported yet. */
    public static void reportShown(ViewGroup list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            report(list.getChildAt(i));
        }
    }

    private static void report(View view) {
        Object properties = view.getTag(KEY_EXPOSURE);
        if (properties instanceof JSONObject && view.isShown()) {
            SensorsBean bean = new SensorsBean();
            JSONObject json = (JSONObject) properties;
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                bean.setValue(key, json.opt(key));
            }
            StatisticsUtil.sensorsStatistics(String.valueOf(view.getTag(KEY_REPORTED)), bean);
            view.setTag(KEY_EXPOSURE, null);
        }
        if (view instanceof ViewGroup) {
            reportShown((ViewGroup) view);
        }
    }
}
