/*
 * Shows a web page in the loading fragment and fits the screen to it. onCreate reads three flags
 * from the url's query before the base class runs. Title events from this page's own WebView set
 * the title, the bar colours and an extra menu button. Back presses, activity results and
 * destruction all go through the fragment's WebView. Each instance sits in a static list from
 * onCreate to onDestroy, so getStackSize counts the live pages across the app. closeLiveData gets
 * true only when the activity is really finishing.
 */
package com.platform.usercenter.support.webview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.ValueCallback;

import androidx.appcompat.app.ActionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.heytap.nearx.theme1.color.support.design.widget.NearAppBarLayout;
import com.platform.usercenter.support.eventbus.JSClientTitleEvent;
import com.platform.usercenter.utils.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The in-app browser: shows the page given as "extra_url" in the web loading fragment. The page's
 * URL parameters choose the translucent bar (isTranslucentBar), back through the page history
 * (intercept_back) and a refresh when the user comes back from a page it opened (onBackRefresh).
 */
@Route(path = "/webloading/innerbrowser")
public class UcLoadingWebActivity extends WebviewLoadingActivity {
    /** True once a page closes (the login screens treat it as a verification closed unfinished). */
    public static final androidx.lifecycle.MutableLiveData<Boolean> closeLiveData = new androidx.lifecycle.MutableLiveData<>();

    /**
     * Shared by all instances on the main thread. Each page adds itself in onCreate and removes
     * itself in onDestroy, so a finished page stays in the count only until it is destroyed.
     */
    private static final List<UcLoadingWebActivity> stack = new ArrayList<>();

