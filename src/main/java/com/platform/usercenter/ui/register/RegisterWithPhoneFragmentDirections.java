/*
 * Navigation directions from the phone registration screen to the verify-code screen.
 * actionToVerifyCode builds an action object that keeps five arguments in a map and rejects null
 * strings. The navigator reads getActionId for the destination and getArguments for the Bundle the
 * target receives. equals and hashCode compare the arguments and the action id, so two actions
 * with the same values are treated as equal.
 */
package com.platform.usercenter.ui.register;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.platform.usercenter.account.R;

import java.util.HashMap;

public class RegisterWithPhoneFragmentDirections {
    @NonNull
    public static ActionRegisterNewUserToRegisterNewUserVerifyCode actionToVerifyCode(
            @NonNull String type, @NonNull String account, @NonNull String nextStep,
            @NonNull String phoneCountryCode, int codeLength) {
        return new ActionRegisterNewUserToRegisterNewUserVerifyCode(type, account, nextStep,
                phoneCountryCode, codeLength);
    }

    /**
     * Keeps its arguments in a raw HashMap keyed by argument name; the only constructor puts all
     * five keys, so every getter finds its entry.
     */
    public static class ActionRegisterNewUserToRegisterNewUserVerifyCode implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Each string is checked before it is stored, so a null throws IllegalArgumentException
         * and no half-filled action is returned; RegisterWithPhoneFragment turns a null next step
         * into "" before calling.
         */
        private ActionRegisterNewUserToRegisterNewUserVerifyCode(@NonNull String type,
                @NonNull String account, @NonNull String nextStep, @NonNull String phoneCountryCode,
                int codeLength) {
            if (type == null) {
                throw new IllegalArgumentException(
                        "Argument \"type\" is marked as non-null but was passed a null value.");
            }
            arguments.put("type", type);
            if (account == null) {
                throw new IllegalArgumentException(
                        "Argument \"account\" is marked as non-null but was passed a null value.");
            }
            arguments.put("account", account);
            if (nextStep == null) {
                throw new IllegalArgumentException(
                        "Argument \"nextStep\" is marked as non-null but was passed a null value.");
            }
            arguments.put("nextStep", nextStep);
            if (phoneCountryCode == null) {
                throw new IllegalArgumentException(
                        "Argument \"phoneCountryCode\" is marked as non-null but was passed a null value.");
            }
            arguments.put("phoneCountryCode", phoneCountryCode);
            // codeLength is boxed to Integer in the map and unboxed again by getCodeLength and
            // getArguments.
            arguments.put("codeLength", codeLength);
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            // Copies each present argument into a new Bundle under its own name, codeLength as an
            // int and the rest as strings; each call returns a fresh Bundle.
            Bundle __result = new Bundle();
            if (arguments.containsKey("type")) {
                __result.putString("type", (String) arguments.get("type"));
            }
            if (arguments.containsKey("account")) {
                __result.putString("account", (String) arguments.get("account"));
            }
            if (arguments.containsKey("nextStep")) {
                __result.putString("nextStep", (String) arguments.get("nextStep"));
            }
            if (arguments.containsKey("phoneCountryCode")) {
                __result.putString("phoneCountryCode", (String) arguments.get("phoneCountryCode"));
            }
            if (arguments.containsKey("codeLength")) {
                __result.putInt("codeLength", (Integer) arguments.get("codeLength"));
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // The navigator uses this id to find the destination in the navigation graph.
            return R.id.action_register_new_user_to_register_new_user_verify_code;
        }

        @NonNull
        public String getType() {
            return (String) arguments.get("type");
        }

        @NonNull
        public String getAccount() {
            return (String) arguments.get("account");
        }

        @NonNull
        public String getNextStep() {
            return (String) arguments.get("nextStep");
        }

        @NonNull
        public String getPhoneCountryCode() {
            return (String) arguments.get("phoneCountryCode");
        }

        public int getCodeLength() {
            return (Integer) arguments.get("codeLength");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Only objects of exactly this class can be equal; for each argument both key presence
            // and value are compared, then the action id.
            if (object != null && getClass() == object.getClass()) {
                ActionRegisterNewUserToRegisterNewUserVerifyCode that =
                        (ActionRegisterNewUserToRegisterNewUserVerifyCode) object;
                if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
                    return false;
                }
                if (getType() != null ? !getType().equals(that.getType())
                        : that.getType() != null) {
                    return false;
                }
                if (arguments.containsKey("account") != that.arguments.containsKey("account")) {
                    return false;
                }
                if (getAccount() != null ? !getAccount().equals(that.getAccount())
                        : that.getAccount() != null) {
                    return false;
                }
                if (arguments.containsKey("nextStep") != that.arguments.containsKey("nextStep")) {
                    return false;
                }
                if (getNextStep() != null ? !getNextStep().equals(that.getNextStep())
                        : that.getNextStep() != null) {
                    return false;
                }
                if (arguments.containsKey("phoneCountryCode") != that.arguments.containsKey(
                        "phoneCountryCode")) {
                    return false;
                }
                if (getPhoneCountryCode() != null ? !getPhoneCountryCode().equals(
                        that.getPhoneCountryCode()) : that.getPhoneCountryCode() != null) {
                    return false;
                }
                if (arguments.containsKey("codeLength") != that.arguments.containsKey(
                        "codeLength")) {
                    return false;
                }
                if (getCodeLength() != that.getCodeLength()) {
                    return false;
                }
                if (getActionId() != that.getActionId()) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Uses the same fields as equals, so equal actions hash alike; starting from 1, each
            // field multiplies the running value by 31 and adds its own hash, with a null string
            // counting as 0.
            int result = 1;
            result = 31 * result + (getType() != null ? getType().hashCode() : 0);
            result = 31 * result + (getAccount() != null ? getAccount().hashCode() : 0);
            result = 31 * result + (getNextStep() != null ? getNextStep().hashCode() : 0);
            result =
                    31 * result + (getPhoneCountryCode() != null ? getPhoneCountryCode().hashCode()
                            : 0);
            result = 31 * result + getCodeLength();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Lists the action id and all five arguments in a readable form, such as for log
            // output.
            return "ActionRegisterNewUserToRegisterNewUserVerifyCode(actionId=" + getActionId()
                    + "){"
                    + "type=" + getType()
                    + ", account=" + getAccount()
                    + ", nextStep=" + getNextStep()
                    + ", phoneCountryCode=" + getPhoneCountryCode()
                    + ", codeLength=" + getCodeLength()
                    + "}";
        }
    }
}
