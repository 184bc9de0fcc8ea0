/*
 * Holds one nullable value for subclasses to read; null counts as empty.
 */
package com.platform.usercenter.session.logout;

public abstract class BaseHolder<T> {
    protected T value;

    public boolean isEmpty() {
        return this.value == null;
    }

    public void setValue(T t) {
        this.value = t;
    }
}
