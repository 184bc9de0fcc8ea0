/*
 * Shows a web page in an activity whose look and back behaviour come from query parameters of its
 * URL, and opens further pages as new instances of itself. onCreate reads the intent extras,
 * derives the theme, back-interception and back-refresh flags through initUrlParam, and pushes the
 * instance on a static stack that all instances share; finish and onDestroy take it off again.
 * CommonWebFragment loads the URL. Links it won't load in place go through a delayed NewPageTask,
 * which starts another instance for http/https or hands other URIs to system apps. It forwards
 * prompt messages from whitelisted pages to the JS bridge, and the bridge's title events come back
 * through handlerServerMessage. A back keyword makes finish unwind the stack to the nearest page
 * whose URL contains it.
 */
package com.platform.oms.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.platform.oms.oauth.R;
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

public class LoadingWebActivity extends WebviewLoadingActivity
{
    private static final String KEY_INTERCEPT_BACK = "intercept_back";
    private static final String TAG = LoadingWebActivity.class.getSimpleName();

    private static final String KEY_IS_TRANSLUCENTBAR = "isTranslucentBar";

    private static final String KEY_ON_BACK_REFRESH = "onBackRefresh";

    /**
     * Live instances in creation order, pushed in onCreate and removed in finish or onDestroy.
     * returnToSpecificPage pops from it, and CommonWebFragment checks its size so JS classes are
     * injected only while one instance exists.
     */
    private static Stack<LoadingWebActivity> mActivityStack = new Stack<LoadingWebActivity>();

    protected String mUrl;

    protected FragmentWebLoadingBase mFragmentWebViewLoading;

    /**
     * Taken from the onBackRefresh query parameter; when true, pages opened from here are started
     * for result so onActivityResult can call the page's onRefresh hook.
     */
    private boolean mNeedBackRefresh;

    /**
     * When true, back walks the WebView history first; customShouldOverrideUrlLoading recomputes
     * it on each in-page navigation.
     */
    private boolean mIntercept;

    /**
     * Class names separated by '&', read from the intent and registered with the bridge in
     * initJSInterface.
     */
    private String mMethodClassNames;
    /**
     * When non-empty, finish unwinds to the page whose URL contains this keyword instead of only
     * closing this one.
     */
    private String mBackKeyWord;

    private void finishNoAnim()
    {
        finish();
    }

    private boolean initStatusbar(String url)
    {
        boolean isNeedRedraw = false;
        if (!TextUtils.isEmpty(url))
        {
            try
            {
                Uri uri = Uri.parse(url);
                String value = uri.getQueryParameter(KEY_IS_TRANSLUCENTBAR);
                boolean isTrue = "false".equalsIgnoreCase(value);
                isNeedRedraw = !isTrue;
            }
            catch (Exception e)
            {
                Logger2.logException(TAG, e);
            }
        }
        return isNeedRedraw;
    }

    /**
     * Only the exact lower-case "true" enables interception, so "TRUE" does not. Any exception,
     * such as one from a null URL, is logged and yields false.
     */
    private boolean isInterceptBack(String url)
    {
        boolean isIntercept = false;
        try
        {
            Uri uri = Uri.parse(url);
            isIntercept = "true".equals(uri.getQueryParameter(KEY_INTERCEPT_BACK));
        }
        catch (Exception e)
        {
            Logger2.logException(TAG, e);
        }
        return isIntercept;
    }

    /**
     * Unlike isInterceptBack, this comparison ignores case, so "True" also enables refresh.
     */
    private boolean isNeedBackRefresh(String url)
    {
        boolean isNeedRefresh = false;
        try
        {
            Uri uri = Uri.parse(url);
            isNeedRefresh = "true".equalsIgnoreCase(uri.getQueryParameter(KEY_ON_BACK_REFRESH));
        }
        catch (Exception e)
        {
            Logger2.logException(TAG, e);
        }
        return isNeedRefresh;
    }

    /**
     * Without backUrl, instances are popped from the top of the stack until the top one's URL
     * contains the keyword, then finished; the matching page stays open. For example, with the
     * stack [A(list), B, C] and keyword "list", C and B are popped and A remains. If nothing
     * matches, the stack empties and every popped instance is finished. With backUrl, that URL
     * opens as a new page carrying the keyword.
     */
    private void returnToSpecificPage(String keyword, String backUrl)
    {
        if(TextUtils.isEmpty(keyword))
        {
            return ;
        }
        List<LoadingWebActivity> activityList = new ArrayList<LoadingWebActivity>();
        LoadingWebActivity firstActivity = null;
        if(TextUtils.isEmpty(backUrl))
        {
            while (!mActivityStack.isEmpty() && (mActivityStack.peek().getLoadUrl() == null
                    || !mActivityStack.peek().getLoadUrl().contains(keyword)))
            {
                // The top-most instance is kept apart and finished after all the others.
                if(firstActivity == null)
                {
                    firstActivity = mActivityStack.pop();
                }
                else
                {
                    activityList.add(mActivityStack.pop());
                }
            }
            for(LoadingWebActivity activity : activityList)
            {
                activity.finishNoAnim();
            }
            if(firstActivity != null)
            {
                firstActivity.finish();
            }
        }
        else
        {
            // The new page is only opened when the fragment is a CommonWebFragment; otherwise
            // nothing happens.
            if(mFragmentWebViewLoading instanceof CommonWebFragment)
            {
                ((CommonWebFragment) mFragmentWebViewLoading).openNewPage(this, backUrl, keyword);
            }
        }
    }

