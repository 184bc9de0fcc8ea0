/*
 * Asks the user to re-enter the password for a given account in a dialog that cannot be cancelled,
 * and hands the text to an activity-scoped session view model. show() reuses or creates the
 * fragment. onCreate reads its arguments and wires both view models, and onCreateDialog builds the
 * dialog from the inner RefreshTokenView. Confirm checks the network and an empty password before
 * posting the text and dismissing, while the second button reports a cancel result and finishes
 * the activity. The forgot-password link asks a fragment-scoped view model for a URL and opens the
 * result as a web page.
 */
package com.platform.usercenter.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.platform.usercenter.ac.support.AccountSession;
import com.platform.usercenter.support.dialog.CustomAlertDialog;
import com.platform.usercenter.ac.support.dialog.DialogFactory;
import com.platform.usercenter.ac.utils.ErrorMessages;
import com.platform.usercenter.ac.utils.ReportUtils;
import com.platform.usercenter.account.ProphetTrace;
import com.platform.usercenter.account.R;
import com.platform.usercenter.adapter.EmptyTextWatcher;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.data.GetUrlResultBean;
import com.platform.usercenter.trace.core.manager.TraceManager;
import com.platform.usercenter.support.web.WebNavigator;
import com.platform.usercenter.support.widget.PasswordInputViewV3;
import com.platform.usercenter.tools.ui.KeyboardUtils;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.tools.ui.ViewFinder;
import com.platform.usercenter.viewmodel.GetUrlViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;

/**
 * @描述: 输入密码dialog,找手机里面ssoid已经登陆过期输入密码
 */
public class RefreshLoginStatusFragment extends BaseInjectDialogFragment {

    /**
     * Also used as the fragment tag, so show() can find an instance that is already registered.
     */
    public static final String TAG = RefreshLoginStatusFragment.class.getSimpleName();

    private AlertDialog alertDialog;
    private SessionViewModel sessionViewModel;

    private GetUrlViewModel getUrlViewModel;

    private String account;
    /**
     * Chooses the label of the dialog's second button, cancel versus sign out.
     */
    private boolean findPhoneOpen;
    ViewModelProvider.Factory viewModelFactory;

    private RefreshTokenView refreshTokenView;

