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
    private long showAnimationDuration = -1;
    private long dismissAnimationDuration = -1;
    private boolean dismissing;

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

    /** How long the sheet takes to slide up when it shows (set before or right after show()); unset, the window's own animation. */
    public void setShowAnimationDuration(long duration) {
        showAnimationDuration = duration;
    }

    /** How long the sheet takes to slide down before the dialog goes; unset, the window's own animation. */
    public void setDismissAnimationDuration(long duration) {
        dismissAnimationDuration = duration;
    }

    @Override
    public void show() {
        super.show();
        View sheet = findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet == null) return;
        dismissing = false;
        sheet.animate().cancel();
        sheet.setTranslationY(0);
        // posted, so a duration set right after show() applies to this showing
        sheet.post(() -> {
            if (showAnimationDuration < 0) return;
            getWindow().setWindowAnimations(0);
            sheet.setTranslationY(sheet.getHeight());
            sheet.animate().translationY(0).setDuration(showAnimationDuration).start();
        });
    }

    @Override
    public void dismiss() {
        View sheet = findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (dismissAnimationDuration < 0 || sheet == null || !isShowing()) {
            super.dismiss();
            return;
        }
        if (dismissing) return;
        dismissing = true;
        getWindow().setWindowAnimations(0);
        sheet.animate().translationY(sheet.getHeight()).setDuration(dismissAnimationDuration)
                .withEndAction(() -> {
                    dismissing = false;
                    NearBottomSheetDialog.super.dismiss();
                }).start();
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
