/*
 * Hands the circle progress bar a new Theme1 progress drawable on each call. The context and scale
 * flag are passed through unchanged, and nothing is cached.
 */
package com.heytap.nearx.uikit.internal.widget;

import android.content.Context;

import com.heytap.nearx.uikit.internal.widget.progress.CircleProgressDrawable;
import com.heytap.nearx.uikit.internal.widget.progress.CircleProgressDrawableTheme1;
import com.heytap.nearx.uikit.internal.widget.progress.NearCircleProgressBarDelegate;

public final class NearCircleProgressBarTheme1 implements NearCircleProgressBarDelegate {

  @Override
  public CircleProgressDrawable initProgressDrawable(Context context,
      boolean isScaleProgress) {
    return new CircleProgressDrawableTheme1(context, isScaleProgress);
  }

}
