/*
 * Holds a static key table for preference theming: key 0 maps to a theme attribute and key 1 to a
 * style resource.
 */
package app.theme.preference;

import android.util.SparseIntArray;

import app.view.callback.FlagMarker;
import com.brivozo.R;

public class PreferenceStyle implements FlagMarker {
    private static SparseIntArray themeAttrs = new SparseIntArray();

    static {
        themeAttrs.put(0, com.oppo.usercenter.R.attr.PreferenceTheme2);
        themeAttrs.put(1, R.style.NearPreference_Theme2);
    }

    public static SparseIntArray getThemeAttrs() {
        return themeAttrs;
    }

}
