/*
 * Drives the startup consent flow: AlertDialog and SecurityAlertDialog prompts that each report
 * their outcome through a DialogResultCallback passed in by the caller. checkCtaPermission chooses
 * between the background-network dialog and a direct permission request. The privacy and credit
 * market dialogs build a PrivacyAgreementView whose statement text carries clickable spans, and
 * each span carries a statement id. startModeMenuActivity turns ids 1 and 2 into the user terms
 * and privacy policy pages, so ids handed to the link setters must follow that mapping. Button and
 * link handling sit in listener classes that receive the same callback.
 */
package com.platform.usercenter.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.heytap.nearx.theme1.com.color.support.widget.ClickableTextSpan;
import com.heytap.nearx.theme1.com.color.support.widget.SecurityAlertDialog;
import com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper;
import com.platform.usercenter.data.R;
import com.platform.usercenter.support.guide.RenameFirstGuideActivity;
import com.platform.usercenter.support.permission.DialogResultCallback;
import com.platform.usercenter.support.permission.PermissionManager;
import com.platform.usercenter.support.preference.AppPreferences;
import com.platform.usercenter.support.ui.ModeMenuContainerActivity;

public class CTALogicControl {
    public static String ctaDeniedKey = "USER_CENTER_CTA_DENIED";
    /**
     * Key for a denied privacy agreement
     */
    public static String privacyDeniedKey = "KEY_PRIVACY_AGREEMENT_PERMISSION_DENIED";
    /**
     * Key for a denied credit market agreement
     */
    public static String creditMarketDeniedKey = "KEY_CREDIT_MARKET_AGREEMENT_PERMISSION_DENIED";

    /**
     * Key for a denied credit location permission
     */
    public static String creditLocationDeniedKey = "KEY_CREDIT_LOACAT_PERMISSION_DENIED";

    /**
     * When AppPreferences says the startup tip is still due, the network dialog is shown and what
     * follows is left to its listener; otherwise the permission request starts at once, with a
     * null list argument.
     */
    public static void checkCtaPermission(final Activity activity, final DialogResultCallback runnable) {
        if (AppPreferences.shouldShowCtaStartupTip(activity)) {
            showBackgroundNetDialog(activity, runnable);
        } else {
            PermissionManager.getInstance().requestPermissionsFromList(activity, null, runnable);
        }
    }

    /**
     * Dialog of networking permission
     */
    public static void showNetworkPermissionDialog(final Activity activity,final DialogResultCallback runnable) {
        // Builds the same prompt as showBackgroundNetDialog, but attaches a CtaDialogListener
        // rather than a CtaDialogClickListener to react to the allow or reject choice.
        SecurityAlertDialog.SecurityAlertDialogBuilder builder = new SecurityAlertDialog.SecurityAlertDialogBuilder(activity);
        builder.setMessage(R.string.init_bg_net_msg1);
        builder.setChecked(true);
        builder.setStatementEnabled(false);
        builder.setTitle(R.string.net_dialog_title);
        builder.setAllowText(R.string.need_perssion_dialog_allow);
        builder.setRejectText(R.string.init_bg_net_dialog_cancel);
        CtaDialogListener commonDialogListener = new CtaDialogListener(activity, runnable);
        builder.setCheckListener(commonDialogListener);
        SecurityAlertDialog securityAlertDialog = builder.create();
        // The dialog is created either way but shown only while the activity is not finishing,
        // since attaching a window to a finishing activity can fail; in that case nothing here
        // reaches the callback.
        if (!activity.isFinishing()) {
            securityAlertDialog.show();
        }
    }

    public static void showCreditMarketAgreementDialog(final Activity activity, final DialogResultCallback runnable) {
        // The statement view gets the hint text, while the linked credit market statement goes
        // into the message view, because setLinkText is called below with isMessage true.
        PrivacyAgreementView agreementView = new PrivacyAgreementView(activity);
        agreementView.setStatement(activity.getString(R.string.priavcy_hint2));
        // Statement id 3 is handed to the link listener; startModeMenuActivity has no branch for
        // 3.
        agreementView.setLinkText(true, 3, R.string.credit_market_agreement_statement2, R.string.credit_market_agreement_link2, new CtaModeMenuCallback(activity));

        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(R.string.credit_market_agreement_title)
                .setView(agreementView);
        // Not cancelable, so back presses and outside taps leave it open and it closes only
        // through its two buttons.
        builder.setCancelable(false);
        AlertDialog.Builder buttonBuilder = builder.setPositiveButton(R.string.privacy_agreement_agreen, new CtaDismissClickListener(runnable));
        buttonBuilder.setNegativeButton(R.string.privacy_agreement_dicagreen, new CtaOptionTwoClickListener(runnable));
        buttonBuilder.show();
    }

