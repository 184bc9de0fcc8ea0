/*
 * The four states a Resource can be in; Resource's isX helpers test for each one.
 */
package com.platform.usercenter.basic.core.mvvm;

/**
 * State of a {@link Resource}.
 */
public enum ResultStatus {
    SUCCESS, ERROR, LOADING, CANCEL
}
