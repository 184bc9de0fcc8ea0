/*
 * Drawing strategy for a loading switch. It supplies a default style, sets up animators for a
 * view, and draws or toggles loading through a shared property bean.
 */
package com.heytap.nearx.uikit.internal.widget;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

public interface NearLoadingSwitchDelegate {
   int getDefaultStyle();

   <T extends View> void initAnimator(T view);

   void onDraw(Canvas canvas, NearLoadingSwitchPropertyBean propertyBean, RectF rectF);

   void onStartLoading(NearLoadingSwitchPropertyBean propertyBean);

   void onStopLoading(NearLoadingSwitchPropertyBean propertyBean);
}
