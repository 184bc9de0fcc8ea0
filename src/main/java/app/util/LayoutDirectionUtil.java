/*
 * Reports whether a view resolves to right-to-left layout, via ViewCompat.
 */
package app.util;

import android.view.View;

import androidx.core.view.ViewCompat;

public class LayoutDirectionUtil {
  public static boolean isRtl(View view) {
    return ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
  }
}
