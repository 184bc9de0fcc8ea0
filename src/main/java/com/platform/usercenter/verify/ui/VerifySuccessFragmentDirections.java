/*
 * Builds the navigation action from the success screen to the verify graph, carrying one required
 * string argument, authType. The static factory wraps the value in an action object.
 * NavController.navigate then uses getActionId to pick the destination and getArguments to build
 * the destination's bundle.
 */
package com.platform.usercenter.verify.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.platform.usercenter.verify.R;

import java.util.HashMap;

public class VerifySuccessFragmentDirections {
    @SuppressWarnings("unchecked")
    @NonNull
    public static VerifyActionFragmentVerifySuccessToNavigationVerify actionToNavigationVerify(@NonNull String authType) {
        return new VerifyActionFragmentVerifySuccessToNavigationVerify(authType);
    }

    /**
     * Immutable action whose only stored argument is authType. Equality covers both that argument
     * and the fixed action id.
     */
    public static class VerifyActionFragmentVerifySuccessToNavigationVerify implements NavDirections {
        private final HashMap values = new HashMap();

        private VerifyActionFragmentVerifySuccessToNavigationVerify(@NonNull String authType) {
            // This runtime check backs the @NonNull annotation, since Java callers can still pass
            // null.
            if (authType == null) {
                throw new IllegalArgumentException("Argument \"authType\" is marked as non-null but was passed a null value.");
            }
            values.put("authType", authType);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on each call, so callers never share or mutate the stored map.
            Bundle __result = new Bundle();
            // The constructor always stores authType, so for instances built here the key is
            // always written.
            if (values.containsKey("authType")) {
                String authType = (String) values.get("authType");
                __result.putString("authType", authType);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getAuthType() {
            return (String) values.get("authType");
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
            VerifyActionFragmentVerifySuccessToNavigationVerify that = (VerifyActionFragmentVerifySuccessToNavigationVerify) object;
            if (values.containsKey("authType") != that.values.containsKey("authType")) {
                return false;
            }
            if (getAuthType() != null ? !getAuthType().equals(that.getAuthType()) : that.getAuthType() != null) {
                return false;
            }
            // The action id is the same constant for every instance of this class, so this check
            // never separates two of them.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getAuthType() != null ? getAuthType().hashCode() : 0);
            // Example: with authType "auth_clear" hashing to h, the result is 31*(31+h) plus the
            // action resource id.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "VerifyActionFragmentVerifySuccessToNavigationVerify(actionId=" + getActionId() + "){"
                    + "authType=" + getAuthType()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.verify_action_fragment_verify_success_to_navigation_verify;
        }
    }
}
