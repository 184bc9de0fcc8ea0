/*
 * Parcelable creator for LoginRecordEntity. It rebuilds one entity from a parcel through the
 * entity's parcel constructor, and allocates empty arrays of the requested size.
 */
package com.platform.usercenter.user.security.LoginStatus;

import android.os.Parcel;
import android.os.Parcelable;

final class LoginRecordEntityCreator implements Parcelable.Creator<LoginRecordEntity> {
    LoginRecordEntityCreator() {
    }

    @Override
    public LoginRecordEntity createFromParcel(Parcel parcel) {
        return new LoginRecordEntity(parcel);
    }

    @Override
    public LoginRecordEntity[] newArray(int size) {
        return new LoginRecordEntity[size];
    }
}
