/*
 * Builds the navigation actions the one-key register screen fires. The two factory methods create
 * the unbind-account and go-to-login actions; each action keeps its arguments in a private HashMap
 * and throws IllegalArgumentException for a null required argument. getArguments copies the map
 * into a Bundle under the same keys, getActionId gives the navigation action resource, and equals,
 * hashCode and toString cover the arguments plus the action id.
 */
package com.platform.usercenter.ui.onkey.register;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.platform.usercenter.account.R;
import com.platform.usercenter.data.UnbindAccountBean;

import java.io.Serializable;
import java.util.HashMap;

public class OneKeyRegisterFragmentDirections {

    /**
     * Used by checkMobile when the next step is REBIND, with the bean already filled with mobile,
     * calling code and token.
     */
    @NonNull
    public static ActionFragmentOnekeyRegisterToFragmentUnbindAccount actionToUnbindAccount(@NonNull UnbindAccountBean unbindAccountBean) {
        return new ActionFragmentOnekeyRegisterToFragmentUnbindAccount(unbindAccountBean);
    }

    /**
     * Used by checkMobile for error code 1113001, with the masked telephone and the calling code
     * from the error data.
     */
    @NonNull
    public static ActionFragmentShowGotoLogin actionToShowGotoLogin(@NonNull String maskTelephone, @NonNull String countryCallingCode) {
        return new ActionFragmentShowGotoLogin(maskTelephone, countryCallingCode);
    }

