/*
 * Handles the getClientLocation JS call. After checking coarse location permission, it reads the
 * location permission score of the current url, registers a result callback with UcLocationManager
 * and starts locating. When a result arrives, the callback refills this executor's score-grouped
 * map and sends the page the groups allowed for that score, as JSON. Missing permission, or a null
 * or unavailable location, gives the page failure code 5000 with a message.
 */
package com.platform.usercenter.vip.webview.Executor;

import android.Manifest;
import android.content.Context;
import android.util.ArrayMap;

import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webview.extension.jsapi.JsApi;
import com.heytap.webview.extension.jsapi.JsApiObject;
import com.platform.usercenter.AppContext;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.support.location.LocationCallback;
import com.platform.usercenter.support.permission.PermissionChecker;
import com.platform.usercenter.support.network.LocationInfoEntity;
import com.platform.usercenter.support.location.UcLocationManager;
import com.platform.usercenter.uws.common.annotation.ExecutorScore;
import com.platform.usercenter.uws.common.params.ScoreParamsBuilder;
import com.platform.usercenter.uws.core.UwsBaseExecutor;
import com.platform.usercenter.uws.UwsManager;

import java.lang.ref.SoftReference;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@JsApi(method = VipWebExtConstant.GET_LOCATION, product = VipWebExtConstant.PRODUCT)
@Keep
@ExecutorScore(permissionType = 2, score = 1)
public class GetLocationExecutor extends UwsBaseExecutor {

    /**
     * Location fields are grouped by score: 90 is precise, 70 is city level and 50 is province
     * level. build(score) returns what the page's permission score allows.
     */
    private ScoreParamsBuilder<Map<String, Object>> scoreMap = new ScoreParamsBuilder<>();

    private void handleLocScoreMap(LocationInfoEntity locationInfo) {
        // Cleared first so that groups from an earlier result cannot mix into this one. All three
        // groups are then rebuilt from the new locationInfo.
        scoreMap.clear();
        Map<String, Object> subScoreMap;
        subScoreMap = new ArrayMap<>();
        subScoreMap.put("latitude", locationInfo.getLatitude());
        subScoreMap.put("longitude", locationInfo.getLongitude());
        subScoreMap.put("direction", locationInfo.getDirection());
        subScoreMap.put("address", locationInfo.getAddress());
        subScoreMap.put("radius", locationInfo.getRadius());
        subScoreMap.put("coorType", locationInfo.getCoorType());
        subScoreMap.put("adCode", locationInfo.getAdCode());
        scoreMap.put(90, subScoreMap);

        Map<String, Object> cityMap;
        cityMap = new ArrayMap<>();
        cityMap.put("city", locationInfo.getCity());
        cityMap.put("cityCode", locationInfo.getCityCode());
        cityMap.put("district", locationInfo.getDistrict());
        scoreMap.put(70, cityMap);

        Map<String, Object> provinceMap;
        provinceMap = new ArrayMap<>();
        provinceMap.put("provice", locationInfo.getProvice());
        provinceMap.put("country", locationInfo.getCountry());
        provinceMap.put("countryCode", locationInfo.getCountryCode());
        scoreMap.put(50, provinceMap);
    }

    @Override
    protected void executeDate(IJsApiFragmentInterface fragmentInterface, JsApiObject call, final IJsApiCallback callback) throws JSONException, IllegalArgumentException {
        Context context = AppContext.context;
        // 检查是否有地址权限
        if (!PermissionChecker.getInstance().hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            Logger2.warn("no location permission return");
            invokeFail(callback, 5000,
                    "location permission not granted");
            return;
        }

        // currUrl is inherited from the base executor; the 2 matches the permissionType declared
        // in this class's ExecutorScore annotation.
        int urlLocScore = UwsManager.getInstance().getScoreProvider().getScore(currUrl, 2);
        Logger2.debug("GetLocationExecutor start urlLocScore = " + urlLocScore);
        // The callback captures the score read now, so filtering uses the url's score at request
        // time rather than when the result arrives.
        UcLocationManager.getInstance().setLocationCompleteListener(new LocationResultCallback(this, callback, urlLocScore));
        // init is called before startLocationIfNeed on every request.
        UcLocationManager.getInstance().init(AppContext.context);
        UcLocationManager.getInstance().startLocationIfNeed(AppContext.context);
    }

    /**
     * Holds the executor and the JS callback only through SoftReferences, so the pending location
     * request does not keep them strongly reachable. If either has been cleared when the result
     * arrives, the result is dropped and the page gets no reply.
     */
    private static class LocationResultCallback implements LocationCallback {

        SoftReference<GetLocationExecutor> executorRef;

        SoftReference<IJsApiCallback> callbackRef;

        int score;

        public LocationResultCallback(GetLocationExecutor executor, IJsApiCallback callback, int score) {
            executorRef = new SoftReference<>(executor);
            callbackRef = new SoftReference<>(callback);
            this.score = score;
        }

        @Override
        public void onLocationResult(LocationInfoEntity locationInfo) {
            if (executorRef == null || executorRef.get() == null) {
                return;
            }

            if (callbackRef == null || callbackRef.get() == null) {
                return;
            }

            if (locationInfo != null && locationInfo.isAvailable()) {
                Logger2.debug("GetLocationExecutor success");
                executorRef.get().handleLocScoreMap(locationInfo);
                // The raw Map from build is wrapped with JSONObject(Map), so each selected entry
                // becomes a top-level JSON field.
                Map locationPoMap = executorRef.get().scoreMap.build(score);
                executorRef.get().invokeSuccess(callbackRef.get(), new JSONObject(locationPoMap));
            } else {
                // callback 返回定位失败消息
                executorRef.get().invokeFail(callbackRef.get(),
                        5000,
                        "get location fail, location is unavailable");
            }
        }
    }
}
