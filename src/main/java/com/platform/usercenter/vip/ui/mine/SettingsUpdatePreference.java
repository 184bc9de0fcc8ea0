/*
 * Preference row with its own layout that can show an upgrade label next to its title.
 * setShowUpgrade stores the flag and calls notifyChanged so the row is bound again, and
 * onBindViewHolder then tints the label with the primary color, sets its text and shows or hides
 * it by the flag. All three constructors apply the same layout.
 */
package com.platform.usercenter.vip.ui.mine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceViewHolder;

import com.heytap.nearx.uikit.widget.preference.NearPreference;
import com.platform.usercenter.vip.R;

public class SettingsUpdatePreference extends NearPreference {
    private boolean showUpgrade;

    public SettingsUpdatePreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setLayoutResource(R.layout.layout_preference_setting_update_version);
    }

    /**
     * Safe to call before the row is bound, since the flag is read again on every bind.
     */
    public void setShowUpgrade(boolean showUpgrade) {
        this.showUpgrade = showUpgrade;
        notifyChanged();
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        TextView title = (TextView)holder.findViewById(R.id.title);
        TextView summary = (TextView)holder.findViewById(R.id.summary);
        TextView version = (TextView)holder.findViewById(R.id.title_version);
        version.setTextColor(version.getResources().getColor(R.color.nx_color_primary_color));
        version.setVisibility(showUpgrade ? View.VISIBLE : View.GONE);
        version.setText(holder.itemView.getContext().getString(R.string.upgrade_check));
    }

    public SettingsUpdatePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SettingsUpdatePreference(Context context) {
        super(context);
        init();
    }
}
