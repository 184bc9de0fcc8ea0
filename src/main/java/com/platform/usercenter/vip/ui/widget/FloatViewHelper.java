/*
 * Keeps a weak reference to the main screen and forwards a floating guide to its popFloatView,
 * together with the screen's popInfoViewModel. A call does nothing when no screen is set, when the
 * screen has been collected, or when it is finishing.
 */
package com.platform.usercenter.vip.ui.widget;

import com.platform.usercenter.vip.ui.main.VipMainActivity;

import java.lang.ref.WeakReference;

/**
 * Shows the server's floating guide in the VIP main screen's float view.
 */
public final class FloatViewHelper {
    /**
     * Never null, because init swaps in an empty reference when given null.
     */
    private static WeakReference<VipMainActivity> activityRef = new WeakReference<>(null);

    private FloatViewHelper() {
    }

    public static void init(WeakReference<VipMainActivity> ref) {
        activityRef = ref != null ? ref : new WeakReference<>(null);
    }

    /** The guide (its JSON) over the page "from"; nothing without a main screen. */
    public static void show(String floatJson, String from) {
        VipMainActivity activity = activityRef.get();
        if (activity == null || activity.popFloatView == null || activity.isFinishing()) {
            return;
        }
        activity.popFloatView.show(activity.popInfoViewModel, floatJson, from);
    }
}
