/*
 * Holds the one required navigation argument, type_business, for the SIM picker dialog, keeping it
 * in a private map keyed by the argument name. Instances can only come from fromBundle because the
 * constructor is private. Parsing throws IllegalArgumentException when the key is absent or its
 * value is null, so getTypeBusiness returns non-null for every instance. equals, hashCode and
 * toString depend only on that one value.
 */
package com.platform.usercenter.ui.onkey;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class SelectSimInfoDialogFragmentArgs implements NavArgs {
    private final HashMap values = new HashMap<>();

    private SelectSimInfoDialogFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static SelectSimInfoDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SelectSimInfoDialogFragmentArgs __result = new SelectSimInfoDialogFragmentArgs();
        // Bundle contents are read with this class's loader.
        bundle.setClassLoader(SelectSimInfoDialogFragmentArgs.class.getClassLoader());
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
        return __result;
    }

    @NonNull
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
        SelectSimInfoDialogFragmentArgs that = (SelectSimInfoDialogFragmentArgs) object;
        // Both instances always hold the key, since fromBundle enforces it, so this check only
        // matters in principle.
        if (values.containsKey("type_business") != that.values.containsKey("type_business")) {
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
        // With one field this gives 31 plus the string's hash, or 31 if the value is null.
        result = 31 * result + (getTypeBusiness() != null ? getTypeBusiness().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SelectSimInfoDialogFragmentArgs{"
                + "typeBusiness=" + getTypeBusiness()
                + "}";
    }
}
