/*
 * Does for tests what a web page does: being opened through the router and calling its script
 * bridge. open routes a URL with the default style and builds the started activity through resume.
 * call invokes the bridge's invoke method with a fresh callback id, then pumps the main looper
 * until the web view evaluates the matching onResult script, whose JSON argument it returns.
 */
package com.heytap.webview.extension;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.heytap.webview.extension.activity.DefaultStyleFragment;
import com.heytap.webview.extension.activity.WebExtActivity;
import com.heytap.webview.extension.activity.WebExtRouter;
import com.heytap.webview.extension.fragment.WebExtFragment;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

/** Opens web pages the way the app does and calls their script bridge as page scripts do. */
public final class WebExtPages {
    /**
     * Counts calls across all tests in the JVM, so every callback id is distinct, such as cb1,
     * cb2.
     */
    private static int calls;

    private WebExtPages() {
    }

    /** Routes url to a default-style page, then starts the activity the router asked for. */
    public static WebExtActivity open(String url) {
        Application app = RuntimeEnvironment.getApplication();
        // startUrl records its intent on the application, where the next line picks it up.
        new WebExtRouter().setUrl(url).setFragment(DefaultStyleFragment.class, WebExtActivity.class).startUrl(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(WebExtActivity.class, started).setup().get();
    }

    /** Calls the page's bridge and returns the answer it sends back to the page's callback, if any. */
    public static JSONObject call(WebExtFragment page, String method, String arguments) throws Exception {
        WebView webView = page.getWebView(WebView.class);
        Object bridge = shadowOf(webView).getJavascriptInterface(WebExtFragment.JS_INTERFACE_NAME);
        // Looked up by reflection on the object registered under the interface name, so no
        // compile-time bridge type is needed.
        Method invoke = bridge.getClass().getMethod("invoke", String.class, String.class, String.class);
        invoke.setAccessible(true);
        String id = "cb" + (++calls);
        invoke.invoke(bridge, method, arguments, id);
        // The answer is evaluated as onResult("cb3",{...}) for id cb3, so the JSON begins right
        // after this prefix.
        String prefix = "onResult(\"" + id + "\",";
        String js = "";
        // At most 200 rounds, the first without a sleep and the rest 10 ms apart, about two
        // seconds in all.
        for (int i = 0; i < 200 && !js.contains(prefix); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // String.valueOf turns a missing last script into the text null, so contains is never
            // called on null.
            js = String.valueOf(shadowOf(webView).getLastEvaluatedJavascript());
            Thread.sleep(i == 0 ? 0 : 10);
        }
        // a page closed by the call gets no answer
        return js.contains(prefix) ? new JSONObject(js.substring(js.indexOf(prefix) + prefix.length(), js.length() - 1)) : null;
    }
}
