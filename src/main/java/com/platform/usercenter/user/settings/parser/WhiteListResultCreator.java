/*
 * Parcelable.Creator for MsgWhiteListProtocol.WhiteListResult. It rebuilds a result through its
 * Parcel constructor and allocates a typed array of the requested size, with null slots.
 */
package com.platform.usercenter.user.settings.parser;

import android.os.Parcel;
import android.os.Parcelable;

final class WhiteListResultCreator implements Parcelable.Creator<MsgWhiteListProtocol.WhiteListResult> {
    @Override
    public MsgWhiteListProtocol.WhiteListResult createFromParcel(Parcel source) {
        return new MsgWhiteListProtocol.WhiteListResult(source);
    }

    @Override
    public MsgWhiteListProtocol.WhiteListResult[] newArray(int size) {
        return new MsgWhiteListProtocol.WhiteListResult[size];
    }
}
