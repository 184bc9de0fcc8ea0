/*
 * Callback through which a sign-in service reports how a sign-in ended to the code that started
 * it.
 */
package com.platform.usercenter.tripartite.login.auth;

/** The answer of a third-party sign-in: its result, an error, or the user's cancel. */
public interface AuthListener<T> {
    void onSuccess(AuthResult<T> data);

    void onError(String reason);

    void onCancel();
}
