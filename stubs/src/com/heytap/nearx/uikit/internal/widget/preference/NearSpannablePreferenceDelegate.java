/*
 * Stand-in for the NearX UI kit's NearSpannablePreferenceDelegate (a maker UI library that no registry
 * serves): pads the spannable preference's row.
 */
package com.heytap.nearx.uikit.internal.widget.preference;

import androidx.preference.PreferenceViewHolder;

public class NearSpannablePreferenceDelegate {
    public void handlePadding(PreferenceViewHolder holder, int start, int top, int end, int bottom) {
        holder.itemView.setPaddingRelative(start, top, end, bottom);
    }
}
