/*
 * Parses the two navigation arguments of the sign-out screen, acName and needPd, from a Bundle
 * into a private map and gives value equality over both. fromBundle is the only way to build one,
 * since the constructor is private. It throws IllegalArgumentException on a missing key or a null
 * acName, so after it the getters find both values present.
 */
package com.platform.usercenter.ui.logout;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LogoutFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name, holding a String for acName and a boxed Boolean for needPd.
     */
    private final HashMap arguments = new HashMap();
    private LogoutFragmentArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static LogoutFragmentArgs fromBundle(@NonNull Bundle bundle) {
        LogoutFragmentArgs __result = new LogoutFragmentArgs();
        // The bundle then unparcels values with this app's class loader.
        bundle.setClassLoader(LogoutFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("acName")) {
            String acName;
            acName = bundle.getString("acName");
            if (acName == null) {
                throw new IllegalArgumentException("Argument \"acName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("acName", acName);
        } else {
            throw new IllegalArgumentException("Required argument \"acName\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("needPd")) {
            boolean needPd;
            needPd = bundle.getBoolean("needPd");
            // The value is stored boxed; getNeedPd unboxes it again.
            __result.arguments.put("needPd", needPd);
        } else {
            throw new IllegalArgumentException("Required argument \"needPd\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAcName() {
        return (String) arguments.get("acName");
    }

    @SuppressWarnings("unchecked")
    public boolean getNeedPd() {
        // fromBundle always stores this key, so the cast has a value to unbox.
        return (boolean) arguments.get("needPd");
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
        LogoutFragmentArgs that = (LogoutFragmentArgs) object;
        // Key presence is compared first, then the values, for each argument in turn.
        if (arguments.containsKey("acName") != that.arguments.containsKey("acName")) {
            return false;
        }
        if (getAcName() != null ? !getAcName().equals(that.getAcName()) : that.getAcName() != null) {
            return false;
        }
        if (arguments.containsKey("needPd") != that.arguments.containsKey("needPd")) {
            return false;
        }
        return getNeedPd() == that.getNeedPd();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Standard 31-multiplier hash: with acName hash h and needPd true the result is 31 × (31 +
        // h) + 1.
        result = 31 * result + (getAcName() != null ? getAcName().hashCode() : 0);
        result = 31 * result + (getNeedPd() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LogoutFragmentArgs{"
                + "acName=" + getAcName()
                + ", needPd=" + getNeedPd()
                + "}";
    }
}
