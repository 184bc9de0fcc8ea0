/*
 * Builds the navigation action from the verify screen to the result screen.
 * actionVerifyRealNameResult checks and stores an AuthResultType and an error text. The navigation
 * library then reads the action id, plus a Bundle made by getArguments, to reach the destination
 * with those values. Equality and hashing cover both values and the action id.
 */
package com.platform.usercenter.verify.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.platform.usercenter.verify.R;
import com.platform.usercenter.verify.data.AuthResultType;

import java.io.Serializable;
import java.util.HashMap;

public class VerifyFragmentDirections {

    @SuppressWarnings("unchecked")
    @NonNull
    public static ActionFragmentVerifyRealNameResult actionVerifyRealNameResult(@NonNull AuthResultType type,
                                                                                @NonNull String authError) {
        return new ActionFragmentVerifyRealNameResult(type, authError);
    }

    public static class ActionFragmentVerifyRealNameResult implements NavDirections {
        private final HashMap values = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionFragmentVerifyRealNameResult(@NonNull AuthResultType type, @NonNull String authError) {
            // Each argument is checked before it is stored, so a null input throws
            // IllegalArgumentException and a constructed action never holds null.
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
            values.put("type", type);
            if (authError == null) {
                throw new IllegalArgumentException("Argument \"authError\" is marked as non-null but was passed a null value.");
            }
            values.put("authError", authError);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Values sit in a map keyed by argument name, and only keys present in it are written
            // to the Bundle.
            if (values.containsKey("type")) {
                AuthResultType type = (AuthResultType) values.get("type");
                // AuthResultType is an enum, and enums are Serializable but not Parcelable. So a
                // non-null type, AUTH_FAIL for example, skips this branch and is written with
                // putSerializable below.
                if (Parcelable.class.isAssignableFrom(AuthResultType.class) || type == null) {
                    __result.putParcelable("type", (Parcelable) Parcelable.class.cast(type));
                } else if (Serializable.class.isAssignableFrom(AuthResultType.class)) {
                    __result.putSerializable("type", (Serializable) Serializable.class.cast(type));
                } else {
                    throw new UnsupportedOperationException(AuthResultType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (values.containsKey("authError")) {
                String authError = (String) values.get("authError");
                __result.putString("authError", authError);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // The id of the action in the navigation graph; it takes part in equals and hashCode.
            return R.id.action_fragment_verify_real_name_result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public AuthResultType getType() {
            return (AuthResultType) values.get("type");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getAuthError() {
            // The error text given at construction; only null is refused, so an empty string is
            // kept as it is.
            return (String) values.get("authError");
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
            ActionFragmentVerifyRealNameResult that = (ActionFragmentVerifyRealNameResult) object;
            if (values.containsKey("type") != that.values.containsKey("type")) {
                return false;
            }
            // Values are compared with null matching only null, after checking that both actions
            // hold the same keys.
            if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
                return false;
            }
            if (values.containsKey("authError") != that.values.containsKey("authError")) {
                return false;
            }
            if (getAuthError() != null ? !getAuthError().equals(that.getAuthError()) : that.getAuthError() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Starting from 1, the running total is multiplied by 31 before each of the type hash,
            // the authError hash and the action id is added. Two actions with equal values and the
            // same id therefore hash alike.
            result = 31 * result + (getType() != null ? getType().hashCode() : 0);
            result = 31 * result + (getAuthError() != null ? getAuthError().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionFragmentVerifyRealNameResult(actionId=" + getActionId() + "){"
                    + "type=" + getType()
                    + ", authError=" + getAuthError()
                    + "}";
        }
    }
}
