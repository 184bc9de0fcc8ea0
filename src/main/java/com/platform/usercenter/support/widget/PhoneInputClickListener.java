/*
 * Forwards a click to the PhoneInputView's country-select listener, passing the clicked view; with
 * no listener set the click does nothing.
 */
package com.platform.usercenter.support.widget;

import android.view.View;

class PhoneInputClickListener implements View.OnClickListener {

    final PhoneInputView view;

    PhoneInputClickListener(PhoneInputView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.selectCountryListener != null) {
            view.selectCountryListener.onSelectCountryClick(v);
        }
    }
}
