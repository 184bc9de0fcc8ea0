/*
 * Shows a web page in a WebExtFragment whose root view, toolbar and WebView are held by a
 * VipWebPresenter built in onCreateView, and configures them in initView right after. onResume and
 * onDestroyView use that presenter, so they depend on onCreateView having run first. Each resume
 * sends "onResume" to the page and re-applies the presenter's stored page style. The page can call
 * three JS APIs: setTitle and setPageConfig hand a task to the UI thread and report success at
 * once, while close asks the callback registered with setBackPressListener and reports its answer.
 */
package com.heytap.vip.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.heytap.vip.sdk.R;
import com.heytap.vip.webview.js.VipExecutorResponse;
import com.heytap.webview.extension.fragment.IStateViewAdapter;
import com.heytap.webview.extension.fragment.ViewReceiver;
import com.heytap.webview.extension.fragment.WebExtFragment;
import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.JsApi;
import com.heytap.webview.extension.jsapi.JsApiObject;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.common.util.DeviceUtils3;
import com.vip.VipPageConfigTask;
import com.vip.VipStateViewAdapter;
import com.vip.VipTitleTask;
import com.vip.VipWebPresenter;

@Keep
public class OpenWebFragment extends WebExtFragment {

    public static final String TAG = "OpenWebFragment";
    /**
     * Same value as VipFragment.CODE_EXIT_FRAGMENT, the result code that
     * VipFragment.onActivityResult reacts to.
     */
    public static final int CODE_EXIT_FRAGMENT = -10;

    /**
     * Null until onCreateView runs, and every lifecycle method below that reads it expects that.
     */
    public VipWebPresenter mVipWebPresenter;
    /**
     * Stays null until setBackPressListener is called, and in that state the close API always
     * reports failure.
     */
    public VipBackPressCallback mBackPressCallback;

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
    }

    @Override
    public void onResume() {
        super.onResume();
        callJsFunction("onResume", null);
        // Re-applies the style the presenter keeps, so changes made while paused are not left in
        // place.
        mVipWebPresenter.refreshPageStyle(mVipWebPresenter.pageStyle);
    }

    @Override
    public void onCreateView(ViewGroup viewGroup, Bundle bundle, ViewReceiver viewReceiver) {
        // Must come before initView, which reads the presenter's rootView, toolbar and webView.
        mVipWebPresenter = new VipWebPresenter(this, viewReceiver);
        initView();
        mVipWebPresenter.webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public IStateViewAdapter onCreateStateViewAdapter() {
        return new VipStateViewAdapter(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Releases the presenter before the base class tears the views down.
        mVipWebPresenter.release();
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    private void initView() {
        mVipWebPresenter.rootView.setBackgroundColor(requireActivity().getResources().getColor(R.color.vip_color_transparent));
        ((AppCompatActivity) getActivity()).setSupportActionBar(mVipWebPresenter.toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A missing "DefaultStyle.title" argument becomes "", so the action bar shows an empty
        // title rather than a default one.
        String title = getArguments().getString("DefaultStyle.title");
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(title == null ? "" : title);
        CookieManager.getInstance().setAcceptCookie(true);
        // Third-party cookies are set per WebView and need Lollipop or later; first-party
        // cookies are always accepted.
        if (DeviceUtils3.isLollipopOrLater()) {
            // Third-party cookies are enabled for this presenter's WebView only.
            CookieManager.getInstance().setAcceptThirdPartyCookies(mVipWebPresenter.webView, true);
        }
        // 保存toolbar原始的返回按钮icon
        if (null != mVipWebPresenter.toolbar) {
            // Read after setDisplayHomeAsUpEnabled(true), so it holds the up icon the action bar
            // shows at that point.
            mVipWebPresenter.originalNavigationIcon = mVipWebPresenter.toolbar.getNavigationIcon();
        }
    }

    @JsApi(method = "setTitle", product = "vip")
    public void vipTitle(JsApiObject jsApiObject,
                         IJsApiCallback jsApiCallback) {
        // runOnUiThread runs the task at once on the UI thread and posts it otherwise. Success is
        // reported straight away, without waiting for the title to change.
        mVipWebPresenter.fragment.getActivity().runOnUiThread(new VipTitleTask(mVipWebPresenter, jsApiObject));
        VipExecutorResponse.invokeSuccess(jsApiCallback);
    }

    @JsApi(method = "setPageConfig", product = "vip")
    public void vipPageConfig(JsApiObject jsApiObject,
                              IJsApiCallback jsApiCallback) {
        mVipWebPresenter.fragment.getActivity().runOnUiThread(new VipPageConfigTask(mVipWebPresenter, jsApiObject));
        VipExecutorResponse.invokeSuccess(jsApiCallback);
    }

    @JsApi(method = "close")
    public void close(JsApiObject jsApiObject,
                      IJsApiCallback jsApiCallback) {
        // Starts as false, so a missing callback leads to invokeFail.
        boolean closeSuccess = false;
        if (null != mBackPressCallback) {
            closeSuccess = mBackPressCallback.onVipBackPressed();
        }
        if (closeSuccess) {
            VipExecutorResponse.invokeSuccess(jsApiCallback);
        } else {
            VipExecutorResponse.invokeFail(jsApiCallback);
        }
    }


    public void setBackPressListener(VipBackPressCallback callback) {
        mBackPressCallback = callback;
    }

    /**
     * Appends the instance hash code to TAG, e.g. hash 1234 gives "OpenWebFragment1234".
     */
    public String getFragmentTag() {
        return TAG + hashCode();
    }

}
