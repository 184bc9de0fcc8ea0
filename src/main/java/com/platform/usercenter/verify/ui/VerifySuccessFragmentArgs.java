/*
 * Typed holder for the success screen's three required string navigation arguments:
 * certificateStatus, realName and idNumber. fromBundle validates each one and copies it into a
 * private map, and the getters cast the values back out of that map. equals, hashCode and toString
 * all work over the same three values.
 */
package com.platform.usercenter.verify.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VerifySuccessFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name. The constructor is private, so instances come only from
     * fromBundle, which either stores all three keys with non-null strings or throws.
     */
    private final HashMap values = new HashMap();

    private VerifySuccessFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static VerifySuccessFragmentArgs fromBundle(@NonNull Bundle bundle) {
        VerifySuccessFragmentArgs __result = new VerifySuccessFragmentArgs();
        // The class loader is set before any key is read, so the bundle unparcels with this
        // module's loader.
        bundle.setClassLoader(VerifySuccessFragmentArgs.class.getClassLoader());
        // Checks run in the order certificateStatus, realName, idNumber, and the first missing or
        // null one throws. For example, a bundle lacking both realName and idNumber reports
        // realName.
        if (bundle.containsKey("certificateStatus")) {
            String certificateStatus;
            certificateStatus = bundle.getString("certificateStatus");
            if (certificateStatus != null) {
                __result.values.put("certificateStatus", certificateStatus);
            } else {
                throw new IllegalArgumentException("Argument \"certificateStatus\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"certificateStatus\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("realName")) {
            String realName;
            realName = bundle.getString("realName");
            if (realName != null) {
                __result.values.put("realName", realName);
            } else {
                throw new IllegalArgumentException("Argument \"realName\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"realName\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("idNumber")) {
            String idNumber;
            idNumber = bundle.getString("idNumber");
            if (idNumber != null) {
                __result.values.put("idNumber", idNumber);
            } else {
                throw new IllegalArgumentException("Argument \"idNumber\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"idNumber\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCertificateStatus() {
        // The cast is unchecked because the map is raw. The value is never null for an instance
        // built by fromBundle.
        return (String) values.get("certificateStatus");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getIdNumber() {
        return (String) values.get("idNumber");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRealName() {
        return (String) values.get("realName");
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
        VerifySuccessFragmentArgs that = (VerifySuccessFragmentArgs) object;
        // Each field compares key presence first and then the value, treating two nulls as equal.
        // For instances from fromBundle the presence checks always agree.
        if (values.containsKey("certificateStatus") != that.values.containsKey("certificateStatus")) {
            return false;
        }
        if (getCertificateStatus() != null ? !getCertificateStatus().equals(that.getCertificateStatus()) : that.getCertificateStatus() != null) {
            return false;
        }
        if (values.containsKey("realName") != that.values.containsKey("realName")) {
            return false;
        }
        if (getRealName() != null ? !getRealName().equals(that.getRealName()) : that.getRealName() != null) {
            return false;
        }
        if (values.containsKey("idNumber") != that.values.containsKey("idNumber")) {
            return false;
        }
        if (getIdNumber() != null ? !getIdNumber().equals(that.getIdNumber()) : that.getIdNumber() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The result is the usual 31-based chain, 31*(31*(31*1+h1)+h2)+h3. For example, if all
        // three hashes were 0, the result would be 29791.
        result = 31 * result + (getCertificateStatus() != null ? getCertificateStatus().hashCode() : 0);
        result = 31 * result + (getRealName() != null ? getRealName().hashCode() : 0);
        result = 31 * result + (getIdNumber() != null ? getIdNumber().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The output contains the real name and ID number exactly as stored.
        return "VerifySuccessFragmentArgs{"
                + "certificateStatus=" + getCertificateStatus()
                + ", realName=" + getRealName()
                + ", idNumber=" + getIdNumber()
                + "}";
    }
}
