/*
 * Runs the owner's width animator from 0 to the edit text's width, read when this runs, then marks
 * the focus animation as started.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

class SlideStartRunnable implements Runnable {
    final Theme1EditTextHelper2 owner;

    SlideStartRunnable(Theme1EditTextHelper2 drawable) {
        owner = drawable;
    }

    @Override
    public void run() {
        owner.widthAnimator.setIntValues(0, owner.editText.getWidth());
        owner.widthAnimator.start();
        owner.focusAnimStarted = true;
    }
}
