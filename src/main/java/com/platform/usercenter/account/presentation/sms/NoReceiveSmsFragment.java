/*
 * Shows a static help page explaining why a verification SMS may not arrive. The page sits inside
 * SmsLoginActivity, and the fragment retitles that activity's toolbar and gives it a back arrow.
 */
package com.platform.usercenter.account.presentation.sms;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.platform.usercenter.account.R;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.support.ui.BaseCommonFragment;

public class NoReceiveSmsFragment extends BaseCommonFragment {
    /**
     * Set in onAttach, which runs before onCreateView, so bindViews can use it.
     */
    private SmsLoginActivity activity;
    private TextView reasonView;

    private void bindViews(final View view) {
        // Toolbar changes go through the host activity, so the page depends on onAttach having
        // stored it.
        activity.setToolbarTitle(getString(R.string.safe_verification_send_verification_code_error));
        activity.setBackArrowNavigation();
        reasonView = Views.findViewById(view, R.id.tvNoSms);
        final String reason = String.format(getString(R.string.cannot_receive_vercode_reason));
        reasonView.setText(reason);
    }

    public static NoReceiveSmsFragment newInstance() {
        return new NoReceiveSmsFragment();
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host is any activity other than
        // SmsLoginActivity.
        this.activity = (SmsLoginActivity) activity;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_no_receive_sms, container, false);
        bindViews(view);
        return view;
    }

    @Override
    protected String currentPageId() {
        // No page id is reported for this page.
        return null;
    }
}
