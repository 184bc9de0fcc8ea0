/*
 * Gives the circle progress bar a new Theme2 progress drawable on every call. The caller's context
 * and scale flag are forwarded as given, and nothing is kept.
 */
package com.heytap.nearx.uikit.internal.widget;

import android.content.Context;

import com.heytap.nearx.uikit.internal.widget.progress.CircleProgressDrawable;
import com.heytap.nearx.uikit.internal.widget.progress.CircleProgressDrawableTheme2;
import com.heytap.nearx.uikit.internal.widget.progress.NearCircleProgressBarDelegate;

public final class NearCircleProgressBarTheme2 implements NearCircleProgressBarDelegate {

  @Override
  public CircleProgressDrawable initProgressDrawable(Context context,
      boolean isScaleProgress) {
    return new CircleProgressDrawableTheme2(context, isScaleProgress);
  }

}
