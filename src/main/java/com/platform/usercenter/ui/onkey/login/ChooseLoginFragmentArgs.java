/*
 * Reads ChooseLoginFragment's single required string argument, type_business, out of a Bundle and
 * gives it value semantics. fromBundle is the only way to build an instance. Because fromBundle
 * rejects both a missing key and a null value, getTypeBusiness on any built instance returns a
 * non-null string. equals, hashCode and toString are all derived from that one value.
 */
package com.platform.usercenter.ui.onkey.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ChooseLoginFragmentArgs implements NavArgs {
    /**
     * Map keyed by argument name; only fromBundle writes to it.
     */
    private final HashMap arguments = new HashMap();

    private ChooseLoginFragmentArgs() {
    }

    @NonNull
    public static ChooseLoginFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ChooseLoginFragmentArgs __result = new ChooseLoginFragmentArgs();
        // The bundle's class loader is set to this class's loader before any value is read.
        bundle.setClassLoader(ChooseLoginFragmentArgs.class.getClassLoader());
        // There are two failure cases, each throwing IllegalArgumentException: the key is absent,
        // or the key is present with a null value.
        if (bundle.containsKey("type_business")) {
            String typeBusiness;
            typeBusiness = bundle.getString("type_business");
            if (typeBusiness == null) {
                throw new IllegalArgumentException("Argument \"type_business\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("type_business", typeBusiness);
        } else {
            throw new IllegalArgumentException("Required argument \"type_business\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public String getTypeBusiness() {
        return (String) arguments.get("type_business");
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
        ChooseLoginFragmentArgs that = (ChooseLoginFragmentArgs) object;
        // Key presence is compared before the value, so an instance holding the key never equals
        // one lacking it.
        if (arguments.containsKey("type_business") != that.arguments.containsKey("type_business")) {
            return false;
        }
        if (getTypeBusiness() != null ? !getTypeBusiness().equals(that.getTypeBusiness()) : that.getTypeBusiness() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For example, with typeBusiness "LOGIN" the hash is 31 * 1 + "LOGIN".hashCode().
        result = 31 * result + (getTypeBusiness() != null ? getTypeBusiness().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ChooseLoginFragmentArgs{"
                + "typeBusiness=" + getTypeBusiness()
                + "}";
    }
}
