package com.platform.usercenter.session.value;

public class ValueHolder {
    private int value;

    public ValueHolder(int i) {
        this.value = i;
    }

    public int getValue() {
        return this.value;
    }
}
