/*
 * Picks the theme attribute and layout for the alert controller, switching on whether the brand
 * config equals "BP"; for other brands a fixed table maps style 0 to the theme-one dialog
 * attribute.
 */
package com.brivozo.dialog;

import android.util.SparseIntArray;

import app.theme.widget.AlertDialogStyle;
import app.util.ConfigAccess;
import com.brivozo.R;

class DialogThemes {

    private static SparseIntArray styleAttrs = new SparseIntArray();


    static {
        styleAttrs.put(0, com.oppo.usercenter.R.attr.NearAlertDialogTheme1);
    }

    static int resolveStyleAttr(int style) {
        int value;
        if (ConfigAccess.getBrandConfig().equals("BP")) {
            value = AlertDialogStyle.getThemeAttrs().get(style, -1);
        } else {
            value = -1;
        }
        // A -1 result falls back to the local table, and a style with no entry there yields 0.
        return value == -1 ? styleAttrs.get(style) : value;
    }

    static int resolveLayout() {
        int res = R.layout.color_alert_dialog;
        if (ConfigAccess.getBrandConfig().equals("BP")) {
            res = R.layout.near_alert_dialog_theme2;
        }
        return res;
    }
}
