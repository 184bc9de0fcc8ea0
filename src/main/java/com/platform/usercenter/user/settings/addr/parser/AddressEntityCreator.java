/*
 * Rebuilds AddressEntity objects from a Parcel by calling the entity's protected Parcel
 * constructor, which is reachable here because both share a package. newArray returns a
 * null-filled array.
 */
package com.platform.usercenter.user.settings.addr.parser;

import android.os.Parcel;
import android.os.Parcelable;

final class AddressEntityCreator implements Parcelable.Creator<GetAddressListProtocol.AddressEntity> {
    @Override
    public GetAddressListProtocol.AddressEntity createFromParcel(Parcel source) {
        return new GetAddressListProtocol.AddressEntity(source);
    }

    @Override
    public GetAddressListProtocol.AddressEntity[] newArray(int size) {
        return new GetAddressListProtocol.AddressEntity[size];
    }
}
