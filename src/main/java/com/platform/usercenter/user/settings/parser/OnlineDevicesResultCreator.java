/*
 * Parcelable.Creator for OnlineDevicesProtocol.OnlineDevicesResult. createFromParcel delegates all
 * reading to the result's Parcel constructor, and newArray allocates a typed array of the
 * requested size with null slots.
 */
package com.platform.usercenter.user.settings.parser;

import android.os.Parcel;
import android.os.Parcelable;

final class OnlineDevicesResultCreator implements Parcelable.Creator<OnlineDevicesProtocol.OnlineDevicesResult> {
    @Override
    public OnlineDevicesProtocol.OnlineDevicesResult createFromParcel(Parcel source) {
        return new OnlineDevicesProtocol.OnlineDevicesResult(source);
    }

    @Override
    public OnlineDevicesProtocol.OnlineDevicesResult[] newArray(int size) {
        return new OnlineDevicesProtocol.OnlineDevicesResult[size];
    }
}
