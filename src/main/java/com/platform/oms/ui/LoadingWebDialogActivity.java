/*
 * Hosts an H5 page in a loading dialog and keeps a static stack of every live instance, so that
 * pages opened from one another can be unwound together. onCreate reads the URL, a back keyword
 * and bridge class names from the intent, parses URL flags, then pushes the activity onto the
 * stack. CommonWebFragment loads the page, registers JavaScript bridge classes for the first page
 * only, and sends links that leave the page to NewPageTask. NewPageTask runs 200 ms later and
 * opens either another LoadingWebActivity or a system app. finish() can pop several stacked pages
 * when a back keyword is set.
 */
package com.platform.oms.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.platform.oms.ui.js.JSCommondMethod;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.jsbridge.JsBridgeWebChromeClient;
import com.platform.usercenter.jsbridge.JsCallJava;
import com.platform.usercenter.jsbridge.NativeMethodInjectHelper;
import com.platform.usercenter.jsbridge.RainbowBridge;
import com.platform.usercenter.support.webview.DomainWhitelist;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Stack;

public abstract class LoadingWebDialogActivity extends WebviewLoadingDialogActivity {
    private static final String TAG = LoadingWebDialogActivity.class.getSimpleName();
    private static final String KEY_INTERCEPT_BACK = "intercept_back";
    private static final String KEY_ON_BACK_REFRESH = "onBackRefresh";
    private static final String KEY_IS_TRANSLUCENTBAR = "isTranslucentBar";
    /**
     * Shared by all instances in creation order, so the top is the most recent page; entries are
     * added in onCreate and removed in finish or onDestroy.
     */
    private static Stack<LoadingWebDialogActivity> mActivityStack = new Stack<>();
    /**
     * Set from the intercept_back query parameter at creation and again on each in-page
     * navigation; when true, Back walks WebView history first.
     */
    private boolean mIntercept;
    protected String mUrl;
    protected FragmentWebLoadingDialogBase mFragmentWebViewLoading;
    private boolean mNeedBackRefresh;
    private String mBackKeyWord;
    private String mMethodClassNames;

