/*
 * Parses the single navigation argument acName of the safety-tips dialog from a Bundle. fromBundle
 * throws IllegalArgumentException when the key is missing or its value is null. Equality and hash
 * depend on acName alone.
 */
package com.platform.usercenter.ui.logout;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LogoutTipsFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; it holds only acName.
     */
    private final HashMap arguments = new HashMap();
    private LogoutTipsFragmentArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static LogoutTipsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        LogoutTipsFragmentArgs __result = new LogoutTipsFragmentArgs();
        // The bundle then unparcels values with this app's class loader.
        bundle.setClassLoader(LogoutTipsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("acName")) {
            String acName;
            acName = bundle.getString("acName");
            if (acName == null) {
                throw new IllegalArgumentException("Argument \"acName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("acName", acName);
        }
        else {
            throw new IllegalArgumentException("Required argument \"acName\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAcName() {
        return (String)arguments.get("acName");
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
        LogoutTipsFragmentArgs that = (LogoutTipsFragmentArgs) object;
        if (arguments.containsKey("acName") != that.arguments.containsKey("acName")) {
            return false;
        }
        // Equal when both hold equal acName strings, or when both hold none.
        if (getAcName() != null ? !getAcName().equals(that.getAcName()) : that.getAcName() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With acName hash h the result is 31 + h, or 31 when acName is absent.
        result = 31 * result + (getAcName() != null ? getAcName().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LogoutTipsFragmentArgs{"
            + "acName=" + getAcName()
            + "}";
    }
}
