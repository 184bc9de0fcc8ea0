/*
 * Styles a clickable span in the privacy agreement text. After the base styling it takes the link
 * colour from the agreement view's resources, removes the underline and clears any shadow.
 */
package com.platform.usercenter.utils;

import android.content.Context;
import android.text.TextPaint;

import com.heytap.nearx.theme1.com.color.support.widget.ClickableTextSpan;
import com.platform.usercenter.data.R;

class PrivacyHyperlinkSpan extends ClickableTextSpan {
    final CTALogicControl.PrivacyAgreementView agreementView;

    PrivacyHyperlinkSpan(CTALogicControl.PrivacyAgreementView privacyAgreementView, Context context) {
        super(context);
        this.agreementView = privacyAgreementView;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // The base call runs first so the colour and underline set below override the parent's
        // values.
        super.updateDrawState(textPaint);
        textPaint.setColor(agreementView.getResources().getColor(R.color.color_007AFF));
        textPaint.setUnderlineText(false);
        textPaint.clearShadowLayer();
    }
}
