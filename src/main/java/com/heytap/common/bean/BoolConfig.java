/*
 * Tri-state boolean setting whose int value separates unset (-1) from true (1) and false (0).
 */
package com.heytap.common.bean;

public enum  BoolConfig {

    NONE(-1),
    TRUE(1),
    FALSE(0);

    private final int value;

    BoolConfig(int value) {
        this.value = value;
    }

    public final int getValue$httpdns_release() {
        return this.value;
    }
}
