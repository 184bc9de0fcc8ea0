/*
 * Rebuilds CityEntity objects from a Parcel via the protected constructor. ProviceEntity uses this
 * creator to read back its typed list of cities.
 */
package com.platform.usercenter.user.settings.addr.parser;

import android.os.Parcel;
import android.os.Parcelable;

final class CityEntityCreator implements Parcelable.Creator<GetRegionListProtocol.CityEntity> {
    @Override
    public GetRegionListProtocol.CityEntity createFromParcel(Parcel source) {
        return new GetRegionListProtocol.CityEntity(source);
    }

    @Override
    public GetRegionListProtocol.CityEntity[] newArray(int size) {
        return new GetRegionListProtocol.CityEntity[size];
    }
}
