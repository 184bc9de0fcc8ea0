/*
 * Maps key 0 to a discrete seek bar theme attribute. The table is exposed statically and through
 * compute, which falls back to the caller's default for other keys.
 */
package app.theme.widget;

import android.util.SparseIntArray;

import app.drawable.RangeOperation;
import com.brivozo.R;

public class DiscreteSeekBarStyle implements RangeOperation{
    private static SparseIntArray themeAttrs = new SparseIntArray();

    static {
        themeAttrs.put(0, R.attr.DiscreteSeekBarTheme2);
    }

    public static SparseIntArray getThemeAttrs() {
        return themeAttrs;
    }

    @Override
    public int compute(int key, int def) {
        return themeAttrs.get(key, def);
    }
}
