/*
 * Stores an exposure's properties and event name as tags on the view that shows it.
 * ExposureScrollListener then calls reportShown when a list stops, which walks the list's children
 * and their descendants. Each view that is shown and still holds properties is reported through
 * StatisticsUtil. Its properties tag is then cleared, so each attachment is reported once until
 * attachExposure is called on it again.
 */
package com.heytap.store.util.exposure;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import com.heytap.store.db.entity.bean.ProductInfosBean;
import com.heytap.store.util.statistics.IStatisticsInfo;
import com.heytap.store.util.statistics.StatisticsUtil;
import com.heytap.store.util.statistics.bean.SensorCommonPropertyJson;
import com.heytap.store.util.statistics.bean.SensorsBean;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * Exposures bound to the views that show them: a view's exposure is reported once, when a list it
 * is in settles with the view on screen.
 */
public class StoreExposureUtils {
    /**
     * Two distinct view tag keys keep the properties and the event name apart on the same view.
     * Despite its name, KEY_REPORTED holds the event name.
     */
    private static final int KEY_EXPOSURE = 0x7f5e0001;
    private static final int KEY_REPORTED = 0x7f5e0002;
    private static final String DEFAULT_EVENT = "storeapp_expose";

    /** The module an exposure of the page the view is on belongs to: "<page's module>-<name>". */
    public static String getModuleName(Context context, String name) {
        // Walks up the ContextWrapper chain until it reaches a page that names its module. For
        // example, a view whose context wraps an activity with module "home" gives "home-banner"
        // for the name "banner".
        while (context instanceof ContextWrapper && !(context instanceof IStatisticsInfo)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // When no context in the chain names a module, the name is returned alone, without a
        // prefix.
        return context instanceof IStatisticsInfo ? ((IStatisticsInfo) context).getModuleName() + "-" + name : name;
    }

    /** The detail an exposure of a product carries: its sku id. */
    public static String getAdDetail(ProductInfosBean bean) {
        // A null sku id gives "". For example, 1001 gives "1001".
        return bean.getSkuId() == null ? "" : String.valueOf(bean.getSkuId());
    }

    /** Binds the exposure (reported under the event, the default one when null) to the view. */
    public static void attachExposure(View view, JSONObject properties, String event) {
        // Attaching again replaces the earlier properties and re-arms a view that was already
        // reported.
        view.setTag(KEY_EXPOSURE, properties);
        view.setTag(KEY_REPORTED, event == null ? DEFAULT_EVENT : event);
    }

    /** Binds a store page's exposure to the view, with the recommendation properties when given. */
    public static void attachHomePageExposure(View view, JSONObject properties, SensorCommonPropertyJson common) {
        if (common != null) {
            // The common properties are written into the caller's own object, overwriting any keys
            // of the same names.
            common.putInto(properties);
        }
        attachExposure(view, properties, null);
    }

    /** Reports the exposures of the shown children of the list that are not reported yet. */
    public static void reportShown(ViewGroup list) {
        // Only direct children are visited here; report recurses into nested groups.
        for (int i = 0; i < list.getChildCount(); i++) {
            report(list.getChildAt(i));
        }
    }

    private static void report(View view) {
        Object properties = view.getTag(KEY_EXPOSURE);
        // isShown is false if the view or any ancestor is not visible or the view is not attached.
        // Such views keep their tag and can be reported at a later rest.
        if (properties instanceof JSONObject && view.isShown()) {
            SensorsBean bean = new SensorsBean();
            JSONObject json = (JSONObject) properties;
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                bean.setValue(key, json.opt(key));
            }
            StatisticsUtil.sensorsStatistics(String.valueOf(view.getTag(KEY_REPORTED)), bean);
            // Clearing the properties is what limits a view to one report per attachment. The
            // event name stays on the view.
            view.setTag(KEY_EXPOSURE, null);
        }
        // Descendants are visited even after their parent was reported, so nested items report on
        // their own.
        if (view instanceof ViewGroup) {
            reportShown((ViewGroup) view);
        }
    }
}
