/*
 * Forwards each edit to an optional outer watcher, then shows or hides the country selector for
 * the phone field. Text of six or more characters accepted by ValidationUtil.isNumericCode shows
 * the selector with the current region's default calling code; anything else hides it and zeroes
 * the left padding. The padding for a shown selector is set later by PhoneInputLayoutListener,
 * since the selector's width is unknown until layout.
 */
package com.platform.usercenter.support.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;

import com.platform.usercenter.common.util.UCDeviceInfoUtil;
import com.platform.usercenter.support.country.DefaultCountryCallCodeLoader;
import com.platform.usercenter.support.country.SupportCountriesProtocol;
import com.platform.usercenter.utils.ValidationUtil;

class PhoneInputTextWatcher implements TextWatcher {

    final PhoneInputView view;

    final Context context;

    PhoneInputTextWatcher(PhoneInputView view, Context context) {
        this.view = view;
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
        // The outer watcher sees the text before any visibility change made here.
        if (view.hasTextWatcher()) {
            view.getTextChangedListener().afterTextChanged(s);
        }
        String inputText = s.toString();
        // 输入的类型
        if (TextUtils.isEmpty(inputText) || inputText.length() < 6) {
            view.getCountrySelectLayout().setVisibility(View.GONE);
            view.setEditPaddingLeft(0);
            // Empty text shows the hint from the tag; one to five characters show none.
            if (TextUtils.isEmpty(s)) {
                view.getEditText().setHint((CharSequence) view.getEditText().getTag());
            } else {
                view.getEditText().setHint("");
            }
            return;
        }
        if (ValidationUtil.isNumericCode(inputText)) {
            // 输入的如果是数字类型的字符
            if (view.getCountrySelectLayout().getVisibility() == View.GONE) {
                SupportCountriesProtocol.Country country = new DefaultCountryCallCodeLoader(context).getCountry(UCDeviceInfoUtil.getCurRegion());
                view.getCountryCodeView().setText(country.mobilePrefix);
                view.getCountrySelectLayout().setVisibility(View.VISIBLE);
                // 等布局完成后再 setEditPaddingLeft
                ViewTreeObserver viewTree = view.getCountryCodeView().getViewTreeObserver();
                viewTree.addOnGlobalLayoutListener(new PhoneInputLayoutListener(this));
            }
        } else {
            // 输入的如果不是数字类型的
            view.getCountrySelectLayout().setVisibility(View.GONE);
            view.setEditPaddingLeft(0);
        }
    }

}
