/*
 * Opens the country calling-code picker as a modal activity from the SMS login fragment's phone
 * field. Because it starts through the fragment with request code 950, the result returns to the
 * fragment's onActivityResult. The transition animations are set immediately after the start call.
 */
package com.platform.usercenter.account.presentation.sms;

import android.content.Intent;
import android.view.View;

import com.platform.usercenter.account.R;
import com.platform.usercenter.support.country.SelectCountryAreaCodeActivity;
import com.platform.usercenter.support.widget.PhoneInputView;

class SelectCountryClickListener implements PhoneInputView.SelectCountryListener {

    final SmsLoginForeignFragment fragment;

    SelectCountryClickListener(SmsLoginForeignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelectCountryClick(View view) {
        Intent intent = new Intent(fragment.activity, SelectCountryAreaCodeActivity.class);
        intent.putExtra("EXTRA_OPEN_IN_MODAL", true);
        fragment.startActivityForResult(intent, 950);
        //添加跳转动画
        fragment.activity.overridePendingTransition(R.anim.theme1_push_up_enter_activitydialog, R.anim.theme1_zoom_fade_exit);
    }
}