    /*
     * 在此处做整个webview需要的额外参数解析
     */
    private boolean initStatusbar(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            Uri uri = Uri.parse(url);
            String isTranslucenStatusBar = uri.getQueryParameter(KEY_IS_TRANSLUCENTBAR);
            return !"false".equalsIgnoreCase(isTranslucenStatusBar);
        } catch (Exception e) {
            Logger2.error(TAG, e);
        }
        return false;
    }

    /**
     * Only the exact lowercase value counts, so "?intercept_back=TRUE" or a missing parameter
     * gives false.
     */
    private boolean isInterceptBack(String url) {
        try {
            Uri uri = Uri.parse(url);
            String needIntercept = uri.getQueryParameter(KEY_INTERCEPT_BACK);
            return "true".equals(needIntercept);
        } catch (Exception e) {
            Logger2.error(TAG, e);
        }
        return false;
    }

    /**
     * Unlike isInterceptBack this match ignores case, so "?onBackRefresh=TRUE" gives true; the
     * result picks the request code in openNewPage.
     */
    private boolean isNeedBackRefresh(String url) {
        try {
            Uri uri = Uri.parse(url);
            String needRefresh = uri.getQueryParameter(KEY_ON_BACK_REFRESH);
            return "true".equalsIgnoreCase(needRefresh);
        } catch (Exception e) {
            Logger2.error(TAG, e);
        }
        return false;
    }

    private void finishNoAnim() {
        finish();
    }
    /**
     * 根据关键字回退到指定页面，或者带关键字打开新页面；关键字为空时不处理
     */
    private void returnToSpecificPage(String keyWord, String url) {
        if (TextUtils.isEmpty(keyWord)) {
            return;
        }
        // Without a URL it unwinds the stack; with one it opens a new page that carries the
        // keyword onward.
        List<LoadingWebDialogActivity> needFinishActivities = new ArrayList<>();
        if (TextUtils.isEmpty(url)) {
            LoadingWebDialogActivity targetActivity = null;
            // Pops pages until the top one's URL contains the keyword, or until the stack is empty
            // when none match. With stack A("…home…"), B, C and keyword "home", C becomes the
            // target, B goes to the finish list, and A stays.
            while (!mActivityStack.isEmpty() && (mActivityStack.peek().getLoadUrl() == null
                    || !mActivityStack.peek().getLoadUrl().contains(keyWord))) {
                if (targetActivity == null) {
                    // The first page popped is kept apart so it is finished last, through the
                    // normal finish path.
                    targetActivity = mActivityStack.pop();
                } else {
                    needFinishActivities.add(mActivityStack.pop());
                }
            }
            for (LoadingWebDialogActivity needFinishActivity : needFinishActivities) {
                needFinishActivity.finishNoAnim();
            }
            if (null != targetActivity) {
                targetActivity.finish();
            }
        } else {
            if (mFragmentWebViewLoading instanceof CommonWebFragment) {
                ((CommonWebFragment) mFragmentWebViewLoading).openNewPage(this, url, keyWord);
            }
        }
    }

    @Override
    public void finish() {
        // The keyword is cleared before unwinding because this activity is usually the popped
        // target and its finish() call lands here again; with the keyword still set it would
        // recurse without end.
        if (!TextUtils.isEmpty(mBackKeyWord)) {
            String key = mBackKeyWord;
            mBackKeyWord = "";
            returnToSpecificPage(key, "");
            return;
        }
        super.finish();
        // Pages popped by returnToSpecificPage are already off the stack, so they are removed only
        // when still present.
        if (mActivityStack.contains(this)) {
            mActivityStack.remove(this);
        }
    }

    /**
     * 设置Fragment
     */
    @Override
    protected FragmentWebLoadingDialogBase getFragment() {
        mFragmentWebViewLoading = CommonWebFragment.newInstance(mUrl);
        return mFragmentWebViewLoading;
    }

    /**
     * 获取H5 URL
     */
    @Override
    protected String getLoadUrl() {
        return mUrl;
    }

    /**
     * 处理H5消息
     */
    @Override
    protected void handlerServerMessage(Message msg) {
        switch (msg.what) {
            // 显示webview
            case 607:
                if (mFragmentWebViewLoading != null) {
                    mFragmentWebViewLoading.showWebViewContent();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 取消授权操作
     */
    protected abstract void onUserCancel();

    /**这里只处理URL的参数*/
    protected void initUrlParam(){
        // An empty or null URL leaves both flags false.
        if (!TextUtils.isEmpty(mUrl)) {
            mNeedBackRefresh = isNeedBackRefresh(mUrl);
            mIntercept = isInterceptBack(mUrl);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Intent values are read before super.onCreate, so they are already set if the base setup
        // builds the fragment through getFragment.
        mUrl = getIntent().getStringExtra(EXTRA_URL);
        mBackKeyWord = getIntent().getStringExtra(EXTRA_BACK_TO_KEYWORD);
        initUrlParam();
        mMethodClassNames = getIntent().getStringExtra(EXTRA_METHOD_CLASS_NAMES);

        super.onCreate(savedInstanceState);
        // Pushing happens after base creation; initJSInterface checks the stack size to tell
        // whether this is the first page.
        mActivityStack.add(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This request code is used only when the opening page had onBackRefresh=true, so only
        // those pages re-run the H5 refresh hook on return.
        if (requestCode == REQUEST_CODE_START_ACTIVITY_BACK_REFRESH) {
            runJSMethodOnRefresh();
        }
    }

    /**
     * Subclasses can override this to change what Back does once neither the WebView nor the
     * fragment handles it.
     */
    protected void onBackKeyPress() {
        finish();
    }

    @Override
    public void onBackPressed() {
        if (mFragmentWebViewLoading != null) {
            // With intercept on and history present, Back steps the WebView back; otherwise the
            // fragment gets a chance, and onBackKeyPress runs only if it does not consume the key.
            if (mIntercept && mFragmentWebViewLoading.getWebView().canGoBack()) {
                mFragmentWebViewLoading.getWebView().goBack();
            } else if (!mFragmentWebViewLoading.onBackPressed()) {
                onBackKeyPress();
            }
        } else {
            onBackKeyPress();
        }
    }

    public void runJSMethodOnRefresh() {
        if (mFragmentWebViewLoading != null) {
            // The guard in the script calls onRefresh only when the page defines it, so pages
            // without it are unaffected.
            mFragmentWebViewLoading.runJSMethod("javascript:if(window.onRefresh){onRefresh()}");
        }
    }

    @Override
    public void onDestroy() {
        if (mActivityHandler != null) {
            // Pending handler messages are dropped so none run against a destroyed activity.
            mActivityHandler.removeCallbacksAndMessages(null);
        }
        // The static stack would otherwise keep a destroyed activity and affect later unwinds and
        // the first-page check.
        mActivityStack.remove(this);
        super.onDestroy();
    }

    public static class CommonWebFragment extends FragmentWebLoadingDialogBase {
        protected LoadingWebDialogActivity mActivity;
        private NewPageTask mNewPageTask;

        private void initJSInterface() {
            // Bridge classes are registered only when a single page is on the stack, so pages
            // opened from it reuse the first registration.
            if (mActivityStack.size() == 1) {
                if (TextUtils.isEmpty(mActivity.mMethodClassNames)) {
                    RainbowBridge.getInstance().clazz(JSCommondMethod.class).inject();
                } else {
                    List<String> classes = new ArrayList<>();
                    // Names are '&'-separated; for example "a.B&c.D" gives a.B, c.D and then
                    // JSCommondMethod appended.
                    String[] jsClassNames = mActivity.mMethodClassNames.split("&");
                    classes.addAll(Arrays.asList(jsClassNames));
                    //兼容写法，防止未定义添加
                    if(!classes.contains(JSCommondMethod.class.getName())){
                        classes.add(JSCommondMethod.class.getName());
                    }
                    for (String className : classes) {
                        // A class that cannot be loaded is logged and skipped, and the rest are
                        // still registered before the single inject call.
                        try {
                            Class clazz = Class.forName(className);
                            RainbowBridge.getInstance().clazz(clazz);
                        } catch (Exception ex) {
                            Logger2.error(TAG, ex);
                        }
                    }
                    NativeMethodInjectHelper.getInstance().inject();
                }
            }

        }

        public CommonWebFragment() {
        }

        public static CommonWebFragment newInstance(String url) {
            Bundle bundle = new Bundle();
            bundle.putString(WEB_VIEW_INIT_URL, url);
            CommonWebFragment fragment = new CommonWebFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        protected void customShouldOverrideUrlLoading(WebView view, String url) {
            // In-page loads refresh the intercept flag from the new URL, so each H5 page controls
            // its own Back behaviour; other URLs open a new page instead.
            if (isLoadInCurPage(url)) {
                mActivity.mIntercept = mActivity.isInterceptBack(url);
                super.customShouldOverrideUrlLoading(view, url);
            } else {
                openNewPage(view.getContext(), url);
            }
        }

        @Override
        protected WebChromeClient getWebChromeClient() {
            return new JsBridgeWebChromeClient() {
                @Override
                public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                    // The prompt is answered at once so the page is not left waiting, and
                    // returning true stops WebView from showing its own prompt dialog.
                    result.confirm();
                    Logger2.log(message);
                    // The message reaches the bridge, with the activity handler for replies, only
                    // when the current page URL passes the domain whitelist check.
                    if (DomainWhitelist.getInstance().isAvailableDomain(view.getUrl())) {
                        JsCallJava.newInstance().call(view, CommonWebFragment.this.mActivity.mActivityHandler, message);
                    }
                    return true;
                }
            };
        }

        @Override
        protected void initData() {
            super.initData();
            // 关闭intercept back key
            setKeyInteruptBackKey(false);
        }


        @Override
        protected void initView(View rootView) {
            super.initView(rootView);

            mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            // 初始化JSInterface
            initJSInterface();
        }

        @Override
        public void onAttach(Activity activity) {
            super.onAttach(activity);
            // The cast assumes the host is a LoadingWebDialogActivity; any other host throws
            // ClassCastException.
            mActivity = (LoadingWebDialogActivity) activity;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Dialog dialog = super.onCreateDialog(savedInstanceState);

            // 返回键：通知取消并关闭页面
            if (dialog != null) {
                dialog.setOnKeyListener((dialog1, keyCode, event) -> {
                    // Acting on the key-up alone keeps one Back press from firing cancel and close
                    // twice.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                        mActivity.onUserCancel();
                        onFinish();
                        return false;
                    }
                    return false;
                });
            }

            return dialog;
        }

        public void openNewPage(Context context, String url) {
            // A task still pending is cancelled, so quick repeated clicks within the 200 ms delay
            // open only the last URL.
            if (mNewPageTask != null) {
                mFragmentHandler.removeCallbacks(mNewPageTask);
            }
            // The back-refresh code makes NewPageTask start the page for result, which later
            // triggers runJSMethodOnRefresh here.
            if (mActivity.mNeedBackRefresh) {
                mNewPageTask = new NewPageTask(context, url, REQUEST_CODE_START_ACTIVITY_BACK_REFRESH);
            } else {
                mNewPageTask = new NewPageTask(context, url, REQUEST_CODE_START_ACTIVITY_DEFAULT);
            }
            mFragmentHandler.postDelayed(mNewPageTask, 200);
        }

        /**
         * Same as openNewPage above, but passes the keyword to the new page, whose finish() then
         * unwinds the stack back to a page whose URL contains it.
         */
        public void openNewPage(Context context, String url,String key) {
            if (mNewPageTask != null) {
                mFragmentHandler.removeCallbacks(mNewPageTask);
            }
            if (mActivity.mNeedBackRefresh) {
                mNewPageTask = new NewPageTask(context, url, REQUEST_CODE_START_ACTIVITY_BACK_REFRESH,key);
            } else {
                mNewPageTask = new NewPageTask(context, url, REQUEST_CODE_START_ACTIVITY_DEFAULT,key);
            }
            mFragmentHandler.postDelayed(mNewPageTask, 200);
        }
    }

    /**
     * Static so the delayed task holds no implicit reference to a fragment or activity beyond the
     * context it is given.
     */
    private static class NewPageTask implements Runnable {
        private final String mUrl;
        private final Context mContext;
        private int mRequestCode;
        private String mBackKeyword;

        public NewPageTask(Context context, String url, int requestCode) {
            mUrl = url;
            mContext = context;
            mRequestCode = requestCode;
        }

        public NewPageTask(Context context, String url, int requestCode, String backKey) {
            mUrl = url;
            mContext = context;
            mRequestCode = requestCode;
            mBackKeyword = backKey;
        }

        @Override
        public void run() {
            // An empty URL does nothing; http and https stay in the app, and any other scheme is
            // handed to a system app.
            if (!TextUtils.isEmpty(mUrl)) {
                Uri uri = Uri.parse(mUrl);
                String scheme = uri.getScheme();
                if ("http".equals(scheme) || "https".equals(scheme)) {
                    Intent intent = new Intent(mContext, LoadingWebActivity.class);
                    intent.putExtra(EXTRA_URL, mUrl);
                    if (!TextUtils.isEmpty(mBackKeyword)) {
                        intent.putExtra(EXTRA_BACK_TO_KEYWORD, mBackKeyword);
                    }
                    // A result is requested only for back-refresh pages started from an Activity;
                    // any other context starts the page plainly.
                    if (REQUEST_CODE_START_ACTIVITY_BACK_REFRESH == mRequestCode
                            && mContext instanceof Activity) {
                        ((Activity) mContext).startActivityForResult(intent, REQUEST_CODE_START_ACTIVITY_BACK_REFRESH);
                    } else {
                        mContext.startActivity(intent);
                    }
                } else {
                    // 支持scheme为intent协议的url，只打开系统应用
                    try {
                        Intent intent = Intent.parseUri(mUrl, Intent.URI_INTENT_SCHEME);

                        // The BROWSABLE category plus cleared component and selector make the
                        // parsed intent resolve implicitly instead of naming its own target.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        // Required for implicit intent
                        intent.setSelector(null);
                        ActivityInfo activityInfo = intent.resolveActivityInfo(mContext.getPackageManager(), PackageManager.MATCH_DEFAULT_ONLY);
                        // The intent is started only when it resolves to an activity of a system
                        // application; otherwise nothing happens.
                        if (activityInfo != null && ((activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM)) {
                            mContext.startActivity(intent);
                        }
                    } catch (Exception e) {
                        Logger2.error(TAG, e);

                        // intent协议解析异常，改用ACTION_VIEW打开
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        ActivityInfo activityInfo = intent.resolveActivityInfo(mContext.getPackageManager(), PackageManager.MATCH_DEFAULT_ONLY);
                        if (activityInfo != null && ((activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM)) {
                            mContext.startActivity(intent);
                        }
                    }
                }
            }
        }
    }
}
