/*
 * Reads back the city the VIP home saved: the stored JSON's "cityInfoXor" field is XOR-decoded and
 * parsed into a LocationInfoEntity, and every missing, empty or malformed step gives null.
 */
package com.platform.usercenter.vip.utils;

import android.text.TextUtils;

import com.platform.usercenter.AppContext;
import com.platform.usercenter.support.network.LocationInfoEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The city the VIP home showed last (kept by StartupTipHelper.saveCityInfo), or null.
 */
public final class LocationCache {
    private LocationCache() {
    }

    public static LocationInfoEntity getLocationCache() {
        String saved = StartupTipHelper.getCityInfo(AppContext.context);
        if (TextUtils.isEmpty(saved)) {
            return null;
        }
        try {
            // A missing field gives "" from optString, which xorDecode returns as "" and the next
            // line turns into null; text that is not Base64 makes xorDecode return null, which
            // ends the same way.
            String city = XorUtils.xorDecode(new JSONObject(saved).optString("cityInfoXor"));
            return TextUtils.isEmpty(city) ? null : LocationInfoEntity.parseFromJson(city);
        } catch (JSONException e) {
            return null;
        }
    }
}
