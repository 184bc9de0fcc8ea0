/*
 * Static help page for a forgotten password that points the user to a different verification
 * method. It sets the host activity's toolbar title and back arrow. It then builds two tip texts
 * from string resources, each embedding a keyword that applySpan turns into a clickable,
 * green-tinted link. Both texts share one LoginLinkSpan. The activity stored in onAttach is used
 * by initViews, so attach has to come before view creation.
 */
package com.platform.usercenter.account.presentation.sms;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.platform.usercenter.account.R;
import com.platform.usercenter.account.widget.LoginLinkSpan;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.support.ui.BaseCommonFragment;

/**
 * 用户忘记密码处理页面。
 */
public class ForgetPasswordFragment extends BaseCommonFragment {

    private SmsLoginActivity mActivity;
    private TextView tipsView;
    private TextView secondTipsView;

    /**
     * new instance
     *
     * @return The {@link ForgetPasswordFragment}.
     */
    public static ForgetPasswordFragment newInstance() {
        return new ForgetPasswordFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Any host that is not a SmsLoginActivity throws ClassCastException on this cast.
        mActivity = (SmsLoginActivity) activity;
    }

    @Override
    protected String currentPageId() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_forget_password, container, false);
        initViews(contentView);
        return contentView;
    }

    /**
     * init views
     *
     * @param view The {@link View}.
     */
    private void initViews(View view) {
        mActivity.setToolbarTitle(getString(R.string.regs_forget_pw));
        mActivity.setBackArrowNavigation();

        tipsView = Views.findViewById(view, R.id.tvTips);
        secondTipsView = Views.findViewById(view, R.id.tvTips1);

        // The same span object serves both tip texts, so both links lead to the same click
        // handling.
        LoginLinkSpan linkSpan = new LoginLinkSpan("content");
        String changeOhterVerifyWay = getResources().getString(R.string.change_other_verify_way);

        // The keyword text is formatted into the template so applySpan can find it and mark it.
        String firstTipsStr = getResources().getString(R.string.me_forget_password_detail, changeOhterVerifyWay);
        applySpan(firstTipsStr, changeOhterVerifyWay, linkSpan, tipsView);

        String accountFirst = getResources().getString(R.string.back_to_first_page);
        String secondTipsStr = getResources().getString(R.string.exit_query_about_account, accountFirst);
        applySpan(secondTipsStr, accountFirst, linkSpan, secondTipsView);
    }

    private void applySpan(String tipsStr, String keyword, ClickableSpan clickableSpan, TextView view) {
        // The keyword has to be present in tipsStr, since an index of -1 breaks setSpan. The last
        // match is chosen: in "Use Other way" with keyword "Other way", matchIndex is 4 and the
        // span covers 4 to 13.
        int matchIndex = tipsStr.lastIndexOf(keyword);
        int length = keyword.length();

        SpannableString spanText = new SpannableString(tipsStr);
        // apply span
        spanText.setSpan(clickableSpan, matchIndex, matchIndex + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the ClickableSpan would not react to taps.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setHighlightColor(Color.parseColor("#36969696"));

        // apply color
        spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#2AD181")), matchIndex, matchIndex + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The clickable span and the colour span share one range, so only the keyword looks and
        // acts like a link.
        view.setText(spanText);
    }

}
