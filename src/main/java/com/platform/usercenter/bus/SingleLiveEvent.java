/*
 * Delivers each value passed to setValue at most once: setValue raises a shared pending flag, and
 * observe wraps every observer so that it runs only when it is the one that clears that flag.
 */
package com.platform.usercenter.bus;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * SingleLiveEvent 可以解决什么问题？
 * 确保 Event 只会被消费一次。
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    @MainThread
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        super.observe(owner, t -> {
            // Only the first wrapped observer to run after a set gets the value; a later observer
            // or a redelivery of the same value finds the flag false and skips it.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @Override
    @MainThread
    public void setValue(@Nullable T t) {
        pending.set(true);
        super.setValue(t);
    }
}