    public static void showPrivacyAgreementDialog(Activity context, final DialogResultCallback runnable) {
        // Without a callback there is nothing to report to, so no dialog is shown.
        if (runnable == null) {
            return;
        }

        // A stored true for this flag skips the dialog entirely and grants at once.
        if (SPreferenceCommonHelper.getBoolean(context, "privacy_startup_tip_nomore2")) {
            runnable.onGranted();
            return;
        }
        // Despite their names these hold display titles; they are both the format arguments of the
        // statement and the text searched for when placing the link spans.
        String registUrl = context.getString(R.string.activity_registration_title);
        String privacyUrl = context.getString(R.string.uc_guide_privacy_policy_title);
        Spanned statement = Html.fromHtml(context.getString(R.string.privacy_agreement_message2));

        PrivacyAgreementView messageView = new PrivacyAgreementView(context);
        messageView.setMessage(statement);
        // Ids 1 and 2 are the values startModeMenuActivity maps to the user terms and privacy
        // policy pages. isMessage false puts the links in the statement view, below the HTML
        // message.
        messageView.setLinkTexts(false, R.string.privacy_agreement_statement2, registUrl, 1, privacyUrl, 2,new CtaPrivacyCallback(context));

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(R.string.privacy_agreement_title2)
                .setView(messageView);
        builder.setCancelable(false);
        AlertDialog.Builder buttonBuilder = builder.setPositiveButton(R.string.privacy_agreement_agreen, new CtaCancelClickListener(runnable));
        // The negative button reuses the logout title string as its label.
        buttonBuilder.setNegativeButton(R.string.dialog_logout_title, new CtaOptionOneClickListener(runnable));
        buttonBuilder.show();
    }

    public static void launchRenameGuideOrContinue(Activity activity, DialogResultCallback runnable) {
        // Shows the rename guide until it has been marked shown, handing the callback on to it;
        // after that the callback is granted directly.
        if (!AppPreferences.isRenameGuideShown(activity)) {
            RenameFirstGuideActivity.start(activity, runnable);
        } else {
            runnable.onGranted();
        }
    }

    /**
     * Called by checkCtaPermission. The checkbox starts checked and the statement line is
     * disabled, and the CtaDialogClickListener decides what follows the user's choice.
     */
    static void showBackgroundNetDialog(final Activity activity,final DialogResultCallback runnable) {
        SecurityAlertDialog.SecurityAlertDialogBuilder builder = new SecurityAlertDialog.SecurityAlertDialogBuilder(activity);
        builder.setMessage(R.string.init_bg_net_msg1);
        builder.setChecked(true);
        builder.setStatementEnabled(false);
        builder.setTitle(R.string.net_dialog_title);
        builder.setAllowText(R.string.need_perssion_dialog_allow);
        builder.setRejectText(R.string.init_bg_net_dialog_cancel);
        CtaDialogClickListener commonDialogListener = new CtaDialogClickListener(activity, runnable);
        builder.setCheckListener(commonDialogListener);
        SecurityAlertDialog securityAlertDialog = builder.create();
        if (!activity.isFinishing()) {
            securityAlertDialog.show();
        }
    }

    /**
     * Wraps the inflated privacy agreement layout. The setters find their TextViews by id in that
     * layout, and every constructor inflates it first, so they can be called right after
     * construction.
     */
    static class PrivacyAgreementView extends LinearLayout {

        public PrivacyAgreementView(Context context) {
            super(context);
            inflateView();
        }

        public PrivacyAgreementView(Context context, AttributeSet attrs) {
            super(context, attrs);
            inflateView();
        }

