/*
 * Gives a privacy agreement link span its look. It applies the base ClickableTextSpan styling,
 * then sets the colour from the agreement view's resources, turns off underlining and clears the
 * shadow layer.
 */
package com.platform.usercenter.utils;

import android.content.Context;
import android.text.TextPaint;

import com.heytap.nearx.theme1.com.color.support.widget.ClickableTextSpan;
import com.platform.usercenter.data.R;

class PrivacyLinkSpan extends ClickableTextSpan {
    final CTALogicControl.PrivacyAgreementView agreementView;

    PrivacyLinkSpan(CTALogicControl.PrivacyAgreementView privacyAgreementView, Context context) {
        super(context);
        this.agreementView = privacyAgreementView;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // The parent's styling is applied first so these settings replace it.
        super.updateDrawState(textPaint);
        textPaint.setColor(agreementView.getResources().getColor(R.color.color_007AFF));
        textPaint.setUnderlineText(false);
        textPaint.clearShadowLayer();
    }
}
