/*
 * Web fragment that loads an agreement page inside CloudWebActivity. Its arguments carry either a
 * direct url or an operation code. loadInitialUrl loads a direct url at once; otherwise it
 * observes the cloud DNS from an activity-scoped view model and builds the url from the operation
 * and the web DNS. loadWebUrl sets text zoom and the retry handler, then shows a network error or
 * loads with a timeout check. Links with new_open set open in a new CloudWebActivity, and JS
 * prompts go to the bridge. onAttach must inject viewModelFactory before onCreate builds the view
 * model.
 */
package com.platform.usercenter.ui.web;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.platform.usercenter.AppContext;
import com.platform.usercenter.FragmentInjector;
import com.platform.usercenter.account.cloud.R;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.common.net.NetworkUtils;
import com.platform.usercenter.data.request.CloudDnsResponse;
import com.platform.usercenter.jsbridge.JsBridgeWebChromeClient;
import com.platform.usercenter.jsbridge.JsCallJava;
import com.platform.usercenter.jsbridge.NativeMethodInjectHelper;
import com.platform.usercenter.jsbridge.RainbowBridge;
import com.platform.usercenter.support.js.JSCommondMethod;
import com.platform.usercenter.support.webview.FragmentWebLoadingBase;
import com.platform.usercenter.tools.device.DeviceUtils2;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.viewmodel.CloudFindPhoneViewModel;

import java.util.Locale;

/**
 * @Description: 加载协议
 */
public class CloudAgreementWebFragment extends FragmentWebLoadingBase {

    private static final String TAG = "CloudAgreementWebFragment";
    /**
     * Set by FragmentInjector in onAttach and read in onCreate, so it is non-null only after
     * attach.
     */
    ViewModelProvider.Factory viewModelFactory;
    private CloudFindPhoneViewModel findPhoneViewModel;
    /**
     * onAttach casts the host, so this fragment can only be attached to a CloudWebActivity.
     */
    private CloudWebActivity hostActivity;

    /**
     * CloudWebActivity passes 0 and null here when its intent lacks these extras.
     */
    public static CloudAgreementWebFragment newInstance(int operation, String url) {
        Bundle bundle = new Bundle();
        bundle.putInt("url_operation", operation);
        bundle.putString("new_url", url);
        CloudAgreementWebFragment fragment = new CloudAgreementWebFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void loadNewUrl(String url) {
        Logger2.info(TAG, "new web rul = " + url);
        loadWebUrl(url);
    }

    private void loadWebUrl(String url) {
        setHasOptionsMenu(true);
        parseInterruptBackKey(url);
        // Zoom is forced to 100% unless the url is a big-font url and the language tag is zh-CN; a
        // big-font page on a zh-CN device keeps the system text zoom, and every other combination
        // gets 100%.
        if (!isBigFontUrl(url) || !("zh-CN".equalsIgnoreCase(DeviceUtils2.getLanguageTag()))) {
            // 设置页面缩放比为 100%
            if (webView != null) {
                webView.getSettings().setTextZoom(100);
            }
        }
        // The error view retries the same url, using this fragment's hashCode as the id for the
        // timeout check.
        errorView.setOnClickListener(v -> loadUrlWithTimeoutCheck(url, hashCode()));

        boolean hasNet = NetworkUtils.isNetworkAvailable(AppContext.context);
        String countryIso = Locale.getDefault().getCountry();
        String macc = DeviceUtils2.getRegion() + "/" + DeviceUtils2.getLanguageTag();
        // With no network, the error page is shown and no load is attempted.
        if (!hasNet) {
            showLoadError(3, url);
        } else {
            loadUrlWithTimeoutCheck(url, this.hashCode());
        }
    }

    @Override
    protected void loadUrl(WebView view, String url) {
        // Empty or null urls are ignored, leaving the current page in place.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        parseInterruptBackKey(url);
        Uri uri = Uri.parse(url);
        // getBooleanQueryParameter treats a missing value as false and "false" or "0" as false, so
        // "?new_open=1" opens a new activity.
        Boolean newOpen = uri.getBooleanQueryParameter("new_open", false);
        if (newOpen) {// 新页面打开
            // The formatted url reaches the new activity as new_url, so its fragment loads it
            // directly without a DNS lookup.
            UrlBuilder urlBuilder = new UrlBuilder();
            url = urlBuilder.formatUrl(url);
            CloudWebActivity.startWithUrl(getContext(), url);
        } else {//在本页面打开
            view.loadUrl(url);
        }
    }

    @Override
    protected WebChromeClient createWebChromeClient() {
        return new JsBridgeWebChromeClient() {
            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                // The prompt is confirmed at once so the page is not left waiting, the message is
                // handed to JsCallJava, and true suppresses the default prompt dialog.
                result.confirm();
                JsCallJava.newInstance().call(view, handler, message);
                return true;
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                Logger2.info(TAG, "onReceivedTitle title = " + title);
                updateTitle(title);
                super.onReceivedTitle(view, title);
            }
        };
    }

