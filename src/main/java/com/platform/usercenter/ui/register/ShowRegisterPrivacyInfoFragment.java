/*
 * Shows a non-cancelable dialog that asks the user to agree to or refuse the registration terms
 * and privacy policy, then ends the host activity with the answer. The Bundle given to the
 * constructor is read in onCreate into from, extra, appId and registerSource, and these four
 * values feed every trace upload. onCreateDialog builds the message with two clickable spans that
 * open the terms page or the privacy page. The Agree and Refuse buttons both go through
 * finishWithResult, which uploads a click trace, sets the activity result, posts an EventBus
 * bundle and finishes. The back key takes a separate path: it posts a different event and finishes
 * with a false result.
 */
package com.platform.usercenter.ui.register;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.heytap.nearx.uikit.internal.widget.NearClickableSpan;
import com.heytap.nearx.uikit.widget.dialog.NearAlertDialog;
import com.platform.usercenter.AppContext;
import com.platform.usercenter.account.CustomTrace;
import com.platform.usercenter.account.R;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.statistics.trace.TraceReporter;
import com.platform.usercenter.observer.RegisterPrivacyInfoObserver;
import com.platform.usercenter.support.ui.ModeMenuContainerActivity;
import com.platform.usercenter.tools.ui.KeyboardUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * desc: 展示注册协议信息
 */
public class ShowRegisterPrivacyInfoFragment extends DialogFragment {
    /**
     * Log tag used by onCreateView.
     */
    public static final String TAG = ShowRegisterPrivacyInfoFragment.class.getSimpleName();

    /**
     * Arguments are kept in this field rather than in the fragment's arguments; the field may be
     * null, and then the four strings below keep their empty defaults.
     */
    private Bundle bundleArgs;
    /**
     * These four strings start empty and are read with an empty default, so trace calls never
     * receive null from them.
     */
    private String from = "";
    private String extra = "";
    private String appId = "";
    private String registerSource = "";

    public ShowRegisterPrivacyInfoFragment(Bundle bundleArgs) {
        this.bundleArgs = bundleArgs;
    }

