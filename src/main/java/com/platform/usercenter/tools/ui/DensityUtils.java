/*
 * Converts between dp and px, reads colours, strings, locale and night mode from a context's
 * resources, pins the font scale to 1 and builds an input filter that drops whitespace. Every
 * method is static and keeps no state; each reads the configuration or display metrics of the
 * context it is given.
 */
package com.platform.usercenter.tools.ui;

import android.text.InputFilter;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.Locale;

public class DensityUtils {

    /** True only for explicit day mode (see {@link com.platform.usercenter.utils.UiModeUtil}). */
    public static boolean isLightMode(Context context) {
        return com.platform.usercenter.utils.UiModeUtil.isLightMode(context);
    }

    /**
     * Keeps the app's text at its designed size: a system font scale other than 1 is set back to
     * 1 in the given resources.
     */
    @SuppressWarnings("deprecation")
    public static Resources adjustResources(Context context, Resources resources) {
        // A null input is passed back as null, so callers can hand in resources they have not yet
        // checked.
        if (resources == null) {
            return null;
        }
        Configuration configuration = resources.getConfiguration();
        // The configuration is changed in place and pushed back into the same Resources: a scale
        // of 1.3 becomes 1.0, so sp text sizes measure like dp from then on.
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    public static int pxToDp(Context context, int px) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to nearest for positive values: 100 px at density 3
        // is 33.33 + 0.5, giving 33.
        return (int) (px / density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // 10.5 dp at density 2.75 is 28.875 + 0.5 = 29.375, giving 29.
        return (int) (dp * density + 0.5f);
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static String getString(Context context, int stringRes) {
        return context.getString(stringRes);
    }

    /** The locale the context's resources use. */
    public static Locale getLocale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        // From API 24 the first locale of the configuration's list is used; earlier versions have
        // only the single locale field.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? configuration.getLocales().get(0) : configuration.locale;
    }

    /** Whether the context's configuration is in night (dark) mode. */
    public static boolean isDarkMode(Context context) {
        // The mask keeps only the night bits of uiMode, so a night value of undefined counts as
        // not dark.
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES;
    }

    /** An input filter for account fields: spaces and line breaks typed or pasted are dropped. */
    public static InputFilter createInputFilter() {
        // Runs on every edit; source[start, end) is the text that is about to replace dest[dstart,
        // dend).
        return (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder(end - start);
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (!Character.isWhitespace(c)) {
                    kept.append(c);
                }
            }
            // Null accepts the input unchanged. Pasting "ab c\n" keeps "abc", shorter than 5
            // characters, so "abc" is inserted instead, as plain text without spans.
            return kept.length() == end - start ? null : kept.toString();
        };
    }

    public static android.util.DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
