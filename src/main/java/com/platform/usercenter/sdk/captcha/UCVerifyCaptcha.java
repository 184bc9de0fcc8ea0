/*
 * Shows an HTML captcha in a WebView and reports the outcome through either a listener or a
 * Handler message. With getCaptchaView or initWebView the page is embedded directly: a JavaScript
 * prompt raised by the page carries JSON, which onJsPrompt parses with
 * UCCaptchaVerifyResult.fromJSON and turns into onVerifySuccess or onVerifyFail. The start methods
 * instead open a separate activity, passing it the HTML and a Messenger that wraps the caller's
 * Handler. sendSuccessCallback and sendFailCallback post a UCCaptchaVerifyResult with what
 * MSG_WHAT_UC_CAPTCHA_CALLBACK to such a Handler. A single shared instance is handed out by
 * getVerifyCaptcha until onDestory clears it.
 */
package com.platform.usercenter.sdk.captcha;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @function ：验证码窗体 请求为云端相应的验证码数据
 */
public class UCVerifyCaptcha {

    private static final String TAG = "UCVerifyCaptcha";
    /**
     * Shared instance, created on the first getVerifyCaptcha call and cleared by onDestory, after
     * which the next call builds a fresh one.
     */
    private static UCVerifyCaptcha sUCVerifyCaptcha;

    /**
     * 验证码分页面回调
     */
    public interface UCCaptchaVerifyLisenter {
        /**
         * 验证成功
         *
         * @param verifyString result string
         */
        void onVerifySuccess(String verifyString);

        /**
         * 验证跳出
         */
        void onVerifyFail();
    }

    public static UCVerifyCaptcha getVerifyCaptcha() {
        Log.i(TAG, "captcha sdk version = 1.0_20190912");
        if (sUCVerifyCaptcha == null) {
            sUCVerifyCaptcha = new UCVerifyCaptcha();
        }
        return sUCVerifyCaptcha;
    }

    private UCVerifyCaptcha() {
    }

