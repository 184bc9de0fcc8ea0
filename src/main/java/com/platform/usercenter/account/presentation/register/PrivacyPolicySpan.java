/*
 * Styles the privacy policy span in the register terms text. The library span sets the draw state
 * first, then the colour is replaced with the primary colour from the fragment's resources, so the
 * fragment must be attached whenever the text is drawn.
 */
package com.platform.usercenter.account.presentation.register;

import android.content.Context;
import android.text.TextPaint;

import com.heytap.nearx.theme1.com.color.support.widget.ClickableTextSpan;
import com.platform.usercenter.account.R;

/**
 * The privacy policy's name in the register terms line, drawn in the app's primary color.
 */
class PrivacyPolicySpan extends ClickableTextSpan {
    final QuickRegCheckUserInfoFragment fragment;

    PrivacyPolicySpan(QuickRegCheckUserInfoFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The super call runs first so that the colour set below overrides whatever the library
        // span chose.
        super.updateDrawState(ds);
        ds.setColor(fragment.getResources().getColor(R.color.nx_color_primary_color));
    }
}
