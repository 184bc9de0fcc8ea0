/*
 * Click handler for the privacy policy span; PrivacyPolicySpan only draws the text. The fragment's
 * current activity is passed to the container activity's static starter, which opens the policy
 * page.
 */
package com.platform.usercenter.account.presentation.register;

import com.heytap.nearx.theme1.com.color.support.widget.ClickableTextSpan;
import com.platform.usercenter.support.ui.ModeMenuContainerActivity;

/**
 * Opens the privacy policy from the register terms line.
 */
class PrivacyPolicySpanCallback implements ClickableTextSpan.SpanClickListener {
    final QuickRegCheckUserInfoFragment fragment;

    PrivacyPolicySpanCallback(QuickRegCheckUserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick() {
        // getActivity() is read at click time, so it reflects the fragment's attachment at that
        // moment.
        ModeMenuContainerActivity.startPrivacyPolicyPage(fragment.getActivity());
    }
}
