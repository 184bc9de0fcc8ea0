/*
 * Callback pair that reports whether an account flow was cancelled or completed.
 */
package com.platform.usercenter.account.callback;

/**
 * 描述: 账号回调
 */
public interface AccountCallback {
    void onCancel();

    void onComplete();
}
