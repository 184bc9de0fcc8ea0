package com.oplus.nearx.cloudconfig.observable;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the cloud-config SDK (not served by any registry): one value computed on the io
 * scheduler and delivered on the scheduler given to observeOn.
 */
public final class Observable<T> {
    private final Callable<T> source;
    private final Scheduler observeScheduler;

    public Observable(Callable<T> source) {
        this(source, null);
    }

    private Observable(Callable<T> source, Scheduler observeScheduler) {
        this.source = source;
        this.observeScheduler = observeScheduler;
    }

    public Observable<T> observeOn(Scheduler scheduler) {
        return new Observable<>(source, scheduler);
    }

    public Disposable subscribe(final Function1<? super T, Unit> onNext,
                                final Function1<? super Throwable, Unit> onError) {
        final AtomicBoolean disposed = new AtomicBoolean();
        Scheduler.io().execute(() -> {
            Runnable delivery;
            try {
                T value = source.call();
                delivery = () -> {
                    if (!disposed.get()) onNext.invoke(value);
                };
            } catch (Throwable t) {
                delivery = () -> {
                    if (!disposed.get()) onError.invoke(t);
                };
            }
            if (observeScheduler != null) {
                observeScheduler.execute(delivery);
            } else {
                delivery.run();
            }
        });
        return () -> disposed.set(true);
    }
}
