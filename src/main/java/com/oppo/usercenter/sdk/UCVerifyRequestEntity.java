/*
 * Bundles a verification request so it can cross processes as a Parcelable. writeToParcel and the
 * Parcel constructor must read and write the same fields in the same order. The boolean travels as
 * a byte.
 */
package com.oppo.usercenter.sdk;

import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A caller's safe-verification request: the account token to verify, the caller's id and tag for
 * the request, extra info for the status query and the Messenger that receives the one result.
 */
public class UCVerifyRequestEntity implements Parcelable {
    /**
     * Parcel looks this field up by name to rebuild entities from a parcel.
     */
    public static final Parcelable.Creator<UCVerifyRequestEntity> CREATOR = new UCVerifyRequestEntityCreator();

    /**
     * The reply channel for the result; it is written as a nested Parcelable.
     */
    public Messenger messenger;
    public String token;
    public String requestId;
    public String requestTag;
    public String extraInfo;
    /** Whether a password-only check may be done in a dialog over the caller. */
    public boolean extraVerifyEnabled;

    public UCVerifyRequestEntity(Messenger messenger, String token, String requestId, String requestTag,
                                 String extraInfo, boolean extraVerifyEnabled) {
        this.messenger = messenger;
        this.token = token;
        this.requestId = requestId;
        this.requestTag = requestTag;
        this.extraInfo = extraInfo;
        this.extraVerifyEnabled = extraVerifyEnabled;
    }

    UCVerifyRequestEntity(Parcel in) {
        // Uses Messenger's class loader so the nested parcelable can be found in any process.
        messenger = in.readParcelable(Messenger.class.getClassLoader());
        token = in.readString();
        requestId = in.readString();
        requestTag = in.readString();
        extraInfo = in.readString();
        // Any nonzero byte reads as true, matching the 1 or 0 written below.
        extraVerifyEnabled = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the constructor above: messenger, token, id, tag, extra info,
        // flag. Reordering either side would mix up the fields.
        dest.writeParcelable(messenger, flags);
        dest.writeString(token);
        dest.writeString(requestId);
        dest.writeString(requestTag);
        dest.writeString(extraInfo);
        dest.writeByte(extraVerifyEnabled ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        // 0 because the parcel carries no file descriptors directly.
        return 0;
    }
}
