/*
 * Defines the navigation requests that leave the one-key host. toOnekeyHalfLogin builds an action
 * carrying a required ui_type string. ActionFragmentChooseLogin describes the action to the
 * choose-login screen with a type_business entry. Each action reports a fixed action id and copies
 * its stored value into a new Bundle on getArguments. Equality and hashing are based on the value
 * plus the id. MulChooseLoginMainFragment uses the first action through the factory and reaches
 * the choose-login screen by its bare action id.
 */
package com.platform.usercenter.ui.onkey.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.platform.usercenter.account.R;

import java.util.HashMap;

public class MulChooseLoginMainFragmentDirections {
    @NonNull
    public static ActionFragmentOnekeyHalfLogin toOnekeyHalfLogin(@NonNull String uiType) {
        return new ActionFragmentOnekeyHalfLogin(uiType);
    }

    public static class ActionFragmentOnekeyHalfLogin implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Only null is rejected; an empty string is stored as-is.
         */
        private ActionFragmentOnekeyHalfLogin(@NonNull String uiType) {
            if (uiType == null) {
                throw new IllegalArgumentException("Argument \"ui_type\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("ui_type", uiType);
        }

        @NonNull
        public String getUiType() {
            return (String) arguments.get("ui_type");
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
            ActionFragmentOnekeyHalfLogin that = (ActionFragmentOnekeyHalfLogin) object;
            // The checks run in order: key presence, then value, then action id.
            if (arguments.containsKey("ui_type") != that.arguments.containsKey("ui_type")) {
                return false;
            }
            if (getUiType() != null ? !getUiType().equals(that.getUiType()) : that.getUiType() != null) {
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
            // For example, with uiType "" the string hash is 0, so result goes 1, then 31, then
            // 961 + actionId.
            result = 31 * result + (getUiType() != null ? getUiType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public int getActionId() {
            return R.id.action_fragment_onekey_half_login;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A fresh Bundle is built on each call. ui_type is always present because the
            // constructor always stores it.
            Bundle __result = new Bundle();
            if (arguments.containsKey("ui_type")) {
                String uiType = (String) arguments.get("ui_type");
                __result.putString("ui_type", uiType);
            }
            return __result;
        }

        @Override
        public String toString() {
            return "ActionFragmentOnekeyHalfLogin(actionId=" + getActionId() + "){"
                    + "uiType=" + getUiType()
                    + "}";
        }
    }

    /**
     * Action whose id is action_fragment_choose_login, the same id MulChooseLoginMainFragment
     * navigates by when the dispatch result is not the new half screen.
     */
    public static class ActionFragmentChooseLogin implements NavDirections {
        private HashMap arguments;

        @NonNull
        public String getTypeBusiness() {
            return (String) arguments.get("type_business");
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
            ActionFragmentChooseLogin that = (ActionFragmentChooseLogin) object;
            // Compared the same way as the ui_type action: key presence, then value, then action
            // id.
            if (arguments.containsKey("type_business") != that.arguments.containsKey("type_business")) {
                return false;
            }
            if (getTypeBusiness() != null ? !getTypeBusiness().equals(that.getTypeBusiness()) : that.getTypeBusiness() != null) {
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
            result = 31 * result + (getTypeBusiness() != null ? getTypeBusiness().hashCode() : 0);
            // Combines the type_business hash, or 0 when it is null, with the action id, as in the
            // other actions.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public int getActionId() {
            return R.id.action_fragment_choose_login;
        }

        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // type_business is copied only when the map holds it; otherwise the returned Bundle is
            // empty.
            if (arguments.containsKey("type_business")) {
                String typeBusiness = (String) arguments.get("type_business");
                __result.putString("type_business", typeBusiness);
            }
            return __result;
        }

        @Override
        public String toString() {
            return "ActionFragmentChooseLogin(actionId=" + getActionId() + "){"
                    + "typeBusiness=" + getTypeBusiness()
                    + "}";
        }
    }
}
