/*
 * Runnable that, when run, makes the ClickableDelayTextView it holds clickable again.
 */
package com.platform.usercenter.newcommon.widget;

class ClickableEnableRunnable implements Runnable {
    final ClickableDelayTextView view;

    ClickableEnableRunnable(ClickableDelayTextView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setClickable(true);
    }
}
