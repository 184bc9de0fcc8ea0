/*
 * Shows a line of agreement text in which the user terms and privacy policy phrases, and sometimes
 * a traffic agreement phrase, are clickable links. The factories put a protocol mode, and
 * optionally the traffic text and URL, into the arguments; onViewCreated reads them into the
 * protocol field and picks one of two builders. Both builders find each phrase with lastIndexOf,
 * attach a ColorClickableSpan over it and install LinkTouchMovementMethod so the spans react to
 * touch. The protocol field is shared state: onViewCreated sets it before applyPolicyText reads
 * it.
 */
package com.platform.usercenter.ui.onkey.loginhalf;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.heytap.webview.extension.activity.WebExtRouter;
import com.platform.usercenter.AppContext;
import com.platform.usercenter.account.R;
import com.platform.usercenter.support.ui.ModeMenuContainerActivity;
import com.platform.usercenter.widget.ColorClickableSpan;
import com.platform.usercenter.widget.LinkTouchMovementMethod;

/**
 * 登录 用户使用协议和隐私政策
 */
public class AccountAgreePolicyFragment extends Fragment {

    /**
     * Mode kept when the fragment has no arguments at all; it selects the set-password variant
     * inside applyPolicyText.
     */
    private String protocol = "PROTOCOL_SET_P";

    /**
     * Puts only the protocol key, so the traffic text is null later and no traffic phrase is
     * added, even in traffic mode.
     */
    public static AccountAgreePolicyFragment newInstance(String protocol) {
        AccountAgreePolicyFragment accountAgreePolicyFragment = new AccountAgreePolicyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PROTOCOL_KEY", protocol);
        accountAgreePolicyFragment.setArguments(bundle);
        return accountAgreePolicyFragment;
    }

    /**
     * trafficUrl is not used to build the view; it is read only when the traffic phrase is
     * clicked.
     */
    public static AccountAgreePolicyFragment newInstanceWithTraffic(String protocol, String traffic, String trafficUrl) {
        AccountAgreePolicyFragment accountAgreePolicyFragment = new AccountAgreePolicyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PROTOCOL_KEY", protocol);
        bundle.putString("traffic", traffic);
        bundle.putString("trafficUrl", trafficUrl);
        accountAgreePolicyFragment.setArguments(bundle);
        return accountAgreePolicyFragment;
    }

