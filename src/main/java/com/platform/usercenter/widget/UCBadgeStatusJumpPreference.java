/*
 * A preference row with a single extra piece of state, a badge flag. hasBadge stores the flag and
 * calls notifyChanged, and onBindViewHolder shows or removes the dot view on each bind.
 */
package com.platform.usercenter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.preference.PreferenceViewHolder;

import com.heytap.nearx.uikit.widget.preference.NearPreference;
import com.platform.usercenter.family.R;

/** A row that opens another page and shows a red dot while something there waits (for example invites). */
public class UCBadgeStatusJumpPreference extends NearPreference {

    /**
     * False until hasBadge is called, so a new row shows no dot.
     */
    private boolean hasBadge;

    public UCBadgeStatusJumpPreference(Context context) {
        super(context);
        init();
    }

    public UCBadgeStatusJumpPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setWidgetLayoutResource(R.layout.widget_preference_badge);
        setEndIcon(NEXT);
    }

    /** Whether the red dot shows. */
    public void hasBadge(boolean hasBadge) {
        this.hasBadge = hasBadge;
        notifyChanged();
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        View redDot = holder.findViewById(R.id.preference_red_dot);
        if (redDot != null) {
            // GONE rather than INVISIBLE, so a hidden dot takes no space in the widget area.
            redDot.setVisibility(hasBadge ? View.VISIBLE : View.GONE);
        }
    }
}
