/*
 * Holds a user profile decoded by Gson from the server, with two JSON keys mapped to differently
 * named fields, plus status helpers and a LocalSettings block that is filled on the device. The
 * Parcel form writes and reads twenty fields in one fixed order. localSettings is not written, so
 * a parcelled copy arrives with localSettings null and hasNoneLocalService true.
 */
package com.platform.usercenter.user.settings.parser;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.platform.usercenter.annotation.Keep;

@Keep
public class UserProfileInfo implements Parcelable {

    private static final String KEY_REBIND_MOBILE_STATUS = "AUDITING";
    public String avatarUrl;

    @SerializedName("realName")
    public String userFullName;

    public String lastName;
    public String firstName;

    @SerializedName("accountName")
    public String showUserName;

    public String country;
    public String userName;
    public String ssoid;
    public String birthday;
    public String sex;
    public String maskedMobile;
    public String maskedEmail;
    public String status;
    public boolean nameHasModified;
    public boolean emergencyContactHasRebind;
    public String rebindMobileAuditStatus;
    public int privacyAuthorizationStatus;
    public long latestLoginRecordStamp;
    private String deviceId;
    /**
     * Starts empty when built with the no-arg constructor, which Gson uses, so an omitted key
     * leaves it empty; an explicit JSON null or a null read from a Parcel still sets it to null.
     */
    public String unbindContact= "";
    public LocalSettings localSettings;

    public boolean isChinese() {
        // Exact, case-sensitive match: "cn" or a null country returns false.
        return "CN".equals(country);
    }

    public boolean isMobileAuditing() {
        return KEY_REBIND_MOBILE_STATUS.equals(rebindMobileAuditStatus);
    }

    public boolean isNeedSetPsw() {
        // True only for status FREE_PWD; after refreshStatus2OK changes the status locally, this
        // returns false.
        return "FREE_PWD".equals(status);
    }

    public void refreshStatus2OK() {
        status = "OK";
    }

    public static class LocalSettings {
        public int findMyPhoneIcon;
        public String findMyPhoneState;
        public int cloudServiceIcon;
        public boolean cloudServiceAvailable;
        public int familyShareIcon;
        public boolean localSettingEnabled;

        public boolean isNothingEnabled() {
            // True only when no find-my-phone state was set and both flags are false; the icon
            // fields are ignored.
            return TextUtils.isEmpty(findMyPhoneState) && !localSettingEnabled && !cloudServiceAvailable;
        }
    }

    public boolean hasNoneLocalService() {
        // A null localSettings, as after parcelling or before fillLocalSettings runs, counts as
        // having no local service.
        return localSettings == null || localSettings.isNothingEnabled();
    }

    public UserProfileInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here must match the Parcel constructor line by line; privacyAuthorizationStatus is
        // written after deviceId, not next to the other status fields.
        dest.writeString(this.avatarUrl);
        dest.writeString(this.userFullName);
        dest.writeString(this.lastName);
        dest.writeString(this.firstName);
        dest.writeString(this.showUserName);
        dest.writeString(this.country);
        dest.writeString(this.userName);
        dest.writeString(this.ssoid);
        dest.writeString(this.birthday);
        dest.writeString(this.sex);
        dest.writeString(this.maskedMobile);
        dest.writeString(this.maskedEmail);
        dest.writeString(this.status);
        // Booleans go out as single bytes, 1 for true and 0 for false.
        dest.writeByte(this.nameHasModified ? (byte) 1 : (byte) 0);
        dest.writeByte(this.emergencyContactHasRebind ? (byte) 1 : (byte) 0);
        dest.writeString(this.rebindMobileAuditStatus);
        dest.writeLong(this.latestLoginRecordStamp);
        dest.writeString(this.deviceId);
        dest.writeInt(this.privacyAuthorizationStatus);
        dest.writeString(this.unbindContact);
    }

    /**
     * Reads back in write order; localSettings is left null, and unbindContact replaces its empty
     * default with whatever was written, possibly null.
     */
    protected UserProfileInfo(Parcel in) {
        this.avatarUrl = in.readString();
        this.userFullName = in.readString();
        this.lastName = in.readString();
        this.firstName = in.readString();
        this.showUserName = in.readString();
        this.country = in.readString();
        this.userName = in.readString();
        this.ssoid = in.readString();
        this.birthday = in.readString();
        this.sex = in.readString();
        this.maskedMobile = in.readString();
        this.maskedEmail = in.readString();
        this.status = in.readString();
        this.nameHasModified = in.readByte() != 0;
        this.emergencyContactHasRebind = in.readByte() != 0;
        this.rebindMobileAuditStatus = in.readString();
        this.latestLoginRecordStamp = in.readLong();
        this.deviceId = in.readString();
        this.privacyAuthorizationStatus = in.readInt();
        this.unbindContact = in.readString();
    }

    public static final Parcelable.Creator<UserProfileInfo> CREATOR = new Parcelable.Creator<UserProfileInfo>() {
        @Override
        public UserProfileInfo createFromParcel(Parcel source) {
            return new UserProfileInfo(source);
        }

        @Override
        public UserProfileInfo[] newArray(int size) {
            return new UserProfileInfo[size];
        }
    };
}
