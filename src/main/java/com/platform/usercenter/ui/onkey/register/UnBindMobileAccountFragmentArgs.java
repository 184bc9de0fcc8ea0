/*
 * Typed holder for this fragment's navigation arguments. fromBundle reads the required, non-null
 * unbindAccountBean from a Bundle into a map, and getUnbindAccountBean reads it back. equals,
 * hashCode and toString all derive from that single value, so two instances are equal exactly when
 * their beans are equal.
 */
package com.platform.usercenter.ui.onkey.register;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.platform.usercenter.data.UnbindAccountBean;

import java.io.Serializable;
import java.util.HashMap;

public class UnBindMobileAccountFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; unbindAccountBean is the only key ever stored.
     */
    private final HashMap values = new HashMap();

    private UnBindMobileAccountFragmentArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static UnBindMobileAccountFragmentArgs fromBundle(@NonNull Bundle bundle) {
        UnBindMobileAccountFragmentArgs __result = new UnBindMobileAccountFragmentArgs();
        // The class loader is set so that an app-defined Parcelable bean can be unparcelled from
        // the Bundle.
        bundle.setClassLoader(UnBindMobileAccountFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("unbindAccountBean")) {
            // The bean type must be Parcelable or Serializable to be read; otherwise an
            // UnsupportedOperationException is thrown.
            if (Parcelable.class.isAssignableFrom(UnbindAccountBean.class) || Serializable.class.isAssignableFrom(UnbindAccountBean.class)) {
                UnbindAccountBean unbindAccountBean = (UnbindAccountBean) bundle.get("unbindAccountBean");
                // A present key holding null is rejected, just as a missing key is below.
                if (unbindAccountBean == null) {
                    throw new IllegalArgumentException("Argument \"unbindAccountBean\" is marked as non-null but was passed a null value.");
                }
                __result.values.put("unbindAccountBean", unbindAccountBean);
            } else {
                throw new UnsupportedOperationException(UnbindAccountBean.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"unbindAccountBean\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public UnbindAccountBean getUnbindAccountBean() {
        return (UnbindAccountBean) values.get("unbindAccountBean");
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
        UnBindMobileAccountFragmentArgs that = (UnBindMobileAccountFragmentArgs) object;
        // Key presence is compared first, then the beans, with null treated as equal only to null.
        if (values.containsKey("unbindAccountBean") != that.values.containsKey("unbindAccountBean")) {
            return false;
        }
        if (getUnbindAccountBean() != null ? !getUnbindAccountBean().equals(that.getUnbindAccountBean()) : that.getUnbindAccountBean() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Gives 31 * 1 plus the bean's hash, or exactly 31 when there is no bean.
        result = 31 * result + (getUnbindAccountBean() != null ?
            getUnbindAccountBean().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "UnBindMobileAccountFragmentArgs{"
            + "unbindAccountBean=" + getUnbindAccountBean()
            + "}";
    }
}
