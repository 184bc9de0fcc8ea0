package com.platform.usercenter.helper.profile;

import androidx.lifecycle.MutableLiveData;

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
        return LABELS.contains(key) ? 1 : 0;
    }
}
