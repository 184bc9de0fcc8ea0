/*
 * Holds the one required argument of LoginInfoDetailFragment, a LoginRecordEntity stored under
 * "intent_extra_login_info_entity". fromBundle validates the argument while reading it. The
 * getter, equals, hashCode and toString all work from that single map entry.
 */
package com.dormefen.usercenter.account.userinfo.login.security.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.dormefen.usercenter.account.userinfo.login.security.LoginStatus.LoginRecordEntity;

import java.io.Serializable;
import java.util.HashMap;

public class LoginInfoDetailFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value; only fromBundle fills it.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so fromBundle is the only way to get an instance.
     */
    private LoginInfoDetailFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static LoginInfoDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
        LoginInfoDetailFragmentArgs __result = new LoginInfoDetailFragmentArgs();
        // Sets the class loader so the entity's class can be found when the Bundle is read.
        bundle.setClassLoader(LoginInfoDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("intent_extra_login_info_entity")) {
            // This checks the class rather than the value, so the outcome is the same on every
            // call; it throws only if LoginRecordEntity is neither Parcelable nor Serializable.
            if (Parcelable.class.isAssignableFrom(LoginRecordEntity.class) || Serializable.class.isAssignableFrom(LoginRecordEntity.class)) {
                LoginRecordEntity intentExtraLoginInfoEntity = (LoginRecordEntity) bundle.get("intent_extra_login_info_entity");
                // A key that is present but holds null is rejected just like a missing key.
                if (intentExtraLoginInfoEntity == null) {
                    throw new IllegalArgumentException("Argument \"intent_extra_login_info_entity\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("intent_extra_login_info_entity", intentExtraLoginInfoEntity);
            } else {
                throw new UnsupportedOperationException(LoginRecordEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"intent_extra_login_info_entity\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LoginRecordEntity getLoginInfoEntity() {
        // Never null for an instance made by fromBundle.
        return (LoginRecordEntity) arguments.get("intent_extra_login_info_entity");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        LoginInfoDetailFragmentArgs that = (LoginInfoDetailFragmentArgs) object;
        // First compares whether the key is present on each side, then compares the values with
        // null-safe equals.
        if (arguments.containsKey("intent_extra_login_info_entity") != that.arguments.containsKey("intent_extra_login_info_entity")) {
            return false;
        }
        if (getLoginInfoEntity() != null ? !getLoginInfoEntity().equals(that.getLoginInfoEntity()) : that.getLoginInfoEntity() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: an entity hash of 5 gives 31 * 1 + 5 = 36; a null entity gives 31.
        result = 31 * result + (getLoginInfoEntity() != null ? getLoginInfoEntity().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LoginInfoDetailFragmentArgs{" +
                "intentExtraLoginInfoEntity=" + getLoginInfoEntity() +
                "}";
    }
}
