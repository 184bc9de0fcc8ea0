/*
 * Opens the country and area code picker as a modal screen when the phone input's country selector
 * is tapped.
 */
package com.platform.usercenter.account.presentation.sms;

import android.content.Intent;
import android.view.View;

import com.platform.usercenter.account.R;
import com.platform.usercenter.support.country.SelectCountryAreaCodeActivity;
import com.platform.usercenter.support.widget.PhoneInputView;

class CountrySelectClickListener implements PhoneInputView.SelectCountryListener {
    final SmsVerifyCodeLoginFragment fragment;

    CountrySelectClickListener(final SmsVerifyCodeLoginFragment smsVerifyCodeLoginFragment) {
        this.fragment = smsVerifyCodeLoginFragment;
    }

    @Override
    public void onSelectCountryClick(View v) {
        Intent intent = new Intent(fragment.activity, SelectCountryAreaCodeActivity.class);
        intent.putExtra("EXTRA_OPEN_IN_MODAL", true);
        // Started from the fragment, so the result arrives in the fragment's onActivityResult with
        // request code 950; that handler must check the same number.
        fragment.startActivityForResult(intent, 950);
        // Applied right after starting, so the picker uses the push-up enter animation and the
        // current page the zoom-fade exit.
        fragment.activity.overridePendingTransition(R.anim.theme1_push_up_enter_activitydialog, R.anim.theme1_zoom_fade_exit);

    }
}
