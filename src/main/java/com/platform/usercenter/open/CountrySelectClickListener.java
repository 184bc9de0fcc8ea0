/*
 * Opens the country and area-code picker from the login dialog. The result comes back to the
 * hosting activity under request code 950.
 */
package com.platform.usercenter.open;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.platform.usercenter.support.country.SelectCountryAreaCodeActivity;

class CountrySelectClickListener implements View.OnClickListener {

    final LoginDialogView loginView;
    CountrySelectClickListener(LoginDialogView loginDialogView) {
        loginView = loginDialogView;
    }
    /**
     * The view's context is cast to Activity, so the login view must be built with an Activity
     * context or this throws ClassCastException.
     */
    @Override
    public void onClick(View view) {
        Intent t = new Intent(loginView.getContext(), SelectCountryAreaCodeActivity.class);
        ((Activity)loginView.getContext()).startActivityForResult(t,950);
    }
}
