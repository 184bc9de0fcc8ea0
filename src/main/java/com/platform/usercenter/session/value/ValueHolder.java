/*
 * Holds a single int that is fixed at construction and only readable afterwards.
 */
package com.platform.usercenter.session.value;

public class ValueHolder {
    private int value;

    public ValueHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
