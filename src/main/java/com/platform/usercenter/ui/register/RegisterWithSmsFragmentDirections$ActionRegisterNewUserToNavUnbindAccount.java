/*
 * Describes a navigation action from the registration flow to the unbind-account destination,
 * carrying one optional UnbindAccountBean in a map. getArguments turns the bean into a Bundle
 * entry, choosing Parcelable or Serializable by its class. getActionId returns the fixed action
 * id, and equals and hashCode combine the bean with that id. The bean is written to the Bundle
 * only when the map holds its key.
 */
package com.platform.usercenter.ui.register;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.platform.usercenter.account.R;
import com.platform.usercenter.data.UnbindAccountBean;

import java.io.Serializable;
import java.util.HashMap;

public class RegisterWithSmsFragmentDirections$ActionRegisterNewUserToNavUnbindAccount implements NavDirections {
    /**
     * Keyed by "unbindAccountBean" and empty when constructed; it is the only state of the action.
     */
    private HashMap argsMap = new HashMap();

    @SuppressWarnings("unchecked")
    @NonNull
    public UnbindAccountBean getUnbindAccountBean() {
        // Returns null when the key is absent, because HashMap.get does so for a missing key.
        return (UnbindAccountBean) argsMap.get("unbindAccountBean");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RegisterWithSmsFragmentDirections$ActionRegisterNewUserToNavUnbindAccount that = (RegisterWithSmsFragmentDirections$ActionRegisterNewUserToNavUnbindAccount) object;
        if (argsMap.containsKey("unbindAccountBean") != that.argsMap.containsKey("unbindAccountBean")) {
            return false;
        }
        if (getUnbindAccountBean() != null ? !getUnbindAccountBean().equals(that.getUnbindAccountBean()) : that.getUnbindAccountBean() != null) {
            return false;
        }
        // Two actions are equal only when both the bean and the action id match.
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        return R.id.action_register_new_user_to_nav_unbind_account;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle __outArgs = new Bundle();
        if (argsMap.containsKey("unbindAccountBean")) {
            UnbindAccountBean unbindAccountBean = (UnbindAccountBean) argsMap.get("unbindAccountBean");
            // The check is made on the declared class, not the instance. A null value also takes
            // this branch, which stores null under the key.
            if (Parcelable.class.isAssignableFrom(UnbindAccountBean.class) || unbindAccountBean == null) {
                __outArgs.putParcelable("unbindAccountBean", (Parcelable) Parcelable.class.cast(unbindAccountBean));
            } else if (Serializable.class.isAssignableFrom(UnbindAccountBean.class)) {
                __outArgs.putSerializable("unbindAccountBean", (Serializable) Serializable.class.cast(unbindAccountBean));
            } else {
                // Reached only when the bean class implements neither Parcelable nor Serializable.
                throw new UnsupportedOperationException(UnbindAccountBean.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __outArgs;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Combines the bean's hash, 0 for null, with the action id using the multiplier 31,
        // matching the fields compared in equals.
        result = 31 * result + (getUnbindAccountBean() != null ? getUnbindAccountBean().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    @SuppressWarnings("RestrictTo")
    public String toString() {
        return "ActionRegisterNewUserToNavUnbindAccount(actionId=" + getActionId() + "){"
                + "unbindAccountBean=" + getUnbindAccountBean()
                + "}";
    }
}
