/*
 * Builds the navigation request from the choose-login screen to the SIM-selection screen, carrying
 * a required type_business string. toSelectSimInfo is the entry point. The nested action stores
 * the value in a map, reports a fixed action id, and copies the value into a fresh Bundle whenever
 * getArguments is called. Equality and hashing cover both the stored value and the action id.
 */
package com.platform.usercenter.ui.onkey.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.platform.usercenter.account.R;

import java.util.HashMap;

public class ChooseLoginFragmentDirections {
    @NonNull
    public static ActionFragmentMulChooseLoginToFragmentMulOnekeySelectSimInfo toSelectSimInfo(@NonNull String typeBusiness) {
        return new ActionFragmentMulChooseLoginToFragmentMulOnekeySelectSimInfo(typeBusiness);
    }

    public static class ActionFragmentMulChooseLoginToFragmentMulOnekeySelectSimInfo implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionFragmentMulChooseLoginToFragmentMulOnekeySelectSimInfo(@NonNull String typeBusiness) {
            if (typeBusiness == null) {
                throw new IllegalArgumentException("Argument \"type_business\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("type_business", typeBusiness);
        }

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
            ActionFragmentMulChooseLoginToFragmentMulOnekeySelectSimInfo that = (ActionFragmentMulChooseLoginToFragmentMulOnekeySelectSimInfo) object;
            if (arguments.containsKey("type_business") != that.arguments.containsKey("type_business")) {
                return false;
            }
            if (getTypeBusiness() != null ? !getTypeBusiness().equals(that.getTypeBusiness()) : that.getTypeBusiness() != null) {
                return false;
            }
            // Two actions are equal only if they carry the same string and target the same action
            // id.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getTypeBusiness() != null ? getTypeBusiness().hashCode() : 0);
            // For example, with typeBusiness "LOGIN" and hash h, result goes 1, then 31 + h, then
            // 31 * (31 + h) + actionId.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public int getActionId() {
            return R.id.action_fragment_mul_choose_login_to_fragment_mul_onekey_select_sim_info;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on every call. The key is always present here because the
            // constructor always stores it.
            Bundle __result = new Bundle();
            if (arguments.containsKey("type_business")) {
                String typeBusiness = (String) arguments.get("type_business");
                __result.putString("type_business", typeBusiness);
            }
            return __result;
        }

        @Override
        public String toString() {
            return "ActionFragmentMulChooseLoginToFragmentMulOnekeySelectSimInfo(actionId=" + getActionId() + "){"
                    + "typeBusiness=" + getTypeBusiness()
                    + "}";
        }
    }
}
