/*
 * Finds child views by id and casts them to the caller's type, and sets one click listener on one
 * or more views.
 */
package com.platform.usercenter.tools.ui;

import android.view.View;

/** Looks up a child view by id, typed as the caller's variable. */
public final class ViewFinder {
    private ViewFinder() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(View root, int id) {
        // The cast is unchecked: a wrong type fails with ClassCastException where the result is
        // assigned, and an id that is not found gives null.
        return (T) root.findViewById(id);
    }

    public static <T extends View> T find(View root, int id) {
        return findView(root, id);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(android.app.Activity activity, int id) {
        return (T) activity.findViewById(id);
    }

    public static <T extends View> T find(android.app.Activity activity, int id) {
        return findView(activity, id);
    }

    public static void setClickListener(View root, int id, View.OnClickListener listener) {
        // The id is not checked here, unlike the varargs form below, which skips null views.
        root.findViewById(id).setOnClickListener(listener);
    }

    /** The same click listener on each of the views. */
    public static void setClickListener(View.OnClickListener listener, View... views) {
        for (View view : views) {
            // Null views are skipped, so views that are optional in a layout can be passed as they
            // are.
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }
}
