/*
 * Exposes a JS bridge call that gives a web page a country's name, language and mobile prefix. The
 * country is either looked up directly for a region or picked by the user on a country list page.
 * The direct path loads the country and answers the JsCallback at once. The page path registers a
 * local broadcast receiver holding the callback and asks the host's Handler to open the page, so
 * the answer arrives later through that receiver.
 */
package com.platform.usercenter.support.js;

import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.jsbridge.JSBridgeInterface;
import com.platform.usercenter.jsbridge.JsCallback;
import com.platform.usercenter.common.util.UCDeviceInfoUtil;
import com.platform.usercenter.support.country.DefaultCountryCallCodeLoader;
import com.platform.usercenter.support.country.SupportCountriesProtocol;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class Data2JSMethod {

    /**
     * Message what value the host Handler must recognise to open the country selection page.
     */
    public final static int COMMAND_START_SELECT_COUNTRYCODE = 946;

    public static final String BROADCAST_INTENT_RESULT_COUNTRY = "RECEIVE_DEFAULT_COUNTRY";
    public static final String BROADCAST_INTENT_RESULT_CANCELED = "RESULT_CANCELED";

    @JSBridgeInterface
    public static void getCountryCallingCode(WebView webView, JSONObject request, JsCallback callback, Handler handler) {
        if (request == null) {
            return;
        }

        // Region lookup wins when both flags are set; with neither set, nothing happens and the
        // callback is never answered.
        boolean isGetDefaultCallingCodeByArea = request.optBoolean("getCountryByArea");
        boolean shouldForeToggleSelectCountryPage = request.optBoolean("openCountryListPage");
        boolean isLauncherInTanChuang = request.optBoolean("isLauncherPageInModal");
        String jsSetArea = request.optString("jsArea");
        if (isGetDefaultCallingCodeByArea) {
            // An empty jsArea falls back to the device's current region.
            if (TextUtils.isEmpty(jsSetArea)) {
                getCountry(UCDeviceInfoUtil.getCurRegion(), callback);
            } else {
                getCountry(jsSetArea, callback);
            }
        } else if (shouldForeToggleSelectCountryPage) {
            startSelectCountryCodePage(isLauncherInTanChuang, callback, handler);
        }
    }

    private static void getCountry(String area, JsCallback callback) {
        SupportCountriesProtocol.Country country = new DefaultCountryCallCodeLoader(BaseApp.mContext).load(area);
        setCountryJSCallback(country, callback);
    }

    /**
     * Answers with success only when a country was found; a null country or a JSON error leaves
     * the callback unanswered.
     */
    static void setCountryJSCallback(SupportCountriesProtocol.Country country, JsCallback callback) {
        if (country != null) {
            JSONObject params = new JSONObject();
            try {
                params.put("name", country.name);
                params.put("language", country.language);
                params.put("mobilePrefix", country.mobilePrefix);
                JsCallback.invokeJsCallback(callback, true, params, null);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private static void startSelectCountryCodePage(boolean fromLauncherInTanChuang, JsCallback callback, Handler handler) {
        // 注册本地广播
        LocalBroadcastManager.getInstance(BaseApp.mContext).registerReceiver(new DefaultCountryReceiver(callback),
                new IntentFilter(BROADCAST_INTENT_RESULT_COUNTRY));
        // The receiver is registered before the message is sent so the result broadcast cannot
        // arrive unheard; the handler must not be null.
        Message message = handler.obtainMessage(COMMAND_START_SELECT_COUNTRYCODE);
        message.getData().putBoolean("EXTRA_OPEN_IN_MODAL", fromLauncherInTanChuang);
        handler.sendMessage(message);
    }
}
