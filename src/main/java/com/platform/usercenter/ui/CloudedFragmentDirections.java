/*
 * Navigation directions for the action from the cloud screen to the merge screen, carrying one
 * required ContactQueryByCloud argument. The argument sits in a map under a fixed key.
 * getArguments writes it into a Bundle as a Parcelable or a Serializable, depending on what the
 * class implements. Equality and hashing use only the argument and the action id.
 */
package com.platform.usercenter.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.platform.usercenter.account.cloud.R;
import com.platform.usercenter.data.ContactQueryByCloud;

import java.io.Serializable;
import java.util.HashMap;

public class CloudedFragmentDirections {
  /**
   * The only way to build the action, since its constructor is private.
   */
  @NonNull
  public static ActionFragmentCloudToFragmentCloudMerge actionToCloudMerge(
      @NonNull ContactQueryByCloud EXTRA_RESULT_QUERY_CONTACT_DATA) {
    return new ActionFragmentCloudToFragmentCloudMerge(EXTRA_RESULT_QUERY_CONTACT_DATA);
  }

  public static class ActionFragmentCloudToFragmentCloudMerge implements NavDirections {
    /**
     * Raw map keyed by argument name; it only ever holds the single contact-result entry.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentCloudToFragmentCloudMerge(
        @NonNull ContactQueryByCloud EXTRA_RESULT_QUERY_CONTACT_DATA) {
      // The @NonNull annotation is enforced at run time: a null argument throws
      // IllegalArgumentException here instead of failing later.
      if (EXTRA_RESULT_QUERY_CONTACT_DATA == null) {
        throw new IllegalArgumentException("Argument \"EXTRA_RESULT_QUERY_CONTACT_DATA\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EXTRA_RESULT_QUERY_CONTACT_DATA", EXTRA_RESULT_QUERY_CONTACT_DATA);
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionFragmentCloudToFragmentCloudMerge that = (ActionFragmentCloudToFragmentCloudMerge) object;
      // Two actions differ if only one of them has the key set, even when both getCloud values
      // would compare equal.
      if (arguments.containsKey("EXTRA_RESULT_QUERY_CONTACT_DATA") != that.arguments.containsKey("EXTRA_RESULT_QUERY_CONTACT_DATA")) {
        return false;
      }
      if (getCloud() != null ? !getCloud().equals(that.getCloud()) : that.getCloud() != null) {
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
      // The result is 31 * (31 + h) + actionId, where h is the argument's hash code; with a null
      // argument h is 0, giving 961 + actionId.
      result = 31 * result + (getCloud() != null ? getCloud().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public int getActionId() {
      return R.id.action_fragment_cloud_to_fragment_cloud_merge;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("EXTRA_RESULT_QUERY_CONTACT_DATA")) {
        ContactQueryByCloud EXTRA_RESULT_QUERY_CONTACT_DATA = (ContactQueryByCloud) arguments.get("EXTRA_RESULT_QUERY_CONTACT_DATA");
        // The branch is chosen from ContactQueryByCloud's declared type at run time; a null value
        // always takes the putParcelable branch.
        if (Parcelable.class.isAssignableFrom(ContactQueryByCloud.class) || EXTRA_RESULT_QUERY_CONTACT_DATA == null) {
          __result.putParcelable("EXTRA_RESULT_QUERY_CONTACT_DATA", Parcelable.class.cast(EXTRA_RESULT_QUERY_CONTACT_DATA));
        } else if (Serializable.class.isAssignableFrom(ContactQueryByCloud.class)) {
          __result.putSerializable("EXTRA_RESULT_QUERY_CONTACT_DATA", Serializable.class.cast(EXTRA_RESULT_QUERY_CONTACT_DATA));
        } else {
          // Reached only when the class implements neither interface, so the action cannot be
          // turned into a Bundle.
          throw new UnsupportedOperationException(ContactQueryByCloud.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ContactQueryByCloud getCloud() {
      // Returns whatever the map holds, which the constructor guarantees is non-null.
      return (ContactQueryByCloud) arguments.get("EXTRA_RESULT_QUERY_CONTACT_DATA");
    }

    @Override
    public String toString() {
      // The label omits the key's underscores, so it does not match the Bundle key exactly.
      return "ActionFragmentCloudToFragmentCloudMerge(actionId=" + getActionId() + "){" +
          "EXTRARESULTQUERYCONTACTDATA=" + getCloud() +
          "}";
    }
  }
}
