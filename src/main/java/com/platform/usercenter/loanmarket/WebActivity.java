/*
 * Hosts one web page in a full-screen WebView with JavaScript, DOM storage and file access
 * enabled. The page URL, the back title and a list of bridge class names are read from the
 * launching Intent. Every instance is kept on a shared static stack from onCreate until it
 * finishes or is destroyed. openUrl starts a child WebActivity carrying the same extras, so the
 * child registers the same native methods. loadedUrls stops the same URL from being opened twice
 * until the activity resumes again.
 */
package com.platform.usercenter.loanmarket;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.webkit.WebView;

import com.platform.usercenter.common.helper.WeakHandlerHelper;
import com.platform.usercenter.jsbridge.NativeMethodInjectHelper;
import com.platform.usercenter.jsbridge.RainbowBridge;
import com.platform.usercenter.support.ui.BaseCommonActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class WebActivity extends BaseCommonActivity {
    /**
     * Shared by all instances: each activity is pushed in onCreate and removed in finishActivity
     * or onDestroy. Removing twice does nothing, because Stack.remove returns false when the
     * element is absent.
     */
    private static Stack<WebActivity> activityStack = new Stack<>();
    String backTitle;
    Handler mHandler;
    private List<String> methodClassNames;
    private String pendingBackTitle;
    private String url;
    private WebView webView;
    private List<String> loadedUrls;

    /**
     * Removes the activity from the stack right after finish instead of waiting for onDestroy.
     */
    private void finishActivity() {
        finish();
        activityStack.remove(this);
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            this.url = intent.getStringExtra("url");
            this.methodClassNames = intent.getStringArrayListExtra("method_class_names");
            this.backTitle = intent.getStringExtra("back_title");
            this.pendingBackTitle = intent.getStringExtra("back_title");
        }
        // This must run before setupWebView loads the URL, so the bridge classes are registered
        // before page script calls them; onCreate keeps that order.
        injectNativeMethods();
        this.loadedUrls = new ArrayList<>();
        this.mHandler = WeakHandlerHelper.getWeakHandler(this, new WebActivityHandler(this));
    }

    private void injectNativeMethods() {
        List<String> list = this.methodClassNames;
        // A null or empty list skips registration and the inject call entirely.
        if (list == null || list.size() == 0) {
            return;
        }
        for (String className : this.methodClassNames) {
            try {
                // A class name that fails to load is printed and skipped, and the remaining
                // classes are still registered.
                RainbowBridge.getInstance().clazz(Class.forName(className));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        NativeMethodInjectHelper.getInstance().inject();
    }

    public void setActionBarTitle(String title) {
    }

    private void setupWebView() {
        // setActionBarTitle has an empty body here, so this call currently has no visible effect.
        setActionBarTitle(this.pendingBackTitle);
        this.webView = new WebView(this);
        this.webView.setWebViewClient(new WebActivityWebViewClient(this));
        this.webView.setWebChromeClient(new WebActivityChromeClient(this));
        this.webView.getSettings().setJavaScriptEnabled(true);
        String absolutePath = getApplicationContext().getCacheDir().getAbsolutePath();
        this.webView.getSettings().setAppCachePath(absolutePath);
        this.webView.getSettings().setAppCacheEnabled(true);
        this.webView.getSettings().setAllowFileAccess(true);
        this.webView.getSettings().setDomStorageEnabled(true);
        // url is null when the Intent had no "url" extra.
        this.webView.loadUrl(this.url);
        setContentView(this.webView);
    }

    @Override // com.platform.usercenter.support.ui.BaseCommonActivity
    public void jumpToReSignin(String loginFrom) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initData();
        setupWebView();
        activityStack.add(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        activityStack.remove(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            finishActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        finishActivity();
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing here means a URL can be opened again after returning to this page; within one
        // visit a repeat is ignored.
        this.loadedUrls.clear();
    }

    /**
     * For example, two openUrl("a") calls before leaving start one child activity. After the child
     * closes and onResume runs, "a" can open again. backTitle and methodClassNames are passed on
     * to the child.
     */
    final void openUrl(String url) {
        if (this.loadedUrls.contains(url)) {
            return;
        }
        this.loadedUrls.add(url);
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("back_title", this.backTitle);
        intent.putExtra("method_class_names", (ArrayList) this.methodClassNames);
        startActivity(intent);
    }
}
