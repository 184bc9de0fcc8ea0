/*
 * Lets Parcel unmarshalling recreate UCVerifyRequestEntity objects by passing the Parcel to the
 * entity's constructor, and builds typed arrays of a requested length.
 */
package com.oppo.usercenter.sdk;

import android.os.Parcel;
import android.os.Parcelable;

final class UCVerifyRequestEntityCreator implements Parcelable.Creator<UCVerifyRequestEntity> {
    UCVerifyRequestEntityCreator(){}

    public UCVerifyRequestEntity createFromParcel(Parcel in) {
        return new UCVerifyRequestEntity(in);
    }

    public UCVerifyRequestEntity[] newArray(int size) {
        return new UCVerifyRequestEntity[size];
    }
}
