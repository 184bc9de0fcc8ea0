/*
 * Parcelable holder for a user name and an account id, both starting as empty strings.
 * writeToParcel writes userName then ssoId, and the Parcel constructor reads them back in that
 * same order, so the two must change together.
 */
package com.platform.usercenter.account.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfo implements Parcelable {

    private String userName="" ;
    private String ssoId="";

    public UserInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userName);
        dest.writeString(ssoId);
    }

    protected UserInfo(Parcel in) {
        userName = in.readString();
        ssoId = in.readString();
    }

    public static final Creator<UserInfo> CREATOR = new UserInfoCreator();

}
