/*
 * View side of the pairing, typed by the PresenterLifecycle implementation it receives through
 * setPresenter.
 */
package com.platform.usercenter.logout.presenter;

import android.content.Context;

public interface PresenterView<T extends PresenterLifecycle> {
    void setPresenter(T presenter);

    Context getContext();// 提供相应的上下文
}
