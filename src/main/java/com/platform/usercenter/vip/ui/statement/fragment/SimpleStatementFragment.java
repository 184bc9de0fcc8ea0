/*
 * Shows a non-cancelable privacy agreement dialog and reports the user's choice to the host
 * activity (if it implements StatementCallback) and through the agreed LiveData. Agreeing stores
 * two preference flags, then notifies and dismisses. Refusing sends a login-fail broadcast, then
 * notifies and dismisses. Links in the message text open protocol pages through ARouter. When
 * StartupTipHelper says the startup tip should still show, a VerifyPermissionFragment is shown
 * first, and the page opens only after that dialog is agreed. show() commits with state loss
 * allowed, so the dialog can be added after the host has saved its state.
 */
package com.platform.usercenter.vip.ui.statement.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.platform.usercenter.ac.support.AccountSession;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.tools.storage.PreferenceUtil;
import com.platform.usercenter.utils.SendBroadCastHelper;
import com.platform.usercenter.vip.R;
import com.platform.usercenter.vip.account.UcAccountApiProvider;
import com.platform.usercenter.vip.ui.statement.StatementAction;
import com.platform.usercenter.vip.ui.statement.StatementCallback;
import com.platform.usercenter.vip.utils.StartupTipHelper;

public class SimpleStatementFragment extends DialogFragment {
    private static final String TAG = SimpleStatementFragment.class.getSimpleName();
    /**
     * Has no value until a button is pressed; onAgree posts true and onRefuse posts false, and
     * observers read it through getAgreed().
     */
    private MutableLiveData<Boolean> agreed = new MutableLiveData<>();
    /**
     * Set in onAttach only when the host context implements StatementCallback, otherwise null;
     * cleared in onDestroy, so every use is null-checked.
     */
    private StatementCallback statementListener;

    public static SimpleStatementFragment newInstance() {
        return new SimpleStatementFragment();
    }

    /**
     * Notifies the listener before updating agreed, so a host reacting to the callback runs before
     * LiveData observers.
     */
    private void onRefuse() {
        if (statementListener != null) {
            statementListener.onProtocolRefused(StatementAction.PRIVACY_PROTOCOL);
        }
        agreed.setValue(false);
    }

    /**
     * Dismisses only while the fragment is still added; the state-loss variant lets it run after
     * the host has saved its state.
     */
    private void dismissSafely() {
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }

    private void onAgree() {
        if (statementListener != null) {
            statementListener.onProtocolAgreed("privacy_protocol");
        }
        agreed.setValue(true);
    }

    /**
     * A refusal in the permission dialog does nothing here, so the protocol page simply stays
     * closed.
     */
    private void showPermissionDialog(final int type) {
        // Looked up in the parent manager that show() adds to, so a dialog already showing is
        // found.
        VerifyPermissionFragment dialog = (VerifyPermissionFragment) getParentFragmentManager().findFragmentByTag(VerifyPermissionFragment.TAG);
        if (dialog == null) {
            dialog = VerifyPermissionFragment.newInstance();
        }
        // An instance already added is left alone, so repeated link taps while it is showing
        // neither stack a second dialog nor replace its listener.
        if (!dialog.isAdded()) {
            dialog.setListener(new StatementCallback() {
                @Override
                public void onProtocolRefused(String action) {
                }

                @Override
                public void onProtocolAgreed(String action) {
                    openProtocolPage(type);
                }
            });
            dialog.show(getParentFragmentManager(), VerifyPermissionFragment.TAG);
        }
    }

