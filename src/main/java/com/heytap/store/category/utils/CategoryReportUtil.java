/*
 * Builds an exposure record for a view from the given module and ad fields, with the tool id fixed
 * to "0000", and attaches it through StoreExposureUtils.attachHomePageExposure.
 */
package com.heytap.store.category.utils;

import android.view.View;

import com.heytap.store.util.exposure.HomeExposureJson;
import com.heytap.store.util.exposure.StoreExposureUtils;

public final class CategoryReportUtil {

    /**
     * INSTANCE holds no state; reportExposure is static and can be called without it.
     */
    public static final CategoryReportUtil INSTANCE = new CategoryReportUtil();

    private CategoryReportUtil() {

    }

    /**
     * 曝光打点
     * @param module 模块id
     * @param adPosition 广告位
     * @param adName 广告名称
     */
    public static void reportExposure(View view, String module, String adPosition, String adId, String adDetail, String adName, String attach) {
        HomeExposureJson baseObject = new HomeExposureJson();
        baseObject.setToolid("0000");
        baseObject.setModule(module);
        baseObject.setAdPosition(adPosition);
        baseObject.setAdId(adId);
        baseObject.setAddetail(adDetail);
        baseObject.setAdName(adName);
        baseObject.setAttach(attach);

        StoreExposureUtils.attachHomePageExposure(view, baseObject,null);
    }
}
