/*
 * Sign result view that shows only the common credits and days, plus the reply's button.
 */
package com.platform.usercenter.credits.ui.dialog.sign;

import android.view.ViewStub;

import com.platform.usercenter.credits.data.response.CreditSignData;

/** The plain result: credits and days in a row, and a button that closes. */
public class DefaultSignView extends SignResultView {
    public DefaultSignView(ViewStub stub) {
        super(stub);
    }

    @Override
    protected void bind(CreditSignData data) {
        // Null or empty buttonText keeps the button's layout text; a null clickInfo means the
        // button only closes.
        bindButton(data.buttonText, data.clickInfo);
    }
}
