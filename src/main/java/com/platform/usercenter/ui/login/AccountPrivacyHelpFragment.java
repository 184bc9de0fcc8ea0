/*
 * Shows the privacy statement under the login form and decides whether the host's help icon is
 * visible. Two injected flags pick the statement's form. It is either a single text that opens the
 * privacy policy, or a sentence whose user-agreement and privacy-policy parts become clickable
 * spans. Those spans open the matching pages and post PROTOCOL_CLICK or PRIVACY_CLICK to the
 * parent fragment manager. Once the text is set, adjustHelpLayout measures it beside the help row
 * and splits the width evenly when the two do not fit on one line.
 */
package com.platform.usercenter.ui.login;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.platform.usercenter.account.R;
import com.platform.usercenter.account.ultro.AccountConstants;
import com.platform.usercenter.support.ui.ModeMenuContainerActivity;
import com.platform.usercenter.tools.ui.DensityUtils;
import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;
import com.platform.usercenter.ui.BaseInjectFragment;
import com.platform.usercenter.widget.LinkTouchMovementMethod;
import com.platform.usercenter.widget.ColorClickableSpan;

import javax.inject.Inject;
import javax.inject.Named;

public class AccountPrivacyHelpFragment extends BaseInjectFragment {
    @Inject
    @Named(AccountConstants.NEED_SHOW_FULL_PRIVACY_STATEMENT)
    boolean showFullPrivacy;
    @Inject
    @Named(AccountConstants.NEED_SHOW_FULL_STATEMENT)
    boolean showServiceLink;

    @Inject
    @Named(AccountConstants.IS_COMPACT)
    boolean isCompact;

    /**
     * Set in onViewCreated and emptied in onDestroyView.
     */
    private TextView statementView;
    private LinearLayout helpLayout;

    /**
     * measure(0, 0) measures with an UNSPECIFIED spec, giving each view its natural single-line
     * width. If the sum exceeds the screen width minus 30dp, for example 700 + 400 px against 1080
     * − 90 px at 3x density (1100 > 990), both views get width 0 and weight 1 and share the row
     * evenly. Must run after the statement text is set.
     */
    private void adjustHelpLayout(Context context) {
        statementView.measure(0, 0);
        helpLayout.measure(0, 0);
        int width = DensityUtils.getDisplayMetrics(context).widthPixels;

        int padding = DensityUtils.dip2px(context, 30);
        if (statementView.getMeasuredWidth() + helpLayout.getMeasuredWidth() > (width - padding)) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            helpLayout.setLayoutParams(params);
            statementView.setLayoutParams(params);
        }
    }

    /**
     * Spans cover the first occurrence of each link text in contentStr. The content must contain
     * both texts: if one is missing, indexOf gives -1 and setSpan throws
     * IndexOutOfBoundsException.
     */
    private void setLinkSpans(Context context, TextView tv, String contentStr, String proString, String priString) {
        SpannableString spannableString = new SpannableString(contentStr);

        int protocalStartIndex = contentStr.indexOf(proString);
        int protocalEndIndex = protocalStartIndex + proString.length();
        int priStartIndex = contentStr.indexOf(priString);
        int priEndindex = priStartIndex + priString.length();
        ColorClickableSpan protocalColorClickableSpan;
        ColorClickableSpan priColorClickableSpan;

        int color1 = ContextCompat.getColor(requireActivity(), R.color.nx_color_primary_color);
        int pressColor = ContextCompat.getColor(requireActivity(), R.color.color_preference_jump_status_color);

        protocalColorClickableSpan = new ColorClickableSpan(color1, pressColor) {
            @Override
            public void onClick(View widget) {
                // Opens the terms page, then posts an empty result so that a PROTOCOL_CLICK
                // listener on the parent fragment manager can react.
                ModeMenuContainerActivity.startUserTermPage(requireActivity());
                getParentFragmentManager().setFragmentResult("PROTOCOL_CLICK", Bundle.EMPTY);
            }
        };

        priColorClickableSpan = new ColorClickableSpan(color1, pressColor) {
            @Override
            public void onClick(View widget) {
                // Opens the privacy policy page, then posts PRIVACY_CLICK the same way.
                ModeMenuContainerActivity.startPrivacyPolicyPage(requireActivity());
                getParentFragmentManager().setFragmentResult("PRIVACY_CLICK", Bundle.EMPTY);

            }
        };

        spannableString.setSpan(protocalColorClickableSpan, protocalStartIndex, protocalEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(priColorClickableSpan, priStartIndex, priEndindex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A transparent highlight removes the tint on tap; the movement method is what lets the
        // spans receive clicks.
        tv.setHighlightColor(ContextCompat.getColor(context, R.color.transparent));
        tv.setText(spannableString);
        tv.setMovementMethod(new LinkTouchMovementMethod());
    }

    private void applyCompactMode() {
        if (isCompact) {

        }
    }

    /**
     * Hidden when full privacy is off; in the register flow it is also hidden when third-party
     * login shows; otherwise visible. For example, (true, true, false) gives visible and (true,
     * true, true) gives gone.
     */
    public static void setHelpVisibility(View helpImage, boolean showFullPrivacy, boolean fromRegisterFlow, boolean showThirdParty) {
        if (!showFullPrivacy) {
            helpImage.setVisibility(View.GONE);
            return;
        }
        if (fromRegisterFlow) {
            if (showThirdParty) {
                helpImage.setVisibility(View.GONE);
            } else {
                helpImage.setVisibility(View.VISIBLE);
            }
        } else {
            helpImage.setVisibility(View.VISIBLE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_account_login_privacy_help, container, false);
    }

    @Override
    public void onDestroyView() {
        // Emptying the text drops the spans, whose click handlers hold a reference to this
        // fragment.
        statementView.setText("");
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String protocal = getString(R.string.account_use_protocal);
        String priProtocal = getString(R.string.facebook_private_term);
        // The agreement string takes both link texts as format arguments, so setLinkSpans can find
        // each of them in totalStr.
        String totalStr = getString(R.string.op_register_agreement, protocal, priProtocal);

        statementView = view.findViewById(R.id.tv_account_privacy_statement);

        // With both flags on, the whole statement is one link to the privacy policy, opened with a
        // custom transition; NoDoubleClickListener filters out repeated taps.
        if (showFullPrivacy && showServiceLink) {
            statementView.setText(R.string.uc_privacy_term1);
            statementView.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    ModeMenuContainerActivity.startPrivacyPolicyPage(requireActivity());
                    requireActivity().overridePendingTransition(R.anim.nx_push_up_enter_activitydialog, R.anim.nx_zoom_fade_exit);
                }
            });
        } else {
            setLinkSpans(getActivity(), statementView, totalStr, protocal, priProtocal);
        }

        helpLayout = view.findViewById(R.id.ll_help);
        // Runs after the text is set, because it measures the statement's width.
        adjustHelpLayout(requireContext());
        applyCompactMode();
    }
}
