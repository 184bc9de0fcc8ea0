/*
 * Holds one process-wide, weakly referenced main screen that other modules reach through
 * getActivity, and defines the event types sent on the main channel. Every event class extends
 * MainEventBusKey, so a single subscription typed to that base receives all of them and tells them
 * apart with instanceof, as TabController does for tab jumps. Because the reference is weak, a
 * finished screen can be collected, and getActivity then returns null.
 */
package com.platform.usercenter.vip.ui.main;

import android.app.Activity;

import com.platform.usercenter.support.eventbus.H5NotifyNativeEvent;
import com.platform.usercenter.support.eventbus.HomeJumpTabEvent;

import java.lang.ref.WeakReference;

/**
 * Keeps a weak reference to the tabbed VIP main screen, and the events the other modules send it on
 * the main channel of the event bus.
 */
public final class ActivityRefHelper {
    /**
     * Starts as an empty reference and is never null, so getActivity needs no check on the field
     * itself.
     */
    private static WeakReference<? extends Activity> activityRef = new WeakReference<>(null);

    private ActivityRefHelper() {
    }

    public static void setActivity(WeakReference<? extends Activity> ref) {
        // A null argument is replaced by an empty reference, which keeps the field non-null.
        activityRef = ref != null ? ref : new WeakReference<>(null);
    }

    public static Activity getActivity() {
        // Null before setActivity is called or once the screen has been collected; callers must
        // check.
        return activityRef.get();
    }

    /** What travels on the main channel. */
    public static class MainEventBusKey {
    }

    /** Another module asks the main screen to show a tab. */
    public static class HomeJumpTabEventWrapper extends MainEventBusKey {
        public final HomeJumpTabEvent event;

        public HomeJumpTabEventWrapper(HomeJumpTabEvent event) {
            this.event = event;
        }
    }

    /** A web page notifies the main screen (tab red point, local-life data). */
    public static class H5NotifyEventWrapper extends MainEventBusKey {
        public final H5NotifyNativeEvent event;

        public H5NotifyEventWrapper(H5NotifyNativeEvent event) {
            this.event = event;
        }
    }

    /** A web page takes over the back key (true) or hands it back (false). */
    public static class InterceptBackEvent extends MainEventBusKey {
        public final boolean intercept;

        public InterceptBackEvent(boolean intercept) {
            this.intercept = intercept;
        }
    }
}
