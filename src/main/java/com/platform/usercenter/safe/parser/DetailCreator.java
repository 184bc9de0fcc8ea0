/*
 * Rebuilds Detail objects from a Parcel through Detail's protected Parcel constructor, which is
 * reachable because both classes share this package; Detail.CREATOR holds an instance.
 */
package com.platform.usercenter.safe.parser;

import android.os.Parcel;
import android.os.Parcelable;

final class DetailCreator implements Parcelable.Creator<SafeGetVerificationStatusProtocol.Detail> {
    @Override
    public SafeGetVerificationStatusProtocol.Detail createFromParcel(Parcel source) {
        return new SafeGetVerificationStatusProtocol.Detail(source);
    }

    @Override
    public SafeGetVerificationStatusProtocol.Detail[] newArray(int size) {
        return new SafeGetVerificationStatusProtocol.Detail[size];
    }
}
