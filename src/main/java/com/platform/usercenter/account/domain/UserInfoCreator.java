/*
 * A Parcelable creator for UserInfo: createFromParcel rebuilds one object through UserInfo's
 * Parcel constructor, and newArray gives an array of the requested size.
 */
package com.platform.usercenter.account.domain;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a {@link UserInfo} back from a Parcel. */
final class UserInfoCreator implements Parcelable.Creator<UserInfo> {
    @Override
    public UserInfo createFromParcel(Parcel in) {
        return new UserInfo(in);
    }

    @Override
    public UserInfo[] newArray(int size) {
        // The array's slots start null.
        return new UserInfo[size];
    }
}
