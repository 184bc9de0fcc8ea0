/*
 * Declares what a switch view hands to a theme-specific delegate: paint setup, measuring, drawing,
 * state-change animation and a circle rectangle, with settings passed in a NearSwitchPropertyBean.
 */
package com.heytap.nearx.uikit.internal.widget;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

public interface NearSwitchDelegate {

    RectF getCircleRect();

    <T extends View> void animateWhenStateChanged(T target, boolean isChecked, boolean isEnabled,
            NearSwitchPropertyBean nearSwitchPropertyBean);

    <T extends View> void initAnimator(T target);

    void initPaint();

    /**
     * Unlike animateWhenStateChanged, this takes no target view.
     */
    void modifyWhenStateChanged(boolean isChecked, NearSwitchPropertyBean nearSwitchPropertyBean);

    void onDraw(Canvas canvas, boolean positionNeedChange, boolean isChecked,
            boolean isEnabled,
            NearSwitchPropertyBean nearSwitchPropertyBean);

    void onJumpDrawablesToCurrentState();

    void onMeasureInit(boolean autoPaddingEnable, View target, NearSwitchPropertyBean nearSwitchPropertyBean);
}
