/*
 * Holds a static table, read through getThemeAttrs, whose only entry maps key 0 to a dialog theme
 * attribute.
 */
package app.theme.widget;

import android.util.SparseIntArray;

import app.drawable.StateMarker;
import com.brivozo.R;

public class AlertDialogStyle implements StateMarker{
    private static SparseIntArray themeAttrs = new SparseIntArray();

    static {
        themeAttrs.put(0, com.oppo.usercenter.R.attr.NearAlertDialogTheme2);
    }

    public static SparseIntArray getThemeAttrs() {
        return themeAttrs;
    }
}
