/*
 * Shows web pages styled "vip" on BaseStyleFragment, with a VipWebPresenter built in onCreateView
 * holding the views and page style. When interceptBack is set on the presenter, both the toolbar
 * back button and the hardware back key send "prevExit" to the page instead of leaving. Instances
 * coordinate over a LocalBroadcastManager action: one that is destroyed while its activity keeps
 * running broadcasts "exit_fragment". Each instance still registered then re-applies its style,
 * and only the top one also tells its page "onResume". A static weak reference to a Context is
 * shared by every instance.
 */
package com.heytap.vip.webview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.heytap.vip.sdk.R;
import com.heytap.vip.webview.js.VipExecutorResponse;
import com.heytap.webview.extension.activity.BaseStyleFragment;
import com.heytap.webview.extension.activity.Style;
import com.heytap.webview.extension.activity.WebExtActivity;
import com.heytap.webview.extension.fragment.IStateViewAdapter;
import com.heytap.webview.extension.fragment.ViewReceiver;
import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.JsApi;
import com.heytap.webview.extension.jsapi.JsApiObject;
import com.platform.usercenter.basic.annotation.Keep;
import com.vip.VipPageConfigTask;
import com.vip.VipStateViewAdapter;
import com.vip.VipTitleTask;
import com.vip.VipWebPresenter;

import java.lang.ref.WeakReference;

/**
 * Custom web page style "vip".
 */
@Style(name = "vip")
@Keep
public class VipFragment extends BaseStyleFragment {

    /**
     * The action sent from onDestroy and listened for by each instance's DealReceiver.
     */
    public static final String ACTION_FRAGMENT_DEAL = "com.usercenter.action.fragment.deal";
    /**
     * DealReceiver acts on this type and ignores any other.
     */
    public static final String TYPE_ACTION_FRAGMENT_EXIT = "exit_fragment";

    /**
     * A result code of -10 in onActivityResult makes the page receive prevExit.
     */
    public static final int CODE_EXIT_FRAGMENT = -10;

    public VipWebPresenter mVipWebPresenter;
    public DealReceiver mLocalReceiver;
    public LocalBroadcastManager mLocalBroadcastManager;
    /**
     * Static, so one value is shared by all instances. onAttach overwrites it, initContext fills
     * it only when null, and onDestroyView in any instance clears it.
     */
    public static WeakReference<Context> mReference;
    /**
     * Set by a cast in onAttach, so the host must be a WebExtActivity or a ClassCastException is
     * thrown.
     */
    public WebExtActivity mActivity;

    /**
     * An inner class, so it reaches this instance's presenter and callJsFunction.
     */
    public class DealReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            String type = intent.getStringExtra("type");
            if (type == null) {
                return;
            }
            switch (type) {
                case TYPE_ACTION_FRAGMENT_EXIT:
                    // Only the topmost fragment's page is told "onResume", but every receiving
                    // instance re-applies its style.
                    if (isTop()) {
                        callJsFunction("onResume", null);
                    }
                    mVipWebPresenter.refreshPageStyle(mVipWebPresenter.pageStyle);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike OpenWebFragment, the style is applied first, and "onResume" goes only to the page
        // on top.
        mVipWebPresenter.refreshPageStyle(mVipWebPresenter.pageStyle);
        if (isTop()) {
            callJsFunction("onResume", null);
        }
    }

    @Override
    public void onCreateView(ViewGroup viewGroup, Bundle bundle, ViewReceiver viewReceiver) {
        // The presenter must exist before initView, and registerDealBroadcast needs the activity
        // to be attached.
        mVipWebPresenter = new VipWebPresenter(this, viewReceiver);
        initView();
        registerDealBroadcast();
        initContext();
    }