    @Override
    public void finish()
    {
        if(!TextUtils.isEmpty(mBackKeyWord))
        {
            // The keyword is cleared before unwinding. When returnToSpecificPage later finishes
            // this instance, its finish call then takes the plain path instead of starting a
            // second unwind.
            String keyword = mBackKeyWord;
            mBackKeyWord = "";
            returnToSpecificPage(keyword,"");
            return;
        }
        super.finish();
        // Removes the instance from the stack right away, so later stack walks and size checks no
        // longer see it, even before onDestroy runs.
        if (mActivityStack.contains(this))
        {
            mActivityStack.remove(this);
        }
    }

    @Override
    protected FragmentWebLoadingBase getFragment()
    {
        // Builds a new fragment on every call and keeps it in mFragmentWebViewLoading, which back
        // handling, menu clicks and title events rely on. The field is null until this runs.
        mFragmentWebViewLoading = CommonWebFragment.newInstance(mUrl);
        return mFragmentWebViewLoading;
    }

    @Override
    protected String getLoadUrl()
    {
        return mUrl;
    }

    @Override
    protected void handlerServerMessage(Message msg)
    {
        switch (msg.what)
        {
            case 605:
            {
                // Only events whose eventTag equals this activity's WebView hash code update the
                // action bar; all others are ignored.
                JSCommondMethod.JSClientTitleEvent jsClientTitleEvent = (JSCommondMethod.JSClientTitleEvent) msg.obj;
                if (jsClientTitleEvent != null
                        && jsClientTitleEvent.eventTag == mFragmentWebViewLoading.getWebView().hashCode())
                {
                    updateActionBar(jsClientTitleEvent.title, jsClientTitleEvent.isNeedBackIcon,
                        jsClientTitleEvent.nextText, jsClientTitleEvent.isNeedRightIcon);
                }
            }
                break;
            default:
                break;
        }
    }

