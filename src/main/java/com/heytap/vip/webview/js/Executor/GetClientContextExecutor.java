/*
 * Collects device and app details on a background thread started through AsyncRunner and returns
 * them to the page as one flat JSON object. The values come from DeviceContext, OpenIDHelper,
 * DeviceUtils2, PackageUtils and PayUtils, read with the hosting activity as Context, and the
 * callback is invoked from that background thread. Any exception while gathering is caught and
 * turned into a fail response, so the page gets either a success object or a fail code, never an
 * object cut short by an error.
 */
package com.heytap.vip.webview.js.Executor;

import android.content.Context;
import android.text.TextUtils;

import com.client.platform.opensdk.pay.PayUtils;
import com.heytap.vip.utils.DeviceContext;
import com.heytap.vip.webview.js.VipCommonApiMethod;
import com.heytap.vip.webview.js.VipExecutorResponse;
import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webview.extension.jsapi.JsApi;
import com.heytap.webview.extension.jsapi.JsApiObject;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.base.PackageUtils;
import com.platform.usercenter.utils.security.SignUtils;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.base.device.AndroidVersion;
import com.platform.usercenter.utils.thread.AsyncRunner;
import com.platform.usercenter.tools.device.DeviceUtils2;
import com.platform.usercenter.tools.device.OpenIDHelper;

import org.json.JSONObject;

@JsApi(method = VipCommonApiMethod.GET_CLIENT_CONTEXT, product = VipCommonApiMethod.PRODUCT)
@Keep
public class GetClientContextExecutor extends JsApiSecurityVerificationExecutor {

    @Override
    public void call(final IJsApiFragmentInterface iJsApiFragmentInterface, JsApiObject jsApiObject, final IJsApiCallback iJsApiCallback) {
        // The identifier lookups run off the caller's thread, and execute returns before any
        // response is sent.
        AsyncRunner.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // If getActivity returns null, this run fails by context.getPackageName() at
                    // the latest, and the catch sends the fail response.
                    Context context = iJsApiFragmentInterface.getActivity();

                    JSONObject jsonObject = new JSONObject();
                    String imei = DeviceContext.getInstance(context).getOsImei();
                    // org.json's put removes the key when the value is null, so any identifier
                    // that comes back null is left out of the result instead of being sent as
                    // null.
                    jsonObject.put("imei", imei);
                    String imei1 = DeviceContext.getInstance(context).getImei1();
                    // 脱敏后上送
                    if (AndroidVersion.isColorOs && !TextUtils.isEmpty(imei1)) {
                        imei1 = SignUtils.maskImei(imei1);
                    }
                    jsonObject.put("imei1", imei1);
                    String apid = OpenIDHelper.getAPID();
                    jsonObject.put("APID", apid);
                    String guid = OpenIDHelper.getGUID();
                    jsonObject.put("GUID", guid);

                    String auid = OpenIDHelper.getAUID();
                    jsonObject.put("AUID", auid);
                    String duid = OpenIDHelper.getDUID();
                    jsonObject.put("DUID", duid);
                    String oid = OpenIDHelper.getOUID();
                    jsonObject.put("OUID", oid);
                    String model = DeviceContext.getInstance(context).getModel();
                    jsonObject.put("model", model);
                    String serial = DeviceContext.getInstance(context).getSerNum();
                    jsonObject.put("serial", serial);

                    String deviceId = DeviceContext.getInstance(context).getDeviceId();
                    jsonObject.put("deviceId", deviceId);

                    String mac = DeviceContext.getInstance(context).getMac();
                    jsonObject.put("mac", mac);

                    String colorOsVersion = DeviceContext.getInstance(context).getHTOSVersion();
                    jsonObject.put("ColorOsVersion", colorOsVersion);

                    String romBuildVersion = DeviceContext.getInstance(context).getRomBuildDisplay();
                    jsonObject.put("romBuildDisplay", romBuildVersion);

                    boolean isColorOs = AndroidVersion.isColorOs;

                    // The isHTExp key carries the same AndroidVersion.isColorOs flag that decides
                    // the masking above.
                    jsonObject.put("isHTExp", isColorOs);

                    String packagename = context.getPackageName();
                    jsonObject.put("packagename", packagename);
                    // packagename and fromPackageName both hold the hosting app's own package
                    // name.
                    jsonObject.put("fromPackageName", context.getPackageName());
                    String appVersion = PackageUtils.getAppVersionName(context);
                    jsonObject.put("appVersion", appVersion);
                    jsonObject.put("language", DeviceUtils2.getLanguage());
                    jsonObject.put("languageTag", DeviceUtils2.getLanguageTag());
                    // 支付应用版本号
                    int versionCode = PayUtils.getApkVersionCode(context);
                    // The payment app version code is an int, so this key is always present,
                    // unlike the string fields that drop out when null.
                    jsonObject.put("payApkVersionCode", versionCode);
                    VipExecutorResponse.invokeSuccess(iJsApiCallback, jsonObject);
                } catch (Exception e) {
                    // Only the exception message is logged, and the page sees just the generic
                    // fail code -1.
                    Logger2.e("exception = " + e.getMessage());
                    VipExecutorResponse.invokeFail(iJsApiCallback);
                }
            }
        });
    }
}
