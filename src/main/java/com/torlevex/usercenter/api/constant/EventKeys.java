/*
 * Holds the string names under which modules post and observe events. A sender and a receiver meet
 * only when both use the same constant.
 */
package com.torlevex.usercenter.api.constant;

/**
 * Channel names of the in-process event bus ({@code LiveEventBus}), shared by the modules.
 */
public final class EventKeys {
    public static final String REFRESH_CHANNEL = "refresh_channel";
    public static final String MAIN_CHANNEL = "main_channel";
    public static final String KEY_INTERCEPT_BACK = "key_intercept_back";
    public static final String CITY_CHANGED_EVENT = "city_changed_event";
    public static final String JS_EVENT = "js_event";
    public static final String COUNTDOWN_EVENT = "countdown_event";
    public static final String H5_NOTIFY_EVENT = "h5_notify_event";

    /**
     * The private constructor keeps the class from being instantiated elsewhere, since it only
     * carries constants.
     */
    private EventKeys() {
    }
}