    /**
     * This action has no factory method or constructor here, so its values map starts empty.
     * Its getters read values directly.
     */
    public static class ActionFragmentOnekeyRegisterToFragmentShowGotoRegister implements NavDirections {
        @SuppressWarnings("unused")
        private HashMap values = new HashMap();

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCountryCallingCode() {
            return (String) values.get("countryCallingCode");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getMaskTelephone() {
            return (String) values.get("maskTelephone");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getProcessToken() {
            return (String) values.get("processToken");
        }

        @Override
        public int getActionId() {
            return R.id.action_fragment_onekey_register_to_fragment_show_goto_register;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            // Only keys present in the map are copied, so an absent value leaves no key in the
            // Bundle rather than a null entry.
            Bundle __result = new Bundle();
            if (values.containsKey("maskTelephone")) {
                String maskTelephone = (String) values.get("maskTelephone");
                __result.putString("maskTelephone", maskTelephone);
            }
            if (values.containsKey("countryCallingCode")) {
                String countryCallingCode = (String) values.get("countryCallingCode");
                __result.putString("countryCallingCode", countryCallingCode);
            }
            if (values.containsKey("processToken")) {
                String processToken = (String) values.get("processToken");
                __result.putString("processToken", processToken);
            }
            return __result;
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
            ActionFragmentOnekeyRegisterToFragmentShowGotoRegister that = (ActionFragmentOnekeyRegisterToFragmentShowGotoRegister) object;
            // Compares presence, then value, for each argument in turn, and finally the action id.
            if (values.containsKey("maskTelephone") != that.values.containsKey("maskTelephone")) {
                return false;
            }
            if (getMaskTelephone() != null ? !getMaskTelephone().equals(that.getMaskTelephone()) : that.getMaskTelephone() != null) {
                return false;
            }
            if (values.containsKey("countryCallingCode") != that.values.containsKey("countryCallingCode")) {
                return false;
            }
            if (getCountryCallingCode() != null ? !getCountryCallingCode().equals(that.getCountryCallingCode()) : that.getCountryCallingCode() != null) {
                return false;
            }
            if (values.containsKey("processToken") != that.values.containsKey("processToken")) {
                return false;
            }
            if (getProcessToken() != null ? !getProcessToken().equals(that.getProcessToken()) : that.getProcessToken() != null) {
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
            // Same 31-multiplier fold as the other actions, with 0 for a null value and the action
            // id added last.
            result = 31 * result + (getMaskTelephone() != null ? getMaskTelephone().hashCode() : 0);
            result = 31 * result + (getCountryCallingCode() != null ? getCountryCallingCode().hashCode() : 0);
            result = 31 * result + (getProcessToken() != null ? getProcessToken().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionFragmentOnekeyRegisterToFragmentShowGotoRegister(actionId=" + getActionId() + "){"
                    + "maskTelephone=" + getMaskTelephone()
                    + ", countryCallingCode=" + getCountryCallingCode()
                    + ", processToken=" + getProcessToken()
                    + "}";
        }
    }

    /**
     * Opens the login prompt with the masked number; checkMobile navigates with it without popping
     * the back stack.
     */
    public static class ActionFragmentShowGotoLogin implements NavDirections {
        @SuppressWarnings("unused")
        private final HashMap values = new HashMap();

        /**
         * maskTelephone is checked and stored first, so a null maskTelephone throws before
         * countryCallingCode is examined.
         */
        private ActionFragmentShowGotoLogin(@NonNull String maskTelephone, @NonNull String countryCallingCode) {
            if (maskTelephone == null) {
                throw new IllegalArgumentException("Argument \"maskTelephone\" is marked as non-null but was passed a null value.");
            }
            values.put("maskTelephone", maskTelephone);
            if (countryCallingCode == null) {
                throw new IllegalArgumentException("Argument \"countryCallingCode\" is marked as non-null but was passed a null value.");
            }
            values.put("countryCallingCode", countryCallingCode);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCountryCallingCode() {
            return (String) values.get("countryCallingCode");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getMaskTelephone() {
            return (String) values.get("maskTelephone");
        }

        @Override
        public int getActionId() {
            return R.id.action__fragment_show_goto_login;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            // Both keys are always present after the constructor, so the Bundle gets both strings.
            Bundle __result = new Bundle();
            if (values.containsKey("maskTelephone")) {
                String maskTelephone = (String) values.get("maskTelephone");
                __result.putString("maskTelephone", maskTelephone);
            }
            if (values.containsKey("countryCallingCode")) {
                String countryCallingCode = (String) values.get("countryCallingCode");
                __result.putString("countryCallingCode", countryCallingCode);
            }
            return __result;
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
            ActionFragmentShowGotoLogin that = (ActionFragmentShowGotoLogin) object;
            // Presence and value of each argument are compared, then the action id, which is the
            // same for every instance of this class.
            if (values.containsKey("maskTelephone") != that.values.containsKey("maskTelephone")) {
                return false;
            }
            if (getMaskTelephone() != null ? !getMaskTelephone().equals(that.getMaskTelephone()) : that.getMaskTelephone() != null) {
                return false;
            }
            if (values.containsKey("countryCallingCode") != that.values.containsKey("countryCallingCode")) {
                return false;
            }
            if (getCountryCallingCode() != null ? !getCountryCallingCode().equals(that.getCountryCallingCode()) : that.getCountryCallingCode() != null) {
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
            // With both arguments null the fold gives 31*(31*(31*1+0)+0) = 29791, plus the action
            // id.
            result = 31 * result + (getMaskTelephone() != null ? getMaskTelephone().hashCode() : 0);
            result = 31 * result + (getCountryCallingCode() != null ? getCountryCallingCode().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionFragmentShowGotoLogin(actionId=" + getActionId() + "){"
                    + "maskTelephone=" + getMaskTelephone()
                    + ", countryCallingCode=" + getCountryCallingCode()
                    + "}";
        }
    }

    /**
     * Carries the filled UnbindAccountBean to the unbind-account screen.
     */
    public static class ActionFragmentOnekeyRegisterToFragmentUnbindAccount implements NavDirections {
        @SuppressWarnings("unused")
        private final HashMap values = new HashMap();

        /**
         * A null bean throws immediately, so getUnbindAccountBean never returns null for an
         * instance built here.
         */
        private ActionFragmentOnekeyRegisterToFragmentUnbindAccount(@NonNull UnbindAccountBean unbindAccountBean) {
            if (unbindAccountBean == null) {
                throw new IllegalArgumentException("Argument \"unbindAccountBean\" is marked as non-null but was passed a null value.");
            }
            values.put("unbindAccountBean", unbindAccountBean);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public UnbindAccountBean getUnbindAccountBean() {
            return (UnbindAccountBean) values.get("unbindAccountBean");
        }

        @Override
        public int getActionId() {
            return R.id.action_fragment_onekey_register_to_fragment_unbind_account;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (values.containsKey("unbindAccountBean")) {
                UnbindAccountBean unbindAccountBean = (UnbindAccountBean) values.get("unbindAccountBean");
                // The test is on the class, not the instance, so every call takes the same branch:
                // Parcelable is preferred, then Serializable. A null bean also goes through
                // putParcelable. A class that is neither makes getArguments throw
                // UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(UnbindAccountBean.class) || unbindAccountBean == null) {
                    __result.putParcelable("unbindAccountBean", Parcelable.class.cast(unbindAccountBean));
                } else if (Serializable.class.isAssignableFrom(UnbindAccountBean.class)) {
                    __result.putSerializable("unbindAccountBean", Serializable.class.cast(unbindAccountBean));
                } else {
                    throw new UnsupportedOperationException(UnbindAccountBean.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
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
            ActionFragmentOnekeyRegisterToFragmentUnbindAccount that = (ActionFragmentOnekeyRegisterToFragmentUnbindAccount) object;
            if (values.containsKey("unbindAccountBean") != that.values.containsKey("unbindAccountBean")) {
                return false;
            }
            // Equality here depends on UnbindAccountBean's own equals; without an override it
            // falls back to reference identity.
            if (getUnbindAccountBean() != null ? !getUnbindAccountBean().equals(that.getUnbindAccountBean()) : that.getUnbindAccountBean() != null) {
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
            // Depends on UnbindAccountBean.hashCode, which should stay consistent with its equals
            // for these actions to compare correctly.
            result = 31 * result + (getUnbindAccountBean() != null ? getUnbindAccountBean().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionFragmentOnekeyRegisterToFragmentUnbindAccount(actionId=" + getActionId() + "){"
                    + "unbindAccountBean=" + getUnbindAccountBean()
                    + "}";
        }
    }
}
