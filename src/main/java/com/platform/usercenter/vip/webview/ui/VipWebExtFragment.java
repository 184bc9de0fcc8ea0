/*
 * Hosts a product "vip" web page inside the WebView extension framework. onCreate reads page
 * options from the fragment arguments, falling back to the launch URI's query. onCreateView then
 * sets DOM storage, the user agent, cookies and a local broadcast receiver on the WebView that the
 * base fragment builds. The page drives navigation through the open, setTitle, setPageConfig and
 * close JS APIs; while back interception is on, the toolbar and hardware back keys call the page's
 * prevExit function instead of leaving. Instances share one local broadcast action: a fragment
 * destroyed while its activity lives announces it, and the one now on top calls the page's
 * onResume and restores its saved status-bar mode.
 */
package com.platform.usercenter.vip.webview.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.heytap.webview.extension.activity.IFragmentHostInterface;
import com.heytap.webview.extension.activity.Style;
import com.heytap.webview.extension.activity.WebExtActivity;
import com.heytap.webview.extension.activity.WebExtRouter;
import com.heytap.webview.extension.fragment.IStateViewAdapter;
import com.heytap.webview.extension.fragment.ViewReceiver;
import com.heytap.webview.extension.fragment.WebChromeClient;
import com.heytap.webview.extension.fragment.WebExtFragment;
import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.JsApi;
import com.heytap.webview.extension.jsapi.JsApiObject;
import com.heytap.webview.extension.jsapi.common.executor.InnerOpenExecutor;
import com.torlevex.usercenter.api.constant.EventKeys;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.common.util.DeviceUtils3;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.common.net.NetworkUtils;
import com.platform.usercenter.base.text.StringUtils2;
import com.platform.usercenter.liveeventbus.LiveBus;
import com.platform.usercenter.support.webview.UserAgentHelper;
import com.platform.usercenter.tools.device.DeviceUtils2;
import com.platform.usercenter.uws.core.UwsExecutorResponse;
import com.platform.usercenter.uws.useragent.UserAgentBuilder;
import com.platform.usercenter.uws.util.StatusBarUtil;
import com.platform.usercenter.uws.util.ThemeUtil;
import com.platform.usercenter.uws.view.UwsWebExtFragment;
import com.platform.usercenter.uws.view.client.UwsWebChromeClient;
import com.platform.usercenter.vip.R;
import com.platform.usercenter.vip.ui.main.ActivityRefHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

@Style(activity = WebExtCompatActivity.class, name = "vip")
@Keep
public class VipWebExtFragment extends UwsWebExtFragment {
    public static final String TAG = "VipWebExtFragment";
    private IFragmentHostInterface mFragmentHost;
    private LocalBroadcastManager mLocalBroadcastManager;
    private DealBroadcastReceiver mLocalReceiver;

    /**
     * Local broadcast action shared by every instance of this fragment; each instance registers
     * for it in onCreateView and unregisters in onDestroy.
     */
    private static final String ACTION_FRAGMENT_DEAL = "com.usercenter.action.fragment.deal";
    /**
     * The only type value the receiver acts on; it is sent from onDestroy.
     */
    private static final String TYPE_ACTION_FRAGMENT_EXIT = "exit_fragment";
    /**
     * Status-bar light mode remembered for this page. It is captured in onPause and after open,
     * and applied in onResume and when a fragment above this one exits. It defaults to light.
     */
    private boolean isStatusBarLightMode = true;
    /**
     * URL to load; filled by dealArguments and read by startLoad.
     */
    private String mUrlString;
    /**
     * Settings of the base WebView, assigned in onCreateView and null before that.
     */
    private WebSettings mSettings;
    /**
     * When true, the toolbar back button and the hardware back key call the page's prevExit
     * function instead of leaving. It is set from the launch URI or by setPageConfig.
     */
    private boolean mIsInterceptBack = false;

    /**
     * Returns the client defined below, so that requests for new windows go through its
     * onCreateWindow.
     */
    @Override
    protected WebChromeClient onCreateWebChromeClient() {
        return webViewChromeClient;
    }