    /**
     * Has to run before super.onCreate, because onCreate picks the theme from the redraw flag set
     * here.
     */
    protected void initUrlParam()
    {
        if (!TextUtils.isEmpty(mUrl))
        {
            mIsNeedRedrawTranslucentBar = initStatusbar(mUrl);
            mNeedBackRefresh = isNeedBackRefresh(mUrl);
            mIntercept = isInterceptBack(mUrl);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for pages started with the back-refresh code run the page's onRefresh hook;
        // resultCode and data are not examined.
        if (requestCode == REQUEST_CODE_START_ACTIVITY_BACK_REFRESH)
        {
            runJSMethodOnRefresh();
        }
    }

    protected void onBackKeyPress()
    {
        finish();
    }

    @Override
    public void onBackPressed()
    {
        if (mFragmentWebViewLoading != null)
        {
            // The checks run in order: with interception on and history available, the WebView
            // goes back; otherwise the fragment may consume the key; otherwise the activity
            // finishes, which may unwind through the back keyword.
            if (mIntercept && mFragmentWebViewLoading.getWebView().canGoBack())
            {
                mFragmentWebViewLoading.getWebView().goBack();
            }
            else if (!mFragmentWebViewLoading.onBackPressed())
            {
                onBackKeyPress();
            }
        }
        else
        {
            onBackKeyPress();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // A restored instance is finished at once, but setup still runs, so super.onCreate and the
        // stack push happen anyway. Because mBackKeyWord has not been read yet, this finish takes
        // the plain path.
        if (savedInstanceState != null)
        {
            finish();
        }
        mUrl = getIntent().getStringExtra("extra_url");
        mBackKeyWord = getIntent().getStringExtra("back_to_keyword");
        initUrlParam();
        mMethodClassNames = getIntent().getStringExtra("method_class_names");
        // The theme must be set before super.onCreate for it to apply to the window.
        if (mIsNeedRedrawTranslucentBar)
        {
            setTheme(R.style.AuthTitleTransparentTheme);
        }
        else
        {
            setTheme(R.style.AuthPageTheme);
        }
        super.onCreate(savedInstanceState);
        mActivityStack.add(this);
    }

    @Override
    public void onDestroy()
    {
        // Drops pending messages so no bridge events reach this activity after it is destroyed.
        if (mActivityHandler != null)
        {
            mActivityHandler.removeCallbacksAndMessages(null);
        }
        mActivityStack.remove(this);
        super.onDestroy();
    }

    @Override
    protected void onMenuClick()
    {
        super.onMenuClick();
        if (mFragmentWebViewLoading != null)
        {
            // Calls the page's global next() only when it is defined, so pages without it are not
            // affected.
            mFragmentWebViewLoading.runJSMethod("javascript:" + "if(window.next)" + "{next()}");
        }

    }

    public void runJSMethodOnRefresh()
    {
        if (mFragmentWebViewLoading != null)
        {
            mFragmentWebViewLoading.runJSMethod("javascript:" + "if(window.onRefresh)" + "{onRefresh()}");
        }
    }

    public void updateActionBar(String title, boolean isNeedBackIcon, String nextText, boolean isNeedRightIcon)
    {

        // The back arrow can only be hidden here, never shown again. An empty nextText leaves the
        // menu as it is; otherwise it shows an icon looked up from nextText or the text itself.
        setTitle(title);
        if (!isNeedBackIcon)
        {
            hideBackArrow();
        }
        if (!TextUtils.isEmpty(nextText))
        {
            if (isNeedRightIcon)
            {
                int resId = JSCommondMethod.JSClientTitleEvent.getRigitIconResId(nextText);
                setMenuIcon(resId);
            }
            else
            {
                setMenuText(nextText);
            }
        }
    }

    /**
     * Runnable that openNewPage posts with a delay; it launches the page from the stored context
     * when it runs.
     */
    private static class NewPageTask implements Runnable
    {

        private final String mUrl;

        private final Context mContext;

        private int mRequestCode;

        private String mBackKeyword;

        public NewPageTask(Context context, String url, int requestCode)
        {
            mUrl = url;
            mContext = context;
            mRequestCode = requestCode;
        }

        public NewPageTask(Context context, String url, int requestCode, String backKeyword)
        {
            this(context, url, requestCode);
            mBackKeyword = backKeyword;
        }

        @Override
        public void run()
        {
            if (!TextUtils.isEmpty(mUrl))
            {
                Uri uri = Uri.parse(mUrl);
                String scheme = uri.getScheme();
                // http and https URLs open in a new instance, and a back keyword passed along lets
                // that page unwind on finish. The new instance is started for result only when the
                // request code is back-refresh and the context is an Activity, since
                // startActivityForResult needs one; otherwise it is a plain start.
                if ("http".equals(scheme) || "https".equals(scheme))
                {
                    Intent intent = new Intent(mContext, LoadingWebActivity.class);
                    intent.putExtra("extra_url", mUrl);
                    if(!TextUtils.isEmpty(mBackKeyword))
                    {
                        intent.putExtra("back_to_keyword",mBackKeyword);
                    }
                    if ((REQUEST_CODE_START_ACTIVITY_BACK_REFRESH == mRequestCode) && (mContext instanceof Activity))
                    {
                        ((Activity) mContext).startActivityForResult(intent, REQUEST_CODE_START_ACTIVITY_BACK_REFRESH);
                    }
                    else
                    {
                        mContext.startActivity(intent);
                    }
                }
                else
                {
                    try
                    {
                        // Any other scheme is parsed as an intent URI and marked BROWSABLE. It is
                        // launched only when the resolved activity belongs to a system app;
                        // otherwise it is silently dropped.
                        Intent mActivityIntent = Intent.parseUri(mUrl, Intent.URI_INTENT_SCHEME);
                        mActivityIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                        // Drop explicit targets so the URI cannot address a specific component
                        mActivityIntent.setComponent(null);
                        mActivityIntent.setSelector(null);
                        ActivityInfo ai = mActivityIntent.resolveActivityInfo(mContext.getPackageManager(),
                                PackageManager.MATCH_DEFAULT_ONLY);
                        if (ai != null)
                        {
                            if ((ai.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM)
                            {
                                mContext.startActivity(mActivityIntent);
                            }
                        }

                    }
                    catch (Exception e)
                    {
                        // A parse failure, or a failure of the launch above, falls back to
                        // ACTION_VIEW on the same URI, with the same system-app condition.
                        Logger2.logException(TAG, e);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        ActivityInfo activityInfo = intent.resolveActivityInfo(mContext.getPackageManager(),
                                PackageManager.MATCH_DEFAULT_ONLY);
                        if (activityInfo != null)
                        {
                            if ((activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM)
                            {
                                mContext.startActivity(intent);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Fragment that loads the activity's URL, keeps a back-reference to the activity set in
     * onAttach, and opens links in new pages.
     */
    public static class CommonWebFragment extends FragmentWebLoadingBase
    {

        protected LoadingWebActivity mActivity;

        private NewPageTask mNewPageTask;

        private void initJSInterface()
        {
            // Runs only while exactly one instance is on the stack; later pages skip registration.
            // With no class names, only JSCommondMethod is injected. Otherwise the names are split
            // on '&', JSCommondMethod is appended if absent, each class is loaded and registered
            // (failures are logged and skipped), and the helper injects them. For example,
            // "a.B&c.D" becomes [a.B, c.D, JSCommondMethod].
            if (mActivityStack.size() == 1)
            {
                if (TextUtils.isEmpty(mActivity.mMethodClassNames))
                {
                    RainbowBridge.getInstance().clazz(com.platform.oms.ui.js.JSCommondMethod.class).inject();
                }
                else
                {
                    List<String> classList = new ArrayList<String>();
                    classList.addAll(Arrays.asList(mActivity.mMethodClassNames.split("&")));
                    if (!classList.contains(com.platform.oms.ui.js.JSCommondMethod.class.getName()))
                    {
                        classList.add(com.platform.oms.ui.js.JSCommondMethod.class.getName());
                    }
                    for (String className : classList)
                    {
                        try
                        {
                            Class<?> receiver = Class.forName(className);
                            RainbowBridge.getInstance().clazz(receiver);
                        }
                        catch (Exception e)
                        {
                            Logger2.logException(TAG, e);
                        }
                    }
                    NativeMethodInjectHelper.getInstance().inject();
                }
            }
        }

        public static CommonWebFragment newInstance(String url)
        {
            Bundle bundle = new Bundle();
            bundle.putString(FragmentWebLoadingBase.WEB_VIEW_INIT_URL, url);
            CommonWebFragment fragment = new CommonWebFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        protected void customShouldOverrideUrlLoading(WebView webView, String url)
        {
            if (isLoadInCurPage(url))
            {
                // A URL loaded in place recomputes back interception from its own query; any other
                // URL opens in a new page.
                mActivity.mIntercept = mActivity.isInterceptBack(url);
                super.customShouldOverrideUrlLoading(webView, url);
            }
            else
            {
                openNewPage(webView.getContext(), url);
            }
        }

        @Override
        protected WebChromeClient getWebChromeClient()
        {
            return new JsBridgeWebChromeClient()
            {
                @Override
                public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
                        JsPromptResult result)
                {
                    // The prompt is always confirmed and reports itself handled, so no dialog
                    // appears. The message goes to the bridge, with the activity's handler, only
                    // when the current page URL passes the domain whitelist.
                    result.confirm();
                    Logger2.logMessage(message);
                    if (DomainWhitelist.getInstance().isAvailableDomain(view.getUrl()))
                    {
                        JsCallJava.newInstance().call(view, mActivity.mActivityHandler, message);
                    }
                    return true;
                }
            };
        }

        @Override
        protected void initData()
        {
            super.initData();
            setKeyInteruptBackKey(false);
        }

        @Override
        protected void initView(View parentView)
        {
            super.initView(parentView);
            // Pages are always fetched from the network rather than the WebView cache.
            mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            initJSInterface();
        }

        @Override
        public void onAttach(Activity activity)
        {
            super.onAttach(activity);
            // The cast requires the host to be a LoadingWebActivity; mActivity is then read for
            // the refresh, intercept and class-name settings.
            mActivity = (LoadingWebActivity) activity;
        }

        public void openNewPage(Context context, String url)
        {
            // Cancels a still-pending launch, so only the last URL requested within the 200 ms
            // delay opens. The request code follows the activity's back-refresh flag.
            if (mNewPageTask != null)
            {
                mFragmentHandler.removeCallbacks(mNewPageTask);
            }
            if (mActivity.mNeedBackRefresh)
            {
                mNewPageTask = new NewPageTask(context, url, REQUEST_CODE_START_ACTIVITY_BACK_REFRESH);
            }
            else
            {
                mNewPageTask = new NewPageTask(context, url, REQUEST_CODE_START_ACTIVITY_DEFAULT);
            }
            mFragmentHandler.postDelayed(mNewPageTask, 200);
        }

        public void openNewPage(Context context, String url, String backKeyword)
        {
            // Same as the other openNewPage, and also passes the back keyword on to the new page;
            // returnToSpecificPage uses it when given a backUrl.
            if (mNewPageTask != null)
            {
                mFragmentHandler.removeCallbacks(mNewPageTask);
            }
            if (mActivity.mNeedBackRefresh)
            {
                mNewPageTask = new NewPageTask(context, url, REQUEST_CODE_START_ACTIVITY_BACK_REFRESH, backKeyword);
            }
            else
            {
                mNewPageTask = new NewPageTask(context, url, REQUEST_CODE_START_ACTIVITY_DEFAULT, backKeyword);
            }
            mFragmentHandler.postDelayed(mNewPageTask, 200);
        }
    }
}
