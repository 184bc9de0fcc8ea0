/*
 * Holds the five navigation arguments of the verification-code screen. fromBundle reads them from
 * a Bundle into a map, and typed getters return them. All five are required: a missing key, or a
 * null value for any of the four strings, throws IllegalArgumentException, so every instance built
 * by fromBundle holds every key. equals, hashCode and toString work over those same five values.
 */
package com.platform.usercenter.ui.register;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RegisterWithSmsFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; every value is a String except codeLength, which is stored as a
     * boxed Integer.
     */
    private final HashMap argsMap = new HashMap();

    /**
     * Private, so fromBundle is the only way to build an instance.
     */
    private RegisterWithSmsFragmentArgs() {
    }

    @NonNull
    public static RegisterWithSmsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        RegisterWithSmsFragmentArgs __result = new RegisterWithSmsFragmentArgs();
        // Set before any read so that values in the bundle are loaded with this class's loader.
        bundle.setClassLoader(RegisterWithSmsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("type")) {
            String type;
            type = bundle.getString("type");
            // containsKey alone is not enough, because a key can be present with a null value;
            // both cases are rejected with different messages.
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
            __result.argsMap.put("type", type);
        } else {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("account")) {
            String account;
            account = bundle.getString("account");
            if (account == null) {
                throw new IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.");
            }
            __result.argsMap.put("account", account);
        } else {
            throw new IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("nextStep")) {
            String nextStep;
            nextStep = bundle.getString("nextStep");
            if (nextStep == null) {
                throw new IllegalArgumentException("Argument \"nextStep\" is marked as non-null but was passed a null value.");
            }
            __result.argsMap.put("nextStep", nextStep);
        } else {
            throw new IllegalArgumentException("Required argument \"nextStep\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("phoneCountryCode")) {
            String phoneCountryCode;
            phoneCountryCode = bundle.getString("phoneCountryCode");
            if (phoneCountryCode == null) {
                throw new IllegalArgumentException("Argument \"phoneCountryCode\" is marked as non-null but was passed a null value.");
            }
            __result.argsMap.put("phoneCountryCode", phoneCountryCode);
        } else {
            throw new IllegalArgumentException("Required argument \"phoneCountryCode\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("codeLength")) {
            int codeLength;
            // getInt returns a primitive, so codeLength needs no null check, only a presence
            // check.
            codeLength = bundle.getInt("codeLength");
            __result.argsMap.put("codeLength", codeLength);
        } else {
            throw new IllegalArgumentException("Required argument \"codeLength\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAccount() {
        return (String) argsMap.get("account");
    }

    @SuppressWarnings("unchecked")
    public int getCodeLength() {
        // The cast unboxes the stored Integer; fromBundle always stores one, so a value built
        // through it never yields null here.
        return (int) argsMap.get("codeLength");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNextStep() {
        return (String) argsMap.get("nextStep");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPhoneCountryCode() {
        return (String) argsMap.get("phoneCountryCode");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getType() {
        return (String) argsMap.get("type");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RegisterWithSmsFragmentArgs that = (RegisterWithSmsFragmentArgs) object;
        // For each argument, presence in both maps is compared before the values. Two null values
        // count as equal, and codeLength is compared as an int.
        if (argsMap.containsKey("type") != that.argsMap.containsKey("type")) {
            return false;
        }
        if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
            return false;
        }
        if (argsMap.containsKey("account") != that.argsMap.containsKey("account")) {
            return false;
        }
        if (getAccount() != null ? !getAccount().equals(that.getAccount()) : that.getAccount() != null) {
            return false;
        }
        if (argsMap.containsKey("nextStep") != that.argsMap.containsKey("nextStep")) {
            return false;
        }
        if (getNextStep() != null ? !getNextStep().equals(that.getNextStep()) : that.getNextStep() != null) {
            return false;
        }
        if (argsMap.containsKey("phoneCountryCode") != that.argsMap.containsKey("phoneCountryCode")) {
            return false;
        }
        if (getPhoneCountryCode() != null ? !getPhoneCountryCode().equals(that.getPhoneCountryCode()) : that.getPhoneCountryCode() != null) {
            return false;
        }
        if (argsMap.containsKey("codeLength") != that.argsMap.containsKey("codeLength")) {
            return false;
        }
        if (getCodeLength() != that.getCodeLength()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the five values in declaration order with the multiplier 31, counting a null
        // string as 0, so arguments that are equal under equals give equal hashes.
        int result = 1;
        result = 31 * result + (getType() != null ? getType().hashCode() : 0);
        result = 31 * result + (getAccount() != null ? getAccount().hashCode() : 0);
        result = 31 * result + (getNextStep() != null ? getNextStep().hashCode() : 0);
        result = 31 * result + (getPhoneCountryCode() != null ? getPhoneCountryCode().hashCode() : 0);
        result = 31 * result + getCodeLength();
        return result;
    }

    @Override
    public String toString() {
        // Prints every argument, including the account value as passed.
        return "RegisterWithSmsFragmentArgs{"
                + "type=" + getType()
                + ", account=" + getAccount()
                + ", nextStep=" + getNextStep()
                + ", phoneCountryCode=" + getPhoneCountryCode()
                + ", codeLength=" + getCodeLength()
                + "}";
    }
}
