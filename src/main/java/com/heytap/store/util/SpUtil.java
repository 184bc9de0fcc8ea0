package com.heytap.store.util;

import android.content.Context;

import com.heytap.store.config.ContextGetter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** The store's preferences. */
public class SpUtil {
    private static final String PREFS_NAME = "store_sp";

    /** apply() writes the file on a background thread. */
    public static void putStringOnBackground(String key, String value) {
        ContextGetter.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putString(key, value).apply();
    }

    /** Told of a preference read off the main thread, back on the main thread. */
    public abstract static class SpResultSubscriber {
        public abstract void onSuccess(Object o);
    }

    /** Reads the preference on a background thread and hands it to the subscriber on the main thread. */
    public static void getStringAsync(String key, String defaultValue, SpResultSubscriber subscriber) {
        Observable.fromCallable(() -> getString(key, defaultValue))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber::onSuccess, error -> subscriber.onSuccess(defaultValue));
    }

    public static String getString(String key, String defaultValue) {
        return ContextGetter.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getString(key, defaultValue);
    }
}
