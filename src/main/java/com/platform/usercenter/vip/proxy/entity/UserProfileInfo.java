package com.platform.usercenter.vip.proxy.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;
import com.platform.usercenter.basic.annotation.Keep;

/**
 * <p>
 * - 用户信息的实体
 *
 */
@Keep
@Entity(tableName = "user_profileinfo")
public class UserProfileInfo implements Parcelable {
    /**
     * Room and Gson build instances through this no-argument constructor and then fill the fields.
     */
    public UserProfileInfo() {
    }

    /**
     * Matched exactly and with case in isMobileAuditing, so "auditing" or null gives false.
     */
    private static final String KEY_REBIND_MOBILE_STATUS = "AUDITING";


    /**
     * - 我的-头像
     */
    public String avatarUrl;
    /**
     * - 我的-姓名
     */
    public String realName;

    /**
     * - 姓
     */
    public String lastName;
    /**
     * - 名
     */
    public String firstName;

    /**
     * - 唯一id
     */
    public String accountName;

    /**
     * - 国籍
     */
    public String country;

    /**
     * - 用户名
     */
    public String userName;

    /**
     * - 用户 id
     */
    public String ssoid;
    /**
     * - 生日
     */
    public String birthday;

    /**
     * - 性别
     */
    public String sex;

    /**
     * - 脱敏后的手机号码
     */
    public String maskedMobile;
    /**
     * - 脱敏后的邮箱
     */
    public String maskedEmail;

    /**
     * - 用户状态
     */
    @SerializedName(value = "status", alternate = {"userStatus"})
    public String status;


    /**
     * Both flags go into the parcel as one byte each, 1 for true and 0 for false.
     */
    public boolean nameHasModified;
    public boolean emergencyContactHasRebind;


    /**
     * - 绑定手机审核状态
     * AUDITING
     */
    public String rebindMobileAuditStatus;

    /**
     * - 最新登录记录更新时间戳
     */
    public long latestLoginRecordStamp;

    /**
     * - 设备ID
     */
    private String deviceId;

    /**
     * - 用户授权隐私的状态
     */
    public int privacyAuthorizationStatus;

    /**
     * - 未绑定的紧急联系人
     */
    public String unbindContact = "";

    /**
     * - 本地功能的显示设置
     */
    @Embedded
    public LocalSettings localSettings;

    /**
     * - 本地功能的显示设置
     */
    public static class LocalSettings {

        /**
         * - 服务项key
         */
        public String serviceKey;

        /**
         * - 本地能力的具体的数量
         */
        public int serviceCount;

        /**
         * Stored as a column with the other embedded fields. Nothing in this class reads it.
         */
        public int maxServiceCount;

        /**
         * - true 服务可见，false服务不可见
         */
        public boolean visible;

        /**
         * - true 权限已开启，false 权限未开启
         */
        public boolean enabled;

        /**
         * - 该服务的标志
         */
        public int serviceFlags;

        /**
         * By default no local service means a service count of zero or less; subtypes may decide otherwise.
         */
        public boolean isNoLocalService() {
            // A count of 0 or any negative value means no local service. For example, serviceCount
            // 3 gives false and -1 gives true.
            return serviceCount <= 0;
        }

    }

    public boolean isChinese() {
        // The constant comes first, so a null country gives false without throwing. "cn" also
        // gives false because the match is case-sensitive.
        return "CN".equals(country);
    }

    public boolean isMobileAuditing() {
        return KEY_REBIND_MOBILE_STATUS.equals(rebindMobileAuditStatus);
    }

