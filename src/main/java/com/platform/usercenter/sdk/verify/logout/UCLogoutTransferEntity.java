/*
 * Parcelable request record that crosses processes: a type string, the caller's package name, an
 * optional Bundle payload and a description fixed from the type at construction. Equality compares
 * only the type, ignoring case. writeToParcel and the Parcel constructor must keep the same field
 * order, or fields land in the wrong members.
 */
package com.platform.usercenter.sdk.verify.logout;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.platform.usercenter.annotation.Keep;

@Keep
public class UCLogoutTransferEntity implements Parcelable {
    public String type;
    public String pkgName;
    public Bundle bundle;
    /**
     * Set only for the two known request types, matched ignoring case; any other type leaves it
     * null, and null is still written to the parcel.
     */
    private String discription;

    public UCLogoutTransferEntity(Context context, String type) {
        pkgName = context.getPackageName();
        this.type = type;

        if (UCLogoutTransferConstant.TYPE_REQUEST_IS_NEED_VERIFY_PWD.equalsIgnoreCase(type)) {
            this.discription = "request is open or if need verify pwd";
        } else if (UCLogoutTransferConstant.TYPE_REQUEST_REQUEST_LOGOUT.equalsIgnoreCase(type)) {
            this.discription = "request to logout and close after verify ticketNo";
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof UCLogoutTransferEntity)) {
            return false;
        }
        UCLogoutTransferEntity entity = (UCLogoutTransferEntity) obj;
        // A null or empty type on the other object never counts as equal, even when this type is
        // empty too; package name and bundle play no part.
        if (TextUtils.isEmpty(entity.type) || !entity.type.equalsIgnoreCase(type)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(discription);
        dest.writeString(type);
        dest.writeString(pkgName);
        dest.writeBundle(bundle);
    }

    /**
     * Reads in the order written: description, type, package name, bundle; the class loader lets
     * Parcelables inside the bundle be rebuilt.
     */
    protected UCLogoutTransferEntity(Parcel in) {
        this.discription = in.readString();
        this.type = in.readString();
        this.pkgName = in.readString();
        this.bundle = in.readBundle(UCLogoutTransferEntity.class.getClassLoader());
    }

    public static final Creator<UCLogoutTransferEntity> CREATOR = new Creator<UCLogoutTransferEntity>() {
        @Override
        public UCLogoutTransferEntity createFromParcel(Parcel source) {
            return new UCLogoutTransferEntity(source);
        }

        @Override
        public UCLogoutTransferEntity[] newArray(int size) {
            return new UCLogoutTransferEntity[size];
        }
    };
}
