/*
 * View contract that receives typed ViewData, a success flag with an error code, and a call to
 * hide loading.
 */
package com.platform.usercenter.logout.view;

import android.content.Context;

public interface LoadingView<T extends ViewData> {
    void setData(T data);

    void onResult(boolean ret, int errcode);

    Context getViewContext();

    /**
     * 隐藏加载中弹框
     */
    void hideLoading();
}
