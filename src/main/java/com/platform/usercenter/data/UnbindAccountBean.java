/*
 * Account details for an unbind step, made Parcelable so they can be passed between Android
 * components. Fields are public and are set directly after the no-argument constructor; only some
 * have getters. writeToParcel and the Parcel constructor must stay in step, writing and reading
 * the same eight fields in the same order.
 */
package com.platform.usercenter.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class UnbindAccountBean implements Parcelable {

    public String accountName;
    public String avatar;
    public long registerTime;
    public String userName;
    public String redirectUrl;
    public String mobile;
    public String countryCallingCode;
    public String processToken;


    /**
     * Getters cover five of the eight fields; mobile, countryCallingCode and processToken are only
     * reachable as public fields.
     */
    public String getAccountName() {
        return accountName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public long getRegisterTime() {
        return registerTime;
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the order on the Parcel. registerTime is written as a long between
        // strings, so reading it back at another position or as another type would misalign every
        // later field.
        dest.writeString(this.accountName);
        dest.writeString(this.avatar);
        dest.writeLong(this.registerTime);
        dest.writeString(this.userName);
        dest.writeString(this.redirectUrl);
        dest.writeString(this.mobile);
        dest.writeString(this.countryCallingCode);
        dest.writeString(this.processToken);
    }

    /**
     * Needed because declaring the Parcel constructor removes the implicit no-argument
     * constructor.
     */
    public UnbindAccountBean() {
    }

    protected UnbindAccountBean(Parcel in) {
        this.accountName = in.readString();
        this.avatar = in.readString();
        this.registerTime = in.readLong();
        this.userName = in.readString();
        this.redirectUrl = in.readString();
        this.mobile = in.readString();
        this.countryCallingCode = in.readString();
        this.processToken = in.readString();
    }

    /**
     * Rebuilds instances through the protected Parcel constructor; newArray returns an array of
     * nulls of the requested size.
     */
    public static final Parcelable.Creator<UnbindAccountBean> CREATOR = new Parcelable.Creator<UnbindAccountBean>() {
        @Override
        public UnbindAccountBean createFromParcel(Parcel source) {
            return new UnbindAccountBean(source);
        }

        @Override
        public UnbindAccountBean[] newArray(int size) {
            return new UnbindAccountBean[size];
        }
    };
}
