package com.oppo.usercenter.sdk.verify.logout;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator used by UCLogoutTransferEntity.CREATOR.
 */
final class UCLogoutTransferEntityCreator implements Parcelable.Creator<UCLogoutTransferEntity>{
    UCLogoutTransferEntityCreator() {
    }

    public UCLogoutTransferEntity createFromParcel(Parcel in) {
        UCLogoutTransferEntity result = new UCLogoutTransferEntity(in);
        return result;
    }

    public UCLogoutTransferEntity[] newArray(int size) {
        return new UCLogoutTransferEntity[size];
    }
}
