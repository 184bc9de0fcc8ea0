/*
 * Completion hook for the hide animation that SlideCloseListener starts. It clears the view's
 * collapsing flag and calls its collapse listener.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import android.view.View;

class SlideHideCallback extends RegisterGotoListener {
    final SlideCloseListener owner;

    SlideHideCallback(SlideCloseListener listener, View view) {
        super(view);
        owner = listener;
    }

    @Override
    public void onAnimationComplete() {
        owner.slideView.collapsing = false;
        owner.slideView.collapseListener.onCollapsed();
    }
}