    /**
     * Maps the link type from PrivacyLinkBuilder to a route action: 1 opens user terms, 2 opens
     * the privacy policy term, and 3 opens the mode container with an int extra "type" = 1. Any
     * other value does nothing.
     */
    private void openProtocolPage(int type) {
        if (type == 2) {
            ARouter.getInstance().build("/account_core/account_mode_menu").withAction(UcAccountApiProvider.KEY_CONTAINER_PRIVACY_POLICY_TERM).navigation();
            // The transition override follows navigation so it applies to the activity just
            // started.
            requireActivity().overridePendingTransition(R.anim.nx_push_up_enter_activitydialog, R.anim.heytap_zoom_fade_exit);
        } else if (type == 1) {
            ARouter.getInstance().build("/account_core/account_mode_menu").withAction(UcAccountApiProvider.KEY_CONTAINER_USER_TERM).navigation();
            requireActivity().overridePendingTransition(R.anim.nx_push_up_enter_activitydialog, R.anim.heytap_zoom_fade_exit);
        } else if (type == 3) {
            ARouter.getInstance().build("/account_core/account_mode_menu")
                    .withInt("type", 1)
                    .withAction(UcAccountApiProvider.KEY_ACTION_MODE_CONTAINER)
                    .navigation();
            requireActivity().overridePendingTransition(R.anim.nx_push_up_enter_activitydialog, R.anim.heytap_zoom_fade_exit);
        }
    }

    public LiveData<Boolean> getAgreed() {
        return agreed;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement StatementCallback still gets the result, but only through
        // getAgreed().
        if (context instanceof StatementCallback) {
            statementListener = (StatementCallback) context;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Logger2.log(TAG, "SimpleStatementFragment onCreateDialog");
        PrivacyAgreementView privacyView = new PrivacyAgreementView(requireActivity());
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.privacy_agreement_title)
                .setView(privacyView)
                .setCancelable(false)
                .setPositiveButton(R.string.privacy_agreement_agreen, (dialog, which) -> {
                    // Both flags are written before onAgree, so anything reacting to the callback
                    // or to agreed already sees the stored agreement.
                    PreferenceUtil.setBoolean(requireActivity(), "privacy_startup_tip_nomore2", true);
                    StartupTipHelper.setStatementAgreed(requireActivity(), true);
                    onAgree();
                    dismissSafely();
                }).setNegativeButton(R.string.dialog_logout_title, (dialog, which) -> {
                    // The broadcast goes out before the refusal callback and LiveData update.
                    SendBroadCastHelper.sendLoginFailBroadcast(requireActivity(), AccountSession.getInstance().getPackageName(), 30001004, "cancel");
                    onRefuse();
                    dismissSafely();
                });
        // The click callback receives the link type; the StartupTipHelper check runs at click
        // time, not when the dialog is built.
        CharSequence text = PrivacyLinkBuilder.build(
                requireActivity(),
                type -> {
                    if (StartupTipHelper.shouldShowStartupTipDialog(requireActivity())) {
                        showPermissionDialog(type);
                    } else {
                        openProtocolPage(type);
                    }
                }
        );
        // Passing false puts the statement string into the separate statement TextView, leaving
        // the message view for the link text set below.
        privacyView.setStatementText(false, R.string.privacy_agreement_statement3);
        TextView messageView = privacyView.getMessageView();
        messageView.setText(text);
        // Without LinkMovementMethod, the clickable spans in the text would not receive taps; the
        // transparent highlight hides the tint drawn on the pressed link.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        messageView.setHighlightColor(ContextCompat.getColor(requireActivity(),
                android.R.color.transparent));
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        // swallow the back key so the dialog can only be closed by its buttons
        dialog.setOnKeyListener((dialog1, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        statementListener = null;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Inflates the agreement layout into itself; each of the three constructors calls initView so
     * that messageView is set.
     */
    private static class PrivacyAgreementView extends LinearLayout {
        private TextView messageView;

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

        private TextView getMessageView() {
            return messageView;
        }

        private void initView() {
            inflate(getContext(), R.layout.widget_dialog_view_privacy_agreement, this);
            messageView = findViewById(R.id.color_security_alertdailog_message);
        }

        @SuppressLint("ClickableViewAccessibility")
        public void setStatementText(boolean isMessage, int colorStatementTextId) {
            String statementText = this.getResources().getString(colorStatementTextId);
            TextView textView = null;
            if (isMessage) {
                textView = findViewById(R.id.color_security_alertdailog_message);
            } else {
                textView = findViewById(R.id.color_security_alertdialog_statement);
            }
            textView.setText(statementText);
        }
    }
}