    @Override
    protected void loadInitialUrl() {
        // Without arguments nothing is loaded and the page stays empty.
        if (getArguments() == null) {
            Logger2.error("initData getArguments is null ");
            return;
        }
        // The bridge is registered before any load, so the page's JS calls find their native
        // methods.
        initRainbowBridge();
        int urlop = getArguments().getInt("url_operation");
        String newUrl = getArguments().getString("new_url");
        showWebContent(webView, newUrl);

        // A direct url takes precedence and skips the DNS request.
        if (!TextUtils.isEmpty(newUrl)) {
            loadNewUrl(newUrl);
            return;
        }
        // Observed with this fragment as lifecycle owner, while the view model itself is scoped to
        // the activity.
        findPhoneViewModel.getCloudDns().observe(this, response -> {
            // A null response, a failed response or missing data all show a toast and close the
            // activity.
            if (response == null || !response.isSuccessful() || response.getData() == null) {
                String error = response == null ? "null" : response.getErrMsg();
                Logger2.error("get web response error = " + error);
                ToastUtils.showToast(AppContext.context, R.string.cloud_switch_guide_web_url_error);
                closeActivity();
            } else {
                CloudDnsResponse.GetDnsResult dnsResponse = response.getData();
                String webDNS = dnsResponse.mWebDNS;
                UrlBuilder urlBuilder = new UrlBuilder();
                // Combines the operation code with the web DNS; an empty result closes the
                // activity just like a failed response.
                String url = urlBuilder.buildUrl(urlop, webDNS);
                Logger2.info(TAG, "web rul =" + url);
                if (TextUtils.isEmpty(url)) {
                    Logger2.error("url is empty or null.");
                    ToastUtils.showToast(AppContext.context, R.string.cloud_switch_guide_web_url_error);
                    closeActivity();
                    return;
                }
                loadWebUrl(url);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so viewModelFactory is ready for onCreate.
        FragmentInjector.getInstance().inject(this);
        super.onAttach(context);
        hostActivity = (CloudWebActivity) getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so any other user of the same activity scope gets this same
        // instance.
        findPhoneViewModel =
                ViewModelProviders.of(requireActivity(), viewModelFactory).get(CloudFindPhoneViewModel.class);

    }

    /**
     * Looks up JSCommondMethod by its own name and registers it with the bridge; a
     * ClassNotFoundException is only printed, and loading goes on without the bridge.
     */
    protected void initRainbowBridge() {
        try {
            Class<?> clazz = Class.forName(JSCommondMethod.class.getName());
            RainbowBridge.getInstance().clazz(clazz);
            NativeMethodInjectHelper.getInstance().inject();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * Title callbacks can arrive after detach, so this does nothing without a host or when the
     * fragment is no longer added.
     */
    protected void updateTitle(String title) {
        if (hostActivity == null || !isAdded()) {
            return;
        }
        ActionBar actionBar = hostActivity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

}
