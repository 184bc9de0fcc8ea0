/*
 * Opens the country calling code picker as a modal screen when the phone input's country selector
 * is tapped in the SMS login fragment.
 */
package com.platform.usercenter.account.presentation.sms;

import android.content.Intent;
import android.view.View;

import com.platform.usercenter.account.R;
import com.platform.usercenter.support.country.SelectCountryAreaCodeActivity;
import com.platform.usercenter.support.widget.PhoneInputView;

/**
 * Country code picker listener for phone input view
 *
 * @see PhoneInputView
 */
class CountryCodePickerListener implements PhoneInputView.SelectCountryListener {

    final SmsLoginFragment fragment;

    CountryCodePickerListener(final SmsLoginFragment smsLoginFragment) {
        this.fragment = smsLoginFragment;
    }

    @Override
    public void onSelectCountryClick(final View view) {
        Intent selectIntent = new Intent(fragment.activity, SelectCountryAreaCodeActivity.class);
        selectIntent.putExtra("EXTRA_OPEN_IN_MODAL", true);
        // The picked country comes back to the fragment's onActivityResult under request code 950.
        fragment.startActivityForResult(selectIntent, 950);
        // Called right after starting the activity so that the custom enter and exit animations
        // apply to this transition.
        fragment.activity.overridePendingTransition(R.anim.theme1_push_up_enter_activitydialog, R.anim.theme1_zoom_fade_exit);
    }
}
