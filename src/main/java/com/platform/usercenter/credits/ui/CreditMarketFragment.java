/*
 * Hosts the credit market web page inside a CreditMarketNewActivity and coordinates every such
 * activity through the static CreditMarketNewActivity.activityStack. Once the view exists and
 * arguments are present, initView runs a chain: a VIP-status gate (skipped for the VIP tab), then
 * an optional location-permission request, then a network check, and finally startLoad with the
 * URL prepared in dealParam. handleSpecialUrl turns marker words in links into stack operations:
 * open a new stacked activity, hand a URL back to the previous one, or collapse to the root. Other
 * instances set needReload and needRelaunch, and handleResume acts on them, or else calls the
 * page's onDBNewOpenBack hook.
 */
package com.platform.usercenter.credits.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.heytap.webview.extension.fragment.WebChromeClient;
import com.calrario.usercenter.webview.PermissionCallback;
import com.calrario.usercenter.webview.PermissionChecker;
import com.torlevex.usercenter.api.provider.IVipProvider;
import com.platform.usercenter.credits.core.base.CreditWebExtFragment;
import com.platform.usercenter.credits.ui.observer.CreditMarketDialogObserver;
import com.platform.usercenter.credits.util.CreditStartupHelper;
import com.platform.usercenter.credits.util.CreditWebLauncher;
import com.platform.usercenter.credits.config.CreditUrls;
import com.platform.usercenter.base.text.StringUtils2;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.base.device.AndroidVersion;
import com.platform.usercenter.base.prefs.PreferenceUtil;
import com.platform.usercenter.base.thread.AsyncRunner;
import com.platform.usercenter.common.net.NetworkUtils;
import com.platform.usercenter.support.eventbus.JSFinishAllEvent;
import com.platform.usercenter.uws.view.client.UwsWebChromeClient;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Stack;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/Credit/homeTab")
public class CreditMarketFragment extends CreditWebExtFragment {

    /**
     * Set on the root instance through setNeedRelaunch by backToRoot; handleResume relaunches only
     * when pendingRelaunch is also true.
     */
    protected Boolean needRelaunch = false;
    /**
     * Set by refreshOtherActivities on every other stacked instance, and consumed once in
     * handleResume, which reloads and clears it.
     */
    protected Boolean needReload = false;
    protected boolean pendingRelaunch = false;
    protected String pageType = "";
    /**
     * True until the first startLoad. It chooses between a plain loadUrl and loadUrlWithClient,
     * and it limits redirect resolution in resolveUrl to the initial URL.
     */
    private boolean isFirstLoad = true;

