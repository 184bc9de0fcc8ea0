/*
 * Switches the account field between email and mobile modes as the user types, based on length and
 * whether ValidationUtil.isNumericCode accepts the text. Fewer than six characters, or text it
 * rejects, hides the country selector, reports TYPE_EMAIL if the selector was showing and resets
 * the left padding. Accepted text of six or more characters shows the selector, fills in a default
 * calling code if none is set, and reports TYPE_MOBILE. The type is reported only when the
 * selector's visibility actually flips, so repeated edits in one mode do not notify again.
 */
package com.platform.usercenter.support.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.platform.usercenter.common.util.UCDeviceInfoUtil;
import com.platform.usercenter.support.country.DefaultCountryCallCodeLoader;
import com.platform.usercenter.support.country.SupportCountriesProtocol;
import com.platform.usercenter.utils.ValidationUtil;

/**
 * Text watcher for auto-recognition support.
 * Determine account type while user inputting, and change editText ui accordingly
 */
class AutoRecognitionTextWatcher implements TextWatcher {

    final MultiAutoRecognitionTextView2 recognitionView;

    final Context context;

    AutoRecognitionTextWatcher(MultiAutoRecognitionTextView2 recognitionView, Context context) {
        this.recognitionView = recognitionView;
        this.context = context;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String inputText = s.toString();
        // 输入的类型
        if (TextUtils.isEmpty(inputText) || inputText.length() < 6) {
            // Short input falls back to email mode; the change is reported only if the selector
            // was not GONE, so it fires once per switch.
            if (recognitionView.getCountrySelectLayout().getVisibility() != View.GONE) {
                recognitionView.notifyLoginTypeChanged("TYPE_EMAIL");
                if (recognitionView.hasExtraPadding()) {
                    recognitionView.setAccountPaddingLeft(0);
                } else {
                    recognitionView.setAccountPaddingLeft(recognitionView.defaultPaddingLeft);
                }
            }
            recognitionView.getCountrySelectLayout().setVisibility(View.GONE);
            // Empty text shows the hint from the tag; one to five characters show no hint.
            if (TextUtils.isEmpty(s)) {
                recognitionView.getEditText().setHint((CharSequence) recognitionView.getEditText().getTag());
            } else {
                recognitionView.getEditText().setHint("");
            }
            return;
        }
        if (ValidationUtil.isNumericCode(inputText)) {
            // 输入的如果是数字类型的字符
            if (recognitionView.getCountrySelectLayout().getVisibility() == View.GONE) {
                // A calling code already in the view is kept; only an empty one is filled from the
                // current region's default country.
                if (TextUtils.isEmpty(recognitionView.getCountryCodeView().getText())) {
                    SupportCountriesProtocol.Country country = new DefaultCountryCallCodeLoader(context).getCountry(UCDeviceInfoUtil.getCurRegion());
                    recognitionView.getCountryCodeView().setText(country.mobilePrefix);
                }
                // Inside the GONE branch this always holds, so TYPE_MOBILE is reported on each
                // switch into mobile mode.
                if (recognitionView.getCountrySelectLayout().getVisibility() != View.VISIBLE) {
                    recognitionView.notifyLoginTypeChanged("TYPE_MOBILE");
                }
                recognitionView.getCountrySelectLayout().setVisibility(View.VISIBLE);
            }
        } else {
            // 输入的如果不是数字类型的
            if (recognitionView.getCountrySelectLayout().getVisibility() != View.GONE) {
                recognitionView.notifyLoginTypeChanged("TYPE_EMAIL");
            }
            recognitionView.getCountrySelectLayout().setVisibility(View.GONE);
            if (recognitionView.hasExtraPadding()) {
                recognitionView.setAccountPaddingLeft(0);
            } else {
                recognitionView.setAccountPaddingLeft(recognitionView.defaultPaddingLeft);
            }
        }
    }

}
