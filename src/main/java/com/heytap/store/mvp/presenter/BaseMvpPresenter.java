/*
 * Keeps one view reference from attachView to detachView; getMvpView returns null before attaching
 * and after detaching, so results must check it.
 */
package com.heytap.store.mvp.presenter;

import com.heytap.store.mvp.view.BaseMvpView;

/** A presenter bound to its view while the view exists; results after detachView are dropped. */
public class BaseMvpPresenter<V extends BaseMvpView> {
    private V mvpView;

    public void attachView(V view) {
        mvpView = view;
    }

    public void detachView() {
        mvpView = null;
    }

    public V getMvpView() {
        return mvpView;
    }
}
