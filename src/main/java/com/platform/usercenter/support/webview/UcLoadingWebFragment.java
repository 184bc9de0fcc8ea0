/*
 * Web fragment shown inside UcLoadingWebActivity. It sets up the WebView, fades the toolbar with
 * scrolling on translucent pages, registers JavaScript bridge classes for the first page of the
 * stack, and decides per URL whether to load in place or hand off. Hand-offs go through
 * scheduleUrlOpen, which posts a UrlOpenTask 200 ms later on the base handler and cancels any
 * still pending. UrlOpenTask opens http and https links in a new UcLoadingWebActivity and turns
 * other schemes into a reduced browsable intent, started directly or after asking the user. The
 * activity field is set only in onAttach, so methods using it need the fragment attached.
 */
package com.platform.usercenter.support.webview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.platform.usercenter.jsbridge.NativeMethodInjectHelper;
import com.platform.usercenter.constants.PackageKeys;
import com.platform.usercenter.data.R;
import com.platform.usercenter.support.js.Data2JSMethod;
import com.platform.usercenter.support.js.JSCommondMethod;
import com.platform.usercenter.utils.StatusBarUtil;

import java.util.Arrays;
import java.util.List;

/**
 * 单独的loading fragment
 * must use {@link UcLoadingWebFragment#newInstance(String)}或{@link FragmentWebLoadingBase} 这样初始化。
 */
public class UcLoadingWebFragment extends FragmentWebLoadingBase {

    /**
     * The activity.
     */
    protected UcLoadingWebActivity activity;

