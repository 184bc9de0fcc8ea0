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
    public static final String ACTION_RESULT_FACE_DETECT = "action_result_face_detect";

    public static void getDeviceInfo(final WebView webView, JSONObject jSONObject, final JsCallback jsCallback, Handler handler) {
        Log.d("LoanMarketNativeMethod", "getDeviceInfo called");
        try {
            final JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put("mac", DeviceInfoHelper.getMac(webView.getContext()));
            jSONObject2.put("imei", DeviceInfoHelper.getImei(webView.getContext()));
            jSONObject2.put("uuid", DeviceInfoHelper.getImei(webView.getContext()));
            jSONObject2.put("ip", DeviceInfoHelper.getIp(webView.getContext()));
            jSONObject2.put("operater", DeviceInfoHelper.getOperator(webView.getContext()));
            jSONObject2.put("phoneMarker", DeviceInfoHelper.getManufacturer(webView.getContext()));
            jSONObject2.put("model", DeviceInfoHelper.getModel(webView.getContext()));
            jSONObject2.put("internetType", DeviceInfoHelper.getNetworkType(webView.getContext()));
            jSONObject2.put("appVersion", DeviceInfoHelper.getAppVersion(webView.getContext()));
            jSONObject2.put("resolution", DeviceInfoHelper.getResolution(webView.getContext()));
            jSONObject2.put("os", DeviceInfoHelper.getOsVersion(webView.getContext()));
            jSONObject2.put("androidId", DeviceInfoHelper.getAndroidId(webView.getContext()));
            jSONObject2.put("ssid", DeviceInfoHelper.getSsid(webView.getContext()));
            jSONObject2.put("appPackage", webView.getContext().getPackageName());
            if (LocationHelper.isLocationEnabled(webView.getContext())) {
                LocationHelper locationHelper = new LocationHelper(BaseApp.mContext);
                locationHelper.setCallback(new LocationResultHandler(jSONObject2, jsCallback, locationHelper));
                locationHelper.requestLocation();
                return;
            }
            JsCallback.invokeJsCallback(jsCallback, true, jSONObject2, "");
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public static void onFaceDetect(WebView webView, JSONObject jSONObject, JsCallback jsCallback, Handler handler) {
        LocalBroadcastManager instance = LocalBroadcastManager.getInstance(webView.getContext());
        instance.registerReceiver(new FaceDetectReceiver(instance, jsCallback), new IntentFilter(ACTION_RESULT_FACE_DETECT));
        Intent intent = new Intent(webView.getContext(), LoadingActivity.class);
        webView.getContext().startActivity(intent);
    }

    public static final void pickContact(WebView webView, JSONObject jSONObject, JsCallback jsCallback, Handler handler) {
        PickContactActivity.start(webView.getContext(), new ContactPickHandler(jsCallback));
    }
}
