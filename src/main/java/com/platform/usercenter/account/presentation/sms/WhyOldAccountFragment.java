/*
 * Explains why the user already has an old account. The regs_twice phrase inside the reason text
 * is made tappable and coloured. onAttach stores the host as SmsLoginActivity, and initViews uses
 * it for the toolbar title and back arrow.
 */
package com.platform.usercenter.account.presentation.sms;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.platform.usercenter.account.R;
import com.platform.usercenter.account.widget.LoginLinkSpan;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.support.ui.BaseCommonFragment;

public class WhyOldAccountFragment extends BaseCommonFragment {
    private SmsLoginActivity activity;
    private TextView tipsView;

    @Override
    protected String currentPageId() {
        return null;
    }

    public static WhyOldAccountFragment newInstance() {
        return new WhyOldAccountFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be an SmsLoginActivity, or this cast throws ClassCastException.
        this.activity = (SmsLoginActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_no_receive_sms, container, false);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        activity.setToolbarTitle(getString(R.string.safe_verification_send_verification_code_error));
        activity.setBackArrowNavigation();
        tipsView = (TextView) Views.findViewById(view, R.id.tvNoSms);
        String oldAccount = getResources().getString(R.string.regs_twice);
        String fullText = getResources().getString(R.string.why_i_have_old_account_reason, oldAccount);
        // The phrase must appear in the formatted reason. If it does not, the index is -1 and
        // setSpan throws. lastIndexOf marks its last occurrence, e.g. a 4-character phrase at
        // index 10 gives a span from 10 to 14.
        int oldAccountStart = fullText.lastIndexOf(oldAccount);
        int oldAccountEnd = oldAccountStart + oldAccount.length();
        SpannableString ss = new SpannableString(fullText);
        LoginLinkSpan linkSpan = new LoginLinkSpan("content");
        // EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted at either end.
        ss.setSpan(linkSpan, oldAccountStart, oldAccountEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps to the link span.
        tipsView.setMovementMethod(LinkMovementMethod.getInstance());
        // Color.parseColor reads eight hex digits with the first pair as alpha; this colour shows
        // while the link is pressed.
        tipsView.setHighlightColor(Color.parseColor("#36969696"));
        // Uses the same range as the link span, so the coloured text is exactly the tappable text.
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#2AD181")), oldAccountStart, oldAccountEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipsView.setText(ss);
    }

}