    /**
     * 运营商的流量协议
     */
    private void applyTrafficAgreement(TextView tvAgreePolicy, String trafficCopy) {
        String privacy3 = getString(R.string.account_traffic_privacy3);
        String protocal = getString(R.string.activity_registration_title);
        String privatePolicy = getString(R.string.uc_privacy_term);
        // Plain concatenation rather than a formatted resource: lead-in, terms, " & ", policy,
        // then " & " and the traffic phrase only when it is non-empty; TextUtils.isEmpty treats
        // null as empty too.
        String copy = privacy3 + protocal + " & " + privatePolicy;
        if (!TextUtils.isEmpty(trafficCopy)) {
            copy = copy + " & " + trafficCopy;
        }
        SpannableString spannableString = new SpannableString(copy);
        int normalColor = ContextCompat.getColor(requireActivity(), R.color.nx_color_primary_color);
        int pressColor = normalColor;
        ColorClickableSpan protocolSpan = new ColorClickableSpan(normalColor, pressColor) {
            @Override
            public void onClick(View widget) {
                ModeMenuContainerActivity.startModeContainer(AppContext.context, ModeMenuContainerActivity.MODE_USER_TERM);
            }
        };
        ColorClickableSpan rightPrivate = new ColorClickableSpan(normalColor, pressColor) {
            @Override
            public void onClick(View widget) {
                ModeMenuContainerActivity.startPrivacyPolicyPage(AppContext.context);
            }
        };
        // lastIndexOf takes the last occurrence, so if the lead-in also contains a phrase the link
        // still lands on the later one; each phrase has to appear in the text for the span range
        // to be valid.
        int start = copy.lastIndexOf(protocal);
        int end = start + protocal.length();
        spannableString.setSpan(protocolSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        start = copy.lastIndexOf(privatePolicy);
        end = start + privatePolicy.length();
        spannableString.setSpan(rightPrivate, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (!TextUtils.isEmpty(trafficCopy)) {
            ColorClickableSpan trafficSpan = new ColorClickableSpan(normalColor, pressColor) {
                @Override
                public void onClick(View widget) {
                    // Arguments are read at click time; a missing trafficUrl gives the empty
                    // default, which is what the router then receives.
                    if (getArguments() != null) {
                        String trafficUrl = getArguments().getString("trafficUrl", "");
                        WebExtRouter webExtRouter = new WebExtRouter().setUrl(trafficUrl);
                        webExtRouter.start(requireContext());
                    }
                }
            };
            // The traffic phrase is last in the text, so lastIndexOf finds it even if the same
            // words occur earlier.
            int trafficCopyStart = copy.lastIndexOf(trafficCopy);
            int trafficCopyEnd = trafficCopyStart + trafficCopy.length();
            spannableString.setSpan(trafficSpan, trafficCopyStart, trafficCopyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvAgreePolicy.setHighlightColor(ContextCompat.getColor(getContext(), R.color.transparent));
        tvAgreePolicy.setText(spannableString);
        tvAgreePolicy.setMovementMethod(new LinkTouchMovementMethod());
    }

    public void applyPolicyText(TextView tvAgreePolicy) {
        String protocal = getString(R.string.activity_registration_title);
        String privatePolicy = getString(R.string.uc_privacy_term);
        // Standard copy formats the terms and policy phrases into one resource template.
        String copy = getString(R.string.half_screen_whth, protocal, privatePolicy);

        int normalColor = ContextCompat.getColor(requireActivity(), R.color.nx_color_primary_color);
        int pressColor = normalColor;
        ColorClickableSpan protocolSpan = new ColorClickableSpan(normalColor, pressColor) {
            @Override
            public void onClick(View widget) {
                ModeMenuContainerActivity.startModeContainer(AppContext.context, ModeMenuContainerActivity.MODE_USER_TERM);
            }
        };
        ColorClickableSpan rightPrivate = new ColorClickableSpan(normalColor, pressColor) {
            @Override
            public void onClick(View widget) {
                ModeMenuContainerActivity.startPrivacyPolicyPage(AppContext.context);
            }
        };

        // Case-insensitive match against the field, which onViewCreated has already filled from
        // the arguments.
        if ("PROTOCOL_SET_P".equalsIgnoreCase(protocol)) {
            //三方设置密码界面 ，标准协议规则调整
            protocal = getString(R.string.facebook_private_term);
            privatePolicy = getString(R.string.account_use_protocal);
            copy = String.format(getString(R.string.third_set_pwd_head_read_agree), protocal, privatePolicy);
            // Text size is set in pixels from a dimension resource, and only in this variant.
            tvAgreePolicy.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.uc_12_sp));
            // Together with the phrase change above, this swap means the text from
            // facebook_private_term opens the privacy policy page and the text from
            // account_use_protocal opens the user-term container, while the spans are still placed
            // by the variables protocal and privatePolicy.
            ColorClickableSpan temp = protocolSpan;
            protocolSpan = rightPrivate;
            rightPrivate = temp;
        }

        int start;
        int end;
        start = copy.lastIndexOf(protocal);
        end = start + protocal.length();
        SpannableString spannableString = new SpannableString(copy);
        spannableString.setSpan(protocolSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        start = copy.lastIndexOf(privatePolicy);
        end = start + privatePolicy.length();
        spannableString.setSpan(rightPrivate, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvAgreePolicy.setHighlightColor(ContextCompat.getColor(getContext(), R.color.transparent)); //设置点击后的颜色为透明
        tvAgreePolicy.setText(spannableString);
        tvAgreePolicy.setMovementMethod(new LinkTouchMovementMethod());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_account_agree_policy, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tvAgreePolicy = view.findViewById(R.id.tvAgreePolicy);
        String trafficCopy = "";
        if (getArguments() != null) {
            // With arguments present but no protocol key, the mode falls back to the traffic
            // variant; with no arguments the field keeps its set-password default. trafficCopy
            // stays null when the traffic key is absent.
            protocol = getArguments().getString("PROTOCOL_KEY", "PROTOCOL_HALF_LOGIN_TRAFFIC");
            trafficCopy = getArguments().getString("traffic");
        }
        if ("PROTOCOL_HALF_LOGIN_TRAFFIC".equals(protocol)) {
            applyTrafficAgreement(tvAgreePolicy, trafficCopy);
        } else {
            applyPolicyText(tvAgreePolicy);
        }
    }
}
