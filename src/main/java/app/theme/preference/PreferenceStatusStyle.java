/*
 * Applies status text, slash, indent and icon margin to an already inflated preference row, and
 * also exposes a static table whose key 0 holds a theme attribute. onDrawOverlay looks up each
 * child view by id and changes only the ones it finds, so a row without some of these children is
 * left partly untouched.
 */
package app.theme.preference;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.view.callback.ViewDrawCallback;
import com.brivozo.R;

public class PreferenceStatusStyle implements ViewDrawCallback {

    private static SparseIntArray themeAttrs = new SparseIntArray();

    static {
        themeAttrs.put(0, com.oppo.usercenter.R.attr.JumpPreferenceTheme2);
    }

    public static SparseIntArray getThemeAttrs() {
        return themeAttrs;
    }

    @Override
    public boolean onDrawOverlay(View root, Drawable divider, CharSequence statusTextString, boolean visible, float indentMargin, float iconMarginEnd) {

        TextView statusText = (TextView) root.findViewById(R.id.near_statusText);

        TextView statusSlash = (TextView) root.findViewById(R.id.slash);

        View settingsPreference = root.findViewById(R.id.theme1_preference);

        View icon = root.findViewById(android.R.id.icon);

        // The status text and slash are handled as a pair and only when both exist. A non-empty
        // string shows the text, and the slash follows visible; a null or empty string hides both.
        if (statusText != null && statusSlash != null) {
            if (!TextUtils.isEmpty(statusTextString)) {
                statusText.setText(statusTextString);

                statusText.setVisibility(View.VISIBLE);
                if (visible) {
                    statusSlash.setVisibility(View.VISIBLE);
                } else {
                    statusSlash.setVisibility(View.GONE);
                }
            } else {
                statusText.setVisibility(View.GONE);
                statusSlash.setVisibility(View.GONE);
            }

        }


        if (settingsPreference != null) {
            // Only the start padding changes, and the float indent is truncated, so 12.7f becomes
            // 12.
            settingsPreference.setPaddingRelative((int) indentMargin, settingsPreference.getPaddingTop(), settingsPreference.getPaddingEnd(), settingsPreference.getPaddingBottom());
        }

        // The instanceof test also rules out null params. setLayoutParams is called again so the
        // view lays out with the new right margin.
        if (icon != null && icon.getLayoutParams() != null && icon.getLayoutParams() instanceof LinearLayout.LayoutParams) {

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) icon.getLayoutParams();

            params.rightMargin = (int) iconMarginEnd;

            icon.setLayoutParams(params);

        }

        // Returns true whether or not any of the views were found.
        return true;
    }
}
