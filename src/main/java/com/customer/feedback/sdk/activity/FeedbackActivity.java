/*
 * Hosts the feedback web page in a WebView and decides which page to open and whether the network
 * allows it. onCreate reads the intent extras and wires the container view, and the permission
 * check then leads to onPermissionGranted, which may show the network reminder before loadPage.
 * loadPage fetches the hosts through a fresh CloudCtrl and picks the url in pageUrl. It then
 * probes the network on a worker thread and hands the result back to showPage on the UI thread.
 * The fields notificationUrl, redirectToFeedback and cloudUrls must all be set before pageUrl
 * reads them.
 */
package com.customer.feedback.sdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.customer.feedback.sdk.R;
import com.customer.feedback.sdk.SafeBundle;
import com.customer.feedback.sdk.config.UrlConfig;
import com.customer.feedback.sdk.log.LogFacade;
import com.customer.feedback.sdk.log.LogUploader;
import com.customer.feedback.sdk.provider.UrlProvider;
import com.customer.feedback.sdk.request.CloudCtrl;
import com.customer.feedback.sdk.service.NetLogService;
import com.customer.feedback.sdk.util.LogUtil;
import com.customer.feedback.sdk.util.NetworkUtil;
import com.customer.feedback.sdk.util.PermissionHelper;
import com.customer.feedback.sdk.util.SystemUtils;
import com.customer.feedback.sdk.widget.ContainerView;
import com.customer.feedback.sdk.widget.FeedbackDialogFragment;
import com.customer.feedback.sdk.widget.SwitchMethod;

/**
 * The SDK's feedback screen (action com.customer.feedback.START): after the permission check and
 * the network reminder it asks the cloud config for the feedback hosts, checks the network and
 * shows the feedback page, or an error page that names the network problem. The page reaches the
 * log upload and network diagnostics through the "feedback" JavaScript object.
 */
public class FeedbackActivity extends Activity {
    private static final String TAG = "FeedbackActivity";

