/*
 * Lets Parcel unmarshalling recreate UCVerifyResultEntity objects by passing the Parcel to the
 * entity's constructor, and builds typed arrays of a requested length for batches.
 */
package com.oppo.usercenter.sdk;

import android.os.Parcel;
import android.os.Parcelable;

final class UCVerifyResultEntityCreator implements Parcelable.Creator<UCVerifyResultEntity>{
    UCVerifyResultEntityCreator() {

    }

    public UCVerifyResultEntity createFromParcel(Parcel parcel) {
        return new UCVerifyResultEntity(parcel);
    }

    public UCVerifyResultEntity[] newArray(int size) {
        return new UCVerifyResultEntity[size];
    }
}
