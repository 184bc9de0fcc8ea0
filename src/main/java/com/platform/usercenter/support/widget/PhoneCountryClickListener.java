/*
 * Passes a tap on the country code to the PhoneInputView's selectCountryListener, with the input
 * view as argument rather than the tapped child. With no listener set, the tap is ignored.
 */
package com.platform.usercenter.support.widget;

import android.view.View;

/** The country code part of the phone field was tapped: the page's country picker opens. */
class PhoneCountryClickListener implements View.OnClickListener {
    final PhoneInputView view;

    PhoneCountryClickListener(PhoneInputView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.selectCountryListener != null) {
            view.selectCountryListener.onSelectCountryClick(view);
        }
    }
}