    public View getCaptchaView(Activity activity, String html, int height, UCCaptchaVerifyLisenter
            lisenter) {
        // Without an activity no view is built and null is returned, so callers must check before
        // adding the result to a layout.
        if (activity == null) {
            Log.e(TAG, "activity context is null");
            return null;
        }
        // Exceptions thrown by the platform setOverScrollMode are swallowed, so the
        // OVER_SCROLL_NEVER call in initWebView cannot abort setup.
        WebView webView = new WebView(activity) {
            @Override
            public void setOverScrollMode(int mode) {
                try {
                    super.setOverScrollMode(mode);
                } catch (Exception ignored) {
                }
            }
        };
        // Width fills the parent; height is the caller's value in pixels or a LayoutParams
        // constant such as MATCH_PARENT.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        webView.setLayoutParams(params);
        // If html is empty, initWebView returns early and a blank WebView is still returned, with
        // no listener callback.
        initWebView(webView, html, lisenter);
        return webView;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView(WebView mWebView, String html, final UCCaptchaVerifyLisenter
            lisenter) {
        if (TextUtils.isEmpty(html)) {
            Log.e(TAG, "html content is null");
            return;
        }
        mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mWebView.setFadingEdgeLength(0);
        //关闭长按事件
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so no selection or context menu appears
                // over the captcha.
                return true;
            }
        });

        mWebView.setWebViewClient(mWebClient);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
                    JsPromptResult result) {
                // The raw prompt text is logged only in debug mode because it carries the
                // verification result.
                if (UCCaptchaConstants.isDebug) {
                    Log.e(TAG, "onJsPrompt message : " + message);
                }
                if (!TextUtils.isEmpty(message)) {
                    // Success needs parseable JSON with success true; empty text, malformed JSON,
                    // or success false or missing all end in onVerifyFail. On success the listener
                    // gets the whole raw message, not the parsed result field, e.g.
                    // '{"success":true,"result":"t"}' is passed through unchanged.
                    UCCaptchaVerifyResult verifyResult = UCCaptchaVerifyResult.fromJSON(message);
                    if (verifyResult != null && verifyResult.success) {
                        if (lisenter != null) {
                            lisenter.onVerifySuccess(message);
                        }
                    } else {
                        if (lisenter != null) {
                            lisenter.onVerifyFail();
                        }
                    }
                } else {
                    if (lisenter != null) {
                        lisenter.onVerifyFail();
                    }
                }
                // 取消提示框，结果已通过回调返回
                result.cancel();
                // Returning true marks the prompt as handled, so the WebView shows no dialog of
                // its own.
                return true;
            }
        });

        WebSettings settings = mWebView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            settings.setLoadsImagesAutomatically(true);
        } else {
            settings.setLoadsImagesAutomatically(false);
        }

        try {
            // The method is looked up by reflection and invoked with the name
            // searchBoxJavaBridge_, removing that JavaScript interface if present; any failure,
            // such as the method being absent, is printed and ignored.
            Method method = mWebView.getClass().getMethod(
                    "removeJavascriptInterface", String.class);
            if (method != null) {
                method.invoke(mWebView, "searchBoxJavaBridge_");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Text zoom is pinned at 100 percent, and with LOAD_NO_CACHE the WebView does not serve
        // resources from its cache.
        settings.setTextZoom(100);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // JavaScript must be on, since the result only arrives through the page's prompt handled
        // above.
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true); // 有此标记，允许加载图片
        settings.setUseWideViewPort(true); // 启用支持 viewport
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        //是否支持双指缩放
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);

        // 深色模式跟随系统
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            settings.setForceDark(WebSettings.FORCE_DARK_AUTO);
        }

        // Loads the HTML string itself as UTF-8 text/html with no history URL; it runs last so
        // every setting and client above is in place before the page's scripts start.
        mWebView.loadDataWithBaseURL("", html, "text/html",
                "utf-8", null);
    }

    public void isDebug(boolean isTest) {
        // Writes the shared UCCaptchaConstants.isDebug flag, which also gates prompt logging in
        // every WebView set up here.
        UCCaptchaConstants.isDebug = isTest;
    }

    /**
     * Shared by every WebView this instance sets up; each override only defers to WebViewClient,
     * so the base class behaviour applies, SSL errors included.
     */
    private final WebViewClient mWebClient = new WebViewClient() {

        /**
         * 加载完成时回调方法
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        /**
         * 加载未开始前回调的方法
         */
        @Override
        public void onPageStarted(WebView view, String url,
                Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        /**
         * SSL证书错误时回调的方法
         */
        @Override
        public void onReceivedSslError(WebView view,
                SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
        }
    };

    public void onDestory() {
        // Only drops the shared reference; WebViews and activities already created keep working.
        sUCVerifyCaptcha = null;
    }

    /**
     * Posts asynchronously and mHandler must not be null; the result carries failReason with
     * success false and result left null.
     */
    public void sendFailCallback(Handler mHandler, String failReason) {
        Message message = Message.obtain();
        message.what = MSG_WHAT_UC_CAPTCHA_CALLBACK;

        UCCaptchaVerifyResult resultObj = new UCCaptchaVerifyResult();
        resultObj.failReson = failReason;
        resultObj.success = false;

        message.obj = resultObj;
        mHandler.sendMessage(message);
    }

    public void sendSuccessCallback(Handler mHandler, String result) {
        Message message = Message.obtain();
        message.what = UCVerifyCaptcha.MSG_WHAT_UC_CAPTCHA_CALLBACK;

        UCCaptchaVerifyResult resultObj = new UCCaptchaVerifyResult();
        resultObj.success = true;
        resultObj.result = result;

        message.obj = resultObj;
        mHandler.sendMessage(message);
    }

    /**
     * Message what used by both callbacks; a Handler given to the start methods should match on it
     * and read msg.obj as UCCaptchaVerifyResult.
     */
    public static final int MSG_WHAT_UC_CAPTCHA_CALLBACK = 111;

    /**
     * 启动验证码验证页面
     *
     * @param context         上下文
     * @param mCallbackhanler 验证结果Hanlder
     * @param html            验证码页面Html 文本
     * @param finish          是否在按Home键时关闭页面
     */
    public void startCaptchaActivity(Context context, Handler mCallbackhanler,
            String html, boolean finish) {
        // A null handler or context returns without any callback, so the caller hears nothing
        // back.
        if (mCallbackhanler == null || context == null) {
            return;
        }
        // The Messenger makes the Handler parcelable so the started activity can send its result
        // back through it.
        Messenger messenger = new Messenger(mCallbackhanler);
        Intent intent = new Intent(context, UCCaptchaVerifyActivity.class);
        intent.putExtra(
                "EXTRA_CALLBACK_MESSENGER",
                messenger);
        intent.putExtra("EXTRA_CAPTCHA_HTML", html);
        intent.putExtra("EXTRA_CAPTCHA_HOMEKEY_2_FINISH", finish);
        // Starting an activity from a non-Activity context, such as a Service or the application,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // If the activity cannot be found, the caller still receives a failure message instead
            // of nothing.
            sendFailCallback(mCallbackhanler, "CAPTCHA_VERIFY_FAIL_REASON_CHECK_ERROR");
            e.printStackTrace();
        }

    }


    /**
     * 启动验证码验证弹窗页面
     *
     * @param context         上下文
     * @param mCallbackhanler 验证结果Hanlder
     * @param dialogSize      弹窗尺寸
     * @param html            验证码页面Html 文本
     * @param finish          是否在按Home键时关闭页面
     */
    public void startCaptchaDialogActivity(Context context, Handler mCallbackhanler, CaptchaPageResponse.DialogSize dialogSize,
            String html, boolean finish) {
        if (mCallbackhanler == null || context == null) {
            return;
        }
        Messenger messenger = new Messenger(mCallbackhanler);
        Intent intent = new Intent(context, UCCaptchaDialogActivity3.class);
        intent.putExtra(
                "EXTRA_CALLBACK_MESSENGER",
                messenger);
        intent.putExtra("EXTRA_CAPTCHA_HTML", html);
        intent.putExtra("EXTRA_CAPTCHA_DIALOG_SIZE", dialogSize);
        intent.putExtra("EXTRA_CAPTCHA_HOMEKEY_2_FINISH", finish);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            sendFailCallback(mCallbackhanler, "CAPTCHA_VERIFY_FAIL_REASON_CHECK_ERROR");
            e.printStackTrace();
        }

    }

    /**
     * Result carried in Handler messages and through Parcels. success and result come from the
     * page JSON, while failReson is only set by sendFailCallback.
     */
    public static final class UCCaptchaVerifyResult implements Parcelable {
        public boolean success;
        public String failReson;
        public String result;

        public UCCaptchaVerifyResult() {

        }

        /**
         * Returns null for empty or malformed JSON. A missing or null success reads as false, and
         * a missing or null result reads as an empty string. Example: '{"success":true}' gives
         * success true and result "".
         */
        public static UCCaptchaVerifyResult fromJSON(String verifyJson) {
            if (TextUtils.isEmpty(verifyJson)) {
                return null;
            }
            UCCaptchaVerifyResult result = null;
            try {
                JSONObject jsonObject = new JSONObject(verifyJson);
                result = new UCCaptchaVerifyResult();
                result.success = UCUtils.getjsonBoolean(jsonObject, "success");
                result.result = UCUtils.getjsonString(jsonObject, "result");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return result;
        }

        @Override
        public String toString() {
            return "UCCaptchaVerifyResult{" +
                    "success=" + success +
                    ", failReson='" + failReson + '\'' +
                    ", result='" + result + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written in the order success, failReson, result; the Parcel constructor reads the
            // same order, and changing one side without the other shifts the values.
            dest.writeByte(this.success ? (byte) 1 : (byte) 0);
            dest.writeString(this.failReson);
            dest.writeString(this.result);
        }

        protected UCCaptchaVerifyResult(Parcel in) {
            this.success = in.readByte() != 0;
            this.failReson = in.readString();
            this.result = in.readString();
        }

        public static final Parcelable.Creator<UCCaptchaVerifyResult> CREATOR = new Parcelable.Creator<UCCaptchaVerifyResult>() {
            @Override
            public UCCaptchaVerifyResult createFromParcel(Parcel source) {
                return new UCCaptchaVerifyResult(source);
            }

            @Override
            public UCCaptchaVerifyResult[] newArray(int size) {
                return new UCCaptchaVerifyResult[size];
            }
        };
    }
}
