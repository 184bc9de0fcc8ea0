/*
 * Lets the user drag the dialog's handle to shrink the calendar panel. Finger movement is
 * subtracted from the panel's layout height, which is clamped between zero and the height the
 * panel had when the touch began. The lastY and maxHeight fields carry state between the events of
 * one gesture.
 */
package com.platform.usercenter.vip.credits.view;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

class DragResizeTouchListener implements View.OnTouchListener {
    final SignCalendarDialog owner;

    float lastY;
    int maxHeight;

    DragResizeTouchListener(SignCalendarDialog owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        RelativeLayout.LayoutParams layoutParams
                = (RelativeLayout.LayoutParams) owner.calendarContainer.getLayoutParams();

        float currentY = motionEvent.getRawY();
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Pins the height to the measured pixel size, replacing WRAP_CONTENT set by
                // showDialog, so later subtraction starts from a real value.
                this.maxHeight = owner.calendarContainer.getHeight();
                layoutParams.height = this.maxHeight;

                this.lastY = currentY;
                break;

            case MotionEvent.ACTION_MOVE:
                // The compound assignment truncates the float delta to int. For example, height
                // 800, lastY 100 and currentY 130 give 770. Dragging upward past full height is
                // capped at maxHeight.
                layoutParams.height -= (currentY - this.lastY);
                layoutParams.height = layoutParams.height < this.maxHeight ? layoutParams.height : this.maxHeight;
                layoutParams.height = layoutParams.height >= 0 ? layoutParams.height : 0;

                this.lastY = currentY;
                break;

            case MotionEvent.ACTION_UP:
                layoutParams.height -= (currentY - this.lastY);
                layoutParams.height = layoutParams.height < this.maxHeight ? layoutParams.height : this.maxHeight;
                layoutParams.height = layoutParams.height >= 0 ? layoutParams.height : 0;

                this.lastY = currentY;

                // A fully collapsed panel is hidden at once, and a partly collapsed one slides out
                // through the exit animation. A release back at full height keeps the dialog open.
                if (layoutParams.height == 0) {
                    owner.hideDialog();
                } else if (layoutParams.height != this.maxHeight) {
                    owner.dismissWithAnimation();
                }
                break;
        }
        owner.calendarContainer.setLayoutParams(layoutParams);
        // Returning true consumes the DOWN event, so the MOVE and UP events of the same gesture
        // keep coming to this listener.
        return true;
    }
}
