/*
 * Parses a prompt message and finds the registered static method by class simple name and method
 * name. It builds the params argument and invokes the method. Every failure after the port is read
 * answers the page through that port with success false.
 */
package com.platform.usercenter.jsbridge;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;

/**
 * Runs one bridge call a page made through prompt(): the message reads
 * {@code rainbow://ClassName:port/methodName?{json params}}; the registered static method gets the
 * WebView, the params, a JsCallback for the port and the page's UI handler.
 */
public class JsCallJava {
    private static final String TAG = "JsCallJava";
    private static final String SCHEME = "rainbow://";

    public static JsCallJava newInstance() {
        return new JsCallJava();
    }

    public void call(WebView webView, Handler uiHandler, String message) {
        if (webView == null || TextUtils.isEmpty(message) || !message.startsWith(SCHEME)) {
            return;
        }
        String rest = message.substring(SCHEME.length());
        int colon = rest.indexOf(':');
        int slash = rest.indexOf('/', colon + 1);
        // A message with no class name or no slash is dropped without a reply, since no port has
        // been read to reply to.
        if (colon <= 0 || slash < 0) {
            return;
        }
        String className = rest.substring(0, colon);
        String port = rest.substring(colon + 1, slash);
        // Only the first '?' after the slash splits the message, so the JSON may itself contain
        // '?', ':' or '/'.
        int question = rest.indexOf('?', slash);
        String methodName = question < 0 ? rest.substring(slash + 1) : rest.substring(slash + 1, question);
        String params = question < 0 ? "" : rest.substring(question + 1);
        JsCallback callback = JsCallback.newInstance(webView, port);
        Method method = NativeMethodInjectHelper.getInstance().findMethod(className, methodName);
        if (method == null) {
            JsCallback.invokeJsCallback(callback, false, null, "no such method: " + className + "." + methodName);
            return;
        }
        try {
            // The registry admits only four-parameter methods, so index 1 exists. A String
            // parameter gets the raw text and a JSONObject parameter gets it parsed. An empty
            // query becomes an empty object.
            Object json = method.getParameterTypes()[1] == String.class ? params
                    : TextUtils.isEmpty(params) ? new JSONObject() : new JSONObject(params);
            method.invoke(null, webView, json, callback, uiHandler);
        } catch (JSONException e) {
            JsCallback.invokeJsCallback(callback, false, null, "bad params: " + e.getMessage());
        } catch (Exception e) {
            Log.e(TAG, "call " + className + "." + methodName, e);
            // invoke wraps the method's own exception in an InvocationTargetException, so the
            // cause is reported when there is one.
            JsCallback.invokeJsCallback(callback, false, null, String.valueOf(e.getCause() != null ? e.getCause() : e));
        }
    }
}
