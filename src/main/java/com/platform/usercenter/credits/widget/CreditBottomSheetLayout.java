/*
 * Holds one sheet child and moves it with translationY between 0, where it sits lowered below the
 * top padding, and -paddingTop, where it is raised fully into the padding area.
 * onInterceptTouchEvent decides when a vertical drag belongs to the sheet. onTouchEvent follows
 * the finger and, on release, snaps the sheet to the nearer end. Every move goes through
 * moveSheet, which clamps the position and tells listeners the progress from 0 to 1.
 */
package com.platform.usercenter.credits.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The sign page's bottom sheet: it holds one sheet view that starts lowered by the layout's top
 * padding and is dragged up over the content above it. Listeners hear how far it is raised, from 0
 * (lowered) to 1 (fully raised).
 */
public class CreditBottomSheetLayout extends FrameLayout {

    public interface SheetAlphaListener {
        void onSheetAlpha(float alpha);
    }

    private final List<SheetAlphaListener> listeners = new ArrayList<>();
    /**
     * How far the finger must move, in pixels, before a move counts as a drag.
     */
    private final int touchSlop;
    private View sheetView;
    /**
     * Finger Y at the down event. Later moves are measured from it.
     */
    private float downY;
    /**
     * The sheet's translation at the down event, so a drag continues from where the sheet already
     * was.
     */
    private float downTranslation;
    /**
     * Set once the intercept logic sees a real drag. It is cleared on down and on release.
     */
    private boolean dragging;

    public CreditBottomSheetLayout(Context context) {
        this(context, null);
    }

    public CreditBottomSheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addSheetAlphaListener(SheetAlphaListener listener) {
        listeners.add(listener);
    }

    /** Shows the view as the sheet, lowered. */
    public void setSheetView(View view) {
        // Passing the same view again skips re-adding it, but the sheet is still reset to lowered.
        if (sheetView != view) {
            removeAllViews();
            sheetView = view;
            // A view can have only one parent, so it is detached first. Otherwise addView would
            // throw IllegalStateException.
            if (view.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        moveSheet(0f);
    }

    public View getSheetView() {
        return sheetView;
    }

    private float lowest() {
        // The top padding is the whole travel. With no padding the sheet cannot move, and progress
        // stays 0.
        return getPaddingTop();
    }

    private void moveSheet(float raised) {
        if (sheetView == null) {
            return;
        }
        float lowest = lowest();
        // Clamp example with paddingTop 300: raised 120 gives -120 and progress 0.4; raised 500
        // gives -300 and progress 1; raised -50 gives 0 and progress 0.
        float translation = Math.max(-lowest, Math.min(0f, -raised));
        sheetView.setTranslationY(translation);
        // The check stops a division by zero when the padding is 0.
        float progress = lowest <= 0 ? 0f : -translation / lowest;
        // Listeners hear every call, even when the value has not changed.
        for (SheetAlphaListener listener : listeners) {
            listener.onSheetAlpha(progress);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With no sheet set, touches go to the children as usual.
        if (sheetView == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                // Recorded here as well, because once the layout intercepts partway through a
                // gesture, onTouchEvent never receives that gesture's ACTION_DOWN.
                downTranslation = sheetView.getTranslationY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // A positive dy means the finger moved down.
                float dy = ev.getY() - downY;
                boolean raisedFully = sheetView.getTranslationY() <= -lowest();
                // A raised sheet keeps upward drags for its own lists; a downward drag lowers it again.
                if (Math.abs(dy) > touchSlop && (!raisedFully || dy > 0 && !sheetView.canScrollVertically(-1))) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        // Returning true steals the rest of the gesture: children receive ACTION_CANCEL, and later
        // events go to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (sheetView == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                downTranslation = sheetView.getTranslationY();
                // Claiming the down event keeps the gesture coming here when no child took it.
                return true;
            case MotionEvent.ACTION_MOVE:
                // The new translation is the start translation plus the finger's travel, with the
                // sign flipped into a raise amount. For example, starting at -100 with the finger
                // 40 px lower gives -60, which is a raise of 60.
                moveSheet(-(downTranslation + ev.getY() - downY));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A sheet let go settles at the nearer end.
                moveSheet(-sheetView.getTranslationY() > lowest() / 2 ? lowest() : 0f);
                dragging = false;
                return true;
            default:
                // Other actions, such as extra pointers, get FrameLayout's default handling.
                return super.onTouchEvent(ev);
        }
    }
}
