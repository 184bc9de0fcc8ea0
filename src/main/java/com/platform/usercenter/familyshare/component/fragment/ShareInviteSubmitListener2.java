/*
 * Validates and submits ShareInviteFragment2's invite form when the confirm button is tapped.
 */
package com.platform.usercenter.familyshare.component.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.platform.usercenter.familyshare.R;

class ShareInviteSubmitListener2 implements View.OnClickListener {
    final ShareInviteFragment2 fragment;

    ShareInviteSubmitListener2(ShareInviteFragment2 this$0) {
        fragment = this$0;
    }

    @Override
    public void onClick(View v) {
        String countryCode = fragment.phoneInputView.getCountryCode();
        String content = fragment.phoneInputView.getContent();
        // Only emptiness is checked; a null or empty entry shows a toast and sends nothing.
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(fragment.getActivity(), R.string.share_invite_toast_please_input_correct_account, Toast.LENGTH_SHORT).show();
            return;
        }
        // While the country selector is visible, the entry is sent as a phone number; otherwise it
        // is sent as an email, and the country code is passed in both cases.
        if (fragment.phoneInputView.isCountrySelectVisible()) { //country view显示，手机号
            fragment.sendInvite(countryCode, content, "");
        } else {
            fragment.sendInvite(countryCode, "", content);
        }
    }
}
