/*
 * Maps key 0 to a seek bar theme attribute. The table is read statically or via compute, which
 * falls back to the caller's default for any other key.
 */
package app.theme.widget;

import android.util.SparseIntArray;

import app.drawable.RangeOperation;
import com.brivozo.R;

public class SeekBarStyle implements RangeOperation {
    private static SparseIntArray themeAttrs = new SparseIntArray();

    static {
        themeAttrs.put(0, R.attr.SeekBarTheme2);
    }

    public static SparseIntArray getThemeAttrs() {
        return themeAttrs;
    }

    @Override
    public int compute(int key, int def) {
        return themeAttrs.get(key, def);
    }
}
