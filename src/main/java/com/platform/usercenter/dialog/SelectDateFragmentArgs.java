/*
 * Typed holder for the birthday picker's single navigation argument. fromBundle validates the
 * bundle and copies the birthday string into a private map. getBirthday, equals, hashCode and
 * toString all read from that map.
 */
package com.platform.usercenter.dialog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SelectDateFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    /**
     * The constructor is private, so fromBundle is the only way to build an instance, and every
     * instance holds a non-null birthday.
     */
    private SelectDateFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static SelectDateFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SelectDateFragmentArgs __result = new SelectDateFragmentArgs();
        // The class loader is set before reading, so unparcelling can resolve classes from this
        // module.
        bundle.setClassLoader(SelectDateFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null both throw IllegalArgumentException.
        if (bundle.containsKey("birthday")) {
            String birthday;
            birthday = bundle.getString("birthday");
            if (birthday == null) {
                throw new IllegalArgumentException("Argument \"birthday\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("birthday", birthday);
        } else {
            throw new IllegalArgumentException("Required argument \"birthday\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBirthday() {
        return (String) arguments.get("birthday");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SelectDateFragmentArgs that = (SelectDateFragmentArgs) object;
        if (arguments.containsKey("birthday") != that.arguments.containsKey("birthday")) {
            return false;
        }
        return getBirthday() != null ? getBirthday().equals(that.getBirthday()) : that.getBirthday() == null;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For a birthday b the result is 31 + b.hashCode(); for example, a string whose hash is 4
        // gives 35. This stays consistent with equals, which compares only that string.
        result = 31 * result + (getBirthday() != null ? getBirthday().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SelectDateFragmentArgs{"
                + "birthday=" + getBirthday()
                + "}";
    }
}
