/*
 * Two-outcome callback: failure carries no detail, success carries a value.
 */
package com.heytap.store.usercenter.login;

/** Result of a login request. */
public interface ILoginCallback<T> {
    void onLoginFailed();

    void onLoginSuccessed(T t);
}
