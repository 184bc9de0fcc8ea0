/*
 * Rebuilds UCLogoutTransferEntity instances through their protected Parcel constructor, reachable
 * from this package, and allocates arrays of the requested length whose slots start null.
 */
package com.oppo.usercenter.sdk.verify.logout;

import android.os.Parcel;
import android.os.Parcelable;

final class UCLogoutTransferEntityCreator implements Parcelable.Creator<UCLogoutTransferEntity>{
    UCLogoutTransferEntityCreator() {
    }

    public UCLogoutTransferEntity createFromParcel(Parcel in) {
        return new UCLogoutTransferEntity(in);
    }

    public UCLogoutTransferEntity[] newArray(int size) {
        return new UCLogoutTransferEntity[size];
    }
}
