/*
 * Shows the privacy statement in a non-cancellable AlertDialog with agree and cancel buttons that
 * also consumes the back key. onCreateDialog fills a PrivacyAgreementView with a fixed string in
 * one TextView and the linked statement in another. Agree stores the startup-tip flags and reports
 * true, and cancel reports false. Each result goes to the host's StatementCallback when present
 * and to resultLiveData, tapped links open the permission dialog or a page picked by an int code,
 * and onDestroy drops the callback.
 */
package com.platform.usercenter.statement.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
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

import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.platform.usercenter.ac.startup.ACLogger;
import com.platform.usercenter.ac.support.AccountSession;
import com.platform.usercenter.ac.utils.ReportUtils;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.common.preference.PreferenceUtil;
import com.platform.usercenter.data.R;
import com.platform.usercenter.statement.PrivacyResult;
import com.platform.usercenter.statement.StatementCallback;
import com.platform.usercenter.support.ui.ModeMenuContainerActivity;

/**
 * Desc   : 隐私声明对话框
 */
@Deprecated
public class SimpleStatementFragment extends DialogFragment {

    private static final String LOG_TAG = SimpleStatementFragment.class.getSimpleName();
    /**
     * Set in onAttach only if the host implements StatementCallback and cleared in onDestroy;
     * while null, only resultLiveData carries the outcome.
     */
    private StatementCallback callback;
    /**
     * 监听同意结果
     */
    private MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();

    private void rejectPrivacy() {
        if (null != callback) {
            callback.onDisagree(PrivacyResult.REJECTED);
        }
        resultLiveData.setValue(false);
    }

    /**
     * 关闭页面
     */
    private void dismissIfAdded() {
        if (isAdded()) {
            dismiss();
        }
    }

    /**
     * setValue must run on the main thread; the only caller is the positive button's click
     * handler, which runs there.
     */
    private void acceptPrivacy() {
        if (null != callback) {
            callback.onAgree("privacy_protocol");
        }
        resultLiveData.setValue(true);
    }

    @NonNull
    public static SimpleStatementFragment newInstance() {
        SimpleStatementFragment fragment = new SimpleStatementFragment();
        return fragment;
    }

    /**
     * Reuses a VerifyPermissionFragment already in the child manager under TAG. Setting the
     * listener again replaces any earlier one for PERMISSION_KEY. Only a true PERMISSION_RESULT
     * calls onAgree with permission_protocol; false or a missing key does nothing.
     */
    private void showPermissionDialog() {
        VerifyPermissionFragment dialog = (VerifyPermissionFragment) getChildFragmentManager().findFragmentByTag(VerifyPermissionFragment.TAG);
        if (dialog == null) {
            dialog = VerifyPermissionFragment.newInstance();
        }
        getChildFragmentManager().setFragmentResultListener("PERMISSION_KEY", this, (requestKey, result) -> {
            if (TextUtils.equals("PERMISSION_KEY", requestKey)) {
                boolean allGranted = result.getBoolean("PERMISSION_RESULT", false);
                if (allGranted) {
                    if (null != callback) {
                        callback.onAgree("permission_protocol");
                    }
                }
            }
        });
        // The dialog is looked up by TAG and shown in the child manager, where the result
        // listener is registered. The isAdded check stops only a second show of the same instance.
        if (!dialog.isAdded()) {
            dialog.show(getChildFragmentManager(), VerifyPermissionFragment.TAG);
        }
    }

    /**
     * Maps a link code to a screen: 1 opens the privacy policy, 2 the third-party SDK list, 3
     * calls startWithType with 1; any other code does nothing.
     */
    private void handleStartupResult(int result) {
        if (result == 2) {
            ModeMenuContainerActivity.startThirdSdkList(requireActivity());
            requireActivity().overridePendingTransition(R.anim.nx_push_up_enter_activitydialog, R.anim.heytap_zoom_fade_exit);
        } else if (result == 1) {
            ModeMenuContainerActivity.startPrivacyPolicy(requireActivity());
            requireActivity().overridePendingTransition(R.anim.nx_push_up_enter_activitydialog, R.anim.heytap_zoom_fade_exit);
        } else if (result == 3) {
            ModeMenuContainerActivity.startWithType(requireActivity(), 1);
            requireActivity().overridePendingTransition(R.anim.nx_push_up_enter_activitydialog, R.anim.heytap_zoom_fade_exit);
        }
    }

