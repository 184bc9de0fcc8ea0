/*
 * A non-persisted preference row with a top image and one summary line; setSummaryText stores the
 * text and calls notifyChanged so the row rebinds, and onBindView writes it into the summary view
 * if the layout has one.
 */
package com.platform.usercenter.open.cloud;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.oppo.usercenter.R;

public class CloudGuideImagePreference extends Preference {
	public CloudGuideImagePreference(Context context) {
		super(context);
		setupLayout();
	}

	public CloudGuideImagePreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		setupLayout();
	}

	public CloudGuideImagePreference(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setupLayout();
	}

	private void setupLayout() {
		setLayoutResource(R.layout.layout_cloud_guide_image_preference);
	}

	@Override
	public boolean isPersistent() {
		return false;
	}

	@Override
	protected void onClick() {
		super.onClick();
	}

	private int topImageResource;
	private String summaryText;

	public void setSummaryText(String text) {
		summaryText = text;
		notifyChanged();
	}

	@Override
	protected void onBindView(View view) {
		super.onBindView(view);
		// Only a positive resource id is applied as the top image background; the default 0 leaves
		// the background as the layout defines it.
		if (topImageResource > 0) {
			View topImage = view.findViewById(R.id.top_image);
			if (topImage != null) {
				topImage.setBackgroundResource(topImageResource);
			}
		}
		TextView tvSummary = (TextView) view.findViewById(R.id.tv_summary);
		if (tvSummary != null) {
			tvSummary.setText(summaryText);
		}
	}
}
