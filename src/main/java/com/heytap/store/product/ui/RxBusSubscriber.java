/*
 * Subclasses receive each event in onEvent and call dispose to stop receiving.
 */
package com.heytap.store.product.ui;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** An observer of bus events that hands each to {@link #onEvent} and keeps its subscription to dispose. */
public abstract class RxBusSubscriber<T> implements Observer<T> {
    private Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        // Kept so dispose can end the subscription later.
        disposable = d;
    }

    @Override
    public void onNext(T t) {
        onEvent(t);
    }

    /**
     * An error or completion is ignored; per Rx rules, the stream then delivers nothing more.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    public void dispose() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    protected abstract void onEvent(T t);
}
