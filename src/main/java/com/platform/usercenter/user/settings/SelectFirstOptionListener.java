/*
 * Click handler for the two-option choice in the sex selection fragment: a click checks the first
 * option and unchecks the second, so at most one of the pair is checked.
 */
package com.platform.usercenter.user.settings;

import android.view.View;
import android.widget.CheckedTextView;

class SelectFirstOptionListener implements View.OnClickListener {
    final SexSelectFragment fragment;
    final CheckedTextView firstOption;
    final CheckedTextView secondOption;

    SelectFirstOptionListener(SexSelectFragment fragment, CheckedTextView firstOption, CheckedTextView secondOption) {
        this.fragment = fragment;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
    }

    @Override
    public void onClick(View v) {
        this.firstOption.setChecked(true);
        this.secondOption.setChecked(false);
    }
}
