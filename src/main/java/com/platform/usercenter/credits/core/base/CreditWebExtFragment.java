/*
 * Web page fragment for the credit module. onCreate reads the url from the arguments, onCreateView
 * builds a stack of the web view, a full-size error view and a status layer, and onViewCreated
 * starts the load when shouldLoadUrl is true. startLoad is the single entry for loading: it checks
 * the view, the loadEnabled flag, the url and the network, then stamps loadStartTime and shows the
 * loading state. onPageFinished clears that state and logs how long the load took. Links the page
 * navigates to go first to handleSpecialUrl, which subclasses override.
 */
package com.platform.usercenter.credits.core.base;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.heytap.webview.extension.fragment.ViewReceiver;
import com.heytap.webview.extension.fragment.WebExtFragment;
import com.heytap.webview.extension.fragment.WebViewClient;
import com.platform.usercenter.common.net.NetworkUtils;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.support.eventbus.NetStatusErrorView;

/**
 * The credit module's web page: loads the "url" argument into its web view once the view is made
 * (a subclass that sets {@link #shouldLoadUrl} to false starts the load itself), shows the error
 * view when there is no network, and lets {@link #handleSpecialUrl} take links the page opens.
 */
public class CreditWebExtFragment extends WebExtFragment {
    /**
     * Argument key read by dealParam; a Bundle without it leaves url null, and startLoad then does
     * nothing.
     */
    public static final String EXTRA_URL = "url";

    public CreditWebView mWebView;
    public NetStatusErrorView mErrorView;
    protected String url;
    /**
     * Checked only once, in onViewCreated, so changing it later does not start or cancel a load.
     */
    protected boolean shouldLoadUrl = true;
    /**
     * When false, startLoad returns at once, including retries from the error view's click.
     */
    protected boolean loadEnabled = true;
    protected boolean reLoginRequired;
    protected WebViewClient webViewClient;
    /**
     * Elapsed-realtime stamp set by recordLoadStart and read in onPageFinished to log the load
     * time.
     */
    protected long loadStartTime;

    public static CreditWebExtFragment newInstance(Bundle arguments) {
        CreditWebExtFragment fragment = new CreditWebExtFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The url must be known before onViewCreated calls startLoad, which is why the arguments
        // are read here.
        dealParam();
    }

    /** Reads the page's arguments. */
    protected void dealParam() {
        if (getArguments() != null) {
            url = getArguments().getString(EXTRA_URL);
        }
    }

    @Override
    protected void onCreateView(ViewGroup container, Bundle savedInstanceState, ViewReceiver receiver) {
        // Child order sets the stacking: the web view is at the bottom, the error view covers it,
        // and the status layer is added last so it is on top.
        FrameLayout root = new FrameLayout(requireContext());
        mWebView = new CreditWebView(requireContext());
        root.addView(mWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mErrorView = new NetStatusErrorView(requireContext());
        mErrorView.setGravity(Gravity.CENTER);
        // Tapping the error view retries through startLoad, so the same network and url checks
        // apply again.
        mErrorView.setOnClickListener(v -> startLoad());
        root.addView(mErrorView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The error view starts without its loading indicator; recordLoadStart turns the indicator
        // on when a load actually begins.
        mErrorView.hideLoading();
        FrameLayout layer = new FrameLayout(requireContext());
        root.addView(layer);
        receiver.receiveRoot(root).receiveWebView(mWebView).receiveStatusLayer(layer);
    }

    @Override
    protected WebViewClient onCreateWebViewClient() {
        // The client is kept in a field so subclasses can reach the same instance the page uses.
        webViewClient = new WebViewClient(this) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                // The || short-circuits: when handleSpecialUrl returns true, the base client's
                // handling is skipped and the link is not loaded.
                return handleSpecialUrl(view, link) || super.shouldOverrideUrlLoading(view, link);
            }

            @Override
            public void onPageFinished(WebView view, String link) {
                super.onPageFinished(view, link);
                // A page can finish after the view is torn down, so the error view is checked for
                // null.
                if (mErrorView != null) {
                    mErrorView.hideLoading();
                }
                // For example, a load stamped at 10000 ms that finishes at 10450 ms logs "loaded
                // in 450 ms".
                Logger2.debug("CreditWebExtFragment", "loaded in " + (SystemClock.elapsedRealtime() - loadStartTime) + " ms");
            }
        };
        return webViewClient;
    }

    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, once the base fragment has received the web view from
        // onCreateView.
        if (shouldLoadUrl) {
            startLoad();
        }
    }

    /** True when the link was handled here and the web view should not load it. */
    protected boolean handleSpecialUrl(WebView view, String link) {
        return false;
    }

    /** Loads the page, or shows the error view when there is no network. */
    protected void startLoad() {
        // Returns quietly before the view exists, while loading is turned off, or when url is null
        // or empty.
        if (mWebView == null || !loadEnabled || TextUtils.isEmpty(url)) {
            return;
        }
        // With no network, the error view is shown and nothing is loaded; tapping it calls
        // startLoad again.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            mErrorView.showError(false, 3);
            return;
        }
        // The time is stamped before loadUrl so the logged duration covers the whole load.
        recordLoadStart();
        mWebView.loadUrl(url);
    }

    protected void recordLoadStart() {
        loadStartTime = SystemClock.elapsedRealtime();
        if (mErrorView != null) {
            mErrorView.startLoading();
        }
    }
}
