/*
 * Asks the server for an H5 page URL and, when the reply carries one, opens it in a web activity
 * for a result. There are two entry paths: one reports progress through LoadingStateListener and
 * hands the reply to BusinessUrlCallback, the other uses UrlLoadListener and SecurityUrlCallback.
 * Both paths build a GetBusinessUrlProtocol request keyed by the activity's hash code. The
 * callbacks call back into launchWebView, and the caller can later test the activity result with
 * the two isSecurity methods.
 */
package com.platform.usercenter.support.businessurl;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.Toast;

import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.support.js.Data2JSMethod;
import com.platform.usercenter.support.js.JSCommondMethod;
import com.platform.usercenter.support.protocol.GetBusinessUrlProtocol;
import com.platform.usercenter.support.ui.LoadingStateListener;
import com.platform.usercenter.support.webview.UcLoadingWebActivity;

public class BusinessUrlLauncher {

    /**
     * Only SecurityUrlCallback drives this: showLoading comes before the request, then onError or
     * onErrorCode, with hideLoading on each reply or failure that reaches an activity that is not
     * finishing.
     */
    public interface UrlLoadListener {
        //显示loading
        void hideLoading();

        //接口报错
        void onErrorCode(int errorType);

        //接口报错
        void onError(String code, String message);

        //显示loading
        void showLoading();
    }


    /**
     * 通过后台接口获取H5页面url再加载
     */
    public static void requestUrl(Activity activity, LoadingStateListener loadingView, String eventId, String pageId) {
        // Defaults: not a security page, request code 652 (the code the isSecurity checks expect),
        // and no clear-data flag.
        requestUrlImpl(activity, loadingView, eventId, pageId, false, 652, false);
    }

    private static void requestUrlImpl(Activity activity, final LoadingStateListener loadingView, String eventId, String pageId, boolean securityPage, int requestCode, boolean clearData) {
        if (loadingView != null) {
            loadingView.onLoadingChanged(true, 0);
        }
        // Unlike the listener path, this parameter is built without the security-page flag.
        GetBusinessUrlProtocol.GetUrlParam param = new GetBusinessUrlProtocol.GetUrlParam(eventId, pageId);
        GetBusinessUrlProtocol repo = new GetBusinessUrlProtocol();
        // The callback keeps a reference to the activity and checks isFinishing before acting on
        // the reply.
        repo.sendRequestByJson(activity.hashCode(), param, new BusinessUrlCallback(loadingView, activity, securityPage, requestCode, clearData));
    }


    /**
     * 通过后台接口获取H5页面url再加载
     */
    public static void requestUrlWithListener(Activity activity, UrlLoadListener listener, String eventId, String pageId) {
        // Same defaults as requestUrl, plus logoutAfter false.
        requestUrlWithListenerOptions(activity, false, listener, eventId, pageId, false, 652, false);
    }

    public static void requestUrlWithListenerOptions(Activity activity, boolean securityPage, UrlLoadListener listener, String eventId, String pageId, boolean logoutAfter, int requestCode, boolean clearData) {
        if (listener != null) {
            listener.showLoading();
        }
        GetBusinessUrlProtocol.GetUrlParam param = new GetBusinessUrlProtocol.GetUrlParam(eventId, pageId, securityPage);
        GetBusinessUrlProtocol repo = new GetBusinessUrlProtocol();
        repo.sendRequestByJson(activity.hashCode(), param, new SecurityUrlCallback(listener, activity, securityPage, logoutAfter, requestCode, clearData));
    }

    static void launchWebView(Activity activity, boolean securityPage, String url, boolean logoutAfter, int requestCode, boolean clearData) {
        Intent intent = new Intent();
        // Both extras are put before the branch but only matter when an activity is actually
        // started.
        intent.putExtra("FINDPWD_2_LOGOUT", logoutAfter);
        intent.putExtra("activity_extra_key_flag_clean_data", clearData);
        if (securityPage) {
            // With securityPage true no activity starts and requestCode is never used; the toast
            // uses the application context from BaseApp, not the activity.
            Toast.makeText(BaseApp.mContext, "UserSecurityWebActivity不存在", Toast.LENGTH_SHORT).show();
            // no target activity to start
            return;
        } else {
            intent.setComponent(new ComponentName(activity, UcLoadingWebActivity.class));//按类名方式打开
            // The two JS method class names are joined by '&' into one extra for the web activity.
            intent.putExtra("method_class_names", Data2JSMethod.class.getName() + "&" + JSCommondMethod.class.getName());
            intent.putExtra("extra_url", url);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * True only for the pair (652, 352); for example (652, 452) is matched instead by
     * isSecurityLogoutResult, and any other request code makes both false.
     */
    public static boolean isSecurityLoginResult(int requestCode, int resultCode) {
        return requestCode == 652 && resultCode == 352;
    }

    public static boolean isSecurityLogoutResult(int requestCode, int resultCode) {
        return requestCode == 652 && resultCode == 452;
    }
}
