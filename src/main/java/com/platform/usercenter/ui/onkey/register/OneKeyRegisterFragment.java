/*
 * Runs one-key registration behind a non-cancelable loading dialog. Once the dialog shows, it
 * picks a SIM card and starts polling through HandlePollingObserver, then checks the mobile number
 * with the process token the poll returns. The check either opens the unbind-account screen, opens
 * the login prompt, opens the privacy/register page through RegisterPrivacyInfoObserver, or fails.
 * A fragment result under "key_result" then either requests password-free registration, whose
 * outcome reaches freePwdObserver, or closes the flow. The activity-scoped SessionViewModel and
 * OneKeyViewModel carry the SIM list, the selected index, country codes and the login result
 * between screens.
 */
package com.platform.usercenter.ui.onkey.register;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.theme1.com.color.support.dialog.app.NearRotatingSpinnerDialog;
import com.platform.usercenter.support.dialog.AlertDialogFactory;
import com.platform.usercenter.ac.utils.PhoneNumberUtils;
import com.platform.usercenter.account.LoginFullTrace;
import com.platform.usercenter.account.LoginRegisterOldTrace;
import com.platform.usercenter.account.NavLoggedDirections;
import com.platform.usercenter.account.R;
import com.platform.usercenter.account.TechnologyTrace;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.FreePwdResponse;
import com.platform.usercenter.data.LoginRegisterBean;
import com.platform.usercenter.data.SimCardInfoBean;
import com.platform.usercenter.data.UnbindAccountBean;
import com.platform.usercenter.data.request.OneKeyCheckMobileBean;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.observer.HandlePollingObserver;
import com.platform.usercenter.observer.RegisterPrivacyInfoObserver;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.trace.core.manager.TraceManager;
import com.platform.usercenter.analytics.track.annotation.PageId;
import com.platform.usercenter.ui.BaseInjectDialogFragment;
import com.platform.usercenter.viewmodel.OneKeyViewModel;
import com.platform.usercenter.viewmodel.RegisterViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;

import javax.inject.Inject;

/**
 * 一键注册
 */
@PageId
public class OneKeyRegisterFragment extends BaseInjectDialogFragment {

    /**
     * Used as the log tag, and passed into the technology trace in notifyFail.
     */
    private static final String TAG = OneKeyRegisterFragment.class.getSimpleName();

    /**
     * Builds all three view models in onCreate, so injection must be complete before that call
     * runs.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Activity-scoped, so the SIM list and selected index it holds are shared with the other
     * screens of the flow.
     */
    private OneKeyViewModel oneKeyViewModel;
    private SessionViewModel sessionViewModel;
    /**
     * Scoped to this fragment, unlike the two models above, so it lives only as long as this
     * dialog.
     */
    private RegisterViewModel registerViewModel;

    /**
     * Drives the SIM login polling; it is registered as a lifecycle observer of this fragment in
     * onCreate.
     */
    private HandlePollingObserver handlePollingObserver;
    private RegisterPrivacyInfoObserver privacyInfoObserver;

    /**
     * Passed both to the privacy observer and to getFreePwd.
     */
    @Inject
    boolean isRegisterEnabled;

    /**
     * Passed to getFreePwd as its own argument, next to the session's countryCode, which is a
     * separate value.
     */
    @Inject
    String countryCode;
    /**
     * Null until checkMobile takes a non-REBIND path; onSaveInstanceState saves it so the register
     * page can be reopened after recreation.
     */
    private RegisterPrivacyInfoObserver.NextInfo nextInfo;
    private RegisterPrivacyInfoObserver.StaticInfo staticInfo;

