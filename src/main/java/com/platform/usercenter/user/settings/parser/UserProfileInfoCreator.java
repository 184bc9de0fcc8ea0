/*
 * Parcelable.Creator for UserProfileInfo. It rebuilds an instance through its Parcel constructor
 * and allocates typed arrays of the requested size.
 */
package com.platform.usercenter.user.settings.parser;

import android.os.Parcel;
import android.os.Parcelable;

final class UserProfileInfoCreator implements Parcelable.Creator<UserProfileInfo> {
    @Override
    public UserProfileInfo createFromParcel(Parcel source) {
        return new UserProfileInfo(source);
    }

    @Override
    public UserProfileInfo[] newArray(int size) {
        return new UserProfileInfo[size];
    }
}