    /**
     * Holds true after agree, false after cancel, and no value before either; a late observer
     * still receives the last value.
     */
    public LiveData<Boolean> getResultLiveData() {
        return resultLiveData;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof StatementCallback) {
            callback = (StatementCallback) context;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Logger2.debug(LOG_TAG, "SimpleStatementFragment onCreateDialog");
        // There is no scroll gate here: the positive button accepts on its first tap.
        PrivacyAgreementView messageView = new PrivacyAgreementView(requireActivity());
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.privacy_agreement_title)
                .setView(messageView)
                .setCancelable(false)
                .setPositiveButton(R.string.privacy_agreement_agreen, (dialog, which) -> {
                    // The flags are written before acceptPrivacy, so they are in place before any
                    // listener hears of the acceptance.
                    PreferenceUtil.setBoolean(requireActivity(), "privacy_startup_tip_nomore2", true);
                    ACLogger.setStartupTipDismissed(requireActivity(), true);
                    // 同意隐私
                    acceptPrivacy();
                    dismissIfAdded();
                })
                .setNegativeButton(R.string.dialog_logout_title, (dialogInterface, i) -> {
                    ReportUtils.report(requireActivity(), AccountSession.getInstance().getCurrentUser(), 30001004, "cancel");
                    // 拒绝隐私
                    rejectPrivacy();
                    dismissIfAdded();
                });

        CharSequence statement = PrivacyLinkSpanner.buildStatement(requireActivity(), result -> {
            if(ACLogger.shouldShowStartupTipDialog(requireActivity())){
                showPermissionDialog();
            }else{
                handleStartupResult(result);
            }
        });
        // setMessage with false writes the fixed string into the
        // color_security_alertdialog_statement view, while getMessageView returns the other
        // TextView, color_security_alertdailog_message, which receives the linked text below, so
        // the two texts do not overwrite each other.
        messageView.setMessage(false, R.string.privacy_agreement_statement3);
        TextView statementTextView = messageView.getMessageView();
        statementTextView.setText(statement);
        statementTextView.setMovementMethod(LinkMovementMethod.getInstance());
        statementTextView.setHighlightColor(ContextCompat.getColor(requireActivity(), android.R.color.transparent));

        // Outside touch is turned off on the built dialog, alongside the builder's
        // setCancelable(false).
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
            // 返回键退出拦截
            // 4 back ,true 禁止响应
            return keyCode == KeyEvent.KEYCODE_BACK;
        });
        return dialog;
    }

    /**
     * Clearing callback drops the reference to the host activity once the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        callback = null;
    }

    /**
     * Commits with commitAllowingStateLoss, so showing after the host saved its state does not
     * throw; the add runs asynchronously.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * Inflates widget_dialog_view_privacy_agreement into itself; every constructor ends in
     * initView, so messageView is set before getMessageView or setMessage is used.
     */
    private static class PrivacyAgreementView extends LinearLayout {

        private TextView messageView;

        public PrivacyAgreementView(@NonNull Context context) {
            super(context);
            initView();
        }



        public PrivacyAgreementView(@NonNull Context context, @Nullable AttributeSet attrs) {
            super(context, attrs);
            initView();
        }

        public PrivacyAgreementView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            initView();
        }

        private TextView getMessageView() {
            return messageView;
        }

        private void initView() {
            View.inflate(getContext(), R.layout.widget_dialog_view_privacy_agreement, this);
            messageView = findViewById(R.id.color_security_alertdailog_message);
        }

        /**
         * isScrollGray picks the target: true writes into the message view, false into the
         * statement view; stringId must name a string resource, or getString throws
         * Resources.NotFoundException.
         */
        @SuppressLint("ClickableViewAccessibility")
        public void setMessage(boolean isScrollGray, int stringId) {
            String newText = getResources().getString(stringId);
            TextView textView;
            if(isScrollGray){
                textView  = (TextView) this.findViewById(R.id.color_security_alertdailog_message);
            }else{
                textView  = (TextView) this.findViewById(R.id.color_security_alertdialog_statement);
            }
            textView.setText(newText);
        }
    }
}
