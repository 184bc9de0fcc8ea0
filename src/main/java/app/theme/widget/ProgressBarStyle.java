/*
 * Maps key 0 to a horizontal progress bar theme attribute. The table is exposed statically and
 * through compute, which returns the caller's default for other keys.
 */
package app.theme.widget;

import android.util.SparseIntArray;

import app.drawable.ExtendedIntOperation;
import com.brivozo.R;

public class ProgressBarStyle implements ExtendedIntOperation {

    private static SparseIntArray themeAttrs = new SparseIntArray();

    public static SparseIntArray getThemeAttrs() {
        return themeAttrs;
    }

    static {
        themeAttrs.put(0, R.attr.HorizontalProgressBarTheme2);
    }

    @Override
    public int compute(int key, int def) {
        return themeAttrs.get(key, def);
    }
}
