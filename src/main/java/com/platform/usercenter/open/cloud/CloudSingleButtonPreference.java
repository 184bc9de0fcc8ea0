/*
 * Preference row holding one button and a summary line. The setters store the button text, the
 * click listener and the summary visibility, then call notifyChanged. onBindView applies these
 * values each time the row view is bound, so values set before the view exists still take effect.
 */
package com.platform.usercenter.open.cloud;

import android.content.Context;
import android.preference.Preference;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.oppo.usercenter.R;
import com.platform.usercenter.common.lib.utils.Views;

public class CloudSingleButtonPreference extends Preference {
	public CloudSingleButtonPreference(Context context) {
		super(context);
		setupLayout();
	}

	public CloudSingleButtonPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		setupLayout();
	}

	private void setupLayout() {
		setLayoutResource(R.layout.layout_single_button_preference);
	}

	private String buttonText;
	private View.OnClickListener buttonClickListener;
	/**
	 * INVISIBLE hides the summary but keeps its space; configureOkButton switches it to VISIBLE
	 * only for the find-phone guide.
	 */
	private int summaryVisibility = View.INVISIBLE;

	public void setButtonText(String text) {
		// Null or empty text is ignored, so text that has been set cannot be cleared, and the
		// layout's own label stays until a non-empty value arrives.
		if (!TextUtils.isEmpty(text)) {
			buttonText = text;
			notifyChanged();
		}
	}

	public void setSingleButtonOnClickListener(View.OnClickListener clickListener) {
		if (clickListener != null) {
			buttonClickListener = clickListener;
			notifyChanged();
		}
	}

	public void setSummaryVisibility(int visiablity) {
		summaryVisibility = visiablity;
		notifyChanged();
	}

	@Override
	protected void onBindView(View view) {
		super.onBindView(view);

		if (!TextUtils.isEmpty(buttonText)) {
			((Button) view.findViewById(R.id.cloud_single_preference_bt)).setText(buttonText);
		}
		TextView summaryView = (TextView) Views.findViewById(view, R.id.summary1);
		summaryView.setVisibility(summaryVisibility);
		if (buttonClickListener != null) {
			((Button) view.findViewById(R.id.cloud_single_preference_bt)).setOnClickListener(buttonClickListener);
		}

	}
}
