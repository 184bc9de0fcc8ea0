/*
 * Parses this dialog's navigation arguments from a Bundle. fromBundle requires a non-null "type"
 * string and stores it in a map, and getType reads it back. Equality, hash and string form all
 * depend on that one value.
 */
package com.platform.usercenter.dialog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class UnbindFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; it is filled only by fromBundle, through the private
     * constructor.
     */
    private final HashMap arguments = new HashMap();

    private UnbindFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static UnbindFragmentArgs fromBundle(@NonNull Bundle bundle) {
        UnbindFragmentArgs args = new UnbindFragmentArgs();
        // Set before reading so that unparceling uses this class's loader.
        bundle.setClassLoader(UnbindFragmentArgs.class.getClassLoader());
        // A missing key and a present null value throw different IllegalArgumentException
        // messages; in both cases no instance is returned.
        if (bundle.containsKey("type")) {
            String type;
            type = bundle.getString("type");
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
            args.arguments.put("type", type);
        } else {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        return args;
    }

    @NonNull
    public String getType() {
        return (String) arguments.get("type");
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
        UnbindFragmentArgs that = (UnbindFragmentArgs) object;
        // Compares key presence first, then the values by equals.
        if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
            return false;
        }
        if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With the non-null type that fromBundle guarantees, the result is 31 + type.hashCode(),
        // so equal types give equal hashes as equals requires.
        result = 31 * result + (getType() != null ? getType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "UnbindFragmentArgs{"
                + "type=" + getType()
                + "}";
    }
}
