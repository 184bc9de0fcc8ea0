/*
 * Shows a password dialog that cannot be dismissed by the user and that signs the current account
 * out. onCreate sets up the view models and result observers and reads the arguments.
 * onCreateDialog builds the layout, and onClick turns button taps into requests. The logout button
 * either sends a logout request with the typed password, or, when the fingerprint flag is set and
 * the account check says no, first verifies the password and continues with the returned ticket
 * through FindPhoneViewModel. Each request ends in an observer that either runs onLogoutSuccess or
 * re-enables the buttons and shows a toast.
 */
package com.platform.usercenter.ui.logout;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.text.BidiFormatter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.nearx.uikit.widget.NearButton;
import com.platform.usercenter.ac.support.AccountSession;
import com.platform.usercenter.ac.support.statistics.PublicStatisticField;
import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.account.apk.AcDiffTechnologyTrace;
import com.platform.usercenter.account.apk.LoginHalfTrace;
import com.platform.usercenter.account.apk.QuitAccountTrace;
import com.platform.usercenter.account.apk.R;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.analytics.track.annotation.PageId;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.data.CheckBindScreenPassBean;
import com.platform.usercenter.data.LogoutAfterVerifyPwdBean;
import com.platform.usercenter.data.LogoutBean;
import com.platform.usercenter.data.LogoutVerifyPwdBean;
import com.platform.usercenter.dialog.DialogBuilder;
import com.platform.usercenter.dialog.DialogFactory;
import com.platform.usercenter.dialog.DialogType;
import com.platform.usercenter.observer.CheckScreenPassObserver;
import com.platform.usercenter.service.LogoutHelper;
import com.platform.usercenter.support.eventbus.UserLoginOutEvent;
import com.platform.usercenter.support.web.WebNavigator;
import com.platform.usercenter.support.widget.PasswordInputViewV3;
import com.platform.usercenter.support.widget.SimpleTextWatcher;
import com.platform.usercenter.tools.ui.KeyboardUtils;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.ui.base.BaseApkInjectDialogFragment;
import com.platform.usercenter.viewmodel.ApkViewModel;
import com.platform.usercenter.viewmodel.FindPhoneViewModel;
import com.platform.usercenter.viewmodel.LogoutViewModel;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

@PageId(pid = "VerifyLogoutFragment")
public class VerifyLogoutFragment extends BaseApkInjectDialogFragment implements View.OnClickListener {

    private String accountName;
    private boolean clearData;
    /**
     * Filled only by the screen-pass check result with code -1010. resetPassword needs both this
     * and passKey to be non-empty; otherwise it falls back to the find-password page.
     */
    private String processToken = "";
    private String passKey = "";
    /**
     * Read from the "already_open_fp" argument. It decides whether the logout button asks
     * checkAccountObserver before logging out.
     */
    private boolean fingerprintOpened;

    /**
     * Every view model lookup in onCreate uses this factory, so it has to be assigned before
     * onCreate runs.
     */
    public ViewModelProvider.Factory viewModelFactory;
    private LogoutViewModel logoutViewModel;
    private ApkViewModel apkViewModel;
    /**
     * Unlike the other two view models, this one is scoped to the activity, so its
     * phoneNumberEvent is shared with the hosting activity.
     */
    private FindPhoneViewModel findPhoneViewModel;

    /**
     * Kept after onCreateDialog so that setButtonsEnabled can check whether the bottom-style
     * layout is in use.
     */
    private DialogBuilder dialogWrapper;
    private PasswordInputViewV3 passwordInput;
    private NearButton logoutButton;
    private NearButton cancelButton;
    private TextView forgetPasswordText;

    private CheckScreenPassObserver screenPassObserver;
    /**
     * Nothing in this class assigns it. The value it holds when onCreate runs is the one given to
     * screenPassObserver, and onClick reads it again when deciding how to handle forgotten
     * passwords.
     */
    boolean screenPassEnabled;
    /**
     * Created only when fingerprintOpened is true, and onClick dereferences it only under the same
     * flag.
     */
    private CheckAccountObserver checkAccountObserver;

