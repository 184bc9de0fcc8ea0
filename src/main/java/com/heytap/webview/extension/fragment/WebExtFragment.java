/*
 * Fragment that builds its views through an overridable hook, turns on script in the WebView and
 * installs a bridge whose invoke calls are posted to the UI thread and dispatched by a
 * JsApiManager. A ResultCallback wraps each answer into a code/msg/data object and posts it back
 * to the page's onResult. Load events from the WebViewClient drive an optional state view adapter.
 * Activity results go to observers kept by request code. Builder stores the uri in the arguments,
 * and onViewCreated loads it.
 */
package com.heytap.webview.extension.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleObserver;

import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webview.extension.jsapi.IWaitForResultObserver;
import com.heytap.webview.extension.jsapi.JsApiManager;
import com.heytap.webview.extension.protocol.JsApiResponse;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A page of the web extension: a WebView whose scripts call native APIs through the
 * "HeytapJsApi" bridge. A page style overrides onCreateView(container, state, receiver) to build
 * its own views; the default is a bare WebView.
 * <p>
 * Script side: {@code HeytapJsApi.invoke("common.toast", '{"message":"hi"}', "cb1")}; the answer
 * comes back as {@code HeytapJsApi.onResult("cb1", {"code":0,"msg":"success","data":{..}})}.
 */
public class WebExtFragment extends Fragment implements IJsApiFragmentInterface {
    /**
     * Argument key under which Builder stores the uri and onViewCreated reads it back.
     */
    public static final String KEY_URI = "$webext_fragment_uri";
    /**
     * Global name of the bridge object in page script; it is also used to address onResult and to
     * remove the bridge.
     */
    public static final String JS_INTERFACE_NAME = "HeytapJsApi";

