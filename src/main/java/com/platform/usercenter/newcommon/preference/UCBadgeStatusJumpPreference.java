/*
 * A jump preference row with a red badge dot in its widget area. hasBadge records whether the dot
 * should show and asks for a rebind, and onBindView applies that flag to the dot view each time
 * the row is bound.
 */
package com.platform.usercenter.newcommon.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.heytap.nearx.theme1.com.color.support.widget.NearHintRedDot;
import com.brivozo.preference.NearJumpPreference;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.newcommon.R;

public class UCBadgeStatusJumpPreference extends NearJumpPreference {

    private boolean mHasBadge;

    public UCBadgeStatusJumpPreference(Context context) {
        super(context);
        init();
    }

    public UCBadgeStatusJumpPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UCBadgeStatusJumpPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }

    private void init() {
        // Each constructor calls this, so the badge widget layout is used whichever way the
        // preference is created.
        setWidgetLayoutResource(R.layout.layout_preference_status2_badge);
    }

    /**
     * @param hasBadge 功能描述:是否有红点展示
     *                 <p>
     */
    public void hasBadge(boolean hasBadge) {
        this.mHasBadge = hasBadge;
        // Triggers a rebind so onBindView can show or hide the dot using the new flag.
        notifyChanged();
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        NearHintRedDot hintRedDot = Views.findViewById(view, R.id.preference_red_dot);
        if (null != hintRedDot) {
            hintRedDot.setPointMode(1);
            // GONE rather than INVISIBLE, so a row without a badge keeps no space for the dot.
            hintRedDot.setVisibility(true == mHasBadge ? View.VISIBLE : View.GONE);
        }
    }
}
