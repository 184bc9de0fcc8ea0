/*
 * A LinearLayout that fills itself with the privacy-agreement layout as soon as it is built, so
 * either constructor used for XML inflation yields a ready view.
 */
package com.platform.usercenter.newcommon.permissions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.platform.usercenter.data.R;

/**
 * 隐私相关声明
 */
class CTALogicControl$PrivacyAgreementView extends LinearLayout {
	public CTALogicControl$PrivacyAgreementView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public CTALogicControl$PrivacyAgreementView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();
	}

	private void initView() {
		// Passing this as the root attaches the inflated children directly to this layout.
		View.inflate(getContext(), R.layout.widget_dialog_view_privacy_agreement, this);
	}
}
