/*
 * Immutable pair of flags for a logout result, mIsLogout and mIsClean, both fixed at construction.
 */
package com.platform.usercenter.data;

public class LogoutResultConfirm {
    public final boolean mIsLogout;
    public final boolean mIsClean;

    public LogoutResultConfirm(boolean isLogout, boolean isClean) {
        mIsLogout = isLogout;
        mIsClean = isClean;
    }


}
