/*
 * Rebuilds Auth objects from a Parcel through Auth's protected Parcel constructor, which is
 * reachable because both classes share this package; Auth.CREATOR holds an instance.
 */
package com.platform.usercenter.safe.parser;

import android.os.Parcel;
import android.os.Parcelable;

final class AuthCreator implements Parcelable.Creator<SafeGetVerificationStatusProtocol.Auth> {
    @Override
    public SafeGetVerificationStatusProtocol.Auth createFromParcel(Parcel source) {
        return new SafeGetVerificationStatusProtocol.Auth(source);
    }

    @Override
    public SafeGetVerificationStatusProtocol.Auth[] newArray(int size) {
        return new SafeGetVerificationStatusProtocol.Auth[size];
    }
}
