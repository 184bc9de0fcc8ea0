/*
 * Forwards a click to the host activity's back handling, skipping it when the fragment has no
 * activity or the activity is already finishing.
 */
package com.platform.usercenter.account.presentation.login;

import android.view.View;

import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;

class BackFragmentClickListener extends NoDoubleClickListener {
    final MulChooseLoginFragment fragment;

    BackFragmentClickListener(MulChooseLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        if (null != fragment.getActivity() && !fragment.getActivity().isFinishing()) {
            fragment.getActivity().onBackPressed();
        }
    }
}
