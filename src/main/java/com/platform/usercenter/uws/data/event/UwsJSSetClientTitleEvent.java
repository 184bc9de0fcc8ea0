/*
 * Turns a page's JSON arguments and its WebView into a plain event object.
 */
package com.platform.usercenter.uws.data.event;

import android.webkit.WebView;

import org.json.JSONObject;

/**
 * A page's setClientTitle call: the title it asks for, whether the toolbar shows, and its
 * background colour.
 */
public class UwsJSSetClientTitleEvent {
    public String title;
    public boolean showToolbar = true;
    public String backgroundColor;
    public WebView webView;

    public static UwsJSSetClientTitleEvent parseJSONObject2Entity(WebView webView, JSONObject object) {
        UwsJSSetClientTitleEvent event = new UwsJSSetClientTitleEvent();
        event.webView = webView;
        // A null object still gives an event, with no title or colour and the toolbar shown.
        if (object != null) {
            // The null fallback leaves a missing title null rather than empty.
            event.title = object.optString("title", null);
            event.showToolbar = object.optBoolean("showToolbar", true);
            event.backgroundColor = object.optString("backgroundColor", null);
        }
        return event;
    }
}
