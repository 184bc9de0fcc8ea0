/*
 * Binds the jump icon and the status text of a preference row. For the "BP" brand, a
 * PreferenceStatusStyle delegate gets the first chance to bind them. If the delegate returns true,
 * the default binding is skipped. resolveThemeAttr picks between that brand's attribute table and
 * a one-entry default table.
 */
package com.brivozo.preference;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.brivozo.R;

import app.view.callback.ViewDrawCallback;
import app.util.ConfigAccess;
import app.theme.preference.PreferenceStatusStyle;

class JumpPreferenceHelper {
    /**
     * Holds only index 0; SparseIntArray.get yields 0 for any other index.
     */
    private static SparseIntArray defaultThemeAttrs = new SparseIntArray();
    private ViewDrawCallback delegate;

    static int resolveThemeAttr(int styleIndex) {
        int themeAttr = ConfigAccess.getBrandConfig().equals("BP") ? PreferenceStatusStyle.getThemeAttrs().get(styleIndex, -1) : -1;
        return themeAttr == -1 ? JumpPreferenceHelper.defaultThemeAttrs.get(styleIndex) : themeAttr;
    }

    static {
        JumpPreferenceHelper.defaultThemeAttrs.put(0, com.oppo.usercenter.R.attr.JumpPreferenceTheme1);
    }

    JumpPreferenceHelper() {
        if (ConfigAccess.getBrandConfig().equals("BP")) {
            this.delegate =  new PreferenceStatusStyle();
        } else {
            this.delegate = null;
        }

    }

    void bindJumpWidget(View view, Drawable drawable, CharSequence statusText, boolean showRedPoint, float iconRadiusX, float iconRadiusY) {
        ViewDrawCallback delegate = this.delegate;
        // A true return means the delegate has handled the widgets, so none of the default view
        // updates below run.
        if (delegate != null && delegate.onDrawOverlay(view, drawable, statusText, showRedPoint, iconRadiusX, iconRadiusY)) return;
        View imageViewJump = view.findViewById(R.id.near_preference_widget_jump);
        if (imageViewJump != null) {
            // A null drawable hides the jump icon rather than leaving an earlier background
            // visible.
            if (drawable != null) {
                imageViewJump.setBackgroundDrawable(drawable);
                imageViewJump.setVisibility(View.VISIBLE);
            } else {
                imageViewJump.setVisibility(View.GONE);
            }
        }

        TextView statusTextView = (TextView) view.findViewById(R.id.near_statusText);
        if (statusTextView != null) {
            // TextUtils.isEmpty treats both null and "" as empty, so either one hides the status
            // view.
            if (!TextUtils.isEmpty(statusText)) {
                statusTextView.setText(statusText);
                statusTextView.setVisibility(View.VISIBLE);
            } else {
                statusTextView.setVisibility(View.GONE);
            }
        }

    }
}
