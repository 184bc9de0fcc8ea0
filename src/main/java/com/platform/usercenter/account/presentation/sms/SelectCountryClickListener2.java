/*
 * Click handler that opens the country and area-code picker as a modal screen, using
 * SmsUserInfoFragment's activity field.
 */
package com.platform.usercenter.account.presentation.sms;

import android.content.Intent;
import android.view.View;

import com.platform.usercenter.account.R;
import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;
import com.platform.usercenter.support.country.SelectCountryAreaCodeNewActivity;

class SelectCountryClickListener2 extends NoDoubleClickListener {
    final SmsUserInfoFragment fragment;
    SelectCountryClickListener2(SmsUserInfoFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onNoDoubleClick(View v) {
        Intent intent = new Intent(fragment.activity, SelectCountryAreaCodeNewActivity.class);
        intent.putExtra("EXTRA_OPEN_IN_MODAL", true);
        // Started from the fragment with request code 950, so the result returns to the fragment.
        // The transition override follows immediately so it applies to this launch.
        fragment.startActivityForResult(intent, 950);
        fragment.activity.overridePendingTransition(
                R.anim.theme1_push_up_enter_activitydialog, R.anim.theme1_zoom_fade_exit);
    }
}
