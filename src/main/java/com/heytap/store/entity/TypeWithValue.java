/*
 * Mutable holder that pairs an int type code with a value declared @NonNull, for code that
 * switches on the type.
 */
package com.heytap.store.entity;

import androidx.annotation.NonNull;

public class TypeWithValue<T> {
    private int type;
    @NonNull
    private T value;

    public TypeWithValue(int type, @NonNull T value) {
        this.type = type;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    @NonNull
    public T getValue() {
        return value;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
