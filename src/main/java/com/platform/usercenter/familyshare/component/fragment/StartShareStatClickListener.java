/*
 * Click handler that builds a statistics event with id "104", name "104001" and the current
 * source, then stores it on the host StartShareActivity and asks that activity to show the invite
 * fragment.
 */
package com.platform.usercenter.familyshare.component.fragment;

import android.view.View;

import com.platform.usercenter.familyshare.component.activity.StartShareActivity;
import com.platform.usercenter.support.webview.StatisticsHelper;

class StartShareStatClickListener implements View.OnClickListener{
	final ShareStartGuideFragment fragment;

	StartShareStatClickListener(ShareStartGuideFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		StartShareActivity activity = ((StartShareActivity) fragment.getActivity());
		StatisticsHelper.StatisticsEventBuilder builder = new StatisticsHelper.StatisticsEventBuilder();
		builder.eventId("104");
		builder.eventName("104001");
		builder.putInfo(StatisticsHelper.KEY_SOURCE, StatisticsHelper.getSource());
		// The builder is only assigned here, not reported, and it replaces any builder stored
		// earlier.
		activity.statistics = builder;
        ((StartShareActivity) fragment.getActivity()).showInviteFragment(true);
	}
}
