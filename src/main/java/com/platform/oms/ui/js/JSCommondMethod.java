/*
 * Static handlers that a web page calls through the JS bridge, each taking the WebView, the parsed
 * JSON message, a callback and a UI Handler. Handlers that change native UI (action bar and status
 * bar, title bar, page finish, DOM ready) never touch views themselves. They pack the request into
 * a Message whose what is one of the COMMAND_ constants and post it to uiHandler, which the
 * hosting screen must handle. The other handlers act directly: they build device and header JSON
 * cached in static fields, open a browser or an activity, show a toast, or reload. Results go back
 * to the page through JsCallback.invokeJsCallback, and the two getters also return them as a
 * string.
 */
package com.platform.oms.ui.js;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import com.platform.oms.oauth.R;
import com.platform.usercenter.basic.provider.OsVersionUtil;
import com.platform.usercenter.base.PackageUtils;
import com.platform.usercenter.utils.json.JsonUtil;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.base.device.AndroidVersion;
import com.platform.usercenter.jsbridge.JSBridgeInterface;
import com.platform.usercenter.jsbridge.JsCallback;
import com.platform.usercenter.network.header.UCHeaderHelper;
import com.platform.usercenter.tools.device.DeviceUtils2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSCommondMethod {

    /**
     * Shared by every Logger2.error call here, including those in the nested classes.
     */
    private static final String TAG = JSCommondMethod.class.getSimpleName();
    /**
     * Message what codes posted to uiHandler; the receiver tells requests apart only by these
     * values, so they must stay distinct. 604 is never sent as a what here; it only serves as a
     * bundle key inside the 603 message.
     */
    public static final int COMMAND_SHOWORHIDE_ACTIONBAR = 603;
    public static final int COMMAND_SET_STATUSBAR_COLOR = 604;
    public static final int COMMAND_EVENT_SET_CLIENT_ACTIONBAR = 605; //替换title
    public static final int COMMAND_EVENT_ONFINISH_RESULT = 606;
    public static final int COMMAND_EVENT_ONDOMLOADFINISH_RESULT = 607;

    /**
     * Filled on the first getClientContext call and reused for the rest of the process; only the
     * two language fields are rewritten on later calls.
     */
    private static JSONObject sClientContext;
    /**
     * Filled on the first getHeaderJson call and then returned unchanged on every later call, so
     * header values come from the first WebView's context.
     */
    private static JSONObject sHeaderJson;

    /**
     * The window guard makes these scripts do nothing on a page that does not define onRefresh or
     * next, instead of raising a script error.
     */
    public static final String JS_H5_PAGE_REFRESH = "javascript:if(window.onRefresh){onRefresh()}";
    public static final String JS_H5_NEXT_BTN_PRESS = "javascript:if(window.next){next()}";

    /**
     * js控制本地状态栏和 titlebar
     */
    @JSBridgeInterface
    public static void controlNativeTitle(WebView webView, JSONObject messageJsonObj, JsCallback callback, Handler uiHandler) {
        if (messageJsonObj == null) {
            return;
        }
        // Both values ride in one message: the what is 603, but the bundle keys are the decimal
        // strings "603" and "604". optBoolean yields false when isShow is missing, so an absent
        // flag means hide; a missing statusBarColor arrives as "".
        Message msg = Message.obtain();
        msg.what = COMMAND_SHOWORHIDE_ACTIONBAR;
        msg.getData().putBoolean(String.valueOf(COMMAND_SHOWORHIDE_ACTIONBAR), messageJsonObj.optBoolean("isShow"));
        msg.getData().putString(String.valueOf(COMMAND_SET_STATUSBAR_COLOR), messageJsonObj.optString("statusBarColor"));
        uiHandler.sendMessage(msg);
    }

    /**
     * Gathers device identifiers plus package name and app version into a fresh object. It returns
     * null when context is null or when any put throws JSONException, so callers get either the
     * whole object or null.
     */
    private static JSONObject fomatClientContext(Context context) {
        if (context == null) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            String imei = DeviceUtils2.getImei(context);
            jsonObject.put("imei", imei);
            String model = DeviceUtils2.getModel();
            jsonObject.put("model", model);
            String serial = DeviceUtils2.getSerial();
            jsonObject.put("serial", serial);
            String mac = DeviceUtils2.getMacAddress(context);
            jsonObject.put("mac", mac);
            String osVersion = OsVersionUtil.getOsVersion();
            // This key and the one for the SDK level are decoded from UCSystemInfoXorProvider at
            // call time rather than written as literals.
            jsonObject.put(UCSystemInfoXorProvider.getPropertyKeyOsVersionXor8(), osVersion);
            String romBuildDisplay = DeviceUtils2.getRomBuildDisplay();
            jsonObject.put("romBuildDisplay", romBuildDisplay);
            jsonObject.put(UCSystemInfoXorProvider.getPropertyKeyExpXor8(), AndroidVersion.sdkVersion);
            jsonObject.put("packagename", context.getPackageName());
            jsonObject.put("appVersion", PackageUtils.getAppVersion(context, context.getPackageName()));
            return jsonObject;
        } catch (JSONException e) {
            Logger2.error(TAG, e);
        }

        return null;
    }

    @JSBridgeInterface
    public static String getClientContext(WebView webView, JSONObject messageJsonObj, JsCallback callback, Handler uiHandler) {
        // The cache is built from the WebView's context only once. Locale fields are then re-put
        // on the same shared object on every call, so a language change shows up without
        // rebuilding the device fields.
        if (sClientContext == null) {
            sClientContext = fomatClientContext(webView.getContext());
        }
        try {
            sClientContext.put("language", Locale.getDefault().getLanguage());
            sClientContext.put("languageTag", DeviceUtils2.getLanguageTag());
        } catch (JSONException e) {
            Logger2.error(TAG, e);
        }
        // The same JSON reaches the page twice: through the callback with success true, and as the
        // return value.
        JsCallback.invokeJsCallback(callback, true, sClientContext, null);
        return sClientContext.toString();
    }

    @JSBridgeInterface
    public static String getHeaderJson(WebView webView, JSONObject messageJsonObj, JsCallback callback, Handler uiHandler) {
        // The field is assigned before the puts, so if one throws, the partly filled object stays
        // cached and is reused on later calls.
        if (sHeaderJson == null) {
            try {
                sHeaderJson = new JSONObject();
                sHeaderJson.put("Ext-System", UCHeaderHelper.createExtSystem(webView.getContext(), false));
                sHeaderJson.put("Ext-App", UCHeaderHelper.createExtApp(webView.getContext()));
                sHeaderJson.put("Ext-USER", UCHeaderHelper.createExtUser(webView.getContext(), false));
                sHeaderJson.put("Ext-Mobile", UCHeaderHelper.createExtMobile(webView.getContext(), false));
            } catch (JSONException e) {
                Logger2.error(TAG, e);
            }
        }

        // The success flag only tells whether the cache exists, not whether every header was
        // added.
        JsCallback.invokeJsCallback(callback, sHeaderJson != null ? true : false,
                sHeaderJson, null);
        return sHeaderJson.toString();
    }

    @JSBridgeInterface
    public static void getToken(WebView webView, JSONObject messageJsonObj, JsCallback callback, Handler uiHandler) {
        // Passes every argument unchanged to the CommonRegisterManager singleton; any reply to the
        // page is sent from there.
        CommonRegisterManager.getInstance().getToken(webView, messageJsonObj, callback, uiHandler);
    }

    /**
     * js ready 消息的响应
     */
    public static void onDomLoadFinish(WebView webView, JSONObject messageJsonObj, JsCallback callback, Handler uiHandler) {
        // The page is answered first, then 607 is posted with no payload. Unlike the other
        // handlers, this method carries no @JSBridgeInterface annotation.
        JsCallback.invokeJsCallback(callback, true, null, null);
        Message msg = uiHandler.obtainMessage(COMMAND_EVENT_ONDOMLOADFINISH_RESULT);
        uiHandler.sendMessage(msg);

    }

    @JSBridgeInterface
    public static void onFinish(WebView webView, JSONObject messageJsonObj, JsCallback callback, Handler uiHandler) {
        //如果有提示消息，先显示该消息
        showToast(webView, messageJsonObj, callback, uiHandler);
        // The event is tagged with the WebView's hashCode so the receiver can match it to its own
        // WebView. operate is parsed only when needResult is true and operate is non-empty;
        // otherwise it stays null. optString also returns a nested object as its JSON text, so
        // both {"operate":{...}} and {"operate":"{...}"} reach fromGson.
        JSFinishEvent jsFinishEvent = new JSFinishEvent(webView.hashCode());
        if (messageJsonObj != null) {
            jsFinishEvent.needResult = messageJsonObj.optBoolean("needResult");
            if (jsFinishEvent.needResult) {
                String jsFinishOperateJson = messageJsonObj.optString("operate");
                if (!TextUtils.isEmpty(jsFinishOperateJson)) {
                    jsFinishEvent.operate = JSFinishEvent.JSFinishOperate.fromGson(jsFinishOperateJson);
                }
            }
        }
        // Posted even when messageJsonObj is null, in which case needResult is false. This handler
        // never invokes the callback.
        Message msg = uiHandler.obtainMessage(COMMAND_EVENT_ONFINISH_RESULT);
        msg.obj = jsFinishEvent;
        uiHandler.sendMessage(msg);
    }

    @JSBridgeInterface
    public static void openBrowser(WebView webView, JSONObject messageJsonObj, JsCallback callback, Handler uiHandler) {
        if (messageJsonObj == null) {
            return;
        }
        // A missing url becomes "". Any failure to parse or launch, such as no app handling the
        // URI, is only logged, and the callback still reports success.
        String openUrl = messageJsonObj.optString("url");
        try {
            Uri uri = Uri.parse(openUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            webView.getContext().startActivity(intent);
        } catch (Exception e) {
            Logger2.error(TAG, e);
        }
        JsCallback.invokeJsCallback(callback, true, null, null);
    }

    @JSBridgeInterface
    public static void printLog(WebView webView, String log, JsCallback callback, Handler uiHandler) {
        // Unlike the other handlers, this one receives the raw string. It never answers the page.
        Logger2.debug("js callback printLog = " + log);
    }

    @JSBridgeInterface
    public static void refresh(WebView webView, JSONObject messageJsonObj, JsCallback callback, Handler uiHandler) {
        // Success is reported as soon as reload is requested, not when the page has finished
        // loading again.
        webView.reload();
        JsCallback.invokeJsCallback(callback, true, null, null);
    }

    @JSBridgeInterface
    public static void setClientTitle(WebView webView, JSONObject messageJsonObj, JsCallback callback, Handler uiHandler) {
        if (messageJsonObj == null) {
            return;
        }
        // With every field missing, the result is an empty title, a back icon shown, no right
        // button and empty button text.
        String title = messageJsonObj.optString("title", "");
        boolean isNeedBackIcon = messageJsonObj.optBoolean("isNeedBackIcon", true);
        boolean isNeedRightIcon = messageJsonObj.optBoolean("isNeedRightIcon", false);

        String nextText = messageJsonObj.optString("nextText", "");
        // Tagged with the WebView's hashCode, the same way the finish event is.
        JSClientTitleEvent jsClientTitleEvent = new JSClientTitleEvent(webView.hashCode(),
                title, isNeedBackIcon, isNeedRightIcon, nextText);
        Message msg = uiHandler.obtainMessage(COMMAND_EVENT_SET_CLIENT_ACTIONBAR);
        msg.obj = jsClientTitleEvent;
        uiHandler.sendMessage(msg);
    }

    /**
     * js显示toast
     */
    @JSBridgeInterface
    public static void showToast(WebView webView, JSONObject messageJsonObj, JsCallback callback, Handler uiHandler) {
        // Nothing happens for a null message or an empty "message" field, and no callback is sent.
        // onFinish calls this too, so a finish request can carry a toast.
        if (messageJsonObj == null) {
            return;
        }
        String message = messageJsonObj.optString("message");
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(webView.getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @JSBridgeInterface
    public static void startActivity(WebView webView, JSONObject messageJsonObj, JsCallback callback, Handler uiHandler) {
        if (messageJsonObj == null) {
            return;
        }

        // The JSON is parsed into an ActivityGSON, which builds and launches the intent.
        ActivityGSON activityGSON = ActivityGSON.fromJson(messageJsonObj);
        activityGSON.startActivity(webView.getContext());
        // Reports true whatever startActivity returned, including when nothing was launched.
        JsCallback.invokeJsCallback(callback, true, null, null);
    }

    /**
     * 统计
     */
    @JSBridgeInterface
    public static void statisticsDCS(WebView webView, JSONObject messageJsonObj, JsCallback callback, Handler uiHandler) {
        CommonRegisterManager.getInstance().statisticsDCS(webView, messageJsonObj, callback, uiHandler);
    }

    @JSBridgeInterface
    public static void showClientDialog(WebView webView, JSONObject messageJsonObj, JsCallback callback, Handler uiHandler) {

    }

    /**
     * Intent description parsed from the message: the action, an optional target package, and
     * string extras.
     */
    private static class ActivityGSON {
        //Intent Action
        public String action;
        /**
         * 意图所指定的应用
         */
        public String pkgName;

        /**
         * Intent Extra
         */
        public Map<String, String> extra;

        /**
         * "extra" must be an array of objects whose pairs are merged into one map, so a later
         * duplicate key wins. For example, [{"a":"1"},{"a":"2","b":"3"}] gives a=2, b=3.
         * Non-object entries are skipped, values are stored as text via optString, and extra stays
         * null when the array is absent or empty.
         */
        public static ActivityGSON fromJson(JSONObject messageJsonObj) {
            ActivityGSON activityGSON = new ActivityGSON();
            activityGSON.action = messageJsonObj.optString("action");
            activityGSON.pkgName = messageJsonObj.optString("pkgName");
            JSONArray extraArray = messageJsonObj.optJSONArray("extra");
            if (null != extraArray && extraArray.length() > 0) {
                activityGSON.extra = new HashMap<>();
                for (int i = 0; i < extraArray.length(); i++) {
                    JSONObject item = extraArray.optJSONObject(i);
                    if (item == null) {
                        continue;
                    }
                    Iterator<String> keys = item.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        activityGSON.extra.put(key, item.optString(key));
                    }
                }
            }
            return activityGSON;
        }

        /**
         * Returns false without trying when there is no context or the action is empty. setPackage
         * limits resolution to that one app. Launch exceptions are logged and also give false.
         */
        public boolean startActivity(Context context) {
            if (context == null || TextUtils.isEmpty(action)) {
                return false;
            }
            Intent intent = new Intent(action);
            if (!TextUtils.isEmpty(pkgName)) {
                intent.setPackage(pkgName);
            }
            if (null != extra && !extra.isEmpty()) {
                for (String key : extra.keySet()) {
                    intent.putExtra(key, extra.get(key));
                }
            }
            try {
                context.startActivity(intent);
                return true;
            } catch (Exception e) {
                Logger2.error(TAG, e);
            }
            return false;
        }
    }

    /**
     * Payload object of the 606 message; eventTag holds the source WebView's hashCode.
     */
    public static class JSFinishEvent {
        public int eventTag;

        //为true时携带operate封装的结果
        public boolean needResult = false;

        public JSFinishOperate operate;

        public JSFinishEvent(int eventTag) {
            this.eventTag = eventTag;
        }

        /**
         * Despite its name, the first argument sets needResult.
         */
        public JSFinishEvent(boolean showTitleIcon, JSFinishOperate operate, int eventTag) {
            this(eventTag);
            this.needResult = showTitleIcon;
            this.operate = operate;
        }

        /**
         * Result of an operation done in the page. The KEY_ constants are the known operateType
         * values.
         */
        public static class JSFinishOperate {
            public static final String KEY_OPERATE_TYPE_AUTHENTICATION = "authentication";
            public static final String KEY_OPERATE_TYPE_NOTE_ENCRYPT = "noteEncryption";
            public static final String KEY_OPERATE_TYPE_NOTE_DECRYPT = "noteDecryption";
            public static final String KEY_OPERATE_TYPE_FINDPWD2LOGOUT = "findPwd2Logout";
            public static final String KEY_OPERATE_TYPE_LOGIN_VERIFY = "loginVerify";

            public boolean operateSuccess;
            public String operateType;
            public String operateResult;

            /**
             * Returns null for empty text, and logs and returns null when any JSONException is
             * thrown while parsing or reading fields.
             */
            public static JSFinishOperate fromGson(String json) {
                if (TextUtils.isEmpty(json)) {
                    return null;
                }
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    JSFinishOperate jsFinishOperate = new JSFinishOperate();
                    jsFinishOperate.operateSuccess = JsonUtil.getBoolean(jsonObject, "operateSuccess");
                    jsFinishOperate.operateType = JsonUtil.getString(jsonObject, "operateType");
                    jsFinishOperate.operateResult = JsonUtil.getString(jsonObject, "operateResult");
                    return jsFinishOperate;
                } catch (JSONException e) {
                    Logger2.error(TAG, e);
                }

                return null;
            }

            @Override
            public String toString() {
                return "JSFinishOperate{" +
                        "operateSuccess=" + operateSuccess +
                        ", operateType='" + operateType + '\'' +
                        ", operateResult='" + operateResult + '\'' +
                        '}';
            }
        }

    }

    /**
     * Parcelable payload of the 605 message, carrying the title-bar settings from setClientTitle.
     */
    public static class JSClientTitleEvent implements Parcelable {
        public int eventTag;
        public String title;

        public boolean isNeedBackIcon;

        // 显示title右边按钮，默认不传或false ：没按钮
        public boolean isNeedRightIcon;

        // 右边按钮显示的文本
        public String nextText;

        public JSClientTitleEvent(int eventTag, String title, boolean isNeedBackIcon, boolean isNeedRightIcon,
                                  String nextText) {

            this.eventTag = eventTag;
            this.title = title;
            this.isNeedBackIcon = isNeedBackIcon;
            this.isNeedRightIcon = isNeedRightIcon;
            this.nextText = nextText;

        }

        /**
         * Maps three known names to drawables. Any other name, including null, falls back to the
         * normal icon; calling equals on the literal keeps null from throwing.
         */
        public static int getRigitIconResId(String iconName) {
            int iconResId = R.drawable.auth_actionbar_right_menu_detail_normal;
            if ("auth_actionbar_right_menu_detail_green".equals(iconName)) {
                iconResId = R.drawable.auth_actionbar_right_menu_detail_green;
            } else if ("auth_actionbar_right_menu_detail_white".equals(iconName)) {
                iconResId = R.drawable.auth_actionbar_right_menu_detail_white;
            } else if ("auth_actionbar_right_menu_detail_record".equals(iconName)) {
                iconResId = R.drawable.auth_actionbar_right_menu_detail_record;
            }
            return iconResId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the Parcel constructor exactly; each boolean is stored as
            // one byte, 1 or 0.
            dest.writeInt(this.eventTag);
            dest.writeString(this.title);
            dest.writeByte(this.isNeedBackIcon ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isNeedRightIcon ? (byte) 1 : (byte) 0);
            dest.writeString(this.nextText);
        }

        /**
         * Reads fields back in the order writeToParcel wrote them; any nonzero byte counts as
         * true.
         */
        protected JSClientTitleEvent(Parcel in) {
            this.eventTag = in.readInt();
            this.title = in.readString();
            this.isNeedBackIcon = in.readByte() != 0;
            this.isNeedRightIcon = in.readByte() != 0;
            this.nextText = in.readString();
        }

        public static final Creator<JSClientTitleEvent> CREATOR = new Creator<JSClientTitleEvent>() {
            @Override
            public JSClientTitleEvent createFromParcel(Parcel source) {
                return new JSClientTitleEvent(source);
            }

            @Override
            public JSClientTitleEvent[] newArray(int size) {
                return new JSClientTitleEvent[size];
            }
        };
    }
}
