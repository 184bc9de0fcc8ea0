/*
 * Typed reader of a screen's navigation arguments. fromBundle copies the one required string
 * "authType" out of a Bundle into a map, and getAuthType, equals, hashCode and toString all read
 * it from there.
 */
package com.platform.usercenter.verify.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VerifyFragmentArgs implements NavArgs {

    private final HashMap values = new HashMap();

    private VerifyFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static VerifyFragmentArgs fromBundle(@NonNull Bundle bundle) {
        VerifyFragmentArgs __result = new VerifyFragmentArgs();
        // Setting the class loader first lets the bundle unparcel values whose classes come from
        // this module.
        bundle.setClassLoader(VerifyFragmentArgs.class.getClassLoader());
        // A missing key and a null value both throw IllegalArgumentException, so a built instance
        // always holds a non-null authType.
        if (bundle.containsKey("authType")) {
            String authType;
            authType = bundle.getString("authType");
            if (authType == null) {
                throw new IllegalArgumentException("Argument \"authType\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("authType", authType);
        } else {
            throw new IllegalArgumentException("Required argument \"authType\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAuthType() {
        return (String) values.get("authType");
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
        VerifyFragmentArgs that = (VerifyFragmentArgs) object;
        // Presence of the key is compared first, then the values, with null equal only to null.
        if (values.containsKey("authType") != that.values.containsKey("authType")) {
            return false;
        }
        if (getAuthType() != null ? !getAuthType().equals(that.getAuthType()) : that.getAuthType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Only authType counts: for example, a null value gives 31 + 0 = 31, and equal args always
        // hash alike.
        int result = 31 + (getAuthType() != null ? getAuthType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "VerifyFragmentArgs{"
                + "authType=" + getAuthType()
                + "}";
    }
}
