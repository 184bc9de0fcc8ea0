/*
 * Keeps a bottom sheet inside a FrameLayout and drives it through a small state machine.
 * showWithSheetView installs the content and peeks it, and expandSheet, collapseSheet and
 * dismissSheet move between states. setState is the one place that applies a state to visibility
 * and content height. The count line's click listener reads the same state and the clickable flag.
 * One-item mode stops expansion, so a single result stays at peek height.
 */
package com.platform.usercenter.member.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A layout whose first child fills it and whose sheet (a count line over a list view) sits at the
 * bottom: peeked (a third of the height), expanded (two thirds) or hidden. Tapping the count line
 * toggles peeked and expanded while clicks are on.
 */
public class BottomSheetLayout extends FrameLayout {

    /**
     * The sheet's display state; the sheet is visible only in PEEKED and EXPANDED.
     */
    public enum State {
        PREPARING, HIDDEN, PEEKED, EXPANDED
    }

    private final LinearLayout sheet;
    private final TextView countView;
    /**
     * The content currently under the count line, or null before showWithSheetView; state changes
     * only resize it.
     */
    private View sheetView;
    private State state = State.HIDDEN;
    private boolean showOneItemMode;
    /**
     * When false, taps on the count line are ignored; calls from code still change the state.
     */
    private boolean clickable = true;

    public BottomSheetLayout(Context context) {
        this(context, null);
    }

    public BottomSheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(Color.WHITE);
        // The sheet starts gone, matching the initial HIDDEN state.
        sheet.setVisibility(GONE);
        countView = new TextView(context);
        countView.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        countView.setGravity(Gravity.CENTER);
        // 12dp of padding converted to pixels, for example 36px at density 3.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        countView.setPadding(pad, pad, pad, pad);
        countView.setOnClickListener(v -> {
            if (!clickable) {
                return;
            }
            if (state == State.EXPANDED) {
                collapseSheet();
            } else {
                expandSheet();
            }
        });
        sheet.addView(countView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Added after inflation, so the sheet is the last child and is drawn above the XML
        // children, anchored to the bottom.
        addView(sheet, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** Puts the view in the sheet and peeks it. */
    public void showWithSheetView(View view) {
        // Showing the same view again skips the re-parenting and only peeks again.
        if (sheetView != view) {
            if (sheetView != null) {
                sheet.removeView(sheetView);
            }
            // A view can have only one parent, so it is detached from any old parent first;
            // otherwise addView would throw.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            sheetView = view;
            // Added with height 0; setState gives it its real height right after.
            sheet.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        }
        // Covers layouts built in code, where onFinishInflate never runs and the sheet would not
        // yet be attached.
        if (sheet.getParent() == null) {
            addView(sheet, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        setState(State.PEEKED);
    }

    public void dismissSheet() {
        setState(State.HIDDEN);
    }

    public void expandSheet() {
        // In one-item mode expanding only peeks; without content, nothing changes.
        if (sheetView != null && !showOneItemMode) {
            setState(State.EXPANDED);
        } else if (sheetView != null) {
            setState(State.PEEKED);
        }
    }

    public void collapseSheet() {
        if (sheetView != null) {
            setState(State.PEEKED);
        }
    }

    private void setState(State newState) {
        state = newState;
        sheet.setVisibility(newState == State.PEEKED || newState == State.EXPANDED ? VISIBLE : GONE);
        if (sheetView != null) {
            // Before the first layout the height is 0, so the screen height is used instead. For
            // example, on a 2400px screen a peek is 800px and an expanded sheet is 1600px.
            int height = getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sheetView.getLayoutParams();
            // Integer division: for a 1000px layout a peek is 333px and an expanded sheet 666px.
            // HIDDEN also sets a third, but the sheet is gone then.
            params.height = newState == State.EXPANDED ? height * 2 / 3 : height / 3;
            sheetView.setLayoutParams(params);
        }
    }

    public State getState() {
        return state;
    }

    public View getSheetView() {
        return sheetView;
    }

    public void setShowOneItemMode(boolean showOneItemMode) {
        this.showOneItemMode = showOneItemMode;
    }

    public void setCountString(String text) {
        countView.setText(text);
    }

    public void setIsclick(boolean clickable) {
        this.clickable = clickable;
    }
}