    private void initContext() {
        // Only refills the reference when it is null, e.g. after another instance's onDestroyView
        // has cleared it. Otherwise it keeps what onAttach stored.
        if (mReference == null) {
            mReference = new WeakReference<Context>(getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (WebExtActivity) context;
        mReference = new WeakReference<Context>(context);
    }

    @Override
    public IStateViewAdapter onCreateStateViewAdapter() {
        return new VipStateViewAdapter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mReference = null;
    }

    @Override
    public void onDestroy() {
        // The presenter is released first, but mActivity and the broadcast manager are still used
        // after super.onDestroy().
        mVipWebPresenter.release();
        super.onDestroy();
        // If this fragment is popped while the activity stays open, isFinishing is false and the
        // remaining fragments are notified. When the whole activity finishes, nothing is sent.
        boolean isFinishing = mActivity.isFinishing();
        if (isFinishing == false) {
            sendBroadcast(TYPE_ACTION_FRAGMENT_EXIT, "");
        }
        // Done after sending, so the unregister takes this instance off the broadcast list.
        unRegisterDealBroadcast();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CODE_EXIT_FRAGMENT (-10) as the result code makes the page receive prevExit, and the
        // style is re-applied.
        if (resultCode == CODE_EXIT_FRAGMENT) {
            callJsFunction("prevExit", null);
            mVipWebPresenter.refreshPageStyle(mVipWebPresenter.pageStyle);
        }
    }

    private void initView() {
        // Uses a white background, where OpenWebFragment uses a transparent one.
        mVipWebPresenter.rootView.setBackgroundColor(requireActivity().getResources().getColor(R.color.vip_color_white));
        setToolbar(mVipWebPresenter.toolbar);
        showHomeAsUpIndicator(true);
        String title = getArguments().getString("DefaultStyle.title");
        if (getToolbar() != null) {
            // A null or empty title becomes a single space " ".
            String titleStr = TextUtils.isEmpty(title) ? " " : title;
            getToolbar().setTitle(titleStr);
            mVipWebPresenter.toolbar.setTitleTextSize(16f);
        }
        mVipWebPresenter.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With interceptBack set, the page decides what happens through prevExit and
                // nothing is popped. Otherwise the host pops this fragment.
                if (mVipWebPresenter.interceptBack) {
                    callJsFunction("prevExit", null);
                } else {
                    getFragmentHost().popBack();
                }
            }
        });
        // 保存toolbar原始的返回按钮icon
        if (null != mVipWebPresenter.toolbar) {
            mVipWebPresenter.originalNavigationIcon = mVipWebPresenter.toolbar.getNavigationIcon();
        }

        onKeyBackListener();
    }

    private void onKeyBackListener() {
        // The WebView is made focusable and given focus so that its OnKeyListener receives key
        // events.
        mVipWebPresenter.webView.setFocusableInTouchMode(true);
        mVipWebPresenter.webView.requestFocus();
        mVipWebPresenter.webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the back key's ACTION_DOWN is consumed, and only when interceptBack is set.
                // Every other case returns false, so default back handling still runs.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (mVipWebPresenter.interceptBack) {
                        callJsFunction("prevExit", null);
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the stored style after a configuration change such as rotation.
        mVipWebPresenter.refreshPageStyle(mVipWebPresenter.pageStyle);
    }

    /**
     * The empty body ignores the page's document title, so the toolbar keeps the title set in
     * initView or by the setTitle API.
     */
    @Override
    public void onReceivedTitle(String title) {
        // Do nothing.
    }

    @JsApi(method = "setTitle", product = "vip")
    public void vipTitle(JsApiObject jsApiObject,
                         IJsApiCallback jsApiCallback) {
        // Success is reported as soon as the task is handed to the UI thread, not after it has
        // run.
        mVipWebPresenter.fragment.getActivity().runOnUiThread(new VipTitleTask(mVipWebPresenter, jsApiObject));
        VipExecutorResponse.invokeSuccess(jsApiCallback);
    }

    @JsApi(method = "setPageConfig", product = "vip")
    public void vipPageConfig(JsApiObject jsApiObject,
                              IJsApiCallback jsApiCallback) {
        mVipWebPresenter.fragment.getActivity().runOnUiThread(new VipPageConfigTask(mVipWebPresenter, jsApiObject));
        VipExecutorResponse.invokeSuccess(jsApiCallback);
    }

    private void registerDealBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_FRAGMENT_DEAL);
        mLocalReceiver = new DealReceiver();
        // LocalBroadcastManager delivers only within this app's process.
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        mLocalBroadcastManager.registerReceiver(mLocalReceiver, intentFilter);
    }

    private void sendBroadcast(String type, String userAgent) {
        Intent intent = new Intent(ACTION_FRAGMENT_DEAL);
        intent.putExtra("type", type);
        // The type goes under "type" and the second argument under "data". The one caller,
        // onDestroy, passes "".
        intent.putExtra("data", userAgent);
        mLocalBroadcastManager.sendBroadcast(intent);
    }

    private void unRegisterDealBroadcast() {
        mLocalBroadcastManager.unregisterReceiver(mLocalReceiver);
    }
}
