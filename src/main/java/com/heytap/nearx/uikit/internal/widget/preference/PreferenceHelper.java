/*
 * Sets a preference's icon according to the active theme. Callers pass two resource ids or two
 * drawables, and the static setIcon methods forward them to the shared Companion instance.
 * Companion applies the second icon when NearManager.isTheme2() is true, and the first otherwise.
 * The class also holds shared constants, including list-item background drawables indexed by item
 * position.
 */
package com.heytap.nearx.uikit.internal.widget.preference;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.heytap.nearx.uikit.NearManager;
import com.heytap.nearx.uikit.R;
import com.heytap.nearx.uikit.widget.preference.NearPreference;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 组件内使用，用于设置对应icon。
 */

public final class PreferenceHelper {

    public static final int TAIL = 2;

    public static final int FULL = 3;

    public static final int NORMAL = 0;

    public static final int DELAY_TIME = 70;

    public static final int FORCE_CLICK = 1;

    public static final int FORCE_UNCLICK = 2;

    public static final int MIN_RADIUS = 14;

    public static final int MAX_RADIUS = 36;

    public static final int DEFAULT_RADIUS = 14;

    public static final int DEFAULT_SCALE = 3;

    public static final int NO_ICON_HEIGHT = 0;

    public static final int MIDDLE = 1;

    public static final Companion Companion = new Companion(null);

    /**
     * Indexed by the position constants: HEAD 0 gives the head background, MIDDLE 1 the middle,
     * TAIL 2 the tail and FULL 3 the full one, so those values must stay in step with this order.
     */
    public static final int[] DRAWABLEIDS = {
            R.drawable.nx_listitem_backgroud_head, R.drawable.nx_listitem_backgroud_middle,
            R.drawable.nx_listitem_backgroud_tail, R.drawable.nx_listitem_backgroud_full};

    public static final int HEAD = 0;

    public static final int ratio = 6;

    public static final void setIcon(
            NearPreference preference,
            Context context,
            int theme1,
            int theme2) {
        // Resource-id variant: Companion resolves both ids to drawables before it checks the
        // theme.
        Companion.setIcon(preference, context, theme1, theme2);
    }

    public static final void setIcon(
            NearPreference preference,
            Drawable theme1,
            Drawable theme2) {
        // Drawable variant: both arguments must be non-null, even though only one is applied.
        Companion.setIcon(preference, theme1, theme2);
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * The marker argument is ignored; this constructor exists so the static Companion field
         * can be built with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * 根据主题，设置preference icon
         *
         * @param preference 需要设置icon的preference
         * @param context 对应的Context
         * @param theme1 主题1，非自动切的业务端的Icon
         * @param theme2 主题2，自动切的业务端的Icon
         */
        public final void setIcon(
                NearPreference preference,
                Context context,
                int theme1,
                int theme2) {
            Intrinsics.checkNotNullParameter(preference,"preference");
            Intrinsics.checkNotNullParameter(context,"context");
            // Both ids are resolved before the theme is checked, so each must name a valid
            // drawable even though only one is used.
            setIcon(
                    preference,
                    context.getResources().getDrawable(theme1),
                    context.getResources().getDrawable(theme2));
        }

        /**
         * 根据主题，设置 preference icon
         *
         * @param preference 需要设置icon的preference
         * @param theme1 主题1的drawable，非自动切的业务端的Icon
         * @param theme2 主题2的drawable，自动切的业务端的Icon
         */
        public final void setIcon(
                NearPreference preference,
                Drawable theme1,
                Drawable theme2) {
            Intrinsics.checkNotNullParameter(preference,"preference");
            Intrinsics.checkNotNullParameter(theme1,"theme1");
            Intrinsics.checkNotNullParameter(theme2,"theme2");
            // True selects theme2, the icon for apps that switch automatically; false keeps
            // theme1.
            if (NearManager.isTheme2()) {
                preference.setIcon(theme2);
            } else {
                preference.setIcon(theme1);
            }
        }
    }
}
