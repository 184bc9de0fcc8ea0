/*
 * Rebuilds BaseRegionEntity objects from a Parcel via their protected constructor. CityEntity also
 * uses this creator to read its typed list of regions back.
 */
package com.platform.usercenter.user.settings.addr.parser;

import android.os.Parcel;
import android.os.Parcelable;

final class BaseRegionEntityCreator implements Parcelable.Creator<GetRegionListProtocol.BaseRegionEntity> {
    @Override
    public GetRegionListProtocol.BaseRegionEntity createFromParcel(Parcel source) {
        return new GetRegionListProtocol.BaseRegionEntity(source);
    }

    @Override
    public GetRegionListProtocol.BaseRegionEntity[] newArray(int size) {
        return new GetRegionListProtocol.BaseRegionEntity[size];
    }
}
