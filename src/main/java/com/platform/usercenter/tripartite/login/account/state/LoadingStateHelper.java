/*
 * Describes, in one immutable value, whether the flow's loading spinner shows, which text resource
 * it uses and whether the user may cancel it. Screens build a new value for each change rather
 * than altering one.
 */
package com.platform.usercenter.tripartite.login.account.state;

/** Whether the flow's loading spinner shows, with its text and whether the user may cancel it. */
public class LoadingStateHelper {
    private final int textResId;
    private final boolean showing;
    private final boolean cancelable;

    private LoadingStateHelper(int textResId, boolean showing, boolean cancelable) {
        this.textResId = textResId;
        this.showing = showing;
        this.cancelable = cancelable;
    }

    /**
     * Always makes a spinner the user cannot cancel.
     */
    public static LoadingStateHelper create(int textResId, boolean showing) {
        return new LoadingStateHelper(textResId, showing, false);
    }

    /**
     * Lets the caller choose whether the spinner can be cancelled.
     */
    public static LoadingStateHelper getLoadingState(int textResId, boolean showing, boolean cancelable) {
        return new LoadingStateHelper(textResId, showing, cancelable);
    }

    public int getTextResId() {
        return textResId;
    }

    public boolean isShowing() {
        return showing;
    }

    public boolean isCancelable() {
        return cancelable;
    }
}