    /**
     * Handles the password-free registration result: every status uploads a register trace,
     * success opens the set-password page or finishes login, and error also shows the server
     * message.
     */
    private final Observer<Resource<FreePwdResponse>> freePwdObserver = resource -> {
        if (Resource.isSuccess(resource.status) && resource.data != null) {
            TraceManager.getInstance().upload(LoginFullTrace.createAccountRegister("success"));
            FreePwdResponse.SetPwdPageConfig setPwdPageConfig = resource.data.setPwdPageConfig;
            // The server config decides the branch: showSetPwdPage true leads to the set-password
            // screen with its skip-button flag, false means the login is already complete.
            if (setPwdPageConfig.showSetPwdPage) {
                //设置密码
                sessionViewModel.loginRegisterBean = new LoginRegisterBean("one_key_register", resource.data.loginResp);
                NavLoggedDirections.ActionGlobalFullLoginSetPwd action = NavLoggedDirections.
                        actionGlobalFullLoginSetPwd(setPwdPageConfig.showSkipBtn, "one_key_register");
                getNavigator().navigate(action);
            } else {
                //登录成功
                sessionViewModel.loginRegisterBean = new LoginRegisterBean("one_key_login_register", resource.data.loginResp);
                // This branch does not navigate; it only publishes TRUE on logoutStateLiveData,
                // leaving the reaction to that LiveData's observers.
                sessionViewModel.logoutStateLiveData.setValue(Boolean.TRUE);
            }
        } else if (Resource.isError(resource.status)) {
            // Code and message are joined with no separator, so code 500 with message "x" is
            // traced as "500x".
            TraceManager.getInstance().upload(LoginFullTrace.createAccountRegister(resource.code + resource.message));
            ToastUtils.show(requireActivity(), resource.message);
        } else if (Resource.isLoading(resource.status)) {
            TraceManager.getInstance().upload(LoginFullTrace.createAccountRegister("loading"));
        }
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view models must exist before the observers below, because HandlePollingObserver is
        // built with oneKeyViewModel.
        sessionViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SessionViewModel.class);
        oneKeyViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(OneKeyViewModel.class);
        registerViewModel = ViewModelProviders.of(this, viewModelFactory).get(RegisterViewModel.class);
        handlePollingObserver = new HandlePollingObserver(this, oneKeyViewModel);
        getLifecycle().addObserver(handlePollingObserver);

