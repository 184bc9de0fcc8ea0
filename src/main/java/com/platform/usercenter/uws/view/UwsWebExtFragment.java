/*
 * Abstract web fragment that turns arguments and query parameters of the page URL into display
 * flags, builds the view tree around a UwsCheckWebView and exposes JS APIs to the page. onCreate
 * creates the core and title controllers and then calls dealParam. onCreateView inflates the
 * layout chosen by getLayoutType and hands root, web view and an empty status layer to the
 * ViewReceiver. onViewCreated, which needs those results, registers the lifecycle observer and
 * configures the web view and title. Each JS API answers the callback with success through
 * UwsExecutorResponse. Subclasses supply startLoad and may override the layout type, web clients
 * and finish handling.
 */
package com.platform.usercenter.uws.view;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.heytap.webview.extension.fragment.ViewReceiver;
import com.heytap.webview.extension.fragment.WebChromeClient;
import com.heytap.webview.extension.fragment.WebExtFragment;
import com.heytap.webview.extension.fragment.WebViewClient;
import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.JsApi;
import com.heytap.webview.extension.jsapi.JsApiObject;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.uws.R;
import com.platform.usercenter.uws.core.UwsExecutorResponse;
import com.platform.usercenter.uws.data.event.UwsJSSetClientTitleEvent;
import com.platform.usercenter.uws.util.StatusBarUtil;
import com.platform.usercenter.uws.view.client.UwsWebChromeClient;
import com.platform.usercenter.uws.view.client.UwsWebViewClient;
import com.platform.usercenter.uws.view.controller.UwsLifecycleObserver;
import com.platform.usercenter.uws.view.controller.ClientTitleController;
import com.platform.usercenter.uws.view.controller.WebCoreController;
import com.platform.usercenter.uws.widget.UwsNetStatusErrorView;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public abstract class UwsWebExtFragment extends WebExtFragment {

    public static final String EXTRA_URL = "url";
    private static final String KEY_HT_TITLE = "htTitle";
    private static final String KEY_CAN_GO_BACK = "canGoBack";
    public static final String EXTRA_CAN_GO_BACK = "can_go_back";
    public static final String EXTRA_TOOLBAR_TYPE = "toolbar_type";
    private static final String KEY_TOOLBAR_TYPE = "toolbarType";

    public static final String EXTRA_TRANSLUCENT_KEY = "translucent_key";//部分页面透明显示
    public static final String EXTRA_LAYOUT_TYPE_KEY = "layout_type_key";//部分页面高度自适应
    public static final String LAYOUT_TYPE_NORMAL = "layout_type_normal";
    public static final String LAYOUT_TYPE_WEB_WRAP = "layout_type_web_wrap_content";
    public static final String EXTRA_LOADING_DEFAULT = "is_loading_default";
    public static final String EXTRA_NEED_STATUS_BAR = "need_status_bar";
    public ViewGroup mContentLayout;
    public UwsCheckWebView mWebView = null;
    public boolean mIsLoadingDefault = true;
    public View mRootView;
    public boolean mCanGoBack = true;
    public NearAppBarLayout mColorAppBarLayout;
    public NearToolbar mToolbar;
    public boolean isFragementHide = false;
    public UwsNetStatusErrorView mErrorView;
    public Menu mMenu;
    public MenuItem mMenuItemBack;
    public MenuItem mMenuItemNext;
    protected boolean mIsNeedStatusBar = false;
    protected boolean mIsTranslucent = false;
    protected String mLayoutType = LAYOUT_TYPE_NORMAL;
    /**
     * Toolbar mode: 1, 2 or 3, defaulting to 2. A toolbarType query parameter in the URL overrides
     * the argument value.
     */
    protected int mToolBarType = 2;
    protected WebCoreController mCoreController;
    protected UwsLifecycleObserver lifecycleObserver;
    protected FragmentActivity mActivity;
    /**
     * Set from the htTitle query parameter. It becomes null when the URL lacks that parameter,
     * replacing the empty default.
     */
    public String mUrlHtTitle = "";
    private ClientTitleController mSetClientTitleController;
    private boolean isStatusBarTextColorLight = false;

    /**
     * Requires non-null fragment arguments. Query parameters in the URL override argument values
     * for toolbar type. For going back, canGoBack=false in the URL always wins; otherwise the
     * can_go_back argument decides. Example: argument toolbar_type 2 with ?toolbarType=3 gives 3,
     * while ?toolbarType=5 leaves 2. Example: ?canGoBack=true with can_go_back false gives false.
     */
    protected void dealParam() {
        mIsTranslucent = getArguments().getBoolean(EXTRA_TRANSLUCENT_KEY, false);
        mLayoutType = getArguments().getString(EXTRA_LAYOUT_TYPE_KEY, LAYOUT_TYPE_NORMAL);
        mIsLoadingDefault = getArguments().getBoolean(EXTRA_LOADING_DEFAULT, true);
        mToolBarType = getArguments().getInt(EXTRA_TOOLBAR_TYPE, 2);
        mIsNeedStatusBar = getArguments().getBoolean(EXTRA_NEED_STATUS_BAR, false);

        String url = getArguments().getString(EXTRA_URL);
        if (!TextUtils.isEmpty(url)) {
            // Uri.getQueryParameter throws UnsupportedOperationException for non-hierarchical URIs
            // such as mailto:, so url is expected to be hierarchical.
            Uri uri = Uri.parse(url);
            mUrlHtTitle = uri.getQueryParameter(KEY_HT_TITLE);
            String canGoBack = uri.getQueryParameter(KEY_CAN_GO_BACK);
            if ("false".equalsIgnoreCase(canGoBack)) {
                mCanGoBack = false;
            } else {
                mCanGoBack = true;
            }

            String toolbarTypeStr = uri.getQueryParameter(KEY_TOOLBAR_TYPE);
            if ("1".equalsIgnoreCase(toolbarTypeStr)) {
                mToolBarType = 1;
            } else if ("2".equalsIgnoreCase(toolbarTypeStr)) {
                mToolBarType = 2;
            } else if ("3".equalsIgnoreCase(toolbarTypeStr)) {
                //透明模式
                mToolBarType = 3;
            }
        }
        if (mCanGoBack) {
            mCanGoBack = getArguments().getBoolean(EXTRA_CAN_GO_BACK, true);
        }
    }

    /**
     * If constructing the web view throws, the exception is discarded and null is returned.
     * onCreateView then leaves mWebView null and logs a warning.
     */
    protected View getContentView() {
        WebView view = null;
        try {
            view = new UwsCheckWebView(getActivity());
        } catch (Exception e) {
        }

        if (view == null) {
            return null;
        }
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @JsApi(method = "getVisibleInfo", product = "vip")
    public void getVisibleInfo(final JsApiObject jsParam, final IJsApiCallback callback) {
        // True only when the root view exists, is VISIBLE and the fragment is resumed.
        boolean visible = mRootView != null && mRootView.getVisibility() == View.VISIBLE &&
                isResumed();
        JSONObject result = new JSONObject();
        try {
            result.put("visible", visible);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UwsExecutorResponse.invokeSuccess(callback, result);
    }

    public boolean initDarkMode(String url) {
        return mCoreController.initDarkMode(mWebView, url);
    }

    /**
     * The controllers are created before dealParam and before any view callbacks use them.
     * mActivity lives until onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
        mCoreController = new WebCoreController(this);
        mSetClientTitleController = new ClientTitleController(this);
        dealParam();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Inflates through the activity's inflater rather than the one supplied. It keeps
        // references to the cancel and next items for later use.
        getActivity().getMenuInflater().inflate(R.menu.menu_uws_public, menu);
        mMenu = menu;
        mMenuItemBack = mMenu.findItem(R.id.menu_cancel);
        mMenuItemNext = mMenu.findItem(R.id.menu_next);
    }

    @Override
    protected void onCreateView(ViewGroup parent, Bundle savedInstanceState, ViewReceiver viewReceiver) {
        int fragmentView = R.layout.uws_fragment_uc_webext;
        // The layout type read from arguments in dealParam is replaced here by getLayoutType,
        // which returns the normal type unless overridden. Unknown values fall through to the
        // normal layout.
        mLayoutType = getLayoutType();
        switch (mLayoutType) {
            case LAYOUT_TYPE_NORMAL:
                fragmentView = R.layout.uws_fragment_uc_webext;
                break;
            case LAYOUT_TYPE_WEB_WRAP:
                fragmentView = R.layout.uws_frament_uc_web_wrap;
                break;
            default:
                break;
        }
        mRootView = LayoutInflater.from(getActivity()).inflate(fragmentView, null);

        // Only the normal layout looks up the app bar and toolbar. With the wrap layout both stay
        // null when passed to ClientTitleController in onViewCreated.
        if (mLayoutType == LAYOUT_TYPE_NORMAL) {
            mColorAppBarLayout = (NearAppBarLayout) mRootView.findViewById(R.id.abl);
            mToolbar = (NearToolbar) mRootView.findViewById(R.id.toolbar);
            mToolbar.setTitle("");
            if (mIsNeedStatusBar) {
                int statusHeight = StatusBarUtil.getStatusBarHeight(getActivity());
                // Pads the app bar by the status bar height so its content starts below the status
                // bar.
                mColorAppBarLayout.setPadding(0, statusHeight, 0, 0);
            }
        }

        if (LAYOUT_TYPE_WEB_WRAP.equals(mLayoutType) && mIsTranslucent) {
            mRootView.setBackgroundColor(getResources().getColor(R.color.nx_color_transparent));
        }

        mContentLayout = mRootView.findViewById(R.id.container);
        mErrorView = (UwsNetStatusErrorView) mRootView.findViewById(R.id.error_loading_view);
        // Tapping the error view retries through the subclass's startLoad.
        mErrorView.setOnClickListener(v -> {
            startLoad();
        });
        View webParent = getContentView();

        // The web view is attached only when both it and the container exist.
        if (null != webParent && mContentLayout != null) {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mContentLayout.addView(webParent, layoutParams);


            // An overridden getContentView may return a container. In that case the web view is
            // found inside it by id wv_web.
            if (webParent instanceof UwsCheckWebView) {
                mWebView = (UwsCheckWebView) webParent;
            } else {
                mWebView = (UwsCheckWebView) webParent.findViewById(R.id.wv_web);
            }

        }

        if (mWebView == null) {
            Logger2.warn("please provide a Webview in method getContentView,if in xml,webview's id must be webView");
        }

        // An empty FrameLayout is handed over as the status layer.
        FrameLayout contentView = new FrameLayout(mActivity);
        viewReceiver
                .receiveRoot(mRootView)
                .receiveWebView(mWebView)
                .receiveStatusLayer(contentView);
    }

    /**
     * The subclass hook is used when it returns a client; otherwise the default Uws client is
     * built with this fragment.
     */
    @Override
    protected WebChromeClient onCreateWebChromeClient() {
        WebChromeClient webChromeClient = onCreateUcWebChromeClient();
        if (webChromeClient == null) {
            webChromeClient = new UwsWebChromeClient(this);
        }
        return webChromeClient;
    }

    @Override
    protected WebViewClient onCreateWebViewClient() {
        WebViewClient webViewClient = onCreateUcWebViewClient();
        if (webViewClient == null) {
            webViewClient = new UwsWebViewClient(this);
        }
        return webViewClient;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mActivity = null;
    }

    /**
     * Releases the error view before the view hierarchy is torn down. The lifecycle observer added
     * in onViewCreated is removed afterwards.
     */
    @Override
    public void onDestroyView() {
        if (mErrorView != null) {
            mErrorView.release();
        }
        super.onDestroyView();
        removeLifecycleObserver(lifecycleObserver);
    }

    @JsApi(method = "onDomLoadFinish", product = "vip")
    public void onDomLoadFinish(final JsApiObject jsParam, final IJsApiCallback callback) {
        // Hides any visible error view and re-enables network images once the page reports its DOM
        // is loaded.
        if (null != mErrorView && mErrorView.isShowing()) {
            mErrorView.hide();
        }
        if (mWebView != null) {
            mWebView.getSettings().setBlockNetworkImage(false);// 显示图片
        }
        UwsExecutorResponse.invokeSuccess(callback, new JSONObject());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only a shown and resumed fragment resumes the observer, reapplies the status bar text
        // color saved when it was hidden, and restores its title. Every other case, including
        // shown but not resumed, pauses the observer and saves the current status bar color.
        if (!hidden && isResumed()) {
            lifecycleObserver.onResume(this);
            isFragementHide = false;
            StatusBarUtil.setStatusBarTextLight(getActivity().getWindow(), isStatusBarTextColorLight);
            mSetClientTitleController.restoreTitle();
        } else {
            lifecycleObserver.onPause(this);
            isFragementHide = true;
            isStatusBarTextColorLight = StatusBarUtil.isStatusBarTextLight(getActivity().getWindow());
        }
    }

    @JsApi(method = "onFinish", product = "vip")
    public void onJsFinishExecutor(final JsApiObject jsParam, final IJsApiCallback callback) {
        // A subclass returning true from onJsFinish handles the request itself. Otherwise the
        // activity is finished unless it is gone or already finishing. The callback gets success
        // in both cases.
        if (!onJsFinish(jsParam, callback)) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                getActivity().finish();
            }
        }
        UwsExecutorResponse.invokeSuccess(callback, new JSONObject());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Next runs the page's window.next only if the page defines it. Home or cancel finishes
        // the activity. Every item still reaches the superclass handler.
        if (item.getItemId() == R.id.menu_next) {
            lifecycleObserver.runJsMethod("javascript:if(window.next){next()}");
            Logger2.debug("UserCreditsMarketActivity   onOptionsItemSelected   runJSMethod");
        } else if (item.getItemId() == android.R.id.home || item.getItemId() == R.id.menu_cancel) {
            getActivity().finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The observer is created here, so onHiddenChanged and onOptionsItemSelected rely on this
        // having run. The title controller receives the flags from dealParam and the views from
        // onCreateView.
        lifecycleObserver = new UwsLifecycleObserver(this);
        addLifecycleObserver(lifecycleObserver);
        setWebViewSettings();
        mCoreController.attachWebView(mWebView);
        mSetClientTitleController.init(mActivity, mColorAppBarLayout, mToolbar, mWebView, mCanGoBack, mUrlHtTitle, mToolBarType);
    }

    @JsApi(method = "refresh", product = "vip")
    public void refresh(final JsApiObject jsParam, final IJsApiCallback callback) {
        if (mWebView != null) {
            mWebView.reload();
        }
        UwsExecutorResponse.invokeSuccess(callback, new JSONObject());
    }

    @JsApi(method = "setClientTitle", product = "vip")
    public void setClientTitle(final JsApiObject jsParam, final IJsApiCallback callback) {
        // Turns the page's JSON argument into an event and lets the title controller apply it.
        UwsJSSetClientTitleEvent setTitleEvent = UwsJSSetClientTitleEvent.parseJSONObject2Entity(mWebView, jsParam.asObject());
        mSetClientTitleController.setClientTitle(setTitleEvent);
        UwsExecutorResponse.invokeSuccess(callback, new JSONObject());
    }

    protected void setForkDark(boolean isLightMode) {
        mCoreController.setForceDark(mWebView, isLightMode);
    }

    /**
     * dealParam in onCreate overwrites this flag from the arguments, and onCreateView reads it. So
     * it takes effect only when set between those two calls.
     */
    protected void setTranslucent(boolean translucent) {
        mIsTranslucent = translucent;
    }

    protected void setWebViewSettings() {
        mCoreController.setWebViewSettings(mWebView);
    }

    /**
     * Override to pick the wrap layout. The normal layout is the default.
     */
    protected String getLayoutType() {
        return LAYOUT_TYPE_NORMAL;
    }

    protected UwsWebChromeClient onCreateUcWebChromeClient() {
        return null;
    }

    protected UwsWebViewClient onCreateUcWebViewClient() {
        return null;
    }

    /**
     * Return true to handle the page's finish request instead of closing the activity.
     */
    public boolean onJsFinish(final JsApiObject jsParam, final IJsApiCallback callback) {
        return false;
    }

    /**
     * Called when the user taps the network error view to retry loading.
     */
    protected abstract void startLoad();
}
