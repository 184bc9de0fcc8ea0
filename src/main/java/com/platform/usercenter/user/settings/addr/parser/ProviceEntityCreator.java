/*
 * Parcelable creator that rebuilds GetRegionListProtocol.ProviceEntity objects from a Parcel by
 * delegating to the entity's Parcel constructor, and allocates typed arrays of the requested size.
 */
package com.platform.usercenter.user.settings.addr.parser;

import android.os.Parcel;
import android.os.Parcelable;

final class ProviceEntityCreator implements Parcelable.Creator<GetRegionListProtocol.ProviceEntity> {
    @Override
    public GetRegionListProtocol.ProviceEntity createFromParcel(Parcel in) {
        return new GetRegionListProtocol.ProviceEntity(in);
    }

    @Override
    public GetRegionListProtocol.ProviceEntity[] newArray(int size) {
        return new GetRegionListProtocol.ProviceEntity[size];
    }
}
