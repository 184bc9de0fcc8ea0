/*
 * Holds a device validation code together with its device name, length and business type, and maps
 * a business type string to a localized dialog label. parseBussinessType compares the given type
 * against the seven TYPE_ constants and, on a match, returns the matching string resource through
 * the supplied Context.
 */
package com.platform.usercenter.data;

import android.content.Context;

import com.platform.usercenter.account.userinfo.R;

public class TrustedDeviceCode {
    /**
     * parseBussinessType recognizes only these exact, case-sensitive values.
     */
    public static final String TYPE_LOGIN = "LOGIN";
    public static final String TYPE_FIND_PASSWORD = "FIND_PASSWORD";
    public static final String TYPE_MODIFY_PASSWORD = "MODIFY_PASSWORD";
    public static final String TYPE_BIND_MOBILE = "BIND_MOBILE";
    public static final String TYPE_BIND_EMAIL = "BIND_EMAIL";
    public static final String TYPE_CHANGE_EMAIL = "CHANGE_EMAIL";
    public static final String TYPE_CHANGE_MOBILE = "CHANGE_MOBILE";

    private String deviceName;

    /**
     * Kept as a String, not a number, so any numeric conversion is left to the reader.
     */
    private String length;

    private String validateBusinessType;

    private String validateCode;

    /**
     * Each branch calls constant.equals(type), so a null type matches nothing and falls through
     * without throwing. Case matters: "login" in lower case also falls through. context is only
     * used when a match occurs, since getString is called only inside a matching branch.
     */
    public static String parseBussinessType(Context context, String type) {
        if (TYPE_LOGIN.equals(type)) {
            return context.getString(R.string.uc_validate_dialog_login);
        }else if(TYPE_FIND_PASSWORD.equals(type)){
            return context.getString(R.string.uc_validate_dialog_findpwd);
        }else if(TYPE_MODIFY_PASSWORD.equals(type)){
            return context.getString(R.string.uc_validate_dialog_changpwd);
        }else if(TYPE_BIND_MOBILE.equals(type)){
            return context.getString(R.string.uc_validate_dialog_bind_phone);
        }else if(TYPE_BIND_EMAIL.equals(type)){
            return context.getString(R.string.uc_validate_dialog_bind_email);
        }else if(TYPE_CHANGE_EMAIL.equals(type)){
            return context.getString(R.string.uc_validate_dialog_rebind_email);
        }else if(TYPE_CHANGE_MOBILE.equals(type)){
            return context.getString(R.string.uc_validate_dialog_rebind_phone);
        }
        // Fallback for null, empty or unknown types: an empty string, not null.
        return "";
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getLength() {
        return length;
    }

    public String getValidateBusinessType() {
        return validateBusinessType;
    }

    public String getValidateCode() {
        return validateCode;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setValidateBusinessType(String validateBusinessType) {
        this.validateBusinessType = validateBusinessType;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }
}
