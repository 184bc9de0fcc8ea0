/*
 * Keeps label keys in a concurrent set that can be read and changed from any thread. After each
 * removal, a copy of the remaining keys is published on labelChanged for observers.
 */
package com.platform.usercenter.helper.profile;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import java.util.HashSet;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The red labels of the personal center's rows (by row key): which ones show, and when they change. */
public final class LabelHelper {
    public static final MutableLiveData<Set<String>> labelChanged = new MutableLiveData<>();
    private static final Set<String> LABELS = ConcurrentHashMap.newKeySet();

    private LabelHelper() {
    }

    /** 1 while the row's label shows, 0 otherwise. */
    public static int getLabelState(String key) {
        // For example, a key still in the set gives 1, and a removed or unknown key gives 0.
        return LABELS.contains(key) ? 1 : 0;
    }

    /** The user has seen the row's label: it no longer shows, and observers are told. */
    public static void setLabel(Context context, String key) {
        if (LABELS.remove(key)) {
            // postValue can be called off the main thread, and the copy keeps observers from
            // seeing later removals. Only a key that was actually present triggers a post, so
            // calling this twice for the same key notifies once.
            labelChanged.postValue(new HashSet<>(LABELS));
        }
    }
}
