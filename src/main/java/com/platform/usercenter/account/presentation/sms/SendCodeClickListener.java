/*
 * Starts registration from the SMS login fragment's phone-or-email field. An empty field only
 * shows a toast. Otherwise the account, the trimmed country code, an empty string, and the
 * fragment's birthday and country are passed to presenter.registerByPhoneEmail, with the
 * fragment's hash code as the first argument.
 */
package com.platform.usercenter.account.presentation.sms;

import android.text.TextUtils;
import android.view.View;

import com.platform.usercenter.account.R;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;

class SendCodeClickListener extends NoDoubleClickListener {

    final SmsLoginForeignFragment fragment;

    SendCodeClickListener(SmsLoginForeignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        String account = fragment.phoneInputView.getContent().toString();
        if (TextUtils.isEmpty(account)) {
            CustomToast.showToast(fragment.activity, fragment.getString(R.string.please_input_telphone_or_email_tips));
            return;
        }
        String countryCode = fragment.phoneInputView.getCountryCode().trim();
        if (account.contains("@")) {
            fragment.presenter.registerByPhoneEmail(fragment.hashCode(), account, null,
                    countryCode, "", fragment.birthday, fragment.country);
        } else {
            fragment.presenter.registerByPhoneEmail(fragment.hashCode(), null, account,
                    countryCode, "", fragment.birthday, fragment.country);
        }
    }
}