    /**
     * Switches between the loading, content and error views and owns the WebView; it is set in
     * onCreate and used by every later step.
     */
    private ContainerView containerView;
    private PermissionHelper permissionHelper;
    /**
     * The current cloud config request; loadPage and onDestroy release the old one before it is
     * replaced or dropped.
     */
    private CloudCtrl cloudCtrl;
    /**
     * Taken from the intent: true opens the feedback form path, false the index path, on whichever
     * host is chosen.
     */
    private boolean redirectToFeedback;
    /**
     * Set only when the activity was started from a notification, and null otherwise.
     */
    private String notificationUrl;
    /**
     * True once the cloud config gave a server url; the listener writes it just before pageUrl
     * reads it.
     */
    private boolean cloudUrls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback_activity);
        Intent intent = getIntent();
        SafeBundle extras = new SafeBundle(intent.getExtras());
        String logPath = extras.getString("log_path");
        // An empty or absent log_path leaves the log directory as LogFacade already has it.
        if (!TextUtils.isEmpty(logPath)) {
            LogFacade.setLogDir(logPath);
        }
        redirectToFeedback = intent.getBooleanExtra("redirect_to_feedback", false);
        // The url extra is read only for notification launches, so a plain launch never follows
        // it.
        if (intent.getBooleanExtra("fromNotification", false)) {
            notificationUrl = extras.getString("url");
        }
        LogFacade.logInfo("open feedback, AppCode=" + extras.getString("AppCode"));

        containerView = (ContainerView) findViewById(R.id.feedback_view);
        containerView.switchNightMode(SystemUtils.isDarkMode(this));
        // Reload on the error page runs the whole chain again, including a new cloud config
        // request and a new network probe.
        containerView.setReloadListener(new View.OnClickListener() {
            public void onClick(View v) {
                loadPage();
            }
        });
        // Used when the error view offers the portal button, that is, for network state 2.
        containerView.setVerifyListener(new View.OnClickListener() {
            public void onClick(View v) {
                NetworkUtil.openPortalLoginPage(FeedbackActivity.this);
            }
        });
        containerView.onErrorPageBackClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        WebView webView = containerView.getContentView();
        WebSettings settings = webView.getSettings();
        // The page needs JavaScript for its calls into FeedbackJsInterface, and DOM storage for
        // its own stored state.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The object is visible to the page's script as window.feedback; only its methods marked
        // @JavascriptInterface can be called.
        webView.addJavascriptInterface(new FeedbackJsInterface(), "feedback");
        // Every finished load switches to the content view, so the loading view set in loadPage
        // stays up until the page is ready.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                containerView.switchView(SwitchMethod.CONTENT);
            }
        });

        permissionHelper = new PermissionHelper(this, new PermissionHelper.PermissionCallback() {
            public void onGranted() {
                onPermissionGranted();
            }
        });
        // Nothing loads until the helper calls onGranted; the result of its request comes back
        // through onRequestPermissionsResult.
        permissionHelper.checkPermissions();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the helper can call onGranted once the permissions were given.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        containerView.onActivityOnResume();
    }

    @Override
    protected void onDestroy() {
        // cloudCtrl is still null if the permission check or the reminder never reached loadPage.
        if (cloudCtrl != null) {
            cloudCtrl.destroyCloudControl();
        }
        // The WebView is detached from the view tree before it is destroyed, and the super call
        // runs last.
        containerView.removeContentView();
        containerView.getContentView().destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        WebView webView = containerView.getContentView();
        // Back walks the WebView history only while the content is shown; on the loading or error
        // view it leaves the activity.
        if (containerView.getCurrentShowViewType() == SwitchMethod.CONTENT && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Asks once whether the feedback pages may use the network; agreeing is remembered.
     */
    void onPermissionGranted() {
        // With the reminder already turned off, the page loads at once.
        if (!SystemUtils.isNetworkReminderEnabled(this)) {
            loadPage();
            return;
        }
        new FeedbackDialogFragment.Builder(this)
                .setTitle(R.string.user_network_title)
                .setMessage(R.string.user_network_remind_info)
                .setPositiveBtnText(R.string.color_runtime_dialog_ok)
                .setNegativeBtnText(R.string.color_runtime_dialog_cancel)
                .setPositiveListener(new FeedbackDialogFragment.AlertPositiveListener() {
                    public void onClickPositive() {
                        // Agreeing turns the reminder off, so later opens go straight to loadPage;
                        // declining closes the screen and leaves the reminder on.
                        SystemUtils.setNetworkReminder(FeedbackActivity.this, false);
                        loadPage();
                    }
                })
                .setNegativeListener(new FeedbackDialogFragment.AlertNegativeListener() {
                    public void onClickNegative() {
                        finish();
                    }
                })
                .create()
                .show(this, "network_reminder");
    }

    void loadPage() {
        // The loading view stays until onPageFinished or the error branch of showPage replaces it.
        containerView.switchView(SwitchMethod.LOADING);
        // An earlier request, for example one from a reload, is released so that only the newest
        // listener can still call back.
        if (cloudCtrl != null) {
            cloudCtrl.destroyCloudControl();
        }
        cloudCtrl = new CloudCtrl(this);
        cloudCtrl.init(new CloudCtrl.CloudCtrlListener() {
            public void setUrlContent(String serverUrl, String restUrl) {
                // "null" means the cloud config gave nothing: the built-in hosts of UrlConfig serve.
                cloudUrls = !"null".equals(serverUrl);
                if (cloudUrls) {
                    UrlProvider.setServerUrl(serverUrl, restUrl);
                }
                // The url is picked only here, after cloudUrls and the UrlProvider hosts have been
                // set.
                checkNetworkAndShow(pageUrl());
            }
        });
    }

    private String pageUrl() {
        // A notification's url is opened only when it lies on the feedback host.
        if (!TextUtils.isEmpty(notificationUrl) && sameOrigin(notificationUrl, UrlConfig.getRootUrl())) {
            return notificationUrl;
        }
        // Without an accepted notification url, the cloud hosts win when present and the built-in
        // UrlConfig paths serve otherwise. Example: cloudUrls false and redirectToFeedback true
        // give UrlConfig.getFeedbackPath().
        if (cloudUrls) {
            return redirectToFeedback ? UrlProvider.getFeedbackUrl() : UrlProvider.getIndexUrl();
        }
        return redirectToFeedback ? UrlConfig.getFeedbackPath() : UrlConfig.getIndexPath();
    }

    private static boolean sameOrigin(String url, String base) {
        Uri u = Uri.parse(url);
        Uri b = Uri.parse(base);
        return u.getHost() != null && u.getHost().equalsIgnoreCase(b.getHost())
                && TextUtils.equals(u.getScheme(), b.getScheme()) && u.getPort() == b.getPort();
    }

    /**
     * The probe runs off the UI thread, and its result is posted back because showPage touches
     * views.
     */
    private void checkNetworkAndShow(final String url) {
        new Thread(new Runnable() {
            public void run() {
                final int state = NetworkUtil.checkNetworkStatus(FeedbackActivity.this, url);
                runOnUiThread(new Runnable() {
                    public void run() {
                        showPage(url, state);
                    }
                });
            }
        }).start();
    }

    /**
     * The result is dropped when the activity is finishing or destroyed, since the probe can end
     * after the user has left.
     */
    void showPage(String url, int networkState) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        LogUtil.d(TAG, "network state " + networkState + " for " + url);
        // A state of -1 loads the url; any other state shows the error view with a hint.
        if (networkState == -1) {
            containerView.getContentView().loadUrl(url);
            return;
        }
        int hint;
        // States 0, 1 and 2 each pick their own hint, and any other value falls back to the
        // generic no-network text.
        switch (networkState) {
            case 0:
                hint = R.string.airplane_mode_on_str;
                break;
            case 1:
                hint = R.string.mobile_and_wlan_network_not_connect_str;
                break;
            case 2:
                hint = R.string.wlan_need_login_str;
                break;
            default:
                hint = R.string.no_network_connect_str;
                break;
        }
        containerView.switchView(SwitchMethod.ERROR);
        // A login portal (2) gets the button that opens its page.
        containerView.setErrorPageState(networkState == 2, getString(hint));
    }

    /**
     * What the feedback page calls.
     */
    class FeedbackJsInterface {

        /** Uploads the logs of the window the page asks for (fid, logStartTime, logEndTime). */
        @JavascriptInterface
        public void uploadLog(String json) {
            // JavascriptInterface methods run on a WebView background thread, not the UI thread;
            // the work goes to LogUploader with the application context.
            new LogUploader(getApplicationContext()).receiveJson(json);
        }

        /** Runs the network diagnostics against the address the page names. */
        @JavascriptInterface
        public void startNetLog(String address) {
            // The diagnostics run in NetLogService, with the page's address passed as the
            // "address" extra.
            Intent intent = new Intent(FeedbackActivity.this, NetLogService.class);
            intent.putExtra("address", address);
            startService(intent);
        }
    }
}
