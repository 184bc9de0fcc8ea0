/*
 * Lets a screen receive the calling code to show in the account input.
 */
package com.platform.usercenter.ac.ui.api;

/**
 * Told the calling code (e.g. "+86") that the account input shows.
 */
public interface CallingCodeCallback {
    void setCallingCode(String callingCode);
}
