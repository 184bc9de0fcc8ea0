/*
 * Hosts the web pages for security flows in a fragment, and passes their results and requests
 * between the page scripts and the host activity. Before the first load, loadInitialUrl stores the
 * "key_js_show_info" argument in a static field and injects the bridge classes.
 * DetailShowInfoBridge later returns that stored value to the page. EventBus subscriptions are
 * active between onCreateView and onDestroyView, and title and finish events are matched to this
 * fragment by the web view's hash code. A country-code request from the page opens a picker under
 * request code 950, and onActivityResult relays the pick as a local broadcast.
 */
package com.platform.usercenter.webview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.helper.NetInfoHelper;
import com.platform.usercenter.jsbridge.JSBridgeInterface;
import com.platform.usercenter.jsbridge.JsCallback;
import com.platform.usercenter.jsbridge.RainbowBridge;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.utils.json.JsonUtil;
import com.platform.usercenter.newcommon.MenuItemRegistrar;
import com.platform.usercenter.newcommon.R;
import com.platform.usercenter.newcommon.StatusCallback;
import com.platform.usercenter.support.country.SelectCountryAreaCodeActivity;
import com.platform.usercenter.support.country.SupportCountriesProtocol;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.eventbus.CheckBindScreenPassTokenEvent;
import com.platform.usercenter.support.eventbus.JSClientTitleEvent;
import com.platform.usercenter.support.eventbus.JSFinishEvent;
import com.platform.usercenter.support.js.Data2JSMethod;
import com.platform.usercenter.support.js.JSCommondMethod;
import com.platform.usercenter.support.webview.FragmentWebLoadingBase;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * description: 安全类接口页面
 */
public class FragmentSecurityWebViewLoading extends FragmentWebLoadingBase {
    /**
     * Set from the host activity in initViews; when it stays null, initViews closes the activity.
     */
    SecurityResultListener hostActivity;
    private JSClientTitleEvent titleEvent;
    /**
     * Bound mobile of the default account, or an empty string when no default account exists.
     */
    private String boundMobile;
    /**
     * Static so the static bridge method can read it without a fragment instance; it holds
     * whatever the most recent loadInitialUrl stored.
     */
    private static String jsShowInfo;

    private final Runnable refreshTask = new SecurityFinishRunnable(this);

    /**
     * 验证页面
     */
    final void validatePage() {
        // Guards on window.validate, so a page that defines no validate function is left alone.
        evaluateJsThrottled("javascript:if(window.validate){validate()}");
    }

    public FragmentSecurityWebViewLoading() {
    }

    /**
     * Sets no arguments, yet loadInitialUrl reads getArguments(), so the caller must supply a
     * Bundle before the fragment loads.
     */
    public static FragmentSecurityWebViewLoading newInstance() {
        return new FragmentSecurityWebViewLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 950 is the request code that handleMessage uses to start the country picker.
        if (requestCode == 950) {//设置默认的区域号
            Intent intent = new Intent("RECEIVE_DEFAULT_COUNTRY");
            if (resultCode == Activity.RESULT_OK) {
                SupportCountriesProtocol.Country selectCountry = data.getParcelableExtra("EXTRA_SELECT_COUNTRYCODE");
                UCLogUtil.d("country = " + selectCountry.toString());
                intent.putExtra("RECEIVE_DEFAULT_COUNTRY", selectCountry);
            } else {
                intent.putExtra("RESULT_CANCELED", true);
            }
            // Both outcomes use the same action, so a listener receives either the selected
            // country or the RESULT_CANCELED flag.
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
        }
    }