    /**
     * The argument keys must match the ones read back in onCreate.
     */
    public static VerifyLogoutFragment newInstance(String acName, boolean clearData, boolean fingerprintOpened) {
        Bundle args = new Bundle();
        args.putString("acName", acName);
        args.putBoolean("isClearData", clearData);
        args.putBoolean("already_open_fp", fingerprintOpened);
        VerifyLogoutFragment fragment = new VerifyLogoutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apkViewModel = ViewModelProviders.of(this, viewModelFactory).get(ApkViewModel.class);
        findPhoneViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(FindPhoneViewModel.class);
        logoutViewModel = ViewModelProviders.of(this, viewModelFactory).get(LogoutViewModel.class);
        // Receives screenPassEnabled as it stands at this point, so a later change to the field
        // does not reach the observer.
        screenPassObserver = new CheckScreenPassObserver(this, screenPassEnabled);

        // Answers every write to urlInput (the forgot-password paths). On success with data it
        // opens the returned URL, on error it shows a toast, and it ignores loading.
        apkViewModel.urlResult.observe(this, result -> {
            if (Resource.isSuccess(result.status)) {
                if (result.data != null) {
                    String decodedUrl = result.data.getRequestUrl();
                    WebNavigator.openWebPage(requireActivity(), false, decodedUrl, true, 652, false);
                }
            } else if (Resource.isError(result.status)) {
                showToast(result.message);
            }
        });
        // The only logoutAfterVerifyPwd call in this class is here. An empty value becomes an
        // error with code -1, which reaches the default branch of showLogoutError and shows the
        // given message.
        findPhoneViewModel.phoneNumberEvent.observe(this, phoneNumber -> {
            if (!TextUtils.isEmpty(phoneNumber)) {
                logoutViewModel.logoutAfterVerifyPwd(phoneNumber, 1).observe(this, afterVerifyObserver);
            } else {
                showLogoutError(-1, getString(R.string.dialog_logout_fail_of_findphone_error));
            }
        });
        // requireArguments throws if the fragment was created without arguments, so instances
        // should come from newInstance.
        Bundle args = requireArguments();
        accountName = args.getString("acName", "");
        clearData = args.getBoolean("isClearData", false);
        fingerprintOpened = args.getBoolean("already_open_fp", false);
        // Only the fingerprint flow needs the account check, so the lifecycle observer is added
        // only in that case.
        if (fingerprintOpened) {
            checkAccountObserver = new CheckAccountObserver(requireActivity());
            getLifecycle().addObserver(checkAccountObserver);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        DialogBuilder dialogWrapper = DialogFactory.newBuilder();
        // The layout follows the builder's dialog type, and setButtonsEnabled later checks the
        // same type to pick its colors.
        @LayoutRes int layoutId = dialogWrapper.getType() == DialogType.BOTTOM ? R.layout.fragment_bottom_logout_verify : R.layout.fragment_logout_verify;
        Dialog dialog = dialogWrapper.createDialog(requireContext(), layoutId);
        dialogWrapper.setViewBackground(R.id.out_view, R.drawable.shape_big);
        dialogWrapper.setSize(R.dimen.uc_320_dp, 0);
        // The builder and the fragment are both made non-cancelable. Back presses therefore reach
        // the key listener installed in onStart instead of closing the dialog.
        dialogWrapper.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setSoftInputMode(245);
        }

        // Stored before initDialogViews runs, so every later helper sees the same builder.
        this.dialogWrapper = dialogWrapper;
        initDialogViews(dialogWrapper);
        setCancelable(false);

        // Reported each time the dialog is built, including when it is rebuilt.
        reportEvent(LoginHalfTrace.exitAccount());
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Installed in onStart because the dialog exists by then. Only ACTION_UP of the back key
        // is handled, so one press exits once, and returning true consumes it.
        requireDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                KeyboardUtils.hideSoftInput(passwordInput);
                exitPage(false);
                return true;
            }
            return false;
        });
    }

    private void initDialogViews(DialogBuilder builder) {
        View view = builder.getView();
        logoutButton = view.findViewById(R.id.logout_btn);
        cancelButton = view.findViewById(R.id.cancel_btn);
        // In the bottom style the cancel button gets the primary color at alpha 51 out of 255,
        // about 20 percent, for both its normal and disabled states.
        if (builder.getType() == DialogType.BOTTOM) {
            logoutButton.setButtonDisableColor(ContextCompat.getColor(requireContext(), R.color.diff_F5F6F7));
            int drawableColor =ContextCompat.getColor(requireContext(), R.color.nx_color_primary_color);
            cancelButton.setButtonDrawableColor(Color.argb(51,Color.red(drawableColor), Color.green(drawableColor), Color.blue(drawableColor)));
            cancelButton.setButtonDisableColor(Color.argb(51,Color.red(drawableColor), Color.green(drawableColor), Color.blue(drawableColor)));
        }
        passwordInput = view.findViewById(R.id.pd_txt);
        forgetPasswordText = view.findViewById(R.id.forget_txt);
        TextView logoutTitleText = view.findViewById(R.id.logout_msg_txt);
        // The account name is wrapped so that it keeps its own order inside the message when the
        // locale is right-to-left.
        logoutTitleText.setText(getString(R.string.dialog_logout_message, wrapWithBidi(accountName)));
        view.findViewById(R.id.img_btn).setOnClickListener(this);
        forgetPasswordText.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        logoutButton.setOnClickListener(this);

        // On every edit the logout button is enabled only while hasContent reports input.
        passwordInput.addTextWatcher(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                logoutButton.setEnabled(hasContent(s));
            }
        });
        passwordInput.requestFocus();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.logout_btn) {
            // The buttons are disabled before any request, so repeated taps cannot start a second
            // one. They are re-enabled through showLogoutError or the verify-password error
            // branch.
            setButtonsEnabled(false);
            if (fingerprintOpened) {
                // True logs out at once with the typed password. False first verifies the
                // password, and the logout then goes on through verifyPwdObserver.
                checkAccountObserver.checkQuitAccountDirectly().observe(this, (canQuitAccountDirectly) -> {
                    Logger2.debug("VerifyLogoutFragment", "quitAccountDirectly:" + canQuitAccountDirectly);
                    if (canQuitAccountDirectly) {
                        quitAccount();
                    } else {
                        verifyPasswordLogout();
                    }
                });
            } else {
                quitAccount();
            }
        } else if (id == R.id.cancel_btn || id == R.id.img_btn) {
            reportEvent(LoginHalfTrace.exitAccountCancelBtn());
            KeyboardUtils.hideSoftInput(requireActivity());
            exitPage(false);
        } else if (id == R.id.forget_txt) {
            reportEvent(LoginHalfTrace.exitAccountForgetSecretBtn());
            KeyboardUtils.hideSoftInput(passwordInput);
            // With the screen pass on, the reset goes through the lock-screen check. Otherwise
            // urlInput triggers the urlResult observer to open a web page.
            if (screenPassEnabled) {
                registerResultListeners();
            } else {
                apkViewModel.urlInput.setValue("unLoginFindPassword");
            }
        }
    }

    private void quitAccount() {
        String inputPassword = getInputPassword();
        logoutViewModel.logout(inputPassword).observe(this, quitObserver);
    }

    private void verifyPasswordLogout() {
        String inputPassword = getInputPassword();
        logoutViewModel.verifyPwdForLogout(inputPassword).observe(this, verifyPwdObserver);
    }

    /**
     * When disabled, the label switches to the progress text. In the bottom style the disabled
     * button is also drawn in the primary color with white text, so it still looks active while a
     * request runs.
     */
    private void setButtonsEnabled(boolean enabled) {
        if (enabled) {
            logoutButton.setText(R.string.uc_logout_cloud_guide_title1);
        } else {
            logoutButton.setText(R.string.progress_title_logout);
        }
        if (dialogWrapper.getType() == DialogType.BOTTOM) {
            if (enabled) {
                logoutButton.setTextColor(ContextCompat.getColorStateList(requireContext(), R.color.col_txt_logout_a));
                logoutButton.setButtonDisableColor(ContextCompat.getColor(requireContext(),R.color.diff_F5F6F7));
            } else {
                logoutButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                logoutButton.setButtonDisableColor(ContextCompat.getColor(requireContext(),R.color.nx_color_primary_color));
            }
        }
        logoutButton.setEnabled(enabled);
        cancelButton.setEnabled(enabled);
        forgetPasswordText.setEnabled(enabled);
    }

    /**
     * Both listeners are registered before checkScreenPass is called, so results it posts are
     * caught. If checkScreenPass returns false, the find-password page opens at once.
     * "check_result" with code -1010 only stores the tokens, and the reset itself waits for a true
     * "verification_result".
     */
    private void registerResultListeners() {
        String resetPasswordValue = getString(R.string.uc_verify_screen_pass_tips2);
        getParentFragmentManager().setFragmentResultListener("check_result", this, (requestKey, data) -> {
            int resultCode = data.getInt("code", 0);
            String smsCode = data.getString("sms", "");
            Logger2.debug("VerifyLogoutFragment", "result = " + resultCode + smsCode);
            if (resultCode == -1010) {
                String value = data.getString("check_result", "");
                CheckBindScreenPassBean checkBindScreenPassBean = JsonUtils.fromJson(value, CheckBindScreenPassBean.class);
                passKey = checkBindScreenPassBean.getPasskey();
                processToken = checkBindScreenPassBean.getProcessToken();
            } else {
                reportEvent(AcDiffTechnologyTrace.resetPdLogin(resultCode + ", " + smsCode, "VerifyLogoutFragment"));
                jumpToFindPassword();
            }
        });
        getParentFragmentManager().setFragmentResultListener("verification_result", this, (requestKey, data) -> {
            if (data.getBoolean("verification_result", false)) {
                resetPassword();
            } else {
                jumpToFindPassword();
            }
        });
        if (!screenPassObserver.checkScreenPass(resetPasswordValue, "RESET_PASSWD")) {
            jumpToFindPassword();
        }
    }

    /**
     * Both tokens come only from the -1010 branch of the check result. A verification result that
     * arrives without them leads to the find-password page instead of the modify-password route.
     */
    private void resetPassword() {
        if (TextUtils.isEmpty(processToken) || TextUtils.isEmpty(passKey)) {
            jumpToFindPassword();
            return;
        }
        reportEvent(AcDiffTechnologyTrace.resetPdLogin(PublicStatisticField.V_SUCCESS, "VerifyLogoutFragment"));
        ARouter.getInstance().build("/user_info/modify/password")
                .withString("processToken", processToken)
                .withString("passKey", passKey)
                .navigation(requireActivity());
    }

    private String getInputPassword() {
        return passwordInput.getInputContent();
    }

    /**
     * Goes through urlInput, so the page opens from the urlResult observer once the URL request
     * succeeds.
     */
    private void jumpToFindPassword() {
        apkViewModel.urlInput.setValue("findPassword");
    }

    /**
     * On success from a different package, LogoutAcActivity is started and this activity is not
     * finished here. On cancel, the activity finishes without setting a result.
     */
    private void exitPage(boolean isSuccess) {
        String existedUserName = AccountSession.getInstance().getPackageName();
        String packageName = requireContext().getPackageName();
        if (isSuccess) {
            reportEvent(LoginHalfTrace.exitAccountFirstExitBtn("success"));
            // Same package as this app: return the result and close
            if (TextUtils.equals(existedUserName, packageName)) {
                requireActivity().setResult(Activity.RESULT_OK);
                requireActivity().finish();
            } else {
                LogoutAcActivity.start(requireActivity());
            }
        } else {
            requireActivity().finish();
        }
    }

    /**
     * The buttons are re-enabled first, so every error path leaves the dialog usable. For example,
     * code 1234 with an empty message falls to the default branch and shows getErrorTip's
     * unknown-error text with "1234".
     */
    private void showLogoutError(int code, String message) {
        setButtonsEnabled(true);
        switch (code) {
            case 3008:
                ToastUtils.showToast(requireContext(), message);
                break;
            case 5001:
                ToastUtils.showToast(requireContext(), getString(R.string.dialog_server_error, getString(R.string.dialog_default_tip)));
                break;
            default:
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils.showToast(requireContext(), message);
                } else {
                    ToastUtils.showToast(requireContext(), getErrorTip(requireContext(), code, message));
                }
        }
    }

    /**
     * The order matters: hide the keyboard, show a toast, clear the local account through
     * LogoutHelper using clearData, post UserLoginOutEvent, then exitPage(true), which may finish
     * the activity.
     */
    private void onLogoutSuccess() {
        KeyboardUtils.hideSoftInput(passwordInput);
        ToastUtils.showToast(requireActivity(), R.string.dialog_logout_success);
        LogoutHelper.handleLogout(requireContext(), accountName, clearData);
        EventBus.getDefault().post(new UserLoginOutEvent());
        exitPage(true);
    }

    /**
     * showLogoutError calls this only with an empty message, so from there it always returns the
     * unknown-error string with the code converted to text.
     */
    private String getErrorTip(Context context, int code, String message) {
        if (!TextUtils.isEmpty(message)) {
            return context.getString(R.string.error_tips_from_server, message, code);
        } else {
            return context.getString(R.string.error_tips_unknow, message, String.valueOf(code));
        }
    }


    /**
     * The input comes back unchanged unless the default locale's layout direction is
     * right-to-left. In that case BidiFormatter wraps it so that neutral characters such as "@" or
     * "." stay in place.
     */
    private String wrapWithBidi(String input) {
        String output = input;
        boolean rtl = false;
        Locale locale = Locale.getDefault();
        final int dir = TextUtils.getLayoutDirectionFromLocale(locale);
        switch (dir) {
            case View.LAYOUT_DIRECTION_RTL:
                rtl = true;
                break;
            default:
                break;
        }
        if (rtl) {
            BidiFormatter bidiFormatter = BidiFormatter.getInstance();
            output = bidiFormatter.unicodeWrap(input);
        }
        return output;
    }

    /*********************  Observer  *********************/

    private final Observer<Resource<LogoutVerifyPwdBean.Response>> verifyPwdObserver = resource -> {
        // Loading states are skipped, so the buttons stay disabled until a final status arrives.
        if (Resource.isLoading(resource.status)) return;
        if (Resource.isSuccess(resource.status)) {
            if (resource.data != null) {
                // A non-empty ticket is handed to findPhoneViewModel instead of starting a logout
                // here.
                if (!TextUtils.isEmpty(resource.data.ticketNo)) {
                    Logger2.info("VerifyLogoutFragment", "ticketNo is exist");
                    reportEvent(AcDiffTechnologyTrace.requestLogoutVerifyPwd(PublicStatisticField.V_SUCCESS, "VerifyLogoutFragment"));
                    String ticketNo = resource.data.ticketNo;
                    findPhoneViewModel.setPhoneNumber(ticketNo);
                } else {
                    Logger2.info("VerifyLogoutFragment", "ticketNo is not exist");
                    reportEvent(AcDiffTechnologyTrace.requestLogoutVerifyPwd("network_fail", "VerifyLogoutFragment"));
                    // Code -1 takes the default branch of showLogoutError, which re-enables the
                    // buttons and shows the network error title.
                    showLogoutError(-1,
                            getString(R.string.dialog_net_error_title));
                }
            }
        } else if (Resource.isError(resource.status)) {
            // This error path does not go through showLogoutError, so the special handling for
            // 3008 and 5001 does not apply here.
            ToastUtils.showToast(requireActivity(), resource.message);
            reportEvent(AcDiffTechnologyTrace.requestLogoutVerifyPwd(PublicStatisticField.V_FAIL + resource.code, "VerifyLogoutFragment"));
            setButtonsEnabled(true);
        }
    };

    private final Observer<Resource<LogoutBean.Response>> quitObserver = resource -> {
        if (Resource.isLoading(resource.status)) return;
        if (Resource.isSuccess(resource.status)) {
            reportEvent(QuitAccountTrace.quitDialogBtn(PublicStatisticField.V_SUCCESS));
            onLogoutSuccess();
        } else if (Resource.isError(resource.status)) {
            reportEvent(QuitAccountTrace.quitDialogBtn(PublicStatisticField.V_FAIL + resource.message));
            showLogoutError(resource.code, resource.message);
        }
        // Reported after either branch, so it is sent for every status except loading.
        reportEvent(LoginHalfTrace.exitAccountExitBtn());
    };

    /**
     * Handles the second step of the verify-password flow, reusing the same success and error
     * handling as quitObserver.
     */
    private final Observer<Resource<LogoutAfterVerifyPwdBean.Response>> afterVerifyObserver = resource -> {
        if (Resource.isLoading(resource.status)) return;
        if (Resource.isSuccess(resource.status)) {
            reportEvent(AcDiffTechnologyTrace.requestLogoutAfterVerifyPwd("VerifyLogoutFragment", PublicStatisticField.V_SUCCESS));
            onLogoutSuccess();
        } else if (Resource.isError(resource.status)) {
            reportEvent(AcDiffTechnologyTrace.requestLogoutAfterVerifyPwd("VerifyLogoutFragment", PublicStatisticField.V_FAIL + resource.code));
            showLogoutError(resource.code, resource.message);
        }
    };
}
