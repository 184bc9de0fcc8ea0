/*
 * Click handler for the two-option choice in the sex selection fragment: a click checks the second
 * option and unchecks the first, the mirror of SelectFirstOptionListener.
 */
package com.platform.usercenter.user.settings;

import android.view.View;
import android.widget.CheckedTextView;

class SelectSecondOptionListener implements View.OnClickListener {
    final SexSelectFragment fragment;
    final CheckedTextView firstOption;
    final CheckedTextView secondOption;

    SelectSecondOptionListener(SexSelectFragment fragment, CheckedTextView firstOption, CheckedTextView secondOption) {
        this.fragment = fragment;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
    }

    @Override
    public void onClick(View v) {
        this.firstOption.setChecked(false);
        this.secondOption.setChecked(true);
    }
}
