/*
 * Wraps one step's output; the value is set once in the constructor and only read afterwards.
 */
package com.heytap.baselib.cloudctrl.database;

public final class Result<T> {

    private final T data;

    public Result(T data) {
        this.data = data;
    }

    public final T getData() {
        return this.data;
    }
}
