/*
 * Keeps one lazily created channel per string key in a static map. get is synchronized, so two
 * threads asking for a new key share one channel. Channels are never removed, so a key keeps its
 * last value for the life of the process.
 */
package com.platform.usercenter.liveeventbus;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * In-process event bus: one channel per key, each a LiveData that observers follow with their
 * lifecycle. A value posted on a channel reaches its active observers on the main thread.
 */
public class LiveEventBus {
    private static final Map<String, Channel<Object>> CHANNELS = new HashMap<>();

    protected LiveEventBus() {
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> Channel<T> get(String key, Class<T> type) {
        // The class argument only drives the cast: get("k", String.class) and get("k",
        // Integer.class) return the same channel object.
        Channel<Object> channel = CHANNELS.get(key);
        if (channel == null) {
            channel = new Channel<>();
            CHANNELS.put(key, channel);
        }
        return (Channel<T>) channel;
    }

    public static Channel<Object> get(String key) {
        return get(key, Object.class);
    }

    public static <T> Channel<T> with(String key, Class<T> type) {
        return get(key, type);
    }

    public static final class Channel<T> {
        private final MutableLiveData<T> data = new MutableLiveData<>();

        public void post(T value) {
            // On the main thread the value is set at once. Elsewhere postValue hands it over, and
            // several posts made before the main thread runs deliver only the last one.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                data.setValue(value);
            } else {
                data.postValue(value);
            }
        }

        /**
         * LiveData delivers the current value to a new observer once it is active, so an observer
         * added after a post still receives that post.
         */
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            data.observe(owner, observer);
        }

        /**
         * Not tied to a lifecycle, so it stays registered until removeObserver is called.
         */
        public void observeForever(@NonNull Observer<? super T> observer) {
            data.observeForever(observer);
        }

        public void removeObserver(@NonNull Observer<? super T> observer) {
            data.removeObserver(observer);
        }
    }
}
