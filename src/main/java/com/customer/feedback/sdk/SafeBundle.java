/*
 * Wraps a Bundle so that a null source becomes an empty Bundle and missing string values read as
 * "" instead of null.
 */
package com.customer.feedback.sdk;

import android.os.Bundle;

public final class SafeBundle {
   private Bundle bundle;

   public SafeBundle(Bundle source) {
      if (source == null) {
         source = new Bundle();
      }

      this.bundle = source;
   }

   public String getString(String key) {
      String value;
      if (this.bundle != null) {
         value = this.bundle.getString(key);
      } else {
         value = null;
      }

      return value != null?value:"";
   }
}
