package com.heytap.nearx.uikit.internal.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.heytap.nearx.uikit.widget.NearButton;

/**
 * Theme 3 button behaves like theme 1: redraw on colour change and animated colour mode for the
 * background.
 */
public final class NearButtonTheme3 extends NearButtonDelegate {


  /**
   * set the button disabled color
   */
  @Override
  public void setButtonDisableColor(NearButton button, Context context, int color) {
    button.setDisabledColor(color);
    // Redraw so the new disabled colour shows without waiting for another invalidation.
    button.invalidate();

  }

  /**
   * set the button drawable color
   */
  @Override
  public void setButtonDrawableColor(NearButton button, Context context, int color) {
    button.setDrawableColor(color);
    button.invalidate();
  }


  @Override
  public void decorateBackground(NearButton button, Context context, Paint fillPaint,
      boolean hasFocus) {
    // The paint and focus state are ignored; both overloads behave the same.
    decorateBackground(button, context);
  }

  /**
   * when set the button enable ,will call this method .will control the button status
   */
  @Override
  public void setEnable(NearButton button, Context context) {
    // do nothing
  }


  @Override
  public void decorateBackground(NearButton button, Context context) {
    button.startAnimColorMode(true);
  }

  /**
   * This theme draws nothing extra.
   */
  @Override
  public void handleDraw(Canvas canvas, Paint paint, int left, int top, int right,
      int bottom, boolean hasFocus, float animatedValue) {
  }
}
