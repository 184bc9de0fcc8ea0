package com.platform.usercenter.support.webview;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Forwards open calls to a delegate set at runtime; without one, open does nothing.
 */
public class DelegatingWebOpener implements WebOpener {

    private WebOpener delegate;

    private static class SingletonHolder {

        private static DelegatingWebOpener instance = new DelegatingWebOpener();
    }

    public static DelegatingWebOpener getInstance() {
        return SingletonHolder.instance;
    }

    private DelegatingWebOpener() {
    }

    public void setDelegate(WebOpener delegate) {
        this.delegate = delegate;
    }

    public boolean hasNoDelegate() {
        return delegate == null;
    }

    @Override
    public void open(Context context, String url) {
        if (hasNoDelegate()) {
            return;
        }
        // The url string is parsed as JSON into the delegate's class, and the delegate is called
        // if that gives a non-null object, or if the url is not JSON, such as a plain web address.
        Object parsed;
        try {
            parsed = new Gson().fromJson(url, delegate.getClass());
        } catch (JsonParseException e) {
            delegate.open(context, url);
            return;
        }
        if (parsed != null) {
            delegate.open(context, url);
        }
    }
}