        public PrivacyAgreementView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            inflateView();
        }

        private void inflateView() {
            inflate(getContext(), R.layout.widget_dialog_view_privacy_agreement, this);
        }

        public void setMessage(CharSequence text) {
            TextView tvMessage = (TextView) findViewById(R.id.color_security_alertdailog_message);
            tvMessage.setText(text);
        }

        public void setStatement(String statement) {
            TextView tvStatement = (TextView) findViewById(R.id.color_security_alertdialog_statement);
            tvStatement.setText(statement);
        }

        @SuppressLint("ClickableViewAccessibility")
        public void setLinkText(boolean isMessage, int statementId, int statementResId, int linkResId, LinkClickListener link) {
            Context context = getContext();
            String title = getResources().getString(linkResId);
            String content = getResources().getString(statementResId, title);

            TextView tv;
            if (isMessage) {
                tv = (TextView) findViewById(R.id.color_security_alertdailog_message);
            } else {
                tv = (TextView) findViewById(R.id.color_security_alertdialog_statement);
            }

            int start = content.indexOf(title);
            int end = start + title.length();

            SpannableStringBuilder mSpannableStringBuilder = new SpannableStringBuilder(content);
            PrivacyLinkSpan clickSpan = new PrivacyLinkSpan(this, context);
            clickSpan.setOnSpanClickListener(new PrivacyLinkClickListener(this, link, statementId));
            mSpannableStringBuilder.setSpan(clickSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            //绑定
            tv.setText(mSpannableStringBuilder);
            // LinkMovementMethod routes taps on the text to the span; without it the link would
            // not react. The transparent highlight keeps a tapped span from showing a selection
            // background.
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            tv.setHighlightColor(getResources().getColor(android.R.color.transparent));
        }

        /**
         * Spans only the first occurrence of title in content, using a PrivacyHyperlinkSpan whose
         * click handler carries statementId.
         */
        private void addLinkSpan(SpannableStringBuilder builder, String content, String title, int statementId, LinkClickListener listener) {
            int start = content.indexOf(title);
            int end = start + title.length();
            Context context = getContext();
            PrivacyHyperlinkSpan privacyHyperlinkSpan = new PrivacyHyperlinkSpan(this, context);
            privacyHyperlinkSpan.setOnSpanClickListener(new PrivacyLinkClickHandler(this, listener, statementId));
            builder.setSpan(privacyHyperlinkSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        @SuppressLint("ClickableViewAccessibility")
        public void setLinkTexts(boolean isMessage, int statementResId, String title1, int statementId1, String title2, int statementId2, LinkClickListener listener) {
            String content = getResources().getString(statementResId, title1, title2);
            TextView tv;
            if (isMessage) {
                tv = (TextView) findViewById(R.id.color_security_alertdailog_message);
            } else {
                tv = (TextView) findViewById(R.id.color_security_alertdialog_statement);
            }

            SpannableStringBuilder builder = new SpannableStringBuilder(content);
            addLinkSpan(builder, content, title1, statementId1, listener);
            addLinkSpan(builder, content, title2, statementId2, listener);
            tv.setText(builder);
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            tv.setHighlightColor(getResources().getColor(android.R.color.transparent));
        }
    }

    /**
     * Ids other than 1 and 2 open nothing. The transition override comes after the start call so
     * that it applies to the page just launched.
     */
    static void startModeMenuActivity(int statementId, Activity activity) {
        if (statementId == 2) {
            ModeMenuContainerActivity.startPrivacyPolicyPage(activity);
            activity.overridePendingTransition(R.anim.theme1_push_up_enter_activitydialog, R.anim.heytap_zoom_fade_exit);
        } else if (statementId == 1) {
            ModeMenuContainerActivity.startUserTermPage(activity);
            activity.overridePendingTransition(R.anim.theme1_push_up_enter_activitydialog, R.anim.heytap_zoom_fade_exit);
        }
    }

    /**
     * Subclasses implement onAction to receive the statement id of the tapped link; the inherited
     * onClick does nothing.
     */
    static abstract class LinkClickListener implements ClickableTextSpan.SpanClickListener {

        @Override
        public void onClick() {
        }

        public abstract void onAction(int statementId);
    }
}
