/*
 * Mutable holder for the loading indicator's scale, alpha, rotation and drawable, passed to the
 * NearLoadingSwitchDelegate methods that start, stop and draw loading. The floats start at 0 and
 * the drawable at null until set.
 */
package com.heytap.nearx.uikit.internal.widget;

import android.graphics.drawable.Drawable;

public final class NearLoadingSwitchPropertyBean {
   private float loadingScale;
   private float loadingAlpha;
   private float loadingRotation;
   /**
    * Stays null until setLoadingDrawable is called, so readers must handle a missing drawable.
    */
   private Drawable loadingDrawable;

   public final float getLoadingAlpha() {
      return this.loadingAlpha;
   }

   public final Drawable getLoadingDrawable() {
      return this.loadingDrawable;
   }

   public final float getLoadingRotation() {
      return this.loadingRotation;
   }

   public final float getLoadingScale() {
      return this.loadingScale;
   }

   public final void setLoadingAlpha(float loadingAlpha) {
      this.loadingAlpha = loadingAlpha;
   }

   public final void setLoadingDrawable(Drawable loadingDrawable) {
      this.loadingDrawable = loadingDrawable;
   }

   public final void setLoadingRotation(float loadingRotation) {
      this.loadingRotation = loadingRotation;
   }

   public final void setLoadingScale(float loadingScale) {
      this.loadingScale = loadingScale;
   }
}