    /**
     * Uploads a login-start trace, then reuses a fragment registered under TAG or builds a new
     * one. An instance that is already added is removed and added again, so a repeat call re-shows
     * the dialog instead of stacking a second one. A reused instance keeps its original arguments,
     * so the account and flag passed in are then ignored. Both commits allow state loss, so they
     * go through even after state is saved.
     */
    public static void show(FragmentManager fm, String account, String ssoid, boolean findPhoneOpen) {
        TraceManager.getInstance().upload(ProphetTrace.uploadProphet("LoginEventStart", "ssoid_login", "ssoid_login", "ssoid_login", System.currentTimeMillis() + ""));
        RefreshLoginStatusFragment fragment = (RefreshLoginStatusFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = RefreshLoginStatusFragment.newInstance(account, ssoid, findPhoneOpen);
        }
        if (fragment.isAdded()) {
            fm.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
        fm.beginTransaction()
                .add(fragment, TAG)
                .commitAllowingStateLoss();
    }

    private DialogInterface.OnClickListener confirmListener = (dialog, whichButton) -> verifyPasswordAndConfirm();

    /**
     * Dismisses the dialog first, then reports the exit and finishes the host activity.
     */
    private DialogInterface.OnClickListener logoutListener = (dialog, whichButton) -> {
        dialog.dismiss();
        Logger2.info(TAG, "LogoutClick");
        handleExit();
    };

    /**
     * Proceeds when the network is connected, or when the fragment is not added; otherwise it only
     * shows a network toast. An empty password shows a hint and keeps the dialog open. A non-empty
     * one is posted to messageLiveData for observers of the activity-scoped model, and then the
     * dialog is dismissed.
     */
    private void verifyPasswordAndConfirm() {
        if (!isAdded() || ErrorMessages.isNetworkConnected(requireContext())) {
            if (!refreshTokenView.checkPasswordAvailable()) {
                Logger2.info(TAG, "checkPasswordAvailable is false");
                return;
            }
            sessionViewModel.messageLiveData.setValue(refreshTokenView.getInputContent());
            dismiss();
        } else {
            ToastUtils.showToast(requireContext(), R.string.dialog_net_error_title);
            Logger2.info(TAG, "net disconnect");
        }

    }

    /**
     * Only sets the lookup key; the URL comes back through the observer registered in
     * observeUrlResult.
     */
    private final View.OnClickListener forgetPasswordListener = v -> {
        getUrlViewModel.urlInput.setValue("unLoginFindPassword");
    };

    private void observeUrlResult() {
        // Registered once in onCreate with the fragment as owner. A success carrying data opens
        // the returned URL in a web page with the fixed arguments shown. An error shows the
        // message from the resource. Loading is ignored.
        getUrlViewModel.urlResult.observe(this, resource -> {
            if (Resource.isSuccess(resource.status) && resource.data != null) {
                WebNavigator.openWebPage(requireActivity(), false, ((GetUrlResultBean) resource.data).getRequestUrl(),
                        true, 652, false);
            } else if (Resource.isError(resource.status)) {
                ToastUtils.showMessage(requireContext(), resource.message);
            }
        });
    }

    /**
     * Reports a cancel result with a fixed code for the current caller, then finishes the
     * activity, ending the whole flow rather than only closing the dialog.
     */
    private void handleExit() {
        ReportUtils.reportResult(requireActivity(),
                AccountSession.getInstance().getCaller(),
                30001004,
                "cancel");
        Logger2.info(TAG, "handleExit#sendLoginFailBroadcast");
        requireActivity().finish();
    }

    /**
     * Arguments survive fragment recreation; onCreate reads the account and find-phone flag back
     * from them.
     */
    public static RefreshLoginStatusFragment newInstance(String account, String ssoid, boolean findPhoneOpen) {
        Bundle args = new Bundle();
        RefreshLoginStatusFragment fragment = new RefreshLoginStatusFragment();
        args.putString("account", account);
        args.putString("ssoid", ssoid);
        args.putBoolean("findPhoneOpen", findPhoneOpen);
        fragment.setArguments(args);
        return fragment;
    }

  @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = requireArguments();
        // A missing account becomes an empty string, which is then formatted into the dialog tip.
        account = bundle.getString("account", "");
      findPhoneOpen = bundle.getBoolean("findPhoneOpen");
        // The session model is shared with the activity so it can receive the password, while the
        // URL model belongs to this fragment alone.
        sessionViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SessionViewModel.class);
        getUrlViewModel = ViewModelProviders.of(this, viewModelFactory).get(GetUrlViewModel.class);
        observeUrlResult();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // By this point onCreate has already set account and findPhoneOpen, which createDialog
        // needs.
        refreshTokenView = new RefreshTokenView(requireActivity());
        refreshTokenView.setFgtPswClickLsn(forgetPasswordListener);
        alertDialog = refreshTokenView.createDialog(refreshTokenView, confirmListener, logoutListener,
                account, findPhoneOpen);
        // Runs on show because the dialog buttons exist only then. The positive click handler is
        // installed again, and the button starts enabled only if the field already has text. Later
        // edits enable it only for text that is non-blank after trimming; for example, three
        // spaces disable it.
        alertDialog.setOnShowListener(dialog -> {
            Button button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            if (button != null && button.getVisibility() == View.VISIBLE) {
                CustomAlertDialog.resetPositiveBtnClickLsn(alertDialog, confirmListener);
                if (TextUtils.isEmpty(refreshTokenView.getInputContent())) {
                    button.setEnabled(false);
                } else {
                    button.setEnabled(true);
                }
                refreshTokenView.addInputWatcher(new EmptyTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s == null || s.length() <= 0 || TextUtils.isEmpty(s.toString().trim())) {
                            button.setEnabled(false);
                        } else {
                            button.setEnabled(true);
                        }
                    }
                });
            }
        });
        return alertDialog;
    }

    /**
     * Holds the password field and builds the dialog; as an inner class it reaches the fragment's
     * requireActivity.
     */
    private final class RefreshTokenView extends LinearLayout {

        private PasswordInputViewV3 passwordInputView;

        public RefreshTokenView(Context context) {
            super(context);
            initViews(context);
        }

        private void initViews(Context context) {
            inflate(context, R.layout.dialog_resignin, this);
            passwordInputView = (PasswordInputViewV3) ViewFinder.findView(this, R.id.dialog_resignin_et_pwd);
        }

        /**
         * Empty input shows a hint toast, refocuses the field and returns false; otherwise the
         * soft keyboard is hidden. Only emptiness is checked here, so spaces pass.
         */
        public boolean checkPasswordAvailable() {
            if (TextUtils.isEmpty(getInputContent())) {
                ToastUtils.showToast(getContext(), R.string.dialog_check_password_hint_validate);
                passwordInputView.requestFocus();
                return false;
            } else {
                KeyboardUtils.hideSoftInput(passwordInputView);
                return true;
            }
        }

        /**
         * The second button reads cancel when find-phone is on and sign out otherwise, but both
         * labels run exitListener.
         */
        public AlertDialog createDialog(RefreshTokenView refreshTokenView, DialogInterface.OnClickListener confirmListener,
                                        DialogInterface.OnClickListener exitListener, String account, boolean findPhoneOpen) {
            refreshTokenView.setInputHint(R.string.dialog_check_password_hint_validate);
            String tips = getResources().getString(R.string.dialog_resignin_tips, account);
            AlertDialog dialog = DialogFactory
                    .createConfirmDialog(requireActivity(),
                            false,
                            true,
                            refreshTokenView,
                            tips,
                            "",
                            getResources().getString(R.string.dialog_login_tab_title),
                            confirmListener,
                            findPhoneOpen ? getResources().getString(R.string.dialog_tips_cancel) : getResources().getString(R.string.activity_function_navigation_menu_signout),
                            exitListener,
                            null);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            // Consumes every key, Back included, so together with the non-cancelable settings only
            // the two buttons can close the dialog.
            dialog.setOnKeyListener((keyDialog, keyCode, event) -> true);
            return dialog;
        }

        public String getInputContent() {
            return passwordInputView.getInputContent();
        }

        public void setInputHint(int resId) {
            passwordInputView.setInputHint(resId);
        }

        public void addInputWatcher(TextWatcher watcher) {
            passwordInputView.addTextChangedListener(watcher);
        }

        /**
         * Shows the forgot-password text and attaches the listener. The field must already be
         * inflated, which the constructor ensures through initViews.
         */
        public void setFgtPswClickLsn(View.OnClickListener clickLsn) {
            TextView tvFgtPsw = (TextView) ViewFinder.findView(this, R.id.tv_login_tv_forget_pwd);
            tvFgtPsw.setVisibility(View.VISIBLE);
            tvFgtPsw.setOnClickListener(clickLsn);

        }

    }
}
