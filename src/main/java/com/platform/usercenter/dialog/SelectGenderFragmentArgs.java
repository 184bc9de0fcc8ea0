/*
 * Typed holder for the gender picker's single navigation argument. fromBundle requires a non-null
 * gender string and stores it in a private map. The getter, equals, hashCode and toString read it
 * back from there.
 */
package com.platform.usercenter.dialog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SelectGenderFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    /**
     * The constructor is private, leaving fromBundle as the only factory, so any instance carries
     * a non-null gender.
     */
    private SelectGenderFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static SelectGenderFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SelectGenderFragmentArgs __result = new SelectGenderFragmentArgs();
        bundle.setClassLoader(SelectGenderFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null both throw IllegalArgumentException, so callers
        // must always supply gender.
        if (bundle.containsKey("gender")) {
            String gender;
            gender = bundle.getString("gender");
            if (gender == null) {
                throw new IllegalArgumentException("Argument \"gender\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("gender", gender);
        } else {
            throw new IllegalArgumentException("Required argument \"gender\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGender() {
        return (String) arguments.get("gender");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SelectGenderFragmentArgs that = (SelectGenderFragmentArgs) object;
        // Instances differ if only one of them holds the key; otherwise they are compared by the
        // gender string alone.
        if (arguments.containsKey("gender") != that.arguments.containsKey("gender")) {
            return false;
        }
        return getGender() != null ? getGender().equals(that.getGender()) : that.getGender() == null;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starting from 1, the result is 31 + gender.hashCode(); for example, a string whose hash
        // is 5 gives 36.
        result = 31 * result + (getGender() != null ? getGender().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SelectGenderFragmentArgs{"
                + "gender=" + getGender()
                + "}";
    }
}
