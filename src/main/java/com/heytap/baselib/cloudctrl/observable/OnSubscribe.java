package com.heytap.baselib.cloudctrl.observable;

import h.e0.c.l;
import h.w;

/**
 * @Description 订阅事件
 */
public interface OnSubscribe<T> {

    /**
     * Receives the action to run with each emitted value.
     */
    void call(l<? super T, w> action);
}
