/*
 * Builds the two navigation actions that leave the main verify screen: one carrying an authType
 * string, the other carrying certificateStatus, realName and idNumber. Callers use the static
 * factory methods, and each returns a NavDirections object whose values map is filled once in its
 * private constructor. getArguments then copies those entries into a fresh Bundle under the same
 * keys, and getActionId gives the action resource id. A NavController reads both methods when it
 * navigates with the object, so the Bundle keys must match the names the destination reads its
 * arguments by.
 */
package com.platform.usercenter.verify.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.platform.usercenter.verify.R;

import java.util.HashMap;

public class VerifyMainFragmentDirections {
  /**
   * Throws IllegalArgumentException when authType is null, because the constructor checks it
   * before storing it.
   */
  @NonNull
  public static VerifyActionFragmentVerifyMainToNavigationVerify actionToNavigationVerify(
      @NonNull String authType) {
    return new VerifyActionFragmentVerifyMainToNavigationVerify(authType);
  }

  /**
   * All three strings are required; the first null, checked in the order certificateStatus,
   * realName, idNumber, aborts construction.
   */
  @NonNull
  public static VerifyActionFragmentVerifyMainToFragmentVerifySuccess actionToFragmentVerifySuccess(
      @NonNull String certificateStatus, @NonNull String realName, @NonNull String idNumber) {
    return new VerifyActionFragmentVerifyMainToFragmentVerifySuccess(certificateStatus, realName, idNumber);
  }

  public static class VerifyActionFragmentVerifyMainToNavigationVerify implements NavDirections {
    /**
     * Keyed by argument name and written only in the constructor, so after construction it always
     * holds the authType key.
     */
    private final HashMap values = new HashMap();

    private VerifyActionFragmentVerifyMainToNavigationVerify(@NonNull String authType) {
      if (authType == null) {
        throw new IllegalArgumentException("Argument \"authType\" is marked as non-null but was passed a null value.");
      }
      this.values.put("authType", authType);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The containsKey guard copies only entries the map holds; for this class that is always
      // authType.
      if (values.containsKey("authType")) {
        String authType = (String) values.get("authType");
        __result.putString("authType", authType);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.verify_action_fragment_verify_main_to_navigation_verify;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAuthType() {
      return (String) values.get("authType");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object aObject) {
      if (this == aObject) {
          return true;
      }
      if (aObject == null || getClass() != aObject.getClass()) {
          return false;
      }
      VerifyActionFragmentVerifyMainToNavigationVerify that = (VerifyActionFragmentVerifyMainToNavigationVerify) aObject;
      if (values.containsKey("authType") != that.values.containsKey("authType")) {
        return false;
      }
      // Null-aware comparison: two nulls count as equal, otherwise String.equals decides.
      if (getAuthType() != null ? !getAuthType().equals(that.getAuthType()) : that.getAuthType() != null) {
        return false;
      }
      // Since getClass already matched and the id is fixed for each class, this check passes
      // whenever the earlier ones did.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: with authType "a" (hash 97) the first step gives 31*1+97 = 128, and the next step
      // gives 31*128 plus the action id.
      result = 31 * result + (getAuthType() != null ? getAuthType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "VerifyActionFragmentVerifyMainToNavigationVerify(actionId=" + getActionId() + "){"
          + "authType=" + getAuthType()
          + "}";
    }
  }

  public static class VerifyActionFragmentVerifyMainToFragmentVerifySuccess implements NavDirections {
    /**
     * Holds the three argument strings under their own names and is never changed after the
     * constructor.
     */
    private final HashMap values = new HashMap();

    private VerifyActionFragmentVerifyMainToFragmentVerifySuccess(
        @NonNull String certificateStatus, @NonNull String realName, @NonNull String idNumber) {
      // Each argument is checked and stored in turn, so a null realName throws after
      // certificateStatus was already put, and the half-filled object is never returned.
      if (certificateStatus == null) {
        throw new IllegalArgumentException("Argument \"certificateStatus\" is marked as non-null but was passed a null value.");
      }
      this.values.put("certificateStatus", certificateStatus);
      if (realName == null) {
        throw new IllegalArgumentException("Argument \"realName\" is marked as non-null but was passed a null value.");
      }
      this.values.put("realName", realName);
      if (idNumber == null) {
        throw new IllegalArgumentException("Argument \"idNumber\" is marked as non-null but was passed a null value.");
      }
      this.values.put("idNumber", idNumber);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Copies the three strings under keys identical to the map keys; a destination reading its
      // arguments must use these same names.
      Bundle __result = new Bundle();
      if (values.containsKey("certificateStatus")) {
        String certificateStatus = (String) values.get("certificateStatus");
        __result.putString("certificateStatus", certificateStatus);
      }
      if (values.containsKey("realName")) {
        String realName = (String) values.get("realName");
        __result.putString("realName", realName);
      }
      if (values.containsKey("idNumber")) {
        String idNumber = (String) values.get("idNumber");
        __result.putString("idNumber", idNumber);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.verify_action_fragment_verify_main_to_fragment_verify_success;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCertificateStatus() {
      return (String) values.get("certificateStatus");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRealName() {
      return (String) values.get("realName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getIdNumber() {
      return (String) values.get("idNumber");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object aObject) {
      if (this == aObject) {
          return true;
      }
      if (aObject == null || getClass() != aObject.getClass()) {
          return false;
      }
      // Compares presence and then value for each of the three keys in order, then the action id;
      // the first difference returns false.
      VerifyActionFragmentVerifyMainToFragmentVerifySuccess that = (VerifyActionFragmentVerifyMainToFragmentVerifySuccess) aObject;
      if (values.containsKey("certificateStatus") != that.values.containsKey("certificateStatus")) {
        return false;
      }
      if (getCertificateStatus() != null ? !getCertificateStatus().equals(that.getCertificateStatus()) : that.getCertificateStatus() != null) {
        return false;
      }
      if (values.containsKey("realName") != that.values.containsKey("realName")) {
        return false;
      }
      if (getRealName() != null ? !getRealName().equals(that.getRealName()) : that.getRealName() != null) {
        return false;
      }
      if (values.containsKey("idNumber") != that.values.containsKey("idNumber")) {
        return false;
      }
      if (getIdNumber() != null ? !getIdNumber().equals(that.getIdNumber()) : that.getIdNumber() != null) {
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
      // Folds the three values and then the action id in the same order equals checks them, with
      // factor 31 and 0 for a null value.
      result = 31 * result + (getCertificateStatus() != null ? getCertificateStatus().hashCode() : 0);
      result = 31 * result + (getRealName() != null ? getRealName().hashCode() : 0);
      result = 31 * result + (getIdNumber() != null ? getIdNumber().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The action id is printed as a raw integer resource id, not as its resource name.
      return "VerifyActionFragmentVerifyMainToFragmentVerifySuccess(actionId=" + getActionId() + "){"
          + "certificateStatus=" + getCertificateStatus()
          + ", realName=" + getRealName()
          + ", idNumber=" + getIdNumber()
          + "}";
    }
  }
}
