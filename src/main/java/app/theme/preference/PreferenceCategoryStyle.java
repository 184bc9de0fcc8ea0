/*
 * Maps small integer keys to theme resources for a preference category. Key 0 gives a theme
 * attribute and key 2 a top-padding dimension. compute returns the caller's default for any other
 * key.
 */
package app.theme.preference;

import android.util.SparseIntArray;

import app.view.callback.IntPairFunction;
import com.brivozo.R;

public class PreferenceCategoryStyle implements IntPairFunction{

    private static SparseIntArray themeAttrs = new SparseIntArray();

    static {
        themeAttrs.put(0, com.oppo.usercenter.R.attr.PreferenceCategoryTheme2);

        themeAttrs.put(2, R.dimen.preference_category_padding_top_theme2);
    }

    public static SparseIntArray getThemeAttrs() {
        return themeAttrs;
    }

    @Override
    public int compute(int key, int def) {

        return themeAttrs.get(key, def);
    }
}
