/*
 * Click handler for the user agreement span; UserAgreementSpan only draws the text. The fragment's
 * current activity is passed to the container activity's static starter, which opens the terms
 * page.
 */
package com.platform.usercenter.account.presentation.register;

import com.heytap.nearx.theme1.com.color.support.widget.ClickableTextSpan;
import com.platform.usercenter.support.ui.ModeMenuContainerActivity;

/**
 * Opens the user agreement from the register terms line.
 */
class UserAgreementSpanCallback implements ClickableTextSpan.SpanClickListener {
    final QuickRegCheckUserInfoFragment fragment;

    UserAgreementSpanCallback(QuickRegCheckUserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick() {
        // getActivity() is read at click time, so it reflects the fragment's attachment at that
        // moment.
        ModeMenuContainerActivity.startUserTermPage(fragment.getActivity());
    }
}