    /**
     * Returned by onCreateWebChromeClient. It handles window.open by giving the page a temporary
     * WebView that is never shown, whose only job is to catch the popup's navigation and send it
     * elsewhere.
     */
    protected UwsWebChromeClient webChromeClient = new UwsWebChromeClient(this) {
        @Override
        public boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // Pages opened via window.open are routed through a temporary WebView
            WebView newWebView = new WebView(webView.getContext());
            newWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Returning false for an empty URL leaves the load to the temporary WebView
                    // itself.
                    if (StringUtils2.isEmpty(url)) {
                        return false;
                    }
                    // Both http and https URLs match this prefix and open through the app's own
                    // web page launcher instead of the popup.
                    if (url.startsWith("http")) {
                        CreditWebLauncher.openWebPage(CreditMarketFragment.this.getContext(), url);
                        return true;
                    } else {
                        // Other schemes go to a system activity only if queryIntentActivities
                        // finds at least one match; otherwise false leaves them to the WebView.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        List<ResolveInfo> info = webView.getContext().getPackageManager().queryIntentActivities
                                (intent, 0);
                        if (!info.isEmpty()) {
                            try {
                                intent.setAction("android.intent.action.VIEW");
                                intent.setData(Uri.parse(url));
                                startActivity(intent);
                                return true;
                            } catch (Exception ex) {
                                // If the activity cannot be started, the WebView falls back to
                                // handling the URL itself.
                                return false;
                            }
                        } else {
                            return false;
                        }
                    }
                }
            });

            // The message carries a WebViewTransport; filling it and sending the message completes
            // window.open, so the popup binds to newWebView.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;

            transport.setWebView(newWebView);
            resultMsg.sendToTarget();
            return true;
        }
    };

    /**
     * Last step of the load chain: without a network it shows the error view instead of loading.
     */
    private void checkNetAndLoad() {
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            mErrorView.showError(false, 3);
        } else {
            startLoad();
        }
    }

    /**
     * Replaces the host with a fresh activity marked as first load. loadEnabled is cleared first
     * so this instance does not start loading. The no-animation flag together with
     * overridePendingTransition(0, 0) makes the swap invisible.
     */
    private void relaunchMarketActivity() {
        loadEnabled = false;
        Intent intent = new Intent();
        intent.setClass(getContext(), CreditMarketNewActivity.class);
        intent.setAction("com.usercenter.action.activity.FROM_PUSH");
        intent.putExtra("extra_key_is_market_first_load", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivityForResult(intent, CreditMarketNewActivity.resultCode);
        getActivity().finish();
        getActivity().overridePendingTransition(0, 0);
    }

    /**
     * For a non-VIP user the status LiveData is observed with the view lifecycle as owner. Granted
     * sets reLoginRequired and goes on to loadWithPermission; denied finishes the host activity.
     */
    private void checkVipAndLoad() {
        IVipProvider vipProvider = (IVipProvider) ARouter.getInstance().build("/Vip/vip_provider").navigation();
        if (!vipProvider.isVip()) {
            vipProvider.observeVipStatus(getFragmentManager()).observe(getViewLifecycleOwner(), granted -> {
                if (granted) {
                    reLoginRequired = true;
                    loadWithPermission();
                } else {
                    Logger2.debug("CreditMarketFragment", "checkCTAAndLoad # onDenied:");
                    getActivity().finish();
                }
            });
        } else {
            loadWithPermission();
        }
    }

    /**
     * Location permission is requested only when no "url" argument was given, that is, for the
     * default market page. Both the granted and the denied result continue to checkNetAndLoad, so
     * loading never depends on the answer. getArguments is non-null here because onViewCreated
     * returns before initView when it is null.
     */
    private void loadWithPermission() {
        if (AndroidVersion.skipPermissionRequest) {
            checkNetAndLoad();
        } else {
            if (TextUtils.isEmpty(getArguments().getString("url"))) {
                PermissionChecker.getInstance().requestPermissions(getActivity(),
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        new PermissionResultAction(this));
            } else {
                checkNetAndLoad();
            }
        }

    }

    /**
     * An empty URL yields defaultUrl(). On first load, a URL starting with "redirect" in any
     * letter case, for example "Redirect…", goes through CreditUrls.resolveRedirect; any other URL
     * is returned unchanged.
     */
    private String resolveUrl(String unescapedUrlInner) {
        if (TextUtils.isEmpty(unescapedUrlInner)) {
            return defaultUrl();
        }
        if (isFirstLoad) {
            return unescapedUrlInner.toLowerCase().startsWith("redirect") ? CreditUrls.resolveRedirect(unescapedUrlInner) : unescapedUrlInner;
        }
        return unescapedUrlInner;
    }

    /**
     * Needs a non-null pageType; dealParam replaces a missing value with "page_type_default".
     */
    private String defaultUrl() {
        if (pageType.equals("page_type_vip_tab")) {
            return CreditUrls.vipTabUrl();
        }
        return CreditUrls.marketUrl();
    }


    /**
     * A null bundle becomes an empty one so that getArguments is non-null and onViewCreated goes
     * on to initView.
     */
    public static CreditMarketFragment newInstance2(Bundle param) {
        Bundle b = param;
        if (b == null) {
            b = new Bundle();
        }

        CreditMarketFragment fragment = new CreditMarketFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again after it was hidden runs the same logic as onResume.
        if (!hidden) {
            handleResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        handleResume();
    }

    private void handleResume() {
        // Nothing happens until the privacy startup preference is true.
        if (!PreferenceUtil.getBoolean(getContext(), "privacy_startup_tip_nomore2")) {
            Logger2.info("CreditMarketFragment", " onResume CTA not done return ");
            return;
        }
        Logger2.info("CreditMarketFragment", " onResume CTA  done  ");
        // Reloading and notifying are exclusive: a reload reruns the page, so the onDBNewOpenBack
        // hook is called only when no reload is pending.
        if (needReload) {
            mWebView.reload();
            needReload = false;
        } else {
            if (needRelaunch && pendingRelaunch) {
                relaunchMarketActivity();
            }
            notifyNewOpenBack();
        }
    }


    @Override
    protected void dealParam() {
        // Without arguments, pageType stays "" and url keeps whatever value it had.
        if (getArguments() == null) {
            return;
        }

        super.dealParam();
        pageType = getArguments().getString("page_type_key");
        if (TextUtils.isEmpty(pageType)) {
            pageType = "page_type_default";
        }
        // Loading here is driven later by initView's chain, which ends in startLoad.
        shouldLoadUrl = false;
        if (TextUtils.isEmpty(url)) {
            url = defaultUrl();
        }
        url = resolveUrl(url);
    }

    @Override
    protected boolean handleSpecialUrl(WebView view, String url) {
        // Navigation to the page's own current URL returns false so the WebView loads it normally.
        if (this.url.equals(url)) {
            return false;
        }
        Stack<CreditMarketNewActivity> activityStack = CreditMarketNewActivity.activityStack;
        if (url.contains("dbnewopen")) {
            Intent intent = new Intent();
            intent.setClass(getContext(), CreditMarketNewActivity.class);
            intent.putExtra("url", url.replace("dbnewopen", "none"));
            startActivityForResult(intent, CreditMarketNewActivity.resultCode);
            return true;
        } else if (url.contains("dbbackrefresh")) {
            // The URL, with its marker replaced, is returned as the result to the previous
            // activity, whose onActivityResult loads it; then this activity finishes.
            String refreshUrl = url.replace("dbbackrefresh", "none");
            Intent intent = new Intent();
            intent.putExtra("url", refreshUrl);
            getActivity().setResult(CreditMarketNewActivity.resultCode, intent);
            getActivity().finish();
            return true;
        } else if (url.contains("dbbackrootrefresh")) {
            url.replace("dbbackrootrefresh", "none");
            backToRoot();
            return true;
        } else if (url.contains("dbbackroot")) {
            url.replace("dbbackroot", "none");
            backToRoot();
            return true;
        } else if (url.contains("autologin") && activityStack != null && activityStack.size() > 1) {
            refreshOtherActivities(activityStack);
            return false;
        }
        return super.handleSpecialUrl(view, url);
    }

    protected void initView() {
        // The VIP tab skips the VIP gate and goes straight to the permission step.
        if (pageType.equals("page_type_vip_tab")) {
            loadWithPermission();
        } else {
            checkVipAndLoad();
        }
    }

    /**
     * Returns to the root market page, relaunching it if it is the only one left.
     */
    protected void backToRoot() {
        if (getActivity() instanceof CreditMarketNewActivity) {
            Stack<CreditMarketNewActivity> activityStack = CreditMarketNewActivity.activityStack;
            if (activityStack != null) {
                // A lone activity restarts itself fresh. Otherwise the bottom entry, index 0, is
                // flagged for relaunch and all entries above it are finished, so the root resumes
                // and handleResume sees the flag.
                if (activityStack.size() == 1) {
                    restartActivity();
                } else {
                    CreditMarketNewActivity creditMarketNewActivity = activityStack.get(0);
                    creditMarketNewActivity.setNeedRelaunch(true);
                    finishExtraActivities();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are accepted only on the default page and only when the result code equals the
        // request code. Children return CreditMarketNewActivity.resultCode (100) through
        // dbbackrefresh, and this fragment uses the same value as its request code.
        if (!pageType.equals("page_type_default") || resultCode != requestCode) {
            return;
        }

        Intent pushIntent = data;
        String pushUrl = pushIntent == null ? null : pushIntent.getStringExtra("url");
        if (pushUrl != null) {
            url = pushUrl;
            recordLoadStart();
            mWebView.loadUrl(url);
        }
    }

    @Override
    protected WebChromeClient onCreateWebChromeClient() {
        return webChromeClient;
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onViewCreated.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishAll(JSFinishAllEvent event) {
        // Every registered market fragment receives this event; each one clears the static stack
        // and finishes only its own host activity.
        if (JSFinishAllEvent.TYPE_CREDIT_MARKET.equals(event.type)) {
            FragmentActivity activity = getActivity();
            if (activity != null && activity instanceof CreditMarketNewActivity) {
                CreditMarketNewActivity.clearStack();
                getActivity().finish();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The check prevents a second registration when the view is recreated but the fragment
        // instance survives, since EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getArguments() == null) {
            return;
        }

        initView();
    }

    protected void notifyNewOpenBack() {
        // From KitKat on, the hook runs through evaluateJavascript. On older versions it runs as a
        // javascript: URL posted through AsyncRunner. Either way it runs only if the page defines
        // onDBNewOpenBack.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWebView.evaluateJavascript("if(window.onDBNewOpenBack){onDBNewOpenBack()}", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    Logger2.debug("onReceiveValue value = " + value);
                }
            });
        } else {
            AsyncRunner.post(() -> mWebView.loadUrl("javascript:if(window.onDBNewOpenBack){onDBNewOpenBack()}"));
        }
    }

    @Override
    protected void startLoad() {
        // Returns quietly if the WebView has not been created yet.
        if (mWebView == null) {
            return;
        }
        Logger2.debug("CreditMarketFragment", "mIsFirstLoad=" + isFirstLoad);
        // The first load also runs CreditStartupHelper.onFirstLoad. Later loads pass this
        // fragment's hashCode and webViewClient to loadUrlWithClient.
        if (isFirstLoad) {
            isFirstLoad = false;
            recordLoadStart();
            mWebView.loadUrl(url);
            CreditStartupHelper.onFirstLoad(getActivity());
        } else {
            recordLoadStart();
            mWebView.loadUrlWithClient(url, hashCode(), webViewClient);
        }

        // Registers a CreditMarketDialogObserver with this fragment's lifecycle on every call that
        // reaches this point.
        getLifecycle().addObserver(new CreditMarketDialogObserver(getActivity()));
    }

    public void finishExtraActivities() {
        if (getActivity() instanceof CreditMarketNewActivity) {
            Stack<CreditMarketNewActivity> activityStack = CreditMarketNewActivity.activityStack;
            if (activityStack == null) {
                return;
            }
            // Pops from the top size - 1 times and leaves the root; with 4 entries, 3 are popped
            // and finished. Their onDestroy removal then finds nothing to remove.
            int size = activityStack.size();
            for (int i = 0; i < size - 1; i++) {
                CreditMarketNewActivity popActivity = activityStack.pop();

                popActivity.finish();
            }
        }
    }


    /**
     * Same swap as relaunchMarketActivity, but without the FROM_PUSH action and without clearing
     * loadEnabled.
     */
    protected void restartActivity() {
        Intent intent = new Intent();
        intent.setClass(getContext(), CreditMarketNewActivity.class);
        intent.putExtra("extra_key_is_market_first_load", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivityForResult(intent, CreditMarketNewActivity.resultCode);
        getActivity().finish();
        getActivity().overridePendingTransition(0, 0);
    }

    /**
     * Marks every other market activity in the stack for reload.
     */
    public void refreshOtherActivities(Stack<CreditMarketNewActivity> activityStack) {
        if (activityStack == null) {
            return;
        }
        int size = activityStack.size();
        // Instances are told apart by comparing hashCode with the host activity; every other one
        // gets needReload and reloads on its next resume.
        for (int i = 0; i < size; i++) {
            CreditMarketNewActivity otherActivity = activityStack.get(i);
            int hashCode1 = otherActivity.hashCode();
            int hashCode2 = getActivity().hashCode();
            if (hashCode1 != hashCode2) {
                otherActivity.setNeedReload(true);
            }
        }
    }

    /**
     * Holds the fragment weakly so a pending permission callback does not keep a destroyed
     * fragment alive. Both outcomes continue to checkNetAndLoad, and if the fragment is gone they
     * only log.
     */
    private static class PermissionResultAction extends PermissionCallback {
        private WeakReference<CreditMarketFragment> fragmentRef;

        public PermissionResultAction(CreditMarketFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onDenied(String permission) {
            if (fragmentRef != null && fragmentRef.get() != null) {
                fragmentRef.get().checkNetAndLoad();
            } else {
                Logger2.error("CreditMarketFragment MyPermissionsResultAction onDenied WeakReference is null");
            }

        }

        @Override
        public void onGranted() {
            if (fragmentRef != null && fragmentRef.get() != null) {
                fragmentRef.get().checkNetAndLoad();
            } else {
                Logger2.error("CreditMarketFragment MyPermissionsResultAction onGranted WeakReference is null");
            }
        }
    }
}
