/*
 * Reports a finished slide: it clears the view's pending-finish reference first, then calls the
 * finish listener only if one is set.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

class SlideFinishRunnable implements Runnable {
    final NearSlideView slideView;

    SlideFinishRunnable(NearSlideView view) {
        slideView = view;
    }

    @Override
    public void run() {
        this.slideView.pendingFinishRunnable = null;
        if (slideView.slideFinishListener != null) {
            slideView.slideFinishListener.onSlideFinished(slideView);
        }
    }
}
