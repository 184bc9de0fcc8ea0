/*
 * Carries a logout-related request between processes as a Parcelable: the caller's package name, a
 * type string, an optional Bundle and a description derived from the type. The description is not
 * public and travels only inside the Parcel. Two instances compare equal when their types match
 * ignoring case, whatever their other fields hold.
 */
package com.oppo.usercenter.sdk.verify.logout;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.platform.usercenter.annotation.Keep;

/**
 * This is entity of transfer logout request or verify result;
 * This will make transfer mapping for Parcelable
 */
@Keep
public class UCLogoutTransferEntity  implements Parcelable{
    /**
     * Parcel readers look up this creator by the CREATOR field name; it calls the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<UCLogoutTransferEntity> CREATOR = new UCLogoutTransferEntityCreator();
    /**
     * Do verify
     */
    public static final String TYPE_REQUEST_IS_NEED_VERIFY_PWD = "TYPE_REQUEST_IS_NEED_VERIFY_PWD";
    /**
     * Logout request
     */
    public static final String TYPE_REQUEST_REQUEST_LOGOUT = "TYPE_REQUEST_REQUEST_LOGOUT";

    /**
     * Package name of the caller
     */
    public String pkgName;

    /**
     * {@link #TYPE_REQUEST_IS_NEED_VERIFY_PWD}
     * {@link #TYPE_REQUEST_REQUEST_LOGOUT}
     */
    public String type;

    public Bundle bundle;

    /**
     * Stays null when the type matches neither constant.
     */
    private String discription;

    public UCLogoutTransferEntity(Context context, String type) {
        this.pkgName = context.getPackageName();
        this.type = type;
        // Matching ignores case, so a lower-case type string still gets a description.
        if (TYPE_REQUEST_IS_NEED_VERIFY_PWD.equalsIgnoreCase(type)) {
            discription = "request is open or if need verify pwd";
        } else if (TYPE_REQUEST_REQUEST_LOGOUT.equalsIgnoreCase(type)) {
            discription = "request to logout and close after verify ticketNo";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (null == o) {
            return false;
        }

        if (!(o instanceof UCLogoutTransferEntity)) {
            return false;
        }

        UCLogoutTransferEntity entity = (UCLogoutTransferEntity) o;
        // False when the other entity's type is null or empty; otherwise types are compared
        // ignoring case, so package name and bundle never affect equality.
        return !TextUtils.isEmpty(entity.type) && entity.type.equalsIgnoreCase(this.type);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor (description, type,
        // package, bundle), or values land in the wrong fields.
        dest.writeString(discription);
        dest.writeString(type);
        dest.writeString(pkgName);
        dest.writeBundle(bundle);
    }

    protected UCLogoutTransferEntity(Parcel in) {
        discription = in.readString();
        type = in.readString();
        pkgName = in.readString();
        // Uses this class's loader so Parcelable values stored in the bundle can be rebuilt.
        bundle = in.readBundle(UCLogoutTransferEntity.class.getClassLoader());
    }
}