    /**
     * 自定义actionBar
     *
     * @param menu     事件接收对象
     * @param inflater 加载器
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Uses the default menu when the fragment is detached or the host cannot register menu
        // items.
        if (!isAdded() || !(getActivity() instanceof MenuItemRegistrar)) {
            super.onCreateOptionsMenu(menu, inflater);
            return;
        }
        MenuItemRegistrar activity = (MenuItemRegistrar) getActivity();
        if (null != activity) {
            // Adds a placeholder item with the title and a back icon, with no texts or listener,
            // until the page sends its own title event.
            activity.addMenuItem(title, true, "", "", null);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view can be recreated after onDestroyView; the check avoids registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJSGetTokenEvent(CheckBindScreenPassTokenEvent event) {
        if (event != null) {
            // Answers every token check with failure and no data.
            JsCallback.invokeJsCallback(event.jsCallback, false, null, null);
        }
    }

    /**
     * 配置自定义ActionBar
     *
     * @param event JSClientTitleEvent 事件对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetClientTitleEvent(JSClientTitleEvent event) {
        // Matching on the web view's hash code ignores title events sent from other web views.
        if (event != null && event.eventTag == getWebView().hashCode()) {
            titleEvent = event;
            MenuItemClickListener listener = new MenuItemClickListener(this);
            if (isAdded() && getActivity() instanceof MenuItemRegistrar) {
                ((MenuItemRegistrar) getActivity()).addMenuItem(event.title, event.isNeedBackIcon, event.backText, event.nextText, listener);
            }

        }
    }

    /**
     * jsFinish 反馈结果
     *
     * @param event JSFinishEvent 事件对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVerificationResult(JSFinishEvent event) {
        StatusCallback statusCallback = (StatusCallback) getActivity();
        // Only events from this fragment's web view, while the fragment is attached to a
        // StatusCallback host, take this branch.
        if (event != null && event.subscribeHash == getWebView().hashCode() && isAdded() && getActivity() instanceof StatusCallback && null != statusCallback) {
            if (event.needResult) {
                // Only a successful "verifySystem" operation reports here; other needResult events
                // report nothing.
                if (null != event.operate
                        && event.operate.operateSuccess && "verifySystem".equals(event.operate.operateType)) {
                    try {
                        JSONObject requestParam = new JSONObject(event.operate.operateResult);
                        String ticketNo = JsonUtil.getString(requestParam, "ticketNo");
                        String resultCode = JsonUtil.getString(requestParam, "message");
                        // Success depends only on a non-empty ticketNo; for example, ticketNo "T1"
                        // yields onResult(true, "T1", message).
                        statusCallback.onResult(!TextUtils.isEmpty(ticketNo), ticketNo, resultCode);
                    } catch (JSONException e) {
                        // Unparseable operateResult is reported as a cancel.
                        statusCallback.onResult(false, null, "VERIFY_RESULT_CODE_CANCEL");
                        e.printStackTrace();
                    }
                }
            } else {
                statusCallback.onResult(false, null, "VERIFY_RESULT_CODE_CANCEL");
            }
        } else {
            // Events from another web view, or while detached, still report a cancel to the host.
            if (null != statusCallback) {
                statusCallback.onResult(false, null, "VERIFY_RESULT_CODE_CANCEL");
            }
        }

    }

    @Override
    protected void loadInitialUrl() {
        // Read before the page loads, so the bridge already has a value to return when the page
        // asks.
        jsShowInfo = getArguments().getString("key_js_show_info");
        DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();

        boundMobile = account == null ? "" : account.boundMobile;
        // Injected before super.loadInitialUrl so the bridge methods exist before the page scripts
        // call them.
        RainbowBridge.getInstance().clazz(JSCommondMethod.class).
                clazz(Data2JSMethod.class).clazz(DetailShowInfoBridge.class).inject();
        super.loadInitialUrl();
    }

    @Override
    protected void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == Data2JSMethod.COMMAND_START_SELECT_COUNTRYCODE) {
            boolean isModalPop = msg.getData().getBoolean("EXTRA_OPEN_IN_MODAL");
            Intent intent = new Intent(getActivity(), SelectCountryAreaCodeActivity.class);
            intent.putExtra("EXTRA_OPEN_IN_MODAL", isModalPop);
            // The result arrives in onActivityResult under the same request code.
            startActivityForResult(intent, 950);
            // A modal picker gets a push-up entry and zoom-fade exit in place of the default
            // transition.
            if (isModalPop) {
                getActivity().overridePendingTransition(R.anim.theme1_push_up_enter_activitydialog, R.anim.heytap_zoom_fade_exit);
            }
        }
    }


    @Override
    protected void loadUrl(WebView view, String url) {
        // With no network connection, a toast is shown and nothing is loaded.
        if (NetInfoHelper.isConnectNet(BaseApp.mContext)) {
            //设置阻断键
            parseInterruptBackKey(url);
            super.loadUrl(view, url);
        } else {
            CustomToast.showToast(getActivity(), R.string.network_status_tips_no_connect);
        }
    }

    @Override
    protected void initViews(View v) {
        super.initViews(v);
        if (isAdded()) {
            // Cast only while attached, because getActivity() is null otherwise.
            hostActivity = (SecurityResultListener) getActivity();
        }
        if (null == hostActivity) {
            closeActivity();
            return;
        }
        if (null != webView) {
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//安全类接口不使用缓存
            // Pages in this fragment reach the bridge through this chrome client.
            webView.setWebChromeClient(new JsPromptChromeClient(this));
        }
    }


    /**
     * Registered by class in loadInitialUrl; its method is static and reads the shared jsShowInfo.
     */
    public static class DetailShowInfoBridge {
        /**
         * 获取补充字段
         * @param jsCallback 回调方法
         */
        @JSBridgeInterface
        public static void getDetailShowInfo(WebView webView, JSONObject params, JsCallback jsCallback, Handler handler) {
            try {
                JSONObject result = new JSONObject();
                // If jsShowInfo is null, put removes the key, so the page receives an empty
                // object.
                result.put("param", jsShowInfo);
                JsCallback.invokeJsCallback(jsCallback, true, result, null);
            } catch (JSONException e) {
                e.printStackTrace();
                // On a JSON error the page still gets a callback, marked as failed.
                JsCallback.invokeJsCallback(jsCallback, false, null, null);
            }
        }
    }

}
