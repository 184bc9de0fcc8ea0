/*
 * Ties a presenter to the fragment's lifecycle and turns resume, pause and hide/show changes into
 * enter and leave hooks, so tabs switched by hiding also fetch missing data.
 */
package com.heytap.store.mvp.view;

import android.os.Bundle;

import com.heytap.store.mvp.presenter.BaseMvpPresenter;

/**
 * A {@link SmartFragment} with a presenter made by {@link #createMvpPresenter} and bound to this view
 * from onCreate to onDestroy. While the page is in the user's sight and has no data yet, its data is
 * requested through {@link #reload}, which is also the loading view's retry. Each subclass is the
 * view of its page's contract (a {@link BaseMvpView}).
 */
public abstract class MvpSmartColorFragment<P extends BaseMvpPresenter> extends SmartFragment {
    private P mvpPresenter;

    public abstract P createMvpPresenter();

    public abstract boolean isEmptyData();

    public P getMvpPresenter() {
        return mvpPresenter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made after super.onCreate; a null presenter is allowed, and every later use checks for
        // it.
        mvpPresenter = createMvpPresenter();
        if (mvpPresenter != null) {
            // The cast needs the subclass to implement BaseMvpView; otherwise it throws
            // ClassCastException here.
            mvpPresenter.attachView((BaseMvpView) this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment resumed while hidden behind another tab does not count; onHiddenChanged
        // handles it when it is shown.
        if (!isHidden()) {
            onEnterUserVision();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Called even when the fragment is already hidden, so onLeaveUserVision can run twice in a
        // row.
        onLeaveUserVision();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onLeaveUserVision();
        } else {
            onEnterUserVision();
        }
    }

    @Override
    public void onDestroy() {
        if (mvpPresenter != null) {
            // Detached before super.onDestroy, so results arriving later find no view.
            mvpPresenter.detachView();
        }
        super.onDestroy();
    }

    protected void onEnterUserVision() {
        if (isEmptyData()) {
            reload();
        }
    }

    protected void onLeaveUserVision() {
    }

    public void loadPageData() {
    }
}