    private void checkNetAndLoad() {
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            startLoad();
        } else {
            mErrorView.showError(false, 3);
        }
    }

    /**
     * Applies the page options that getArgument finds. The toolbar checks run in order and later
     * matches overwrite earlier ones. With isTranslucentBar=true and isGradualToolbar=true,
     * mToolBarType ends as 3. isHideToolbar=true, or any host that is not WebExtCompatActivity,
     * always wins with 1.
     */
    private void dealArguments() {
        try {
            // An explicit url argument wins; the whole launch URI is used only when that argument
            // is empty.
            mUrlString = getArguments().getString("url");
            Uri mUri = getArguments().getParcelable("$webext_fragment_uri");
            if (TextUtils.isEmpty(mUrlString) && mUri != null) {
                mUrlString = mUri.toString();
            }
            // The event is posted on the main event bus only when the URI asks for back
            // interception.
            if (isInterceptBack(mUri)) {
                LiveBus
                        .get(EventKeys.KEY_INTERCEPT_BACK, ActivityRefHelper.MainEventBusKey.class)
                        .post(new ActivityRefHelper.InterceptBackEvent(goBack()));
            }

            String isTranslucentBar = getArgument(mUri, "isTranslucentBar");
            if ("true".equalsIgnoreCase(isTranslucentBar)) {
                mToolBarType = 4;
            }
            String isGradualToolbar = getArgument(mUri, "isGradualToolbar");
            if ("true".equalsIgnoreCase(isGradualToolbar)) {
                mToolBarType = 3;
            }
            String hideToolbar = getArgument(mUri, "isHideToolbar");
            if ("true".equalsIgnoreCase(hideToolbar) || !(getActivity() instanceof WebExtCompatActivity)) {
                mToolBarType = 1;
            }
            String android11_bigfont = getArgument(mUri, "isbigfont");
            // Text zoom is pinned to 100 unless isbigfont=true and the device language tag is
            // zh-CN; isbigfont=true on an en-US device still gets 100.
            if (!("true".equalsIgnoreCase(android11_bigfont) && "zh-CN".equalsIgnoreCase(DeviceUtils2.getLanguageTag())) && mSettings != null) {
                mSettings.setTextZoom(100);
            }
            String setBackColor = getArgument(mUri, "setBackColor");
            //设置背景色
            if (!TextUtils.isEmpty(setBackColor)) {
                // A bare hex value such as ff0000 becomes #ff0000, the form Color.parseColor
                // expects. An unparsable value throws, is caught, and the default background
                // stays.
                if (!setBackColor.startsWith("#")) {
                    setBackColor = "#" + setBackColor;
                }
                try {
                    int color = Color.parseColor(setBackColor);
                    if (mRootView != null) {
                        mRootView.setBackgroundColor(color);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            // Any failure here, such as missing arguments, skips the remaining options instead of
            // failing creation.
            e.printStackTrace();
        }

    }

    /**
     * Takes the bundle value first and the query parameter second. With no isHideToolbar in the
     * arguments and a URI ending in ?isHideToolbar=true, the result is "true". The result is null
     * or empty when neither source has the key.
     */
    private String getArgument(Uri mUri, String key) {
        String result = getArguments().getString(key);
        if (TextUtils.isEmpty(result) && mUri != null) {
            result = mUri.getQueryParameter(key);
        }
        return result;
    }


    /**
     * 在这个方法里对WebView进行进一步的设置
     *
     * @param view
     */
    @Override
    protected void onCreateView(ViewGroup view, Bundle savedInstanceState, ViewReceiver viewReceiver) {
        // The base call creates mWebView, so it must run before the settings are read.
        super.onCreateView(view, savedInstanceState, viewReceiver);
        mSettings = mWebView.getSettings();
        mSettings.setDomStorageEnabled(true);
        // The user agent is rebuilt from the current one with product vip and version 4.
        UserAgentBuilder webConfig = UserAgentHelper.createUserAgent(mSettings.getUserAgentString(), getActivity());
        webConfig.setProduct("vip");
        webConfig.setVersion(String.valueOf(4));
        mSettings.setUserAgentString(webConfig.build());
        setAcceptCookie();
        // Paired with the unregister call in onDestroy.
        registerDealBroadcast();

    }

    /**
     * The bundle becomes the arguments that dealArguments and getArgument read in onCreate.
     */
    public static VipWebExtFragment newInstance(Bundle bundle) {
        VipWebExtFragment fragment = new VipWebExtFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Serves popup requests with a throwaway WebView. Its client catches the popup's navigation
     * and routes it out of the popup.
     */
    protected UwsWebChromeClient webViewChromeClient = new UwsWebChromeClient(this) {

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            WebView newWebView = new WebView(view.getContext());
            newWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (StringUtils2.isEmpty(url)) {
                        return false;
                    }
                    // Matches http and https alike; such URLs open in a new VipWebExtFragment
                    // inside WebExtCompatActivity.
                    if (url.startsWith("http")) {
                        new WebExtRouter().setUrl(url).setFragment(VipWebExtFragment.class, WebExtCompatActivity.class)
                                .startUrl(VipWebExtFragment.this.getContext());
                        return true;
                    }
                    // Other schemes go to an external app through a browsable VIEW intent.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    // Clearing the component and the selector makes the intent resolve only by its
                    // action, data and category.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    // Starting only when some activity resolves avoids ActivityNotFoundException.
                    // A start that still throws returns false and leaves the load to the WebView.
                    if (!view.getContext().getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
                        try {
                            intent.setAction("android.intent.action.VIEW");
                            intent.setData(Uri.parse(url));
                            VipWebExtFragment.this.startActivity(intent);
                            return true;
                        } catch (Exception e) {
                            return false;
                        }
                    }
                    return false;

                }
            });
            ((WebView.WebViewTransport) resultMsg.obj).setWebView(newWebView);
            // The popup WebView, set on the message's transport, is handed back here; returning
            // true tells the WebView that a window was created.
            resultMsg.sendToTarget();
            return true;
        }
    };

    /**
     * Opens a page through the framework's InnerOpenExecutor, with OpenUriHandler deciding where
     * network URIs go. Afterwards the current status-bar light mode is saved, so onResume can
     * restore it when the user comes back. Nothing happens while the fragment has no activity.
     */
    @JsApi(method = "open")
    public void open(JsApiObject apiObject, IJsApiCallback callback) {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            try {
                new InnerOpenExecutor(VipWebExtFragment.this, apiObject, callback)
                        .onNetworkUri(new OpenUriHandler(activity, VipWebExtFragment.this, apiObject, callback))
                        .execute();
            } catch (Exception e) {
                Logger2.logException(e);
            }
            isStatusBarLightMode = StatusBarUtil.isLightMode(activity.getWindow());
        }
    }

    /**
     * Registered for product vip only; setClientTitle does the title work.
     */
    @JsApi(method = "setTitle", product = "vip")
    public void vipTitle(JsApiObject apiObject, IJsApiCallback callback) {
        setClientTitle(apiObject, callback);
    }

    @JsApi(method = "setPageConfig", product = "vip")
    public void vipPageConfig(JsApiObject apiObject, IJsApiCallback callback) {
        // Only isInterceptBack is read; leaving it out sets false and turns interception off.
        mIsInterceptBack = apiObject.getBoolean("isInterceptBack", false);
    }

    /**
     * Pops the whole host stack when type is "all" in any letter case; otherwise it pops only this
     * fragment. It then answers with an empty JSON object. Without a host (see onAttach), or on
     * any exception, the callback gets a failure.
     */
    @JsApi(method = "close")
    public void close(JsApiObject apiObject, IJsApiCallback callback) {
        try {
            String type = apiObject.getString("type");
            if (mFragmentHost != null) {
                if (StringsKt.equals("all", type, true)) {
                    mFragmentHost.popAll();
                } else {
                    mFragmentHost.pop(this);
                }
                JSONObject jsonObject = new JSONObject();
                UwsExecutorResponse.invokeSuccess(callback, jsonObject);
            } else {
                UwsExecutorResponse.invokeFail(callback);
            }
        } catch (Exception e) {
            UwsExecutorResponse.invokeFail(callback);
        }
    }

    /**
     * Kotlin three-argument function that InnerOpenExecutor calls with the URI, the intent action
     * and an extras bundle. The activity and the fragment are held weakly, so a pending handler
     * does not keep them alive.
     */
    private class OpenUriHandler extends Lambda implements Function3 {
        private WeakReference<FragmentActivity> mFragmentActivity;
        private WeakReference<VipWebExtFragment> mUwsWebExtFragment;
        private JsApiObject mJsApiObject;
        private IJsApiCallback mIJsApiCallback;

        OpenUriHandler(FragmentActivity fragmentActivity, VipWebExtFragment uwsWebExtFragment,
                       JsApiObject apiObject, IJsApiCallback callback) {
            // The arity passed to Lambda must be 3 to match Function3.
            super(3);
            mFragmentActivity = new WeakReference<>(fragmentActivity);
            mUwsWebExtFragment = new WeakReference<>(uwsWebExtFragment);
            mJsApiObject = apiObject;
            mIJsApiCallback = callback;
        }

        /**
         * An exact class match: a subclass of the given class yields false.
         */
        private boolean isActivityOfClass(Class classpath, FragmentActivity fragmentActivity) {
            return classpath == fragmentActivity.getClass();
        }

        @Override
        public Object invoke(Object uri, Object intentAction, Object bundle) {
            invoke((Uri) uri, (String) intentAction, (Bundle) bundle);
            return Unit.INSTANCE;
        }

        public final void invoke(Uri uri, String intentAction, Bundle bundle) {
            // A new fragment is pushed into the current host only when main is false or absent and
            // the activity is exactly WebExtCompatActivity. With main=true, or any other host, a
            // fresh activity is started through WebExtRouter instead.
            if (!mJsApiObject.getBoolean("main", false)
                    && mFragmentActivity.get() != null
                    && isActivityOfClass(WebExtCompatActivity.class,
                    mFragmentActivity.get())) {
                WebExtFragment webExtFragment =
                        new WebExtFragment.Builder()
                                .addBundle(bundle)
                                .setUri(uri)
                                .build(mFragmentActivity.get(), VipWebExtFragment.class);
                mUwsWebExtFragment.get().getFragmentHost().push(webExtFragment);
            } else {
                WebExtRouter webExtRouter = new WebExtRouter().setUri(uri).addExt(bundle)
                        .setFragment(VipWebExtFragment.class, WebExtCompatActivity.class);
                try {
                    webExtRouter.startUrl(mFragmentActivity.get());
                } catch (Exception e) {
                    Logger2.logException(e);
                }

            }
        }
    }


    @Override
    protected IStateViewAdapter onCreateStateViewAdapter() {
        return new VipStateViewAdapter(VipWebExtFragment.this);
    }

    /**
     * The host is kept only when the context is a WebExtActivity. Otherwise it stays null, isTop
     * is false and close always fails.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof WebExtActivity) {
            mFragmentHost = ((IFragmentHostInterface) context);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The back handlers are installed once the base fragment has built its toolbar and
        // WebView.
        super.onViewCreated(view, savedInstanceState);
        onKeyBackListener();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Third-party cookies are switched on only from Lollipop, where setAcceptThirdPartyCookies
     * exists.
     */
    private void setAcceptCookie() {
        android.webkit.CookieManager.getInstance().setAcceptCookie(true);
        if (DeviceUtils3.isLollipopOrLater()) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so the URL and options are ready when the view is built.
        dealArguments();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A finishing activity takes all its fragments down. The exit notice is therefore sent
        // only when this fragment leaves a stack that remains, so the new top can refresh.
        if (getActivity() != null && !getActivity().isFinishing()) {
            sendBroadcast(TYPE_ACTION_FRAGMENT_EXIT, "");
        }
        unRegisterDealBroadcast();
    }

    private void registerDealBroadcast() {
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction(ACTION_FRAGMENT_DEAL);
        mLocalReceiver = new DealBroadcastReceiver(this);
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        mLocalBroadcastManager.registerReceiver(mLocalReceiver, mIntentFilter);
    }

    protected void unRegisterDealBroadcast() {
        mLocalBroadcastManager.unregisterReceiver(mLocalReceiver);
    }

    /**
     * The receiver reads only type; data is sent along but not read.
     */
    protected void sendBroadcast(String type, String data) {
        Intent intent = new Intent(ACTION_FRAGMENT_DEAL);
        intent.putExtra("type", type);
        intent.putExtra("data", data);
        /**发送本地广播**/
        mLocalBroadcastManager.sendBroadcast(intent);
    }

    /**
     * 在回退栈中是否在顶部.
     */
    protected final boolean isTop() {
        // False without a host; otherwise compares this fragment with the host's top entry by
        // identity.
        return mFragmentHost != null && this == mFragmentHost.top();
    }

    protected IFragmentHostInterface getFragmentHost() {
        return mFragmentHost;
    }

    public String getFragmentTag() {
        // The result is TAG followed by the hash code, for example VipWebExtFragment12345.
        return TAG + hashCode();
    }

    @Override
    public void onPause() {
        // Only the visible top fragment records the status-bar mode, so a hidden page underneath
        // does not store the top page's mode as its own.
        if (mRootView.getVisibility() != View.VISIBLE || !isTop()) {
            super.onPause();
            return;
        }
        isStatusBarLightMode = StatusBarUtil.isLightMode(getActivity().getWindow());
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mRootView.getVisibility() != View.VISIBLE || !isTop()) {
            return;
        }
        // A dark theme always gets a dark status bar; only a light theme restores the saved mode.
        if (!ThemeUtil.isLightTheme(getActivity())) {
            StatusBarUtil.setLightMode(getActivity().getWindow(), false);
            return;
        }
        StatusBarUtil.setLightMode(getActivity().getWindow(), isStatusBarLightMode);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the visible top fragment handles menu items.
        if (mRootView.getVisibility() != View.VISIBLE || !isTop()) {
            return false;
        }
        // menu_next calls the page's next function, and home acts like the back key.
        if (item.getItemId() == R.id.menu_next) {
            callJsFunction("next", null);
        } else if (item.getItemId() == android.R.id.home) {
            if (mActivity != null) {
                mActivity.onBackPressed();
            }
        }
        // Returns false even after handling an item.
        return false;
    }

    /**
     * 处理点击左上角返回
     */
    private void onKeyBackListener() {
        // Toolbar back calls the page's prevExit while interception is on; otherwise it pops this
        // page from the host.
        if (mToolbar != null) {
            mToolbar.setNavigationOnClickListener(v -> {
                if (mIsInterceptBack) {
                    callJsFunction("prevExit", null);
                } else {
                    getFragmentHost().popBack();
                }
            });
        }
        // The key listener fires only while the WebView holds focus, hence the focus request.
        mWebView.setFocusableInTouchMode(true);
        mWebView.requestFocus();
        mWebView.setOnKeyListener((v, keyCode, event) -> {
            // The back key-down is consumed only while interception is on; otherwise it falls
            // through to normal back handling.
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                if (mIsInterceptBack) {
                    callJsFunction("prevExit", null);
                    return true;
                }
            }
            return false;
        });
    }

    @Override
    protected void startLoad() {
        // Does nothing when the WebView is missing or the URL is empty.
        if (mWebView != null && !TextUtils.isEmpty(mUrlString)) {
            mWebView.loadUrl(mUrlString);
        }
    }

    /**
     * Sets mIsInterceptBack to true when interrupt_key or interruptbackkey is exactly "true", to
     * false otherwise, and returns it. With a null URI the lookup throws, is caught, and the
     * previous value is returned unchanged.
     */
    public boolean isInterceptBack(Uri mUri) {
        try {
            String interrupt_key = mUri.getQueryParameter("interrupt_key");
            String interruptbackkey = mUri.getQueryParameter("interruptbackkey");
            mIsInterceptBack = "true".equals(interrupt_key) || "true".equals(interruptbackkey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mIsInterceptBack;
    }

    /**
     * Receives the shared exit broadcast; a null or unknown type is ignored.
     */
    class DealBroadcastReceiver extends BroadcastReceiver {
        private VipWebExtFragment fragment;

        public DealBroadcastReceiver(VipWebExtFragment fragmnet) {
            super();
            this.fragment = fragmnet;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            final String type = intent.getStringExtra("type");
            if (type == null) {
                return;
            }

            switch (type) {
                case TYPE_ACTION_FRAGMENT_EXIT:
                    // Only the fragment now on top reacts. It fires the page's onResume function
                    // and reapplies its own saved status-bar mode, which the page that left may
                    // have changed.
                    if (isTop()) {
                        VipWebExtFragment.this.callJsFunction("onResume", null);
                        if (fragment != null) {
                            StatusBarUtil.setLightMode(fragment.getActivity().getWindow(),
                                    fragment.isStatusBarLightMode);
                        }
                    }
                    break;
                default:
                    break;
            }

        }
    }
}
