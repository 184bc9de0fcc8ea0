/*
 * Enables the SMS login fragment's bind button only while the field holds an acceptable account.
 * That means either at least six characters that pass ValidationUtil.isNumericCode, or text that
 * ValidationUtil.isEmailFormat accepts. An empty field disables the button.
 */
package com.platform.usercenter.account.presentation.sms;

import android.text.Editable;
import android.text.TextUtils;

import com.platform.usercenter.support.widget.PhoneInputView;
import com.platform.usercenter.utils.ValidationUtil;

class PhoneInputTextWatcher implements PhoneInputView.TextChangedListener {

    final SmsLoginForeignFragment fragment;

    PhoneInputTextWatcher(SmsLoginForeignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        String account = s.toString();
        if(!TextUtils.isEmpty(account)){
            // Short or non-numeric input falls through to the email check: "12345" passes
            // isNumericCode but is only five characters long.
            if(account.length() >= 6 // 长度至少6位
                    && ValidationUtil.isNumericCode(account)){  // 全部是数字
                fragment.bindButton.setEnabled(true);
            }else{
                fragment.bindButton.setEnabled(ValidationUtil.isEmailFormat(account));
            }

        }else{
            fragment.bindButton.setEnabled(false);
        }
    }
}