    /**
     * Stores the start URL in the arguments under initUrlKey, the same key WebviewLoadingActivity
     * uses for its fragment.
     */
    public static UcLoadingWebFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString(initUrlKey, url);
        UcLoadingWebFragment fragment = new UcLoadingWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews(View rootView) {
        super.initViews(rootView);
        if (webView != null) {
            WebSettings settings = webView.getSettings();
            // LOAD_DEFAULT lets the WebView use cached responses according to their normal cache
            // headers.
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        }

        // 沉浸色
        if (activity.isNeedRedrawTranslucentBar()) {
            // 功能导航使用
            if (null != webView) {
                webView.setOnScrollListener(new TimeoutCheckWebView.ScrollListener() {

                    @Override
                    public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        // The scroll offset becomes the toolbar alpha, capped at 255: scrollY 100
                        // gives 100 and scrollY 400 gives 255, so the bar stops changing after 255
                        // pixels.
                        if (activity.getToolBarLayout() == null) return;
                        if (scrollY > 255)
                            scrollY = 255;
                        activity.getToolBarLayout().setBackgroundAlpha(scrollY);
                    }
                });
            }
            // Pushes the error view below the status bar and action bar, since on translucent
            // pages the toolbar lies over the content.
            errorView.setPadding(0, StatusBarUtil.getStatusBarHeight(getActivity()) + getResources().getDimensionPixelOffset(R.dimen.ht_action_bar_default_height), 0, 0);
        }
        // Bridge classes are registered and injected only when the host activity reports a stack
        // size of 1.
        if (activity.getStackSize() == 1) {
            NativeMethodInjectHelper.getInstance().clazz(JSCommondMethod.class);
            //兼容旧版内嵌H5 Data2JSMethod 方法, 同时需兼容LoanMarket, Recharge中.
            String[] js = new String[] {"com.platform.usercenter.loanmarket.LoanMarketNativeMethod", "com.platform.usercenter.loanmarket.RechargeNativeMethod",
                             Data2JSMethod.class.getName()};
            // A class that cannot be found is printed and skipped, so the rest are still
            // registered before inject() runs once at the end.
            for(int i=0; i<js.length; i++){
                try {
                    Class clazz = Class.forName(js[i]);
                    NativeMethodInjectHelper.getInstance().clazz(clazz);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
            NativeMethodInjectHelper.getInstance().inject();
        }
    }

    @Override
    protected void loadUrl(WebView view, String url) {
        // In-page loads first refresh the activity's interceptBack flag from the URL; any other
        // URL is not loaded here but scheduled to open elsewhere.
        if (isLoadInCurrentPage(url)) {
            activity.interceptBack = activity.parseInterruptKey(url);
            super.loadUrl(view, url);
        } else {
            scheduleUrlOpen(view.getContext(), url);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host is not a UcLoadingWebActivity.
        this.activity = (UcLoadingWebActivity) activity;
    }

    @Override
    protected WebChromeClient createWebChromeClient() {
        // Pages use a LoadingWebChromeClient bound to this fragment.
        return new LoadingWebChromeClient(this);
    }

    protected WebChromeClient createChromeClient() {
        return new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        };
    }


    @Override
    public void onPageLoadFinished(WebView view, String url) {
        super.onPageLoadFinished(view, url);

        // 确保fragment没被销毁
        if (!isAdded()) {
            return;
        }

        Window window = activity.getWindow();
        ActionBar actionBar = activity.getSupportActionBar();

        // 沉浸式
        if (activity.isNeedRedrawTranslucentBar()) {
            // Translucent pages get a transparent toolbar, a white title and back arrow and light
            // status bar icons. A clientTitleEvent held by the activity then overrides these with
            // its own colours and indicator.
            activity.setToolBarColor(getResources().getColor(R.color.transparent));

            activity.setTitleColor("ffffff");
            actionBar.setHomeAsUpIndicator(R.drawable.color_actionbar_back_white);
            StatusBarUtil.clearStatusBarDarkIcons(window);

            if (activity.clientTitleEvent != null) {
                activity.updateStatusBar(actionBar, activity.clientTitleEvent.titleColor, activity.clientTitleEvent.statusbarTint,
                        activity.clientTitleEvent.homeAsUpIndicator);
            }

        }
    }

    /**
     * 添加URL打开任务, 复用Task，即取消上一个。
     */
    private UrlOpenTask pendingOpenTask;

    /**
     * @param url 跳转的标准URL地址
     */
    public void scheduleUrlOpen(Context context, String url) {
        // Only the last request within the 200 ms delay opens: with a URL at 0 ms and another at
        // 100 ms, the first is cancelled and only the second runs, at 300 ms.
        if (pendingOpenTask != null) {
            handler.removeCallbacks(pendingOpenTask);
        }
        // Request code 1103 when the activity wants a refresh on return, so the new page is
        // started for result; 1101 otherwise.
        if (activity.needRefreshOnBack) {
            pendingOpenTask = new UrlOpenTask(context, url, 1103);
        } else {
            pendingOpenTask = new UrlOpenTask(context, url, 1101);
        }
        handler.postDelayed(pendingOpenTask, 200);
    }


    /**
     * @param url       跳转的标准URL地址
     * @param back_word 带回到哪个搜索词
     */
    public void scheduleUrlOpenWithKeyword(Context context, String url, String back_word) {
        // Same delay and cancelling as scheduleUrlOpen, also passing a keyword to hand back to the
        // new page.
        if (pendingOpenTask != null) {
            handler.removeCallbacks(pendingOpenTask);
        }
        if (activity.needRefreshOnBack) {
            pendingOpenTask = new UrlOpenTask(context, url, 1103, back_word);
        } else {
            pendingOpenTask = new UrlOpenTask(context, url, 1101, back_word);
        }
        handler.postDelayed(pendingOpenTask, 200);
    }

    /**
     * 通过Activity启动，支持url、协议的处理
     */
    private static class UrlOpenTask implements Runnable {

        private final String url;//标准URL地址
        /**
         * Only 1103 leads to startActivityForResult; 1101 and any other value use startActivity.
         */
        private int requestCode;
        final Context context;

        /**
         * Null when built with the three-argument constructor; put in the intent only if
         * non-empty.
         */
        private String keyword;

        public UrlOpenTask(Context context, String url, int requestCode) {
            this.url = url;
            this.context = context;
            this.requestCode = requestCode;
        }

        public UrlOpenTask(Context context, String url, int requestCode, String keyword) {
            this.url = url;
            this.context = context;
            this.requestCode = requestCode;
            this.keyword = keyword;
        }


        /**
         * Packages that open without the confirmation dialog, besides system apps; the list is
         * built once when the class initialises.
         */
        private static final List<String> trustedPackages = Arrays.asList(new String[] { "com.nearme.atlas", PackageKeys.getTrustedPackageName(), "com.finshell.wallet",
                "com.eg.android.AlipayGphone", "com.tencent.mm" });

        @Override
        public void run() {
            // Empty or null URLs do nothing.
            if (TextUtils.isEmpty(url)) return;
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            // Scheme comparison is exact, so only lowercase http and https open in the in-app web
            // activity; anything else takes the intent path.
            if ("http".equals(scheme) || "https".equals(scheme)) {
                Intent intent = new Intent(context, UcLoadingWebActivity.class);
                intent.putExtra("extra_url", url);
                if (!TextUtils.isEmpty(keyword)) {
                    intent.putExtra("back_to_keyword", keyword);
                }
                if (1103 == requestCode) {
                    // A result can only be asked for from an Activity context; with any other
                    // context it falls back to a plain start.
                    if (context instanceof Activity) {
                        ((Activity) context).startActivityForResult(intent, 1103);
                        return;
                    }
                }
                context.startActivity(intent);
            } else {
                try {
                    // 查看Uri是否可以打开
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    // 网页中的intent只能打开可浏览的页面
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                            | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
                    // When no activity resolves the intent nothing happens and no message is
                    // shown.
                    ActivityInfo info = intent.resolveActivityInfo(context.getPackageManager(), PackageManager.MATCH_DEFAULT_ONLY);
                    if (info != null) {
                        // 系统应用，不弹出提示框
                        if ((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM
                                || trustedPackages.contains(info.applicationInfo.packageName)) {
                            context.startActivity(intent);
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            AlertDialog.Builder messageBuilder = builder.setMessage(
                                    context.getString(R.string.web_page_open,
                                            context.getPackageManager().getApplicationLabel(info.applicationInfo)));
                            messageBuilder.setPositiveButton(context.getString(R.string.need_perssion_dialog_allow), new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    context.startActivity(intent);
                                }
                            });
                            messageBuilder.setNegativeButton(context.getString(R.string.dialog_tips_cancel), null);
                            builder.create().show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    ActivityInfo info = intent.resolveActivityInfo(context.getPackageManager(), PackageManager.MATCH_DEFAULT_ONLY);
                    if (info != null) {
                        // 系统应用，不弹出提示框
                        if ((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM
                                || trustedPackages.contains(info.applicationInfo.packageName)) {
                            context.startActivity(intent);
                        } else {

                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            AlertDialog.Builder messageBuilder = builder.setMessage(
                                    context.getString(R.string.web_page_open,
                                            context.getPackageManager().getApplicationLabel(info.applicationInfo)));
                            messageBuilder.setPositiveButton(context.getString(R.string.need_perssion_dialog_allow), new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    context.startActivity(intent);
                                }
                            });
                            messageBuilder.setNegativeButton(context.getString(R.string.dialog_tips_cancel), null);
                            builder.create().show();
                        }
                    }
                }
            }
        }

    }

}
