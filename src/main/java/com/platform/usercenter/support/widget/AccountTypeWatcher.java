/*
 * Switches the login field between email and mobile mode as the user types, but only outside the
 * China region. After each edit it decides whether the text looks like a phone number. If so, it
 * shows the country selector, filling a blank country code from the device region. Otherwise it
 * hides the selector. The selector's visibility serves as the remembered mode, so each switch is
 * reported once through the owner's notifyLoginType.
 */
package com.platform.usercenter.support.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.platform.usercenter.common.util.UCDeviceInfoUtil;
import com.platform.usercenter.support.country.DefaultCountryCallCodeLoader;
import com.platform.usercenter.support.country.SupportCountriesProtocol;
import com.platform.usercenter.utils.ValidationUtil;

class AccountTypeWatcher implements TextWatcher {

    final MultiAutoRecognitionTextView view;

    AccountTypeWatcher(MultiAutoRecognitionTextView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // In the China region the selector is left untouched and no login type is reported.
        if (view.isChinaRegion) {
            return;
        }
        //上报用户是否输入的手机账号，还是邮箱账号
        String accountInput = s.toString();
        // Only text of six or more characters that passes ValidationUtil.isNumericCode counts as
        // mobile; for example "12345" stays email, while "123456" switches to mobile.
        if (TextUtils.isEmpty(accountInput) || accountInput.length() < 6 || !ValidationUtil.isNumericCode(accountInput)) {
            // Email is reported only when the selector is not already GONE, so further edits in
            // email mode report nothing new.
            if (view.selectCountryView.getVisibility() != View.GONE) {
                view.notifyLoginType("TYPE_EMAIL");
            }
            view.selectCountryView.setVisibility(View.GONE);
        } else {
            if (view.selectCountryView.getVisibility() == View.GONE) {
                // A country code the user already has is kept; only a blank one gets the default
                // for the current region.
                if (TextUtils.isEmpty(view.countryCodeView.getText())) {
                    DefaultCountryCallCodeLoader defaultCountryCallCodeLoader = new DefaultCountryCallCodeLoader(view.getContext());
                    SupportCountriesProtocol.Country country = defaultCountryCallCodeLoader.getCountry(UCDeviceInfoUtil.getCurRegion());
                    view.countryCodeView.setText(country.mobilePrefix);
                }
                if (view.selectCountryView.getVisibility() != View.VISIBLE) {
                    view.notifyLoginType("TYPE_MOBILE");

                }
                view.selectCountryView.setVisibility(View.VISIBLE);
            }
        }
    }
}
