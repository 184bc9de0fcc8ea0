/*
 * Runs after layout to pad the blur view, or the content container when there is none, by the app
 * bar's measured height, turning off clip-to-padding so content can draw beneath the bar.
 */
package com.platform.usercenter.presentation.mvp.base.ui;

class ContentPaddingRunnable implements Runnable {

    final BaseActivity activity;

    ContentPaddingRunnable(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public void run() {
        int height = activity.appBarLayout.getMeasuredHeight();
        if (activity.getBlurView() != null) {
            activity.getBlurView().setPadding(0, height, 0, 0);
            activity.getBlurView().setClipToPadding(false);
        } else {
            activity.contentContainer.setPadding(0, height, 0, 0);
            activity.contentContainer.setClipToPadding(false);
        }
    }
}
