package com.heytap.nearx.uikit.internal.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.heytap.nearx.uikit.widget.NearButton;

/**
 * Per-theme behaviour for NearButton; each theme supplies colours, background decoration and extra
 * drawing.
 */
public abstract class NearButtonDelegate {


  /**
   * set the button disabled color
   */
  public abstract void setButtonDisableColor(NearButton button, Context context,
      int color);

  /**
   * set the button drawable color
   */
  public abstract void setButtonDrawableColor(NearButton button, Context context,
      int color);

  /**
   * init the button background,eg: set the background color
   */
  public abstract void decorateBackground(NearButton button, Context context,
      Paint fillPaint, boolean hasFocus);

  /**
   * when set the button enable ,will call this method .will control the button status
   */
  public abstract void setEnable(NearButton button, Context context);

  /**
   * Background decoration without a paint or focus state; the themes shown route the four-argument
   * form here.
   */
  public abstract void decorateBackground(NearButton button, Context context);

  /**
   * Extra drawing within the given bounds; animatedValue is the current animation progress passed
   * in by the caller.
   */
  public abstract void handleDraw(Canvas canvas, Paint paint, int left, int top,
      int right, int bottom, boolean hasFocus, float animatedValue);
}
