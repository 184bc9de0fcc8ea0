/*
 * Shows a web page in a bottom-aligned dialog. onCreateView inflates the layout, initView builds
 * the WebView into its container, and initData reads the URL argument and starts loading. The
 * shared WebViewClient switches between the WebErrorView and the page container: every page start
 * hides the page, and an error leaves the error view showing. Back presses either go to the page's
 * own back() or close the host activity, and onDestroy tears the WebView down.
 */
package com.platform.oms.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.UrlQuerySanitizer;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.platform.oms.oauth.R;
import com.platform.oms.ui.widget.TimeoutCheckWebView;
import com.platform.oms.ui.widget.WebErrorView;
import com.platform.usercenter.common.handler.WeakHandler2;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.common.net.NetworkUtils;

/**
 * Bottom-sheet twin of FragmentWebLoadingBase: a dialog holding a WebView, with a WebErrorView in
 * its place while loading, offline, or after an error. The page is shown once it reports that its
 * DOM has loaded (showWebViewContent).
 */
public class FragmentWebLoadingDialogBase extends DialogFragment implements IFragmentBackHandler {
    public static String WEB_VIEW_INIT_URL = "web_view_init_url";
    public static String WEB_VIEW_DEFAULT_HEIGHT = "web_view_default_height";
    /**
     * A query parameter in the page URL; the value true, in any case, routes back presses to the
     * page.
     */
    private static final String KEY_INTERUPT_BACK_KEY = "interruptbackkey";
    private static final String TAG = FragmentWebLoadingDialogBase.class.getSimpleName();
    private LinearLayout mContentView;
    /**
     * Time in ms of the last runJSMethod call that passed the throttle; starting at 0 lets the
     * first call through.
     */
    private long mCurTimestamp;
    /**
     * When false, the host handles back; initData sets it from the URL, or setKeyInteruptBackKey
     * sets it directly.
     */
    private boolean mInterruptBackPress = false;
    @SuppressLint("HandlerLeak")
    protected WeakHandler2<FragmentWebLoadingDialogBase> mFragmentHandler = new WeakHandler2<FragmentWebLoadingDialogBase>(this) {
        @Override
        protected void handleMessage(Message msg, FragmentWebLoadingDialogBase fragment) {
        }
    };
    protected WebErrorView mWebErrorView;
    protected TimeoutCheckWebView mWebView;
    protected WebViewClient mWebClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Each page start, including links followed through customShouldOverrideUrlLoading,
            // hides the page again until showWebViewContent is called.
            mWebErrorView.startLoading();
            mContentView.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // The WebView is null after onDestroy, so a late error callback changes nothing.
            if (mWebView != null) {
                mWebView.stopLoading();
                mWebErrorView.endLoading(false);
                mContentView.setVisibility(View.GONE);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            customShouldOverrideUrlLoading(view, url);
            // Returning true stops the WebView from loading the URL itself, leaving
            // customShouldOverrideUrlLoading to decide.
            return true;
        }
    };

    protected void customShouldOverrideUrlLoading(WebView webView, String url) {
        webView.loadUrl(url);
    }

    protected WebChromeClient getWebChromeClient() {
        return new WebChromeClient();
    }

    public WebView getWebView() {
        return mWebView;
    }

    /**
     * A plain substring test, so the marker may sit anywhere in the URL:
     * .../page?LoadInCurrentPage=true gives true, and an empty or null URL gives false.
     */
    protected boolean isLoadInCurPage(String url) {
        return !TextUtils.isEmpty(url) && url.contains("LoadInCurrentPage=true");
    }

    protected void initView(View view) {
        mContentView = view.findViewById(R.id.wv_container);
        mWebErrorView = view.findViewById(R.id.web_error_view);
        // Needs arguments to be set before the view is created. The value is in dp, and a missing
        // height gives getInt's 0, meaning no minimum.
        int height = getArguments().getInt(WEB_VIEW_DEFAULT_HEIGHT);
        mContentView.setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height,
                getResources().getDisplayMetrics()));
        mWebView = new TimeoutCheckWebView(getActivity());
        mWebView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mContentView.addView(mWebView);
        mWebView.setBackgroundColor(Color.TRANSPARENT);
        mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Consuming every long press keeps the WebView's own long-press handling from running.
        mWebView.setOnLongClickListener(v -> true);
        mWebView.setWebViewClient(mWebClient);
        mWebView.setWebChromeClient(getWebChromeClient());
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUserAgentString(webSettings.getUserAgentString()
                + UserAgentString.getUserAgentString(requireActivity()));
    }

    /**
     * Must run after initView. When offline the error is shown at once and nothing is requested;
     * a tap on the error view retries.
     */
    protected void initData() {
        String requestUrl = getArguments().getString(WEB_VIEW_INIT_URL, "");
        if (!TextUtils.isEmpty(requestUrl)) {
            try {
                // Runs only for a non-empty URL and overwrites any earlier setKeyInteruptBackKey
                // value, so a URL without the parameter gives false. A parse failure is logged and
                // leaves the flag unchanged.
                mInterruptBackPress = "true".equalsIgnoreCase(new UrlQuerySanitizer(requestUrl).getValue(KEY_INTERUPT_BACK_KEY));
            } catch (Exception e) {
                Logger2.logError(TAG, e);
            }
        }
        // Attached before the network check so the offline error view can retry; it reloads the
        // same captured URL as below.
        mWebErrorView.setOnClickListener(v -> mWebView.checkAndLoadUrl(requestUrl, hashCode(), mWebClient));
        if (!NetworkUtils.isNetworkAvailable(mWebErrorView.getContext())) {
            mWebErrorView.endLoading(false);
            mContentView.setVisibility(View.GONE);
            return;
        }
        mWebView.checkAndLoadUrl(requestUrl, hashCode(), mWebClient);
    }

    /**
     * Called when the page reports its DOM loaded: hides the loading view and shows the page.
     */
    public void showWebViewContent() {
        // Acts only while the error view's finish tag is unset; once it is set, later calls change
        // nothing.
        if (mWebErrorView != null && !mWebErrorView.getFinishTag()) {
            mWebErrorView.endLoading(true);
            mContentView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // The order matters: initData uses the views and the WebView that initView creates.
        View view = inflater.inflate(R.layout.oms_activity_none_ref_webview, group, false);
        initView(view);
        initData();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public boolean onBackPressed() {
        if (!mInterruptBackPress) {
            return false;
        }
        // While the error view is visible, the host activity is finished; otherwise the page's
        // back() runs if window.back exists. Either way true is returned, even when runJSMethod
        // drops the call inside its 200 ms window.
        if (mWebErrorView.getVisibility() == View.VISIBLE) {
            onFinish();
        } else {
            runJSMethod("javascript:if(window.back){back()}");
        }
        return true;
    }

    @Override
    public void onDestroy() {
        if (mWebView != null) {
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.stopLoading();
            mWebView.destroy();
            mWebView = null;
        }
        mFragmentHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void onFinish() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Runs a "javascript:" command, ignoring calls within 200 ms of the previous one.
     */
    public void runJSMethod(String javascriptCmd) {
        // The timestamp is stored before the command is checked, so any call, accepted or not,
        // starts a new 200 ms window. For calls at 1000, 1150 and 1200 ms, the 1150 call is
        // dropped and the 1200 call passes.
        long elapse = System.currentTimeMillis();
        if (elapse - mCurTimestamp >= 200) {
            mCurTimestamp = elapse;
            // Only javascript: URLs run, and only while the fragment is added and the WebView is
            // not yet destroyed.
            if (!TextUtils.isEmpty(javascriptCmd) && javascriptCmd.startsWith("javascript:") && isAdded() && mWebView != null) {
                mWebView.loadUrl(javascriptCmd);
            }
        }
    }

    public void setKeyInteruptBackKey(boolean interruptBackPress) {
        mInterruptBackPress = interruptBackPress;
    }
}
