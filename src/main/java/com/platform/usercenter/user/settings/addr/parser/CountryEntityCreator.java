/*
 * Rebuilds CountryEntity objects from a Parcel via the protected constructor, which also restores
 * the isChinese flag and the nested province list.
 */
package com.platform.usercenter.user.settings.addr.parser;

import android.os.Parcel;
import android.os.Parcelable;

final class CountryEntityCreator implements Parcelable.Creator<GetRegionListProtocol.CountryEntity> {
    @Override
    public GetRegionListProtocol.CountryEntity createFromParcel(Parcel source) {
        return new GetRegionListProtocol.CountryEntity(source);
    }

    @Override
    public GetRegionListProtocol.CountryEntity[] newArray(int size) {
        return new GetRegionListProtocol.CountryEntity[size];
    }
}
