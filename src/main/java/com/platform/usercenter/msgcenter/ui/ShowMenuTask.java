/*
 * UI-thread task that shows the activity's menu item once messages arrive; it does nothing if the
 * fragment has been detached meanwhile.
 */
package com.platform.usercenter.msgcenter.ui;

class ShowMenuTask implements Runnable {
    final MessageCenterFragment fragment;

    ShowMenuTask(MessageCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isAdded()) {
            MessageCenterActivity activity = (MessageCenterActivity) fragment.getActivity();
            activity.showMenuItem();
        }
    }
}
