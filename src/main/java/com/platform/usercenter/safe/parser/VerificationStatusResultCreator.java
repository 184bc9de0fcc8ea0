/*
 * Parcelable.Creator for GetSafeVerificationStatusResult, used by its static CREATOR.
 * createFromParcel calls the result's protected Parcel constructor, which is reachable from this
 * same package, and newArray returns a null-filled array of the given size.
 */
package com.platform.usercenter.safe.parser;

import android.os.Parcel;
import android.os.Parcelable;

final class VerificationStatusResultCreator implements Parcelable.Creator<SafeGetVerificationStatusProtocol.GetSafeVerificationStatusResult> {
    @Override
    public SafeGetVerificationStatusProtocol.GetSafeVerificationStatusResult createFromParcel(Parcel source) {
        return new SafeGetVerificationStatusProtocol.GetSafeVerificationStatusResult(source);
    }

    @Override
    public SafeGetVerificationStatusProtocol.GetSafeVerificationStatusResult[] newArray(int size) {
        return new SafeGetVerificationStatusProtocol.GetSafeVerificationStatusResult[size];
    }
}