    /**
     * Main-thread handler: bridge calls arrive on a WebView background thread, and answers must be
     * evaluated on the UI thread.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * Observers keyed by request code: at most one per code, and each is removed when its result
     * arrives.
     */
    private final Map<Integer, IWaitForResultObserver> resultObservers = new HashMap<>();
    private JsApiManager jsApiManager;
    private View rootView;
    private WebView webView;
    private IStateViewAdapter stateViewAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, before any view exists; callJsApi depends on it, so it works only
        // after onCreate.
        jsApiManager = new JsApiManager(this);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        ViewReceiver receiver = new ViewReceiver();
        // The subclass hook fills the receiver. A style that leaves the WebView unset gets a page
        // with no script set-up, no clients and no bridge, and the other methods tolerate this
        // through their null checks.
        onCreateView(container, savedInstanceState, receiver);
        rootView = receiver.root;
        webView = receiver.webView;
        // Stored before the clients are attached and before any load, so the first onPageStarted
        // already reaches it.
        stateViewAdapter = onCreateStateViewAdapter();
        if (webView != null) {
            // The bridge cannot work without script enabled; DOM storage lets pages use
            // localStorage.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            android.webkit.WebViewClient viewClient = onCreateWebViewClient();
            // A subclass that returns null keeps the WebView's default client, and then the shown
            // WebViewClient does not drive onPageStarted, onPageFinished or onReceivedError.
            if (viewClient != null) {
                webView.setWebViewClient(viewClient);
            }
            android.webkit.WebChromeClient chromeClient = onCreateWebChromeClient();
            if (chromeClient != null) {
                webView.setWebChromeClient(chromeClient);
            }
            // A new bridge object for each view; onDestroyView removes it again.
            webView.addJavascriptInterface(new JsInterface(), JS_INTERFACE_NAME);
        }
        return rootView;
    }

    /**
     * Builds the page's views into the receiver. The default is a WebView filling the page.
     */
    protected void onCreateView(ViewGroup container, Bundle savedInstanceState, ViewReceiver receiver) {
        // The root frame stacks the WebView under a second full-size frame, the status layer,
        // because a FrameLayout draws later children on top and state views placed there cover the
        // page.
        FrameLayout root = new FrameLayout(requireContext());
        WebView view = new WebView(requireContext());
        root.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout layer = new FrameLayout(requireContext());
        root.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        receiver.receiveRoot(root).receiveWebView(view).receiveStatusLayer(layer);
    }

    /**
     * Loads the page's uri, if it was opened with one.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // The key is absent when the page was not made through Builder, and Builder stores null
        // when no uri was set; in either case nothing loads.
        Uri uri = arguments != null ? arguments.getParcelable(KEY_URI) : null;
        if (uri != null && webView != null) {
            webView.loadUrl(uri.toString());
        }
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            // The bridge is removed and the WebView destroyed while the view still exists. The
            // references are cleared afterwards, so answers still queued in sendResult find null
            // and are dropped.
            webView.removeJavascriptInterface(JS_INTERFACE_NAME);
            webView.destroy();
        }
        super.onDestroyView();
        webView = null;
        rootView = null;
    }

    protected WebChromeClient onCreateWebChromeClient() {
        return new WebChromeClient(this);
    }

    protected WebViewClient onCreateWebViewClient() {
        return new WebViewClient(this);
    }

    @Override
    public <T extends WebView> T getWebView(Class<T> clazz) {
        // isInstance is false for null, so a missing WebView and one of another class both give
        // null without a cast error.
        return clazz.isInstance(webView) ? clazz.cast(webView) : null;
    }

    /**
     * Goes back in the WebView's history; false when there is nothing to go back to.
     */
    public boolean goBack() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /**
     * The page style's state views (loading, error); null shows none.
     */
    protected IStateViewAdapter onCreateStateViewAdapter() {
        return null;
    }

    public void onPageStarted(String url, Bitmap favicon) {
        // Public so the WebViewClient can call these hooks and a subclass can override them; they
        // do nothing when there is no adapter.
        if (stateViewAdapter != null) {
            stateViewAdapter.onLoading();
        }
    }

    public void onPageFinished(String url) {
        if (stateViewAdapter != null) {
            stateViewAdapter.onSuccess();
        }
    }

    public void onReceivedError(int errorCode, String description, String failingUrl) {
        if (stateViewAdapter != null) {
            stateViewAdapter.onError(errorCode, description);
        }
    }

    /**
     * Calls a function the page defines, with the arguments as one JSON object (none when null);
     * a page without that function is left alone.
     */
    public void callJsFunction(String function, JSONObject arguments) {
        if (webView != null) {
            // Example: function onShow with {"a":1} evaluates if(window.onShow){onShow({"a":1})},
            // and null arguments give onShow(). The name goes into the script unquoted, so it must
            // be a plain identifier, and callers must be on the UI thread.
            String args = arguments != null ? arguments.toString() : "";
            webView.evaluateJavascript("javascript:if(window." + function + "){" + function + "(" + args + ")}", null);
        }
    }

    /**
     * Empty by default; a subclass overrides these to use the progress, icon or title.
     */
    public void onProgressChanged(int newProgress) {
    }

    public void onReceivedIcon(Bitmap icon) {
    }

    public void onReceivedTitle(String title) {
    }

    public void addLifecycleObserver(LifecycleObserver observer) {
        // Observers follow this fragment's lifecycle, not the view's, so they outlive
        // onDestroyView.
        getLifecycle().addObserver(observer);
    }

    public void removeLifecycleObserver(LifecycleObserver observer) {
        if (observer != null) {
            getLifecycle().removeObserver(observer);
        }
    }

    /**
     * Starts an activity whose result goes to the observer; a later start with the same request
     * code replaces the observer.
     */
    public void startActivityForResult(Intent intent, int requestCode, IWaitForResultObserver observer) {
        // The observer is stored before the start, so it is in place whenever the result comes.
        // Example: two starts with code 7 before any result keep only the second observer, and the
        // first is never called.
        resultObservers.put(requestCode, observer);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // remove, not get, so each observer fires at most once. Results for codes with no
        // observer, such as plain startActivityForResult calls, reach only the super call.
        IWaitForResultObserver observer = resultObservers.remove(requestCode);
        if (observer != null) {
            observer.onResult(resultCode, data);
        }
    }

    /**
     * Runs a script API by its full name ("product.method") as if the page had called it.
     */
    public void callJsApi(String method, String arguments, IJsApiCallback callback) {
        // The callback receives the executor's answer; for bridge calls it is a ResultCallback.
        jsApiManager.execute(method, arguments, callback);
    }

    /**
     * Sends an answer to the page's callback, on the UI thread; dropped once the WebView is gone.
     */
    private void sendResult(String callbackId, JSONObject result) {
        // post queues the task even on the UI thread, so answers always arrive asynchronously,
        // after the executor has returned.
        uiHandler.post(() -> {
            if (webView != null) {
                // quote turns the id into an escaped JSON string literal and the result goes in as
                // its JSON text, so the id cb1 is written as "cb1".
                webView.evaluateJavascript("javascript:window." + JS_INTERFACE_NAME + ".onResult("
                        + JSONObject.quote(callbackId) + "," + result + ")", null);
            }
        });
    }

    private final class JsInterface {
        /**
         * Called by page scripts on the bridge thread; the call moves to the UI thread.
         */
        @JavascriptInterface
        public void invoke(String method, String arguments, String callbackId) {
            // The raw strings from script are passed on unparsed, and each call gets its own
            // ResultCallback that carries its id back.
            uiHandler.post(() -> callJsApi(method, arguments, new ResultCallback(callbackId)));
        }
    }

    /**
     * Turns what an executor answers into the {"code","msg","data"} object the page receives.
     */
    private final class ResultCallback implements IJsApiCallback {
        private final String callbackId;

        ResultCallback(String callbackId) {
            this.callbackId = callbackId;
        }

        @Override
        public void invoke(@NonNull Object value) {
            JSONObject result;
            if (value instanceof JsApiResponse) {
                // A JsApiResponse or a JSONObject is sent as it is. Any other value becomes code 0
                // with msg success and its string form as data, so 42 gives
                // {"code":0,"msg":"success","data":"42"}.
                result = ((JsApiResponse) value).toJSONObject();
            } else if (value instanceof JSONObject) {
                result = (JSONObject) value;
            } else {
                result = response(0, "success", String.valueOf(value));
            }
            sendResult(callbackId, result);
        }

        @Override
        public void success(@NonNull JSONObject data) {
            sendResult(callbackId, response(JsApiResponse.SUCCESS.code(), JsApiResponse.SUCCESS.message(), data));
        }

        @Override
        public void fail(@NonNull Object code, @NonNull String msg) {
            // Failures carry an empty object as data, so the page always finds a data key.
            sendResult(callbackId, response(code, msg, new JSONObject()));
        }

        private JSONObject response(Object code, String msg, Object data) {
            JSONObject object = new JSONObject();
            try {
                object.put("code", code);
                object.put("msg", msg);
                object.put("data", data);
            } catch (JSONException e) {
                // keys are constant strings, so put never fails here
            }
            return object;
        }
    }

    /**
     * Makes a page of the given class with the uri and extras it opens with.
     */
    public static final class Builder {
        private Uri uri;
        private final Bundle bundle = new Bundle();

        public Builder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public Builder addBundle(Bundle extras) {
            if (extras != null) {
                bundle.putAll(extras);
            }
            return this;
        }

        public <T extends WebExtFragment> T build(Context context, Class<T> fragmentClass) {
            // The builder's extras are copied, so two builds give independent bundles and the uri
            // key goes only into the copy.
            Bundle arguments = new Bundle(bundle);
            arguments.putParcelable(KEY_URI, uri);
            // Fragment.instantiate needs a public no-argument constructor on the class; the
            // unchecked cast matches the class passed in.
            return (T) Fragment.instantiate(context, fragmentClass.getName(), arguments);
        }
    }
}
