/*
 * Describes the two navigation actions leaving a token-refresh screen, one to a password login and
 * one to a verification-code login. Each static factory builds an action object that stores its
 * arguments in a private map under snake_case keys. getArguments copies those into a fresh Bundle
 * for the navigator, alongside the fixed action id from getActionId. Setters let a caller change
 * an argument after creation, and equals, hashCode and toString depend on the stored values and
 * the action id.
 */
package com.platform.usercenter.account.apk;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * NavRefreshTokenDirections
 */
public class NavRefreshTokenDirections {
    /**
     * No instances; only the factory methods are used.
     */
    private NavRefreshTokenDirections() {
    }

    /**
     * Factory for the password-login action and the only public way to build one, so from_log_tag
     * is always set.
     */
    @NonNull
    public static ActionFragmentLoginWithPassword actionFragmentLoginWithPassword(@NonNull String fromLogTag) {
        return new ActionFragmentLoginWithPassword(fromLogTag);
    }

    /**
     * Factory for the verification-code action; both arguments are stored at construction, so the
     * getters never find a missing key.
     */
    @NonNull
    public static ActionFragmentLoginWithVerifyCode actionFragmentLoginWithVerifyCode(boolean fromOneKey, @NonNull String accountType) {
        return new ActionFragmentLoginWithVerifyCode(fromOneKey, accountType);
    }

    /**
     * ActionFragmentLoginWithPassword
     */
    public static class ActionFragmentLoginWithPassword implements NavDirections {
        /**
         * Argument name to value; the key "from_log_tag" is also the Bundle key, unlike the
         * camel-case Java accessor names.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Equality needs the same key presence, equal from_log_tag strings by a null-safe
         * comparison, and the same action id.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                NavRefreshTokenDirections.ActionFragmentLoginWithPassword that = (NavRefreshTokenDirections.ActionFragmentLoginWithPassword)object;
                if (this.arguments.containsKey("from_log_tag") != that.arguments.containsKey("from_log_tag")) {
                    return false;
                } else if (this.getFromLogTag() != null) {
                    if (!this.getFromLogTag().equals(that.getFromLogTag())) {
                        return false;
                    }
                } else if (that.getFromLogTag() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        private ActionFragmentLoginWithPassword(@NonNull String fromLogTag) {
            if (fromLogTag == null) {
                throw new IllegalArgumentException("Argument \"from_log_tag\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("from_log_tag", fromLogTag);
            }
        }

        @NonNull
        public NavRefreshTokenDirections.ActionFragmentLoginWithPassword setFromLogTag(@NonNull String fromLogTag) {
            if (fromLogTag == null) {
                throw new IllegalArgumentException("Argument \"from_log_tag\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("from_log_tag", fromLogTag);
                return this;
            }
        }

        public int getActionId() {
            return R.id.action_fragment_login_with_password;
        }

        @NonNull
        public Bundle getArguments() {
            // Builds a new Bundle per call, copying the tag only when its key is present.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("from_log_tag")) {
                __result.putString("from_log_tag", (String)this.arguments.get("from_log_tag"));
            }

            return __result;
        }

        @NonNull
        public String getFromLogTag() {
            return (String)this.arguments.get("from_log_tag");
        }

        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getFromLogTag() != null ? this.getFromLogTag().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionFragmentLoginWithPassword(actionId=" + this.getActionId() + "){fromLogTag=" + this.getFromLogTag() + "}";
        }
    }

    /**
     * ActionFragmentLoginWithVerifyCode
     */
    public static class ActionFragmentLoginWithVerifyCode implements NavDirections {
        /**
         * Holds the boxed from_one_key flag and the account_type string under their Bundle keys.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Compares the flag first, then account_type by equals with null handling, then the action
         * id; the first difference returns false.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ActionFragmentLoginWithVerifyCode that = (ActionFragmentLoginWithVerifyCode)object;
                if (this.arguments.containsKey("from_one_key") != that.arguments.containsKey("from_one_key")) {
                    return false;
                } else if (this.getFromOneKey() != that.getFromOneKey()) {
                    return false;
                } else if (this.arguments.containsKey("account_type") != that.arguments.containsKey("account_type")) {
                    return false;
                } else if (this.getAccountType() != null) {
                    if (!this.getAccountType().equals(that.getAccountType())) {
                        return false;
                    }
                } else if (that.getAccountType() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        /**
         * The flag is stored before the null check on accountType; if the check throws, the
         * half-filled object is never returned, so no caller sees it.
         */
        private ActionFragmentLoginWithVerifyCode(boolean fromOneKey, @NonNull String accountType) {
            this.arguments.put("from_one_key", fromOneKey);
            if (accountType == null) {
                throw new IllegalArgumentException("Argument \"account_type\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("account_type", accountType);
            }
        }

        /**
         * Setters return this so several changes can be chained before navigating.
         */
        @NonNull
        public ActionFragmentLoginWithVerifyCode setFromOneKey(boolean fromOneKey) {
            this.arguments.put("from_one_key", fromOneKey);
            return this;
        }

        @NonNull
        public ActionFragmentLoginWithVerifyCode setAccountType(@NonNull String accountType) {
            if (accountType == null) {
                throw new IllegalArgumentException("Argument \"account_type\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("account_type", accountType);
                return this;
            }
        }

        public int getActionId() {
            return R.id.action_fragment_login_with_verify_code;
        }

        @NonNull
        public Bundle getArguments() {
            // The flag goes in with putBoolean and the type with putString; the destination must
            // read them with matching getters and the same snake_case keys.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("from_one_key")) {
                __result.putBoolean("from_one_key", (Boolean)this.arguments.get("from_one_key"));
            }

            if (this.arguments.containsKey("account_type")) {
                __result.putString("account_type", (String)this.arguments.get("account_type"));
            }

            return __result;
        }

        /**
         * Unboxes the stored Boolean; the constructor always stores it, so this does not meet a
         * null for factory-built actions.
         */
        public boolean getFromOneKey() {
            return (Boolean)this.arguments.get("from_one_key");
        }

        @NonNull
        public String getAccountType() {
            return (String)this.arguments.get("account_type");
        }

        /**
         * Example: fromOneKey false with accountType "a" gives 31*1+0=31, then 31*31+97=1058, then
         * 31*1058 plus the action id, that is 32798 plus that id.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getFromOneKey() ? 1 : 0);
            result = 31 * result + (this.getAccountType() != null ? this.getAccountType().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        /**
         * The text uses the Java property names fromOneKey and accountType, not the snake_case
         * Bundle keys.
         */
        public String toString() {
            return "ActionFragmentLoginWithVerifyCode(actionId=" + this.getActionId() + "){fromOneKey=" + this.getFromOneKey() + ", accountType=" + this.getAccountType() + "}";
        }
    }
}
