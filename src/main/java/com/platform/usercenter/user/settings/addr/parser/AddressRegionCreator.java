/*
 * Rebuilds AddressRegion objects from a Parcel through the region's protected Parcel constructor,
 * which this same-package class can call. newArray returns an array of nulls of the requested
 * size.
 */
package com.platform.usercenter.user.settings.addr.parser;

import android.os.Parcel;
import android.os.Parcelable;

final class AddressRegionCreator implements Parcelable.Creator<GetAddressListProtocol.AddressRegion> {
    @Override
    public GetAddressListProtocol.AddressRegion createFromParcel(Parcel source) {
        return new GetAddressListProtocol.AddressRegion(source);
    }

    @Override
    public GetAddressListProtocol.AddressRegion[] newArray(int size) {
        return new GetAddressListProtocol.AddressRegion[size];
    }
}
