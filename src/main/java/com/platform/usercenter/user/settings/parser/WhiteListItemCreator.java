/*
 * Parcelable.Creator for MsgWhiteListProtocol.WhiteListResult.WhiteListItem. createFromParcel
 * builds an item through its Parcel constructor, which must read fields in the order they were
 * written. newArray returns a sized array of null slots.
 */
package com.platform.usercenter.user.settings.parser;

import android.os.Parcel;
import android.os.Parcelable;

final class WhiteListItemCreator implements Parcelable.Creator<MsgWhiteListProtocol.WhiteListResult.WhiteListItem> {
    @Override
    public MsgWhiteListProtocol.WhiteListResult.WhiteListItem createFromParcel(Parcel source) {
        return new MsgWhiteListProtocol.WhiteListResult.WhiteListItem(source);
    }

    @Override
    public MsgWhiteListProtocol.WhiteListResult.WhiteListItem[] newArray(int size) {
        return new MsgWhiteListProtocol.WhiteListResult.WhiteListItem[size];
    }
}
