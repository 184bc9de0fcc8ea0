/*
 * Holds a snapshot of account identifiers for the logout screens, built from a UserProfileInfo and
 * passed between Android components as a Parcelable. parse copies the country, the account name
 * and the masked mobile and email. The parcel methods write and read the four strings in one fixed
 * order.
 */
package com.platform.usercenter.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.platform.usercenter.data.db.UserProfileInfo;

public class LogoutUserInfoBean implements Parcelable {
    public String country;
    public String mobile;
    public String email;
    public String accountName;

    public LogoutUserInfoBean() {

    }

    /**
     * profileInfo must not be null, since its getters are called directly. mobile and email come
     * from getMaskedMobile and getMaskedEmail, not from any other profile getter.
     */
    public static LogoutUserInfoBean parse(UserProfileInfo profileInfo) {
        LogoutUserInfoBean bean = new LogoutUserInfoBean();

        bean.country = profileInfo.getCountry();
        bean.mobile = profileInfo.getMaskedMobile();
        bean.email = profileInfo.getMaskedEmail();
        bean.accountName = profileInfo.getAccountName();

        return bean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.country);
        dest.writeString(this.mobile);
        dest.writeString(this.email);
        dest.writeString(this.accountName);
    }

    /**
     * Reads in the same order that writeToParcel writes: country, mobile, email, accountName.
     * Changing the order on only one side would put each value into the wrong field.
     */
    protected LogoutUserInfoBean(Parcel in) {
        this.country = in.readString();
        this.mobile = in.readString();
        this.email = in.readString();
        this.accountName = in.readString();
    }

    public static final Creator<LogoutUserInfoBean> CREATOR = new Creator<LogoutUserInfoBean>() {
        @Override
        public LogoutUserInfoBean createFromParcel(Parcel source) {
            return new LogoutUserInfoBean(source);
        }

        @Override
        public LogoutUserInfoBean[] newArray(int size) {
            return new LogoutUserInfoBean[size];
        }
    };
}
