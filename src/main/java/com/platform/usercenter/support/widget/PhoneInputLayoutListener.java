/*
 * Runs after a layout pass, when the country selector's width is known: pads the phone field's
 * text past it by that width plus 8 dp, then unregisters itself so it runs once per registration.
 */
package com.platform.usercenter.support.widget;

import android.view.ViewTreeObserver;

import com.platform.usercenter.tools.ui.DensityUtils;

class PhoneInputLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final PhoneInputTextWatcher host;

    PhoneInputLayoutListener(PhoneInputTextWatcher host) {
        this.host = host;
    }

    @Override
    public void onGlobalLayout() {
        this.host.view.setEditPaddingLeft(this.host.view.getCountrySelectLayout().getWidth()
                + DensityUtils.dip2px(host.context, 8));
        this.host.view.getCountryCodeView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
