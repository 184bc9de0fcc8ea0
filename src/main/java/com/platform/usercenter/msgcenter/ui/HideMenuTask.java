/*
 * UI-thread task that hides the activity's menu item; it is skipped once the fragment is detached,
 * since getActivity would then return null.
 */
package com.platform.usercenter.msgcenter.ui;

class HideMenuTask implements Runnable {
    final MessageCenterFragment fragment;

    HideMenuTask(MessageCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isAdded()) {
            MessageCenterActivity activity = (MessageCenterActivity) fragment.getActivity();
            activity.hideMenuItem();
        }
    }
}