    /**
     * Back-key exit: the result is RESULT_OK with the boolean extra false, and unlike
     * finishWithResult it uploads no click trace and posts no "1"/"-1" event.
     */
    private void finishWithCancel() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("key_next_action_inner_value", false);
        requireActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("key_next_action_inner_value", false));
        requireActivity().finish();
    }

    /**
     * Only passes the extras to the constructor; nothing is stored with setArguments.
     */
    public static ShowRegisterPrivacyInfoFragment newInstance(Bundle extras) {
        return new ShowRegisterPrivacyInfoFragment(extras);
    }

    /**
     * Steps run in a fixed order: trace, set result, post event, finish. The result code is
     * RESULT_OK for both choices, so callers must read the boolean extra to learn the answer.
     */
    private void finishWithResult(boolean isAgreeProtocolType) {
        trackClick(isAgreeProtocolType);
        Bundle bundle = new Bundle();
        bundle.putBoolean("key_next_action_inner_value", isAgreeProtocolType);
        requireActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("key_next_action_inner_value", isAgreeProtocolType));
        Bundle eventBundle = new Bundle();
        // Listeners keyed on "key_register" receive "1" for agree and "-1" for refuse.
        eventBundle.putString("key_register", isAgreeProtocolType ? "1" : "-1");
        EventBus.getDefault().post(eventBundle);
        requireActivity().finish();
    }

    /**
     * Picks one of four trace keys: the _SPECIAL pair when registerSource matches SOURCE_SPECIAL
     * ignoring case, otherwise the plain pair, and within each pair agree or refuse by the flag.
     */
    private void trackClick(boolean isAgreeProtocolType) {
        String key;
        if (RegisterPrivacyInfoObserver.SOURCE_SPECIAL.equalsIgnoreCase(registerSource)) {
            key = isAgreeProtocolType ? RegisterPrivacyInfoObserver.CLICK_AGREE_SPECIAL : RegisterPrivacyInfoObserver.CLICK_REFUSE_SPECIAL;
        } else {
            key = isAgreeProtocolType ? RegisterPrivacyInfoObserver.CLICK_AGREE : RegisterPrivacyInfoObserver.CLICK_REFUSE;
        }
        TraceReporter.Companion.get().upload(CustomTrace.registerPrivacyClick(key, appId, from, extra));
    }

    /**
     * Unlike trackClick, this sends registerSource itself rather than a derived key.
     */
    private void trackView() {
        TraceReporter.Companion.get().upload(CustomTrace.registerPrivacyView(registerSource, appId, from, extra));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle.getString with a default also returns "" when a key is present but mapped to
        // null.
        if (bundleArgs != null) {
            from = bundleArgs.getString(RegisterPrivacyInfoObserver.KEY_FROM, "");
            extra = bundleArgs.getString(RegisterPrivacyInfoObserver.KEY_EXTRA, "");
            appId = bundleArgs.getString(RegisterPrivacyInfoObserver.KEY_APP_ID, "");
            registerSource = bundleArgs.getString(RegisterPrivacyInfoObserver.KEY_REGISTER_SOURCE, "");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        PrivacyAgreementView agreementView = new PrivacyAgreementView(requireActivity());
        String usercenterAgreement = getString(R.string.activity_registration_title);
        String privacyAgreement = getString(R.string.uc_privacy_term);
        // The format string takes both titles, and 1 and 2 are the tags the span callback receives
        // back. Each title must appear in the formatted text for its span to be placed.
        agreementView.setAgreementText(R.string.account_register__read_agree, usercenterAgreement, 1, privacyAgreement, 2, new SpanClickCallback() {
            @Override
            public void onSpanClick(int index) {
                // Index 1 opens the user-terms mode of the container activity and index 2 opens
                // the privacy policy page, both started from the application context.
                if (index == 1) {
                    ModeMenuContainerActivity.startModeContainer(AppContext.context, ModeMenuContainerActivity.MODE_USER_TERM);
                } else if (index == 2) {
                    ModeMenuContainerActivity.startPrivacyPolicyPage(AppContext.context);
                }
            }
        });

        // setCancelable(false) stops the dialog from dismissing itself, so the only exits are the
        // two buttons and the key listener below.
        Dialog dialog = new NearAlertDialog.Builder(requireActivity())
                .setView(agreementView)
                .setTitle(getString(R.string.account_register__read_agree_title))
                .setCancelable(false)
                .setPositiveButton(R.string.agree, (dialog12, which) -> finishWithResult(true))
                .setNegativeButton(R.string.refuse, (dialog1, which) -> finishWithResult(false))
                .create();

        // Also blocks dismissal by touching outside the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener((keyDialog, keyCode, event) -> {
            // Acting only on ACTION_UP means one back press is handled once; the DOWN event
            // returns false and passes on.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                Bundle bundle = new Bundle();
                // "finishThirdActivity" goes out on the same "key_register" key as the button
                // results, before the cancel result is set.
                bundle.putString("key_register", "finishThirdActivity");
                EventBus.getDefault().post(bundle);
                finishWithCancel();
                return true;
            }
            return false;
        });
        return dialog;

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logger2.info(TAG, "onCreateView");
        // Despite the variable name, this is the host activity's window, not the dialog's; dim
        // settings are applied to it.
        Window dialogWindow = requireActivity().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.dimAmount = 0.4f;
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The visible content comes from the view set in onCreateDialog, not from this method.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the view trace is uploaded again each time the fragment comes
        // back to the foreground.
        trackView();
        KeyboardUtils.hideKeyboard(requireActivity());
    }

    /**
     * All three constructors run initView, so the message TextView exists before setAgreementText
     * looks it up.
     */
    private static class PrivacyAgreementView extends LinearLayout {

        public PrivacyAgreementView(Context context) {
            super(context);
            initView();
        }

        public PrivacyAgreementView(Context context, AttributeSet attrs) {
            super(context, attrs);
            initView();
        }

        public PrivacyAgreementView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            initView();
        }

        private void initView() {
            inflate(getContext(), R.layout.widget_dialog_view_privacy_info, this);
        }

        /**
         * Spans the first occurrence of clickText over [start, end): for content "Read A and B"
         * and clickText "A", start is 5 and end is 6. clickText must occur in content, because a
         * -1 start is rejected by setSpan.
         */
        private void applyClickSpan(SpannableStringBuilder style, String content, String clickText, int index, SpanClickCallback callback) {
            int start = content.indexOf(clickText);
            int end = start + clickText.length();

            NearClickableSpan clickableSpan = new NearClickableSpan(getContext()) {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.account_address_press));
                    ds.setUnderlineText(false);
                    ds.clearShadowLayer();
                }
            };
            // Clicks arrive through this listener and are passed on as the span's index; a null
            // callback makes the click do nothing.
            clickableSpan.setStatusBarClickListener(() -> {
                if (callback != null) {
                    callback.onSpanClick(index);
                }
            });

            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
            style.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        public void setAgreementText(int resId, String protect1, int span1ClickPos, String protect2, int span2ClickPos, SpanClickCallback callback) {
            // Formats resId with protect1 and protect2 as its two arguments; the spans are then
            // found in this formatted string.
            String data = getResources().getString(resId, protect1, protect2);
            TextView textView = findViewById(R.id.color_security_alertdailog_message);
            SpannableStringBuilder style = new SpannableStringBuilder(data);
            applyClickSpan(style, data, protect1, span1ClickPos, callback);
            applyClickSpan(style, data, protect2, span2ClickPos, callback);

            textView.setText(style);
            // LinkMovementMethod is what routes taps to the spans; the transparent highlight hides
            // the pressed background.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(getResources().getColor(android.R.color.transparent));
        }
    }

    /**
     * Adapts the library click listener: onClick is left empty and subclasses implement
     * onSpanClick, which applyClickSpan calls with the span's index.
     */
    private static abstract class SpanClickCallback implements NearClickableSpan.SpannableStrClickListener {

        @Override
        public void onClick() {

        }

        /**
         * @param clickSpanIndex 点击了属于本Span的index
         */
        public abstract void onSpanClick(int clickSpanIndex);
    }

}
