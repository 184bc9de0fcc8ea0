/*
 * A non-persisted preference row that shows a top image and two summary lines; each setter stores
 * its value and calls notifyChanged so the list rebinds the row, and onBindView copies the stored
 * values into whichever of the three views the layout contains.
 */
package com.platform.usercenter.open.cloud;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.oppo.usercenter.R;

public class CloudContactGuideImagePreference extends Preference {
	public CloudContactGuideImagePreference(Context context) {
		super(context);
		setupLayout();
	}

	public CloudContactGuideImagePreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		setupLayout();
	}

	private void setupLayout() {
		setLayoutResource(R.layout.layout_contanct_guide_image_preference);
	}

	/**
	 * Nothing is saved to shared preferences; the row only shows values pushed in through the
	 * setters.
	 */
	@Override
	public boolean isPersistent() {
		return false;
	}

	@Override
	protected void onClick() {
		super.onClick();
	}

	private int topImageResource;
	private String summary1;
	private String summary2;

	/**
	 * Negative ids are ignored, which keeps the previous image.
	 */
	public void setTopImageResource(int imageResource) {
		if (imageResource >= 0) {
			this.topImageResource = imageResource;
			notifyChanged();
		}
	}
	public void setSummary1(String summary1) {
		this.summary1 = summary1;
		notifyChanged();
	}

	public void setSummary2(String summary2) {
		this.summary2 = summary2;
		notifyChanged();
	}

	@Override
	protected void onBindView(View view) {
		super.onBindView(view);
		// With no image set the field is 0, which passes this check, and setBackgroundResource(0)
		// clears any background.
		if (topImageResource >= 0) {
			View topImage = view.findViewById(R.id.top_image);
			if (topImage != null) {
				topImage.setBackgroundResource(topImageResource);
			}
		}
		TextView tvSummary1 = (TextView) view.findViewById(R.id.tv_summary1);
		if (tvSummary1 != null) {
			tvSummary1.setText(summary1);
		}
		TextView tvSummary2 = (TextView) view.findViewById(R.id.tv_summary2);
		if (tvSummary2 != null) {
			tvSummary2.setText(summary2);
		}
	}
}
