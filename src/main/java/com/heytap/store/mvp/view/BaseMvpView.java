package com.heytap.store.mvp.view;

/** A screen that a presenter hands its results to. */
public interface BaseMvpView {
}
