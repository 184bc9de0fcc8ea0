/*
 * Preference whose rows use a group list selector drawable as background, applied after the base
 * class has bound the row.
 */
package com.platform.usercenter.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.PreferenceViewHolder;

import com.heytap.nearx.uikit.widget.preference.NearPreference;
import com.platform.usercenter.account.userinfo.R;

public class ColorNearPreference extends NearPreference {
    public ColorNearPreference(Context context) {
        super(context);
    }

    public ColorNearPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ColorNearPreference(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override // androidx.preference.Preference
    public void onBindViewHolder(PreferenceViewHolder preferenceViewHolder) {
        super.onBindViewHolder(preferenceViewHolder);
        // Set after super so that this background replaces the one from the base binding on every
        // bind.
        preferenceViewHolder.itemView.setBackgroundResource(R.drawable.nx_group_list_selector_item);
    }
}