    /**
     * Set in onCreate from intercept_back; onBackPressed reads it.
     */
    public boolean interceptBack;
    /**
     * Set in onCreate from onBackRefresh, which is compared without regard to case.
     */
    public boolean needRefreshOnBack;
    /**
     * Holds the last title event that matched this page's WebView. onCreateOptionsMenu builds the
     * next button from it, so it is set before invalidateOptionsMenu runs.
     */
    public JSClientTitleEvent clientTitleEvent;
    /**
     * The file chooser waiting for its answer. onActivityResult delivers it once for request code
     * 10000 and then clears it, so it is never answered twice.
     */
    private ValueCallback<Uri[]> filePathCallback;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, UcLoadingWebActivity.class);
        intent.putExtra("extra_url", url);
        // Starting an activity from a non-activity context, such as the application context, needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected String getUrl2() {
        return getIntent().getStringExtra("extra_url");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        String url = getUrl2();
        // All three flags are read before super.onCreate. For example, isTranslucentBar=TRUE
        // counts as true, while intercept_back needs exactly lowercase "true".
        mIsNeedRedrawTranslucentBar = !TextUtils.isEmpty(url) && "true".equalsIgnoreCase(queryParameter(url, "isTranslucentBar"));
        interceptBack = parseInterruptKey(url);
        needRefreshOnBack = !TextUtils.isEmpty(url) && "true".equalsIgnoreCase(queryParameter(url, "onBackRefresh"));
        stack.add(this);
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void createFragment() {
        fragment = new UcLoadingWebFragment();
    }

    @Override
    public void onDestroy() {
        // isFinishing tells a real close apart from a destroy for a configuration change, which
        // must not report the page as closed.
        if (isFinishing()) {
            closeLiveData.setValue(true);
        }
        stack.remove(this);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * A url Uri.parse can't read, or a non-hierarchical one such as a mailto: url whose
     * getQueryParameter throws, gives null; every caller treats that as false.
     */
    private static String queryParameter(String url, String key) {
        try {
            return Uri.parse(url).getQueryParameter(key);
        } catch (Exception e) {
            return null;
        }
    }

    /** Whether back goes through the page's history first ("intercept_back=true" in the url). */
    public boolean parseInterruptKey(String url) {
        return !TextUtils.isEmpty(url) && "true".equals(queryParameter(url, "intercept_back"));
    }

    public boolean isNeedRedrawTranslucentBar() {
        return mIsNeedRedrawTranslucentBar;
    }

    public NearAppBarLayout getToolBarLayout() {
        return mColorAppBarLayout;
    }

    /** How many in-app browser pages are open. */
    public int getStackSize() {
        return stack.size();
    }

    /** The title colour as the page gives it, a hex string without "#". */
    public void setTitleColor(String color) {
        try {
            // For example, "FF3366" is parsed as "#FF3366", but "#FF3366" from the page becomes
            // "##FF3366" and is ignored.
            mToolbar.setTitleTextColor(Color.parseColor("#" + color));
        } catch (IllegalArgumentException e) {
            // a page's colour that can't be read keeps the current one
        }
    }

    /** Applies a page's title colour, status bar icon tint ("dark") and back icon ("white"). */
    public void updateStatusBar(ActionBar actionBar, String titleColor, String statusbarTint, String homeAsUpIndicator) {
        if (!TextUtils.isEmpty(titleColor)) {
            setTitleColor(titleColor);
        }
        // The tint is set even when statusbarTint is null or empty; anything other than "dark"
        // counts as light.
        StatusBarUtil.setStatusBarIconTint(getWindow(), "dark".equalsIgnoreCase(statusbarTint));
        if (actionBar != null && !TextUtils.isEmpty(homeAsUpIndicator)) {
            // Any value other than "white" (in any case) picks the normal back icon.
            actionBar.setHomeAsUpIndicator("white".equalsIgnoreCase(homeAsUpIndicator)
                    ? com.platform.usercenter.data.R.drawable.color_actionbar_back_white
                    : com.platform.usercenter.data.R.drawable.color_actionbar_back_normal);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClientTitle(JSClientTitleEvent event) {
        // Title events reach every open browser. Only the one whose WebView's hashCode equals the
        // event tag handles it, so stacked pages don't take each other's titles.
        if (fragment == null || fragment.getWebView() == null || event.eventTag != fragment.getWebView().hashCode()) {
            return;
        }
        clientTitleEvent = event;
        setTitle(event.title);
        // Rebuilds the menu, so onCreateOptionsMenu adds or drops the next button.
        invalidateOptionsMenu();
        if (mIsNeedRedrawTranslucentBar) {
            updateStatusBar(getSupportActionBar(), event.titleColor, event.statusbarTint, event.homeAsUpIndicator);
        }
    }

    /** The page's next button (its title settings' "nextText"): a tap runs the page's next(). */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        if (clientTitleEvent != null && !TextUtils.isEmpty(clientTitleEvent.nextText)) {
            MenuItem next = menu.add(clientTitleEvent.nextText);
            next.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            next.setOnMenuItemClickListener(new NextMenuItemListener(this));
        }
        // Returning true shows the menu even when no next button was added.
        return true;
    }

    public void setFilePathCallback(ValueCallback<Uri[]> callback) {
        filePathCallback = callback;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10000 && filePathCallback != null) {
            // A cancelled pick or one with no data answers null, which still releases the page's
            // chooser; a picked file answers a one-element array.
            Uri picked = resultCode == RESULT_OK && data != null ? data.getData() : null;
            filePathCallback.onReceiveValue(picked == null ? null : new Uri[]{picked});
            filePathCallback = null;
        } else if (requestCode == 1103 && fragment != null) {
            fragment.evaluateJsThrottled("javascript:if(window.refresh){refresh()}");
        }
    }

    @Override
    public void onBackPressed() {
        // With intercept_back, back walks the WebView history first; the activity closes only once
        // no history is left.
        if (interceptBack && fragment != null && fragment.getWebView() != null && fragment.getWebView().canGoBack()) {
            fragment.getWebView().goBack();
        } else {
            super.onBackPressed();
        }
    }
}
