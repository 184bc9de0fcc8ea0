/*
 * Hosts a full-size WebView inside a fragment and switches between it and an error view when the
 * network is down or a load fails. onCreateView inflates the layout, builds and configures the web
 * view in initViews, then loadInitialUrl reads the URL and title from the fragment arguments. It
 * then either shows the error state or starts a timed load tagged with the fragment's hash code.
 * The interruptBackKey flag, parsed from each loaded URL's query, decides whether isAvailable
 * takes over back presses and routes them to the page's back() hook. Subclasses adjust behaviour
 * through the protected hooks, and onDestroy tears the view down and cancels requests under the
 * same hash code.
 */
package com.platform.usercenter.support.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.UrlQuerySanitizer;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.platform.usercenter.common.helper.ApkInfoHelper;
import com.platform.usercenter.common.helper.NetInfoHelper;
import com.platform.usercenter.common.helper.WeakHandlerHelper;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.BackgroundExecutor;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.lib.utils.Version;
import com.platform.usercenter.common.lib.utils.WeakHandler;
import com.platform.usercenter.common.util.UCDeviceInfoUtil;
import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.data.R;
import com.platform.usercenter.support.eventbus.DeviceStatusDispatcher;
import com.platform.usercenter.support.eventbus.NetStatusErrorView;
import com.platform.usercenter.support.net.core.HttpClientHolder;
import com.platform.usercenter.utils.UiModeUtil;

import java.util.Locale;

public class FragmentWebLoadingBase extends Fragment implements FlagProvider {

   /**
    * Null when construction in initViews threw, and again after onDestroy; every method here that
    * dereferences it checks for null first.
    */
   public TimeoutCheckWebView webView;
   LinearLayout container;
   protected NetStatusErrorView errorView;
   /**
    * Argument key for the page to load; loadInitialUrl closes the activity when it is missing,
    * unless isUrlOptional returns true.
    */
   public static String initUrlKey = "web_view_init_url";
   /**
    * Argument key for the title that onCreateOptionsMenu applies to the activity.
    */
   public static String defaultTitleKey = "web_view_default_title";
   protected String languageInfo;
   protected String country;
   protected String title;
   /**
    * Time in milliseconds of the last script accepted by evaluateJsThrottled; because it starts at
    * 0, the first call always passes.
    */
   private long lastLoadTime;
   /**
    * Set from the interruptbackkey query parameter of the initial URL and of each URL passed to
    * loadUrl; read by isAvailable.
    */
   private boolean interruptBackKey = false;
   /**
    * Handler tied weakly to this fragment; onDestroy removes all its pending callbacks, including
    * the delayed load-finish runnable.
    */
   public WeakHandler<FragmentWebLoadingBase> handler = WeakHandlerHelper.getWeakHandler(this, new FragmentMessageHandler(this));

   /**
    * Passed both to setWebViewClient and to every timed load, so both paths use the same client
    * instance.
    */
   protected TimeoutCheckWebView.TimeoutErrorClient webViewClient = new WebLoadingClient(this);

   public static FragmentWebLoadingBase newInstance() {
      return new FragmentWebLoadingBase();
   }

