/*
 * Helpers that find views by id with the type chosen by the caller, and that set click listeners
 * or visibility only when the view is found, so a missing id is ignored instead of failing.
 */
package com.platform.usercenter.common.lib.utils;

import android.app.Activity;
import android.view.View;

public final class Views {

    private Views() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findViewById(Activity activity, int id) {
        // The cast is unchecked: a view of another type surfaces as a ClassCastException where the
        // caller assigns the result.
        return (T) activity.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findViewById(View view, int id) {
        return (T) view.findViewById(id);
    }

    /** Sets the listener on the view with the given id under root, when there is one. */
    public static void setViewClickListener(View root, int id, View.OnClickListener listener) {
        // A missing id gives null here, which the varargs overload skips.
        setViewClickListener(listener, root.findViewById(id));
    }

    public static void setViewClickListener(View.OnClickListener listener, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }

    public static void setViewVisibility(View parent, int id, int visibility) {
        View view = parent.findViewById(id);
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
}