        OneKeyRegisterFragmentArgs.fromBundle(requireArguments()).getCountryCode();
        // Marks the session with the fixed string "REGISTER"; checkSimCard passes the same string
        // to startLogin as the login type.
        sessionViewModel.password = "REGISTER";
        privacyInfoObserver = new RegisterPrivacyInfoObserver(this, isRegisterEnabled);
        getLifecycle().addObserver(privacyInfoObserver);
        // A poll success that carries data moves on to checkMobile with its process token; an
        // error goes to handlePollingError; loading and success without data are ignored.
        handlePollingObserver.observe(this, resource -> {
            if (Resource.isSuccess(resource.status) && resource.data != null) {
                Logger2.log(TAG, "data success");
                String processToken = resource.data.getProcessToken();
                checkMobile(processToken);
            } else if (Resource.isError(resource.status)) {
                handlePollingError(resource.code, resource.message);
            }
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog's own callback and the positive button further down both end the flow through
        // notifyFail with -1 and the regs_fail text.
        NearRotatingSpinnerDialog needLoginDialog = AlertDialogFactory.createLoadingDialog(requireActivity(), R.string.regs_dialog_ing, unused -> {
            int result = -1;
            String message = requireContext().getApplicationContext().getString(R.string.regs_fail);
            notifyFail(result, message);
        });
        // Outside touches and generic cancel are both blocked, so the dialog closes only through
        // notifyFail, the fragment result or navigation.
        needLoginDialog.setCanceledOnTouchOutside(false);
        needLoginDialog.setCancelable(false);
        // Polling begins only after the dialog is visible, because checkSimCard is called from the
        // show listener; the positive button's listener is replaced only when that button exists
        // and is visible.
        needLoginDialog.setOnShowListener(dialog -> {
            Button button = needLoginDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            if (button != null && button.getVisibility() == View.VISIBLE) {
                button.setOnClickListener(v -> {
                    int result = -1;
                    String message = requireContext().getApplicationContext().getString(R.string.regs_fail);
                    notifyFail(result, message);
                });
            }
            checkSimCard();
        });
        // Returning true consumes every key. Back ends the flow with a null message, so notifyFail
        // shows no toast.
        needLoginDialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                notifyFail(-1, null);
            }
            return true;
        });
        return needLoginDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Dims the activity window behind the dialog to 40 percent.
        requireActivity().getWindow().getAttributes().dimAmount = 0.4f;
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; registering again under the same request key replaces the earlier
        // listener rather than adding a second one.
        observeFragmentResult();
        TraceManager.getInstance().upload(LoginFullTrace.createAccountRegister());
    }

    /**
     * 检查Sim 卡
     */
    private void checkSimCard() {
        // With one SIM the card is used whatever the index. With two SIMs the selected index picks
        // the card and marks the login as double-manual; for example, size 2 with index 1 gives
        // the second card and true. With no SIM or more than two, null is passed.
        int simIndex = oneKeyViewModel.selectedSimIndex;
        Logger2.log(TAG, "simIndex=" + simIndex);
        final SimCardInfoBean simCardInfoBean;
        boolean isDoubleManual = false;
        if (oneKeyViewModel.simCardInfos.size() == 1) {
            simCardInfoBean = oneKeyViewModel.simCardInfos.get(0);
        } else if (oneKeyViewModel.simCardInfos.size() == 2) {
            simCardInfoBean = oneKeyViewModel.simCardInfos.get(simIndex);
            isDoubleManual = true;
        } else {
            simCardInfoBean = null;
        }
        handlePollingObserver.startLogin(simCardInfoBean, "REGISTER", isDoubleManual);
    }

    private void handlePollingError(int errorCode, String error) {
        // Codes 840 and 881 both replace the server text with the same local
        // send_mes_fail_please_input_telphone string; any other code passes the server message
        // through unchanged.
        if (errorCode == 840) {
            //验证超时
            Logger2.log(TAG, "handle timeout");
            notifyFail(errorCode, getString(R.string.send_mes_fail_please_input_telphone));
        } else if (errorCode == 881) {
            //短信发送失败，或者被拒绝
            Logger2.log(TAG, "sms send fail or cancel");
            notifyFail(errorCode, getString(R.string.send_mes_fail_please_input_telphone));
        } else {
            notifyFail(errorCode, error);
        }
    }

    /**
     * 通知失败
     */
    private void notifyFail(int errorCode, String error) {
        Logger2.log(TAG, "notifyFail");
        // The error is concatenated as text, so a back press traces "cancel -1null".
        TraceManager.getInstance().upload(TechnologyTrace.oneKeyRegisterExp("cancel " + errorCode + error, TAG));
        // The toast is skipped when the message is null or empty.
        if (!TextUtils.isEmpty(error)) {
            ToastUtils.show(requireContext(), error);
        }
        // Pops up to and including fragment_onekey_register_main, then dismisses this dialog.
        getNavigator().popBackStack(R.id.fragment_onekey_register_main, true);
        dismiss();
    }

    /**
     * 检查手机号
     */
    private void checkMobile(String checkMobileToken) {
        // Each call observes a new LiveData bound to this fragment's lifecycle, so results stop
        // arriving once the fragment is destroyed.
        oneKeyViewModel.checkMobile(checkMobileToken).observe(this, resource -> {
            if (Resource.isSuccess(resource.status)) {
                OneKeyCheckMobileBean.Result result = resource.data;
                // A success with no body is treated as a failure, using that resource's code and
                // message.
                if (null == result) {
                    Logger2.warn(TAG, "check mobile is null");
                    notifyFail(resource.code, resource.message);
                    return;
                }
                TextUtils.isEmpty(result.getCountryCallingCode());
                // The step name is compared case-insensitively; any other value, including null,
                // takes the register-page branch.
                if ("REBIND".equalsIgnoreCase(result.getNextStep())) {
                    UnbindAccountBean unbindAccountBean = result.getUnbindAccount();
                    if (unbindAccountBean != null) {
                        // Copies the mobile, calling code and token from the check result into the
                        // unbind bean; the account name falls back to the mobile number when it is
                        // empty.
                        unbindAccountBean.mobile = result.getMobile();
                        unbindAccountBean.countryCallingCode = (result.getCountryCallingCode());
                        unbindAccountBean.processToken = result.getProcessToken();
                        if (TextUtils.isEmpty(unbindAccountBean.accountName)) {
                            unbindAccountBean.accountName = result.getMobile();
                        }
                        Logger2.info(TAG, "secondary_number_allocation,");
                        OneKeyRegisterFragmentDirections.ActionFragmentOnekeyRegisterToFragmentUnbindAccount action = OneKeyRegisterFragmentDirections.actionToUnbindAccount(unbindAccountBean);
                        getNavigator().navigate(action);
                    } else {
                        Logger2.warn(TAG, "unbind is error");
                        notifyFail(resource.code, resource.message);
                    }
                } else {
                    // Both infos are kept in fields before opening the page, so
                    // onSaveInstanceState can save them and onViewStateRestored can reopen the
                    // page.
                    nextInfo = new RegisterPrivacyInfoObserver.NextInfo.Builder()
                            .nextProcess(result.getProcessToken())
                            .create();
                    staticInfo = new RegisterPrivacyInfoObserver.StaticInfo.Builder()
                            .logTag("login_full")
                            .scene("register")
                            .eventId(RegisterPrivacyInfoObserver.protocolKey)
                            .create();
                    privacyInfoObserver.openRegisterPage(nextInfo, staticInfo);
                }
            } else if (Resource.isError(resource.status)) {
                int errorCode = resource.code;
                // This code is handled before the body is inspected: it uploads the old-style
                // register trace, then fails.
                if (1120400 == errorCode) {
                    TraceManager.getInstance().upload(LoginRegisterOldTrace.oneKeyRegister());
                    notifyFail(resource.code, resource.message);
                    return;
                }
                // The error body and its errorData are both needed for the login prompt; if either
                // is missing, the flow fails.
                if (null == resource.data) {
                    Logger2.warn(TAG, "error check mobile is null");
                    notifyFail(resource.code, resource.message);
                    return;
                }

                OneKeyCheckMobileBean.AccountCheckErrorData result = resource.data.getErrorData();
                if (null == result) {
                    Logger2.warn(TAG, "error check mobile is null");
                    notifyFail(resource.code, resource.message);
                    return;
                }
                String countryCodeCall = result.getCountryCodeCall();
                String mobile = result.getMobile();
                // The number is masked before it is passed on, so the login prompt receives the
                // formatted form rather than the raw mobile.
                String maskTelephone = PhoneNumberUtils.formatPhone(mobile);
                if (1113001 == errorCode) {
                    // This path navigates without popping the back stack, so the login prompt stays
                    // reachable; the prompt's buttons pop this step with it (dismissing it here makes
                    // the dialog navigator pop the prompt just opened).
                    OneKeyRegisterFragmentDirections.ActionFragmentShowGotoLogin action = OneKeyRegisterFragmentDirections.actionToShowGotoLogin(maskTelephone, countryCodeCall);
                    // ActionFragmentShowGotoLogin throws IllegalArgumentException if
                    // countryCodeCall or the masked number is null.
                    getNavigator().navigate(action);
                } else {
                    notifyFail(resource.code, resource.message);
                }
            }
        });
    }

    private void requestRegister(String processToken) {
        // Each call observes a new LiveData with the shared freePwdObserver; the final argument is
        // always an empty string.
        registerViewModel.getFreePwd(sessionViewModel.countryCode, isRegisterEnabled, sessionViewModel.verifyCode, countryCode, processToken, "").observe(this, freePwdObserver);
    }

    /**
     * 监听页面返回结果
     */
    private void observeFragmentResult() {
        // The listener is bound to this fragment's lifecycle. A missing "key_goto_register" flag
        // reads as false and closes the flow; a missing token reaches requestRegister as null.
        getParentFragmentManager().setFragmentResultListener("key_result", this, (requestKey, result) -> {
            Logger2.debug(TAG, "onFragmentResult: " + result.keySet());
            boolean goRegister = result.getBoolean("key_goto_register", false);
            String nextProcessToken = result.getString("key_next_process_token");
            if (goRegister) {
                requestRegister(nextProcessToken);
            } else {
                // Same exit as notifyFail, but with no trace and no toast.
                getNavigator().popBackStack(R.id.fragment_onekey_register_main, true);
                dismiss();
            }
        });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger2.info(TAG, "onSaveInstanceState");
        // Either value may be null here, when the register page was never opened.
        outState.putParcelable("key_nextInfo", nextInfo);
        outState.putParcelable("key_StaticInfo", staticInfo);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        Logger2.info(TAG, "onViewStateRestored");
        if (savedInstanceState != null) {
            RegisterPrivacyInfoObserver.NextInfo nextInfo1 = savedInstanceState.getParcelable("key_nextInfo");
            RegisterPrivacyInfoObserver.StaticInfo staticInfo1 = savedInstanceState.getParcelable("key_StaticInfo");
            // The page is reopened only when both infos come back; a partial or empty save does
            // nothing.
            if (nextInfo1 != null && staticInfo1 != null) {
                Logger2.info(TAG, "onViewStateRestored ####");
                privacyInfoObserver.openRegisterPage(nextInfo1, staticInfo1);
            }
        }
    }
}
