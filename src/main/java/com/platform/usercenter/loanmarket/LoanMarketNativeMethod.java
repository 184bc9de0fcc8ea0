/*
 * Gives a WebView's JavaScript bridge access to native device helpers, and every public method has
 * the same bridge signature of WebView, JSON param, JsCallback and Handler. Each method answers
 * through JsCallback.invokeJsCallback, either at once or later from a helper object that holds the
 * callback. Device info is collected straight away, and when location is enabled the reply is
 * handed to a LocationResultHandler. Face detection and contact picking open another activity, and
 * a receiver or handler reports the result.
 */
package com.platform.usercenter.loanmarket;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.util.Log;
import android.webkit.WebView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.megvii.livenesslib.LoadingActivity;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.jsbridge.JsCallback;
import com.platform.usercenter.loanmarket.contact.DeviceInfoHelper;
import com.platform.usercenter.newcommon.PickContactActivity;
import com.platform.usercenter.newcommon.location.LocationHelper;

import org.json.JSONObject;

@Keep
public class LoanMarketNativeMethod {
    /**
     * FaceDetectReceiver listens for this action on the local broadcast manager, so the result
     * must be sent locally under this exact string to reach the JS callback.
     */
    public static final String ACTION_RESULT_FACE_DETECT = "action_result_face_detect";

    public static void getDeviceInfo(final WebView webView, JSONObject param, final JsCallback jsCallback, Handler handler) {
        Log.d("LoanMarketNativeMethod", "getDeviceInfo called");
        try {
            final JSONObject deviceInfo = new JSONObject();
            deviceInfo.put("mac", DeviceInfoHelper.getMac(webView.getContext()));
            deviceInfo.put("imei", DeviceInfoHelper.getImei(webView.getContext()));
            // The "uuid" key is filled from getImei too, so it carries the same value as "imei".
            deviceInfo.put("uuid", DeviceInfoHelper.getImei(webView.getContext()));
            deviceInfo.put("ip", DeviceInfoHelper.getIp(webView.getContext()));
            deviceInfo.put("operater", DeviceInfoHelper.getOperator(webView.getContext()));
            deviceInfo.put("phoneMarker", DeviceInfoHelper.getManufacturer(webView.getContext()));
            deviceInfo.put("model", DeviceInfoHelper.getModel(webView.getContext()));
            deviceInfo.put("internetType", DeviceInfoHelper.getNetworkType(webView.getContext()));
            deviceInfo.put("appVersion", DeviceInfoHelper.getAppVersion(webView.getContext()));
            deviceInfo.put("resolution", DeviceInfoHelper.getResolution(webView.getContext()));
            deviceInfo.put("os", DeviceInfoHelper.getOsVersion(webView.getContext()));
            deviceInfo.put("androidId", DeviceInfoHelper.getAndroidId(webView.getContext()));
            deviceInfo.put("ssid", DeviceInfoHelper.getSsid(webView.getContext()));
            deviceInfo.put("appPackage", webView.getContext().getPackageName());
            // When location is on, LocationResultHandler takes over the callback and deviceInfo,
            // and this method returns without replying.
            if (LocationHelper.isLocationEnabled(webView.getContext())) {
                // The helper is built on BaseApp.mContext instead of the WebView's context.
                LocationHelper locationHelper = new LocationHelper(BaseApp.mContext);
                locationHelper.setCallback(new LocationResultHandler(deviceInfo, jsCallback, locationHelper));
                locationHelper.requestLocation();
                return;
            }
            JsCallback.invokeJsCallback(jsCallback, true, deviceInfo, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onFaceDetect(WebView webView, JSONObject param, JsCallback jsCallback, Handler handler) {
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(webView.getContext());
        // The receiver is registered before the activity starts, so a result broadcast cannot
        // arrive before anyone is listening.
        broadcastManager.registerReceiver(new FaceDetectReceiver(broadcastManager, jsCallback), new IntentFilter(ACTION_RESULT_FACE_DETECT));
        Intent intent = new Intent(webView.getContext(), LoadingActivity.class);
        webView.getContext().startActivity(intent);
    }

    public static final void pickContact(WebView webView, JSONObject param, JsCallback jsCallback, Handler handler) {
        // The answer comes from ContactPickHandler, which keeps the callback until a contact is
        // chosen.
        PickContactActivity.start(webView.getContext(), new ContactPickHandler(jsCallback));
    }
}
