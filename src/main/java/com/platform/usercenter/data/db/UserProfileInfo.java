/*
 * Holds the account's profile as private values that other code can read through getters but never
 * change, since the class has no setters. Most fields are Strings that stay null when the answer
 * leaves them out. unbindContact and emergencyContactHasRebind are the exceptions: each has a
 * value even when absent.
 */
package com.platform.usercenter.data.db;

/**
 * The signed-in account's profile as the server's user-info call answers it.
 */
public class UserProfileInfo {
    private String ssoid;
    private String accountName;
    private String userName;
    private String avatarUrl;
    private String country;
    private String maskedMobile;
    private String maskedEmail;
    /**
     * Starts as "NONE" so an answer without this field reads the same as one with nothing to
     * unbind. This holds as long as the value is filled after the implicit no-arg constructor runs
     * its initializers.
     */
    private String unbindContact = "NONE";
    private String firstName;
    private String realName;
    /** "1" male, "0" female. */
    private String sex;
    /** yyyy-MM-dd */
    private String birthday;
    private String lastName;
    /** The account's state; "FREE_PWD" when it has no password set. */
    private String status;
    /** The account has an emergency contact set. */
    private boolean emergencyContactHasRebind;

    public String getSsoid() {
        return ssoid;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCountry() {
        return country;
    }

    public String getMaskedMobile() {
        return maskedMobile;
    }

    public String getMaskedEmail() {
        return maskedEmail;
    }

    public String getRealName() {
        return realName;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getStatus() {
        return status;
    }

    /** The contact ("MOBILE", "EMAIL") the account is asked to unbind, or "NONE". */
    public String getUnbindContact() {
        return unbindContact;
    }

    /**
     * This is a primitive, so a missing value reads as false rather than null.
     */
    public boolean getEmergencyContactHasRebind() {
        return emergencyContactHasRebind;
    }
}
