/*
 * Receives a subscriber's action, which takes a T and returns Unit.
 */
package com.heytap.baselib.cloudctrl.observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * @Description 订阅事件
 */
public interface OnSubscribe<T> {

    void call(Function1<? super T, Unit> action);
}
