/*
 * Parcelable verification request carrying a reply Messenger, the operate key, request code, app
 * id and whether to verify in a dialog. The public constructor sets all five fields. writeToParcel
 * and the Parcel constructor move them into and out of a Parcel, and CREATOR is what the platform
 * calls to rebuild the object on the receiving side.
 */
package com.platform.usercenter.sdk;

import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

public class UCVerifyRequestEntity  implements Parcelable{
    public Messenger messenger;
    public String operateKey;
    public String requestCode;
    public String appId;
    public boolean verifyInDialog;


    public UCVerifyRequestEntity(Messenger messenger, String operateKey, String requestCode, String appId,
            boolean verifyInDialog) {
        this.messenger = messenger;
        this.operateKey = operateKey;
        this.requestCode = requestCode;
        this.appId = appId;
        this.verifyInDialog = verifyInDialog;
    }

    /**
     * Field order here must match the Parcel constructor exactly, because a Parcel is read back by
     * position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.messenger, flags);
        dest.writeString(this.operateKey);
        dest.writeString(this.requestCode);
        dest.writeString(this.appId);
        // The boolean travels as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.verifyInDialog ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected UCVerifyRequestEntity(Parcel in) {
        this.messenger = in.readParcelable(Messenger.class.getClassLoader());
        this.operateKey = in.readString();
        this.requestCode = in.readString();
        this.appId = in.readString();
        this.verifyInDialog = in.readByte() != 0;
    }

    public static final Parcelable.Creator<UCVerifyRequestEntity> CREATOR = new Parcelable.Creator<UCVerifyRequestEntity>() {
        @Override
        public UCVerifyRequestEntity createFromParcel(Parcel source) {
            return new UCVerifyRequestEntity(source);
        }

        @Override
        public UCVerifyRequestEntity[] newArray(int size) {
            return new UCVerifyRequestEntity[size];
        }
    };
}
