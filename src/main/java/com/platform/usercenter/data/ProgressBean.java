/*
 * Immutable description of a progress indicator: a tip value, whether to show it, and a cancel
 * flag. Instances are made only through the static create factories, because the constructor is
 * private.
 */
package com.platform.usercenter.data;

public class ProgressBean {
    private final int mTip;
    private final boolean mIsShow;
    private final boolean mIsCancel;

    private ProgressBean(int tip, boolean isShow, boolean isCancel) {
        this.mTip = tip;
        this.mIsShow = isShow;
        this.mIsCancel = isCancel;
    }

    public static ProgressBean create(int tip, boolean isShow) {
        return create(tip, isShow, false);
    }

    public int getTip() {
        return mTip;
    }

    public boolean isCancel() {
        return mIsCancel;
    }

    public boolean isShow() {
        return mIsShow;
    }

    /**
     * The third argument is stored as the flag that isCancel returns, and the two-argument create
     * passes false.
     */
    public static ProgressBean create(int tip, boolean isShow, boolean gaCheck) {
        return new ProgressBean(tip, isShow, gaCheck);
    }
}
