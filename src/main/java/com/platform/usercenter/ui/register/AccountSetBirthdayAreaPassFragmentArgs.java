/*
 * Reads this fragment's navigation arguments from a Bundle and exposes the single required
 * boolean, is_new_register, with value-based equality and hashing.
 */
package com.platform.usercenter.ui.register;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AccountSetBirthdayAreaPassFragmentArgs implements NavArgs {
    /**
     * Holds the argument values by key; fromBundle always puts is_new_register into it.
     */
    private final HashMap argValues = new HashMap();

    /**
     * The private constructor makes fromBundle the only way to create an instance.
     */
    private AccountSetBirthdayAreaPassFragmentArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static AccountSetBirthdayAreaPassFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AccountSetBirthdayAreaPassFragmentArgs __result = new AccountSetBirthdayAreaPassFragmentArgs();
        bundle.setClassLoader(AccountSetBirthdayAreaPassFragmentArgs.class.getClassLoader());
        // There is no default value, so a bundle without the key makes fromBundle throw
        // IllegalArgumentException.
        if (bundle.containsKey("is_new_register")) {
            boolean isNewRegister;
            isNewRegister = bundle.getBoolean("is_new_register");
            __result.argValues.put("is_new_register", isNewRegister);
        } else {
            throw new IllegalArgumentException("Required argument \"is_new_register\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public boolean isNewRegister() {
        // Unboxes the stored Boolean; the key is always present, because fromBundle either stores
        // it or throws.
        return (boolean) argValues.get("is_new_register");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AccountSetBirthdayAreaPassFragmentArgs that = (AccountSetBirthdayAreaPassFragmentArgs) object;
        // Key presence is compared before the values.
        if (argValues.containsKey("is_new_register") != that.argValues.containsKey("is_new_register")) {
            return false;
        }
        return isNewRegister() == that.isNewRegister();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Yields 32 when isNewRegister is true and 31 when it is false.
        result = 31 * result + (isNewRegister() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AccountSetBirthdayAreaPassFragmentArgs{"
                + "isNewRegister=" + isNewRegister()
                + "}";
    }
}
