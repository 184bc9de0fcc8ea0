/*
 * Lifecycle contract for presenters; onDestroy is its only method.
 */
package com.platform.usercenter.logout.presenter;

/**
 * Presenter 生命周期
 *
 */
public interface PresenterLifecycle {

    void onDestroy();
}
