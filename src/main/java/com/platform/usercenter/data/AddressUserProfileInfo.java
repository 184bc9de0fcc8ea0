/*
 * Mutable holder for an account's profile fields, read and written only through plain getters and
 * setters that do no checks and derive no values. String fields start as null, and numeric and
 * boolean fields as zero or false, until a setter or deserialization fills them. The exception is
 * unbindContact, which starts as NONE. accountName is the only member with non-null annotations,
 * on its getter and its setter. The masked email and mobile fields hold values exactly as given;
 * nothing here masks or unmasks them.
 */
package com.platform.usercenter.data;

import androidx.annotation.NonNull;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class AddressUserProfileInfo {
    private String accountName;
    private String avatarUrl;
    private String birthday;
    private String country;
    private String deviceId;
    /**
     * Conflict-resolving URLs for email and mobile are kept as plain strings. No method here
     * checks or builds them.
     */
    private String emailConflictResolvingUrl;
    private String firstName;
    private String lastName;
    private String maskedEmail;
    private String maskedMobile;
    private String mobileConflictResolvingUrl;
    private String realName;
    private String rebindMobileAuditStatus;
    private String sex;
    private String ssoid;
    private String status;
    private String userName;
    /**
     * Starts as NONE, so a profile that never receives this value still returns a non-null contact
     * state.
     */
    private String unbindContact = "NONE";
    private int id;
    private long latestLoginRecordStamp;
    /**
     * Int value that stays zero until set. This class gives its values no meaning.
     */
    private int privacyAuthorizationStatus;
    private boolean emergencyContactHasRebind;
    private boolean nameHasModified;

    @NonNull
    public String getAccountName() {
        return accountName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCountry() {
        return country;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getEmailConflictResolvingUrl() {
        return emailConflictResolvingUrl;
    }

    public String getFirstName() {
        return firstName;
    }

    public int getId() {
        return id;
    }

    public String getLastName() {
        return lastName;
    }

    public long getLatestLoginRecordStamp() {
        return latestLoginRecordStamp;
    }

    public String getMaskedEmail() {
        return maskedEmail;
    }

    public String getMaskedMobile() {
        return maskedMobile;
    }

    public String getMobileConflictResolvingUrl() {
        return mobileConflictResolvingUrl;
    }

    public int getPrivacyAuthorizationStatus() {
        return privacyAuthorizationStatus;
    }

    public String getRealName() {
        return realName;
    }

    public String getRebindMobileAuditStatus() {
        return rebindMobileAuditStatus;
    }

    public String getSex() {
        return sex;
    }

    public String getSsoid() {
        return ssoid;
    }

    public String getStatus() {
        return status;
    }

    public String getUnbindContact() {
        return unbindContact;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isEmergencyContactHasRebind() {
        return emergencyContactHasRebind;
    }

    public boolean isNameHasModified() {
        return nameHasModified;
    }

    /**
     * The annotation asks callers for a non-null name. The value is stored as given.
     */
    public void setAccountName(@NonNull String accountName) {
        this.accountName = accountName;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEmailConflictResolvingUrl(String emailConflictResolvingUrl) {
        this.emailConflictResolvingUrl = emailConflictResolvingUrl;
    }

    public void setEmergencyContactHasRebind(boolean emergencyContactHasRebind) {
        this.emergencyContactHasRebind = emergencyContactHasRebind;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLatestLoginRecordStamp(long latestLoginRecordStamp) {
        this.latestLoginRecordStamp = latestLoginRecordStamp;
    }

    public void setMaskedEmail(String maskedEmail) {
        this.maskedEmail = maskedEmail;
    }

    public void setMaskedMobile(String maskedMobile) {
        this.maskedMobile = maskedMobile;
    }

    public void setMobileConflictResolvingUrl(String mobileConflictResolvingUrl) {
        this.mobileConflictResolvingUrl = mobileConflictResolvingUrl;
    }

    public void setNameHasModified(boolean nameHasModified) {
        this.nameHasModified = nameHasModified;
    }

    public void setPrivacyAuthorizationStatus(int privacyAuthorizationStatus) {
        this.privacyAuthorizationStatus = privacyAuthorizationStatus;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRebindMobileAuditStatus(String rebindMobileAuditStatus) {
        this.rebindMobileAuditStatus = rebindMobileAuditStatus;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSsoid(String ssoid) {
        this.ssoid = ssoid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Accepts null, which replaces the NONE default.
     */
    public void setUnbindContact(String unbindContact) {
        this.unbindContact = unbindContact;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
