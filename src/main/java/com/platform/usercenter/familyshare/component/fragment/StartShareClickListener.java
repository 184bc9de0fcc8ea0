/*
 * Click handler that casts the guide fragment's host to StartShareActivity and asks it to open the
 * protocol page; any other host makes the cast throw.
 */
package com.platform.usercenter.familyshare.component.fragment;

import android.view.View;

import com.platform.usercenter.familyshare.component.activity.StartShareActivity;

class StartShareClickListener implements View.OnClickListener{
	final ShareStartGuideFragment fragment;

	StartShareClickListener(ShareStartGuideFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
        ((StartShareActivity) fragment.getActivity()).openProtocolPage();
	}
}
