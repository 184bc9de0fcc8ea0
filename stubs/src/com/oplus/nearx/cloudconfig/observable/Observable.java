package com.oplus.nearx.cloudconfig.observable;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the cloud-config SDK (not served by any registry): one value computed on the io
 * scheduler (or the one given to subscribeOn), or the values of a source made with create, each
 * delivered on the scheduler given to observeOn.
 */
public final class Observable<T> {
    private final Callable<T> source;
    private final OnSubscribe<T> onSubscribe;
    private final Scheduler subscribeScheduler;
    private final Scheduler observeScheduler;

    /**
     * A source of many values: delivers each value to emit until the returned Disposable is
     * disposed.
     */
    public interface OnSubscribe<T> {
        Disposable subscribe(Function1<? super T, Unit> emit);
    }

    public Observable(Callable<T> source) {
        this(source, null, Scheduler.io(), null);
    }

    private Observable(Callable<T> source, OnSubscribe<T> onSubscribe, Scheduler subscribeScheduler,
                       Scheduler observeScheduler) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
    }

    /** Values of the source, each delivered as it comes. */
    public static <T> Observable<T> create(OnSubscribe<T> onSubscribe) {
        return new Observable<>(null, onSubscribe, Scheduler.io(), null);
    }

    public Observable<T> observeOn(Scheduler scheduler) {
        return new Observable<>(source, onSubscribe, subscribeScheduler, scheduler);
    }

    /** Where the value is computed (io unless told). */
    public Observable<T> subscribeOn(Scheduler scheduler) {
        return new Observable<>(source, onSubscribe, scheduler, observeScheduler);
    }

    public Disposable subscribe(final Function1<? super T, Unit> onNext) {
        return subscribe(onNext, error -> Unit.INSTANCE);
    }

    public Disposable subscribe(final Function1<? super T, Unit> onNext,
                                final Function1<? super Throwable, Unit> onError) {
        final AtomicBoolean disposed = new AtomicBoolean();
        if (onSubscribe != null) {
            final Disposable upstream = onSubscribe.subscribe(value -> {
                Runnable delivery = () -> {
                    if (!disposed.get()) onNext.invoke(value);
                };
                if (observeScheduler != null) {
                    observeScheduler.execute(delivery);
                } else {
                    delivery.run();
                }
                return Unit.INSTANCE;
            });
            return () -> {
                disposed.set(true);
                upstream.dispose();
            };
        }
        subscribeScheduler.execute(() -> {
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
