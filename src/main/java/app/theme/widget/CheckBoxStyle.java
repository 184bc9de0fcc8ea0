/*
 * Maps key 0 to a checkbox theme attribute. The table is read statically or through compute, which
 * returns the caller's default for any other key.
 */
package app.theme.widget;

import android.util.SparseIntArray;

import app.drawable.SizeOperation;
import com.brivozo.R;

public class CheckBoxStyle implements SizeOperation {
    private static SparseIntArray themeAttrs = new SparseIntArray();

    static {
        themeAttrs.put(0, R.attr.NearCheckBoxTheme2);
    }

    public static SparseIntArray getThemeAttrs() {
        return themeAttrs;
    }

    @Override
    public int compute(int key, int def) {
        return themeAttrs.get(key, def);
    }
}
