/*
 * Hosts web pages in a WebView with text zoom fixed at 100 percent, and pairs each page load with
 * a separate HTTP request to the same URL so that load problems can be reported through the
 * caller's WebViewClient. checkAndLoadUrl starts the WebView load and the probe request together,
 * and only the probe's outcome triggers the error callback. A static helper inspects a Throwable's
 * stack trace to tell whether it came from a missing or unloadable WebView provider.
 */
package com.platform.oms.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.platform.oms.net.AuthService;
import com.platform.oms.net.RetrofitHelper;
import com.platform.usercenter.common.log.Logger2;

import java.net.HttpURLConnection;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TimeoutCheckWebView extends WebView {

    private static final String TAG = TimeoutCheckWebView.class.getSimpleName();

    public TimeoutCheckWebView(Context context) {
        super(context);
        init();
    }

    public TimeoutCheckWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TimeoutCheckWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Probes the URL through the shared Retrofit client, asynchronously. Any status other than 200
     * is passed on with its own code and message. A network failure is always reported as
     * ERROR_TIMEOUT with the exception's message.
     */
    private void checkTimeout(final String url, final int timeout, final WebViewClient client) {
        RetrofitHelper.getInstance().create(AuthService.class).profilePicture(url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.code() != HttpURLConnection.HTTP_OK) {
                    client.onReceivedError(TimeoutCheckWebView.this, response.code(), response.message(), url);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                client.onReceivedError(TimeoutCheckWebView.this, WebViewClient.ERROR_TIMEOUT, e.getMessage(), url);
            }
        });
    }

    /**
     * Runs from every constructor, so each instance ignores the system font scale for page text.
     */
    private void init() {
        WebSettings webSettings = getSettings();
        webSettings.setTextZoom(100);
    }

    /**
     * 判断是否为Webview包缺失异常
     * @return <是否为Webview包缺失异常, 异常信息>
     */
    public static Pair<Boolean, String> isWebViewPackageException(Throwable ex) {
        // Prefers the cause's description, so a wrapper exception reports its root problem.
        String message;
        if (ex.getCause() == null) {
            message = ex.toString();
        } else {
            message = ex.getCause().toString();
        }
        // Matches against the whole stack trace rather than the top exception, so a provider error
        // nested at any depth is still detected.
        String trace = Log.getStackTraceString(ex);
        boolean isWebViewIssue = trace
                .contains("android.content.pm.PackageManager$NameNotFoundException")
                || trace.contains("java.lang.RuntimeException: Cannot load WebView")
                || trace.contains(
                        "android.webkit.WebViewFactory$MissingWebViewPackageException: Failed to load WebView provider: No WebView installed");
        return new Pair<>(isWebViewIssue, isWebViewIssue ? "WebView load failed, " + message : message);
    }

    public void checkAndLoadUrl(final String url, final int timeout, final WebViewClient client) {
        // Not awaited: the probe runs in parallel with the page load, and its callback may fire
        // before or after the page finishes.
        super.loadUrl(url);
        checkTimeout(url, timeout, client);
    }

    @Override
    public void setOverScrollMode(int mode) {
        // Any exception from the base implementation is logged and not rethrown.
        try {
            super.setOverScrollMode(mode);
        } catch (Exception e) {
            Logger2.printException(TAG, e);
        }
    }
}
