/*
 * Passes a click on a privacy agreement link to the given CTALogicControl.LinkClickListener,
 * together with the position fixed when the handler was built. One instance per link lets a single
 * listener tell the links apart, and a null listener makes the click a no-op.
 */
package com.platform.usercenter.utils;

import com.heytap.nearx.theme1.com.color.support.widget.ClickableTextSpan;

class PrivacyLinkClickListener implements ClickableTextSpan.SpanClickListener {
    final CTALogicControl.PrivacyAgreementView agreementView;
    final CTALogicControl.LinkClickListener listener;
    final int position;

    PrivacyLinkClickListener(CTALogicControl.PrivacyAgreementView privacyAgreementView, CTALogicControl.LinkClickListener linkClickListener, int position) {
        this.agreementView = privacyAgreementView;
        this.listener = linkClickListener;
        this.position = position;
    }

    @Override
    public void onClick() {
        CTALogicControl.LinkClickListener linkClickListener = this.listener;
        if (linkClickListener != null) {
            linkClickListener.onAction(this.position);
        }
    }
}