    public boolean isNeedSetPsw() {
        // True only while status is exactly "FREE_PWD". After refreshStatus2OK sets status to
        // "OK", this returns false.
        return "FREE_PWD".equals(status);
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public int getPrivacyAuthorizationStatus() {
        return privacyAuthorizationStatus;
    }

    public void setPrivacyAuthorizationStatus(int privacyAuthorizationStatus) {
        this.privacyAuthorizationStatus = privacyAuthorizationStatus;
    }

    /**
     * 刷新用户 status 为 OK
     */
    public void refreshStatus2OK() {
        // Changes only this object's field. Nothing here writes the new value to the database.
        this.status = "OK";
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @NonNull
    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(@NonNull String accountName) {
        this.accountName = accountName;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSsoid() {
        return ssoid;
    }

    public void setSsoid(String ssoid) {
        this.ssoid = ssoid;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getMaskedMobile() {
        return maskedMobile;
    }

    public void setMaskedMobile(String maskedMobile) {
        this.maskedMobile = maskedMobile;
    }

    public String getMaskedEmail() {
        return maskedEmail;
    }

    public void setMaskedEmail(String maskedEmail) {
        this.maskedEmail = maskedEmail;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isNameHasModified() {
        return nameHasModified;
    }

    public void setNameHasModified(boolean nameHasModified) {
        this.nameHasModified = nameHasModified;
    }

    public boolean isEmergencyContactHasRebind() {
        return emergencyContactHasRebind;
    }

    public void setEmergencyContactHasRebind(boolean rebind) {
        this.emergencyContactHasRebind = rebind;
    }

    public String getRebindMobileAuditStatus() {
        return rebindMobileAuditStatus;
    }

    public void setRebindMobileAuditStatus(String rebindMobileAuditStatus) {
        this.rebindMobileAuditStatus = rebindMobileAuditStatus;
    }

    public long getLatestLoginRecordStamp() {
        return latestLoginRecordStamp;
    }

    public void setLatestLoginRecordStamp(long latestLoginRecordStamp) {
        this.latestLoginRecordStamp = latestLoginRecordStamp;
    }

    /**
     * Room fills this key on insert. While it is 0 the row counts as not inserted, and the parcel
     * never carries it.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Room reads this annotation wherever the field is declared. With autoGenerate, Room replaces
     * the value 0 with a new key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    public LocalSettings getLocalSettings() {
        return localSettings;
    }

    public void setLocalSettings(LocalSettings localSettings) {
        this.localSettings = localSettings;
    }

    /**
     * True when there are no local settings at all or when their count is 0 or less. For example,
     * a null localSettings gives true, serviceCount 2 gives false and -1 gives true.
     */
    public boolean hasNoneLocalService() {
        return localSettings == null || localSettings.isNoLocalService();
    }

    public String getUnbindContact() {
        return unbindContact;
    }

    public void setUnbindContact(String unbindContact) {
        this.unbindContact = unbindContact;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and numbers, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor field by field.
        // A new field has to go in at the same position in both places, and id and localSettings
        // are not written.
        dest.writeString(this.avatarUrl);
        dest.writeString(this.realName);
        dest.writeString(this.lastName);
        dest.writeString(this.firstName);
        dest.writeString(this.accountName);
        dest.writeString(this.country);
        dest.writeString(this.userName);
        dest.writeString(this.ssoid);
        dest.writeString(this.birthday);
        dest.writeString(this.sex);
        dest.writeString(this.maskedMobile);
        dest.writeString(this.maskedEmail);
        dest.writeString(this.status);
        // Booleans are written as one byte each, 1 for true and 0 for false.
        dest.writeByte(this.nameHasModified ? (byte) 1 : (byte) 0);
        dest.writeByte(this.emergencyContactHasRebind ? (byte) 1 : (byte) 0);
        dest.writeString(this.rebindMobileAuditStatus);
        dest.writeLong(this.latestLoginRecordStamp);
        dest.writeString(this.deviceId);
        dest.writeInt(this.privacyAuthorizationStatus);
        dest.writeString(this.unbindContact);
    }

    /**
     * Reads in exactly the order writeToParcel writes. One field out of place shifts every value
     * after it.
     */
    protected UserProfileInfo(Parcel in) {
        this.avatarUrl = in.readString();
        this.realName = in.readString();
        this.lastName = in.readString();
        this.firstName = in.readString();
        this.accountName = in.readString();
        this.country = in.readString();
        this.userName = in.readString();
        this.ssoid = in.readString();
        this.birthday = in.readString();
        this.sex = in.readString();
        this.maskedMobile = in.readString();
        this.maskedEmail = in.readString();
        this.status = in.readString();
        // Any nonzero byte reads as true.
        this.nameHasModified = in.readByte() != 0;
        this.emergencyContactHasRebind = in.readByte() != 0;
        this.rebindMobileAuditStatus = in.readString();
        this.latestLoginRecordStamp = in.readLong();
        this.deviceId = in.readString();
        this.privacyAuthorizationStatus = in.readInt();
        // A null written for unbindContact is read back as null, which replaces the "" default
        // from the field initialiser.
        this.unbindContact = in.readString();
    }

    /**
     * Parcelable needs this static field named CREATOR. createFromParcel hands the source to the
     * protected Parcel constructor.
     */
    public static final Creator<UserProfileInfo> CREATOR = new Creator<UserProfileInfo>() {
        @Override
        public UserProfileInfo createFromParcel(Parcel source) {
            return new UserProfileInfo(source);
        }

        @Override
        public UserProfileInfo[] newArray(int size) {
            // Returns an array of the requested size with every element null, ready for the caller
            // to fill.
            return new UserProfileInfo[size];
        }
    };

}
