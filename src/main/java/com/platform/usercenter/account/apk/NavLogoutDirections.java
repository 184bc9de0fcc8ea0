/*
 * Describes one navigation action that opens a logout destination, carrying an account name and a
 * needPd flag. The static factory builds an ActionGlobalLogoutFragment, whose setters can change
 * the values before a navigator reads getActionId and getArguments to perform the move. Arguments
 * live in a private map keyed by their Bundle names, and equals, hashCode and toString all derive
 * from those values and the action id.
 */
package com.platform.usercenter.account.apk;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * NavLogoutDirections
 */
public class NavLogoutDirections {
    /**
     * Not instantiable; use the static factory.
     */
    private NavLogoutDirections() {
    }

    /**
     * The only way to obtain an action, because its constructor is private; both arguments are
     * therefore always present in the map.
     */
    @NonNull
    public static ActionGlobalLogoutFragment actionGlobalLogoutFragment(@NonNull String acName, boolean needPd) {
        return new ActionGlobalLogoutFragment(acName, needPd);
    }

    /**
     * ActionGlobalLogoutFragment
     */
    public static class ActionGlobalLogoutFragment implements NavDirections {
        /**
         * Raw map from argument name to boxed value; the keys double as Bundle keys, so renaming
         * one changes what the destination reads.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Two actions are equal when each argument key is present in both or neither, acName
         * matches by a null-tolerant equals, needPd matches, and the action ids agree.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                NavLogoutDirections.ActionGlobalLogoutFragment that = (NavLogoutDirections.ActionGlobalLogoutFragment)object;
                if (this.arguments.containsKey("acName") != that.arguments.containsKey("acName")) {
                    return false;
                } else if (this.getAcName() != null) {
                    if (!this.getAcName().equals(that.getAcName())) {
                        return false;
                    }
                } else if (that.getAcName() != null) {
                    return false;
                }

                if (this.arguments.containsKey("needPd") != that.arguments.containsKey("needPd")) {
                    return false;
                } else if (this.getNeedPd() != that.getNeedPd()) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        /**
         * Rejects a null acName at run time, since the annotation alone does not stop a null;
         * needPd is boxed into the map as a Boolean.
         */
        private ActionGlobalLogoutFragment(@NonNull String acName, boolean needPd) {
            if (acName == null) {
                throw new IllegalArgumentException("Argument \"acName\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("acName", acName);
                this.arguments.put("needPd", needPd);
            }
        }

        @NonNull
        public NavLogoutDirections.ActionGlobalLogoutFragment setAcName(@NonNull String acName) {
            if (acName == null) {
                throw new IllegalArgumentException("Argument \"acName\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("acName", acName);
                return this;
            }
        }

        @NonNull
        public NavLogoutDirections.ActionGlobalLogoutFragment setNeedPd(boolean needPd) {
            // Returns this so setter calls can be chained.
            this.arguments.put("needPd", needPd);
            return this;
        }

        public int getActionId() {
            return R.id.action_global_logoutFragment;
        }

        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on each call, so later setter calls do not alter a Bundle
            // already handed out.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("acName")) {
                __result.putString("acName", (String)this.arguments.get("acName"));
            }

            if (this.arguments.containsKey("needPd")) {
                __result.putBoolean("needPd", (Boolean)this.arguments.get("needPd"));
            }

            return __result;
        }

        @NonNull
        public String getAcName() {
            return (String)this.arguments.get("acName");
        }

        public boolean getNeedPd() {
            // Unboxes the stored Boolean; for actions built through the factory this cannot meet a
            // null, because the constructor always stores needPd.
            return (Boolean)this.arguments.get("needPd");
        }

        public int hashCode() {
            int result = 1;
            // Example: acName "a" (hash 97) with needPd true gives 31*1+97=128, then
            // 31*128+1=3969, then 31*3969 plus the action id, that is 123039 plus that id.
            result = 31 * result + (this.getAcName() != null ? this.getAcName().hashCode() : 0);
            result = 31 * result + (this.getNeedPd() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionGlobalLogoutFragment(actionId=" + this.getActionId() + "){acName=" + this.getAcName() + ", needPd=" + this.getNeedPd() + "}";
        }
    }
}
