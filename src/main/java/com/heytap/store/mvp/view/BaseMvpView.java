package com.heytap.store.mvp.view;

/** A screen that a presenter (of type P) hands its results to. */
public interface BaseMvpView<P> {
}
