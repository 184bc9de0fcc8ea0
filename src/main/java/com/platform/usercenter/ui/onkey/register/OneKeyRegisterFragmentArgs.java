/*
 * Reads the register screen's two navigation arguments, "type_business" and "countryCode", from a
 * Bundle into a private map. fromBundle is the only way to create an instance; it throws
 * IllegalArgumentException when either key is missing or holds null, so the getters of a returned
 * instance always give non-null strings. Equality, hash and text form cover both values.
 */
package com.platform.usercenter.ui.onkey.register;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OneKeyRegisterFragmentArgs implements NavArgs {
    @SuppressWarnings("unused")
    private final HashMap values = new HashMap();

    private OneKeyRegisterFragmentArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static OneKeyRegisterFragmentArgs fromBundle(@NonNull Bundle bundle) {
        OneKeyRegisterFragmentArgs __result = new OneKeyRegisterFragmentArgs();
        // The class loader is set before any value is read from the bundle.
        bundle.setClassLoader(OneKeyRegisterFragmentArgs.class.getClassLoader());
        // A missing key and a key holding null throw with different messages, which shows which of
        // the two cases occurred.
        if (bundle.containsKey("type_business")) {
            String typeBusiness;
            typeBusiness = bundle.getString("type_business");
            if (typeBusiness == null) {
                throw new IllegalArgumentException("Argument \"type_business\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("type_business", typeBusiness);
        } else {
            throw new IllegalArgumentException("Required argument \"type_business\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("countryCode")) {
            String countryCode;
            countryCode = bundle.getString("countryCode");
            if (countryCode == null) {
                throw new IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("countryCode", countryCode);
        } else {
            throw new IllegalArgumentException("Required argument \"countryCode\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getCountryCode() {
        return (String) values.get("countryCode");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getTypeBusiness() {
        return (String) values.get("type_business");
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
        OneKeyRegisterFragmentArgs that = (OneKeyRegisterFragmentArgs) object;
        // Presence of the key is compared before the value, so a missing key and a key with a null
        // value are not treated as equal.
        if (values.containsKey("type_business") != that.values.containsKey("type_business")) {
            return false;
        }
        if (getTypeBusiness() != null ? !getTypeBusiness().equals(that.getTypeBusiness()) : that.getTypeBusiness() != null) {
            return false;
        }
        if (values.containsKey("countryCode") != that.values.containsKey("countryCode")) {
            return false;
        }
        if (getCountryCode() != null ? !getCountryCode().equals(that.getCountryCode()) : that.getCountryCode() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the two hashes as 31*(31*1+h1)+h2, with 0 for a null value; for example, two null
        // values give 961.
        result = 31 * result + (getTypeBusiness() != null ? getTypeBusiness().hashCode() : 0);
        result = 31 * result + (getCountryCode() != null ? getCountryCode().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OneKeyRegisterFragmentArgs{" +
                "typeBusiness=" + getTypeBusiness() +
                ", countryCode=" + getCountryCode() +
                "}";
    }
}