   /**
    * Builds the web view in code and adds it to the container; it must run before loadInitialUrl,
    * which expects container and errorView to be set.
    */
   @SuppressLint("JavascriptInterface")
   protected void initViews(View root) {
      container = root.findViewById(R.id.wv_container);
      errorView = root.findViewById(R.id.web_error_view);

      // If the constructor throws, webView stays null and initViews stops before any setup.
      try {
         webView = new TimeoutCheckWebView(getActivity());
      } catch (Exception ex) {
         // 创建失败时 webView 保持为 null，下面直接返回
      }

      if (webView == null) {
         return;
      }

      webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.MATCH_PARENT));
      container.addView(webView);
      ViewCompat.setNestedScrollingEnabled(webView, true);
      webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
      webView.setFadingEdgeLength(0);
      // The clients come from overridable methods, so subclasses can swap them before the first
      // load.
      webView.setWebViewClient(getWebViewClient());
      webView.setWebChromeClient(createWebChromeClient());
      // The bridge object and its JS name come from createJsInterface and getJsInterfaceName; by
      // default this exposes a single empty method under defaultIntf.
      webView.addJavascriptInterface(createJsInterface(), getJsInterfaceName());
      initWebSettings();
      webView.setOnLongClickListener(new NoLongClickListener(this));
   }

   private void initWebSettings() {
      if (webView == null) {
         return;
      }
      // These settings apply to the view created in initViews. The user agent gets extra tokens:
      // DayNight is 0 in night mode and 1 otherwise, and IsExp is 1 for overseas regions.
      WebSettings settings = webView.getSettings();
      settings.setJavaScriptEnabled(true);
      // 设置图片为自动加载
      settings.setLoadsImagesAutomatically(true);
      settings.setUseWideViewPort(true);
      settings.setLoadWithOverviewMode(true);
      settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
      settings.setSupportZoom(false);

      // 在系统 UA 后追加 JSBridge、版本、地区、夜间模式等信息
      settings.setUserAgentString(settings.getUserAgentString()
              + " JSBridge/" + 1
              + " usercenter/" + ApkInfoHelper.getAppFormatVersion(getActivity())
              + " X-BusinessSystem/" + RegionConfig.getRegionCode()
              + " IsExp/" + (RegionConfig.isOverseas ? "1" : "0")
              + " DayNight/" + (UiModeUtil.isNightMode(getActivity()) ? "0" : "1")
      );
      settings.setAllowFileAccess(false);
      settings.setDomStorageEnabled(true);
      settings.setDatabaseEnabled(true);
      // The database directory is an app-private folder named database, taken from the view's
      // context.
      settings.setDatabasePath(webView.getContext().getDir("database", Context.MODE_PRIVATE).getPath());
      if (Version.hasL()) {
         // 允许第三方 Cookie
         CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
      }
      if (Version.hasQ()) {
         // 关闭强制深色模式
         settings.setForceDark(WebSettings.FORCE_DARK_OFF);
      }
   }

   protected WebChromeClient createWebChromeClient() {
      return new TitleChromeClient(this);
   }

   public WebView getWebView() {
      return webView;
   }

   public WebViewClient getWebViewClient() {
      return webViewClient;
   }

   private class EmptyJsInterface {
      @JavascriptInterface
      public void empty() {
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                            @Nullable Bundle savedInstanceState) {
      // Inflation, view setup and the first load all happen here, so the page starts loading as
      // soon as the view is created.
      View root = inflater.inflate(R.layout.activity_none_ref_webview, container, false);
      initViews(root);
      loadInitialUrl();
      return root;
   }

   protected void loadInitialUrl() {
      // Requires fragment arguments; a missing URL becomes an empty string, which the next check
      // treats as absent.
      String initUrl = getArguments().getString(initUrlKey, "");
      title = getArguments().getString(defaultTitleKey);
      // An empty URL closes the activity, unless a subclass marks the URL optional; in that case
      // the empty URL goes on to load.
      if ((!isUrlOptional()) && TextUtils.isEmpty(initUrl)) {
         UCLogUtil.e("url is empty or null.");
         closeActivity();
         return;
      }

      setHasOptionsMenu(true);
      parseInterruptBackKey(initUrl);
      // Text zoom is pinned to 100 unless the URL has isbigfont=true and the device language tag
      // is zh-CN. For example, isbigfont=true with tag en-US still pins it, so only big-font pages
      // on zh-CN devices keep the view's default zoom.
      if (!isBigFontUrl(initUrl) || !"zh-CN".equalsIgnoreCase(UCDeviceInfoUtil.getLanguageTag())) {
         if (webView != null) {
            webView.getSettings().setTextZoom(100);
         }
      }

      // The error view's click listener receives the initial URL, not any URL loaded later.
      errorView.setOnClickListener(new WebActionClickListener(this, initUrl));

      boolean isNetConnect = NetInfoHelper.isConnectNet(BaseApp.mContext);
      // Country and language are set before the network branch, so they hold values even when the
      // page is not loaded.
      country = Locale.getDefault().getCountry();
      languageInfo = UCDeviceInfoUtil.getLanguage() + "/" + UCDeviceInfoUtil.getLanguageTag();
      if (!isNetConnect) {
         errorView.showErrorState(false, 3);
         container.setVisibility(View.GONE);
      } else {
         // The fragment's hash code is the same instance id that onDestroy passes to the HTTP
         // client's cancel.
         loadUrlWithTimeoutCheck(initUrl, hashCode());
      }
   }

   /**
    * Does nothing when the fragment has no activity.
    */
   public void closeActivity() {
      Activity activity = getActivity();
      if (activity != null) {
         activity.finish();
      }
   }

   /**
    * Parses the query with UrlQuerySanitizer and compares isbigfont case-insensitively, so
    * isbigfont=TRUE counts; an empty URL or a parse failure gives false.
    */
   protected boolean isBigFontUrl(String url) {
      if (!TextUtils.isEmpty(url)) {
         try {
            UrlQuerySanitizer sanitizer = new UrlQuerySanitizer(url);
            String matchStr = sanitizer.getValue("isbigfont");
            return "true".equalsIgnoreCase(matchStr);
         } catch (Exception ex) {
            // ignore
         }
      }
      return false;
   }

   /**
    * Unlike isBigFontUrl, this writes state. A URL without the parameter resets the flag to false,
    * while an empty URL or a parse failure leaves the previous value.
    */
   public void parseInterruptBackKey(String url) {
      if (!TextUtils.isEmpty(url)) {
         try {
            UrlQuerySanitizer sanitizer = new UrlQuerySanitizer(url);
            String matchStr = sanitizer.getValue("interruptbackkey");
            interruptBackKey = "true".equalsIgnoreCase(matchStr);
         } catch (Exception ex) {
            // ignore
         }
      }
   }

   @Override
   public void onDestroy() {
      // Cancels HTTP work under the id passed in loadInitialUrl.
      HttpClientHolder.getHttpClient().cancel(hashCode());
      if (webView != null) {
         DeviceStatusDispatcher.getInstance(webView.getContext()).unregister(webView.hashCode());
         // The view is removed from its parent first, then stopped and stripped of JavaScript,
         // history and children, then destroyed. The field is nulled so later callbacks see no
         // view.
         ViewParent parent = webView.getParent();
         if (parent != null) {
            ((ViewGroup) parent).removeView(webView);
         }
         webView.stopLoading();
         webView.getSettings().setJavaScriptEnabled(false);
         webView.setTag(null);
         webView.clearHistory();
         webView.clearView();
         webView.removeAllViews();
         webView.destroy();
         webView = null;
      }
      if (errorView != null) {
         errorView.release();
      }

      // Passing null removes every pending callback and message, so no delayed runnable touches
      // the destroyed views.
      handler.removeCallbacksAndMessages(null);
      super.onDestroy();
   }

   /**
    * True only for non-empty strings starting with javascript:, which is the form
    * evaluateJsThrottled requires.
    */
   protected boolean isJavascriptUrl(String url) {
      return !TextUtils.isEmpty(url) && url.startsWith("javascript:");
   }

   /**
    * Puts the error view into its loading state and hides the web container; the view and url
    * arguments are not used.
    */
   protected void showWebContent(WebView view, String url) {
      errorView.startLoading();
      container.setVisibility(View.GONE);
   }

   /**
    * A plain substring check, so LoadInCurrentPage=true anywhere in the URL matches.
    */
   protected boolean isLoadInCurrentPage(String url) {
      return !TextUtils.isEmpty(url) && url.contains("LoadInCurrentPage=true");
   }

   /**
    * Does nothing when the web view could not be created or has been destroyed.
    */
   public void loadUrlWithTimeoutCheck(String url, int instance) {
      if (webView != null) {
         webView.loadUrlWithTimeoutCheck(url, instance, webViewClient);
      }
   }

   public void onPageLoadFinished(WebView view, String url) {
      // The 50 ms delayed runnable is posted through the weak handler only while the error view's
      // finish tag is unset.
      if (!errorView.getFinishTag()) {
         handler.postDelayed(new LoadFinishRunnable(this), 50L);
      }
   }

   protected boolean isUrlOptional() {
      return false;
   }

   public void evaluateJsThrottled(String method) {
      // Drops calls made within 200 ms of the last accepted one. After a call at 1000 ms, a call
      // at 1150 ms is ignored and one at 1200 ms runs. The timestamp is updated before the
      // javascript: check, so a rejected string also starts a new window.
      long time = System.currentTimeMillis();
      if ((time - lastLoadTime) < 200) {
         return;
      }
      lastLoadTime = time;
      if (isJavascriptUrl(method) && isAdded() && webView != null) {
         // The script is dispatched to the UI thread through JsMethodRunnable.
         BackgroundExecutor.runOnUiThread(new JsMethodRunnable(this, method));
      }
   }

   protected void handleMessage(Message msg) {
   }

   protected String getJsInterfaceName() {
      return "defaultIntf";
   }

   protected Object createJsInterface() {
      return new EmptyJsInterface();
   }

   @Override
   public void onPause() {
      super.onPause();
      if (webView != null) {
         webView.onPause();
      }
   }

   @Override
   public void onResume() {
      super.onResume();
      if (webView != null) {
         // After the view resumes, the page's resume() hook is called if the page defines one,
         // subject to the 200 ms throttle.
         webView.onResume();
         webView.requestFocus();
         evaluateJsThrottled("javascript:if(window.resume){resume()}");
      }
   }

   @Override
   public boolean isAvailable() {
      // Acts only when interruptBackKey is set, and then always returns true. A visible error view
      // closes the activity whether or not the device is online. Otherwise, offline it shows the
      // error state and hides the page, and online it calls the page's back() hook if defined.
      if (interruptBackKey) {
         if (!NetInfoHelper.isConnectNet(BaseApp.mContext)) {
            if (errorView.getVisibility() == View.VISIBLE) {
               closeActivity();
            } else {
               errorView.showErrorState(false, 3);
               container.setVisibility(View.GONE);
            }
         } else {
            if (errorView.getVisibility() == View.VISIBLE) {
               closeActivity();
            } else {
               evaluateJsThrottled("javascript:if(window.back){back()}");
            }
         }
         return true;
      }
      return false;
   }

   @Override
   public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
      // The title from the arguments is applied only when it is non-empty and the fragment is
      // attached.
      if (isAdded() && !TextUtils.isEmpty(title)) {
         getActivity().setTitle(title);
      }
      super.onCreateOptionsMenu(menu, inflater);
   }

   protected void loadUrl(WebView view, String url) {
      // Each navigation through this method re-reads interruptbackkey, so back-key handling
      // follows the latest page.
      parseInterruptBackKey(url);
      view.loadUrl(url);
   }

   /**
    * The reason is passed unchanged to showErrorState.
    */
   public void showLoadError(int reason, String msg) {
      // Check the condition first, it is possible to
      // receive this callback after the webView.destroy() method has been called.
      if (webView != null) {
         webView.stopLoading();
      }
      container.setVisibility(View.GONE);
      errorView.showErrorState(false, reason);
   }

   protected void onLoadError(WebView view, int errorCode, String url) {
      // Errors for URLs that are not HTTP or HTTPS are ignored and leave the current view
      // unchanged.
      if (!(URLUtil.isHttpsUrl(url) || URLUtil.isHttpUrl(url))) {
         return;
      }

      // Check the condition first, it is possible to
      // receive this callback after the webView.destroy() method has been called.
      if (webView != null) {
         webView.stopLoading();
      }

      container.setVisibility(View.GONE);
      // WebViewClient.ERROR_TIMEOUT maps to status 2. Every other code maps to 3.
      if (errorCode == WebViewClient.ERROR_TIMEOUT) {
         errorView.showErrorState(false, 2);
      } else {
         errorView.showErrorState(false, 3);
      }
   }

}
