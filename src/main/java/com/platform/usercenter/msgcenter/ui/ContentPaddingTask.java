/*
 * Runnable posted to the app bar that pads the list's top by the bar's measured height, so the
 * first row starts below it.
 */
package com.platform.usercenter.msgcenter.ui;

class ContentPaddingTask implements Runnable {
    final MessageCenterFragment fragment;
    ContentPaddingTask(MessageCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        int padding = fragment.appBarLayout.getMeasuredHeight();
        fragment.recyclerView.setPadding(0, padding, 0, 0);
        // Lets rows scroll up through the padded area under the bar instead of being cut off.
        fragment.recyclerView.setClipToPadding(false);
    }
}
