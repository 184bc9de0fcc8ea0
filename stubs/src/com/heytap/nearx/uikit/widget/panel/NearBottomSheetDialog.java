/*
 * Stand-in for the NearX UI kit's com.heytap.nearx.uikit.widget.panel.NearBottomSheetDialog (a maker
 * UI library that no registry serves): the Material bottom sheet it builds on, keeping its content.
 */
package com.heytap.nearx.uikit.widget.panel;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.view.animation.TranslateAnimation;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class NearBottomSheetDialog extends BottomSheetDialog {
    private View contentView;

    public NearBottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }

    /** The kit's panel: its drag bar first, then the content, in one column (callers may hide the bar). */
    @Override
    public void setContentView(View view) {
        contentView = view;
        LinearLayout panel = new LinearLayout(getContext());
        panel.setOrientation(LinearLayout.VERTICAL);
        float density = getContext().getResources().getDisplayMetrics().density;
        View dragBar = new View(getContext());
        dragBar.setBackgroundColor(Color.LTGRAY);
        LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams((int) (32 * density), (int) (4 * density));
        barParams.gravity = Gravity.CENTER_HORIZONTAL;
        barParams.topMargin = barParams.bottomMargin = (int) (8 * density);
        panel.addView(dragBar, barParams);
        panel.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        super.setContentView(panel);
    }

    public View getContentView() {
        return contentView;
    }

    /** Touches outside the sheet go to the listener (instead of closing the sheet). */
    public void setOutSideViewTouchListener(View.OnTouchListener listener) {
        View outside = findViewById(com.google.android.material.R.id.touch_outside);
        if (outside != null) outside.setOnTouchListener(listener);
    }

    /** The sheet's height now. */
    public int getDialogHeight() {
        return contentView == null ? 0 : contentView.getHeight();
    }

    /** The most the sheet may take: the window's height. */
    public int getDialogMaxHeight() {
        return getWindow() == null ? 0 : getWindow().getDecorView().getHeight();
    }

    /** A short shake that says the sheet stays open. */
    public void doFeedbackAnimation() {
        if (contentView == null) return;
        TranslateAnimation shake = new TranslateAnimation(0, 0, 0, 24);
        shake.setDuration(100);
        shake.setRepeatCount(1);
        shake.setRepeatMode(TranslateAnimation.REVERSE);
        contentView.startAnimation(shake);
    }
}
