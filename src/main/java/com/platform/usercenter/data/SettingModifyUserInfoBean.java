/*
 * Carries two strings, an action and the old content, between Android components through
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * action then old content, because a Parcel is read back in sequence.
 */
package com.platform.usercenter.data;

import android.os.Parcel;
import android.os.Parcelable;

public class SettingModifyUserInfoBean implements Parcelable {

    private String mAction;
    private String mOldContent;

    public SettingModifyUserInfoBean(String action, String oldContent) {
        mAction = action;
        mOldContent = oldContent;
    }

    public String getAction() {
        return mAction;
    }

    public String getOldContent() {
        return mOldContent;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor; swapping these two lines alone would swap
        // the two values when they are read back.
        dest.writeString(this.mAction);
        dest.writeString(this.mOldContent);
    }

    protected SettingModifyUserInfoBean(Parcel in) {
        this.mAction = in.readString();
        this.mOldContent = in.readString();
    }

    /**
     * Rebuilds instances from a Parcel through the protected constructor; newArray returns an
     * array of nulls of the requested size.
     */
    public static final Parcelable.Creator<SettingModifyUserInfoBean> CREATOR = new Parcelable.Creator<SettingModifyUserInfoBean>() {
        @Override
        public SettingModifyUserInfoBean createFromParcel(Parcel source) {
            return new SettingModifyUserInfoBean(source);
        }

        @Override
        public SettingModifyUserInfoBean[] newArray(int size) {
            return new SettingModifyUserInfoBean[size];
        }
    };
}
