/*
 * Holder whose payload is fixed when it is built and read back through getData.
 */
package com.platform.usercenter.tripartite.login.auth;

/** What a third-party sign-in hands back. */
public class AuthResult<T> {
    private final T data;

    public AuthResult(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
