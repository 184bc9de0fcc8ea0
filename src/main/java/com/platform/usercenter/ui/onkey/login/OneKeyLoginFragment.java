/*
 * Runs one-key login behind a non-cancelable loading dialog. When the dialog shows,
 * startSimPolling picks a SIM entry from the shared OneKeyViewModel and starts
 * HandlePollingObserver. A successful poll leads to loginWithTicket, while error 3031 opens
 * registration with the reported phone, country code and process token. loginWithTicket calls
 * oneKeyLoginWithRandCode. Success stores a LoginRegisterBean in SessionViewModel and posts true
 * to logoutStateLiveData. Error 1120400 with a redirect URL opens the inner browser through
 * VerifyWebObserver, whose verify event re-enters loginWithTicket with a ticket. Any other
 * failure, cancel or back press goes through notifyLoginFail.
 */
package com.platform.usercenter.ui.onkey.login;

import android.app.Dialog;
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
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavDirections;

import com.heytap.nearx.theme1.com.color.support.dialog.app.NearRotatingSpinnerDialog;
import com.platform.usercenter.support.dialog.AlertDialogFactory;
import com.platform.usercenter.ac.utils.PhoneNumberUtils;
import com.platform.usercenter.account.LoginRegisterOldTrace;
import com.platform.usercenter.account.R;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.analytics.track.annotation.PageId;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.data.LoginRegisterBean;
import com.platform.usercenter.data.SimCardInfoBean;
import com.platform.usercenter.data.request.OneKeyCheckRandCodeBean;
import com.platform.usercenter.data.request.OneKeyLoginBean;
import com.platform.usercenter.callback.EventCallback;
import com.platform.usercenter.trace.core.manager.TraceManager;
import com.platform.usercenter.observer.HandlePollingObserver;
import com.platform.usercenter.observer.VerifyWebObserver;
import com.platform.usercenter.support.eventbus.UserLoginVerityEvent;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.ui.BaseInjectDialogFragment;
import com.platform.usercenter.viewmodel.OneKeyViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;

import javax.inject.Inject;

@PageId
public class OneKeyLoginFragment extends BaseInjectDialogFragment {

    private static final String TAG = OneKeyLoginFragment.class.getSimpleName();

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private SessionViewModel sessionViewModel;
    private OneKeyViewModel oneKeyViewModel;

    private HandlePollingObserver handlePollingObserver;
    private VerifyWebObserver verifyWebObserver;
    /**
     * Set by loginWithTicket. verifyListener ignores every event while it is empty, so a browser
     * result only counts after a login attempt has run.
     */
    private String phoneNumber;

    /**
     * There are four outcomes. "needRegister" posts true to loadingLiveData. "loginVerify" with a
     * ticket retries the login using the stored phoneNumber and the event's process token.
     * "loginVerify" without a ticket logs and stops. Any other type does nothing.
     */
    private EventCallback<UserLoginVerityEvent> verifyListener = event -> {
        if (!TextUtils.isEmpty(phoneNumber)) {
            String verifyOperateType = event.verifyOperateType;
            if (TextUtils.equals("needRegister", verifyOperateType)) {
                // 转其他登录方式
                oneKeyViewModel.loadingLiveData.setValue(true);
            } else if (TextUtils.equals(verifyOperateType, "loginVerify")) {
                // 验证成功
                if (TextUtils.isEmpty(event.ticketNo)) {
                    String msg = "result is " +event;
                    Logger2.warn(TAG,msg);
                    return;
                }
                loginWithTicket(phoneNumber, event.ticketNo, event.processToken);
            }
        }
    };

    /**
     * Shows a toast only when msg is non-empty; the back key passes "", so it shows none. It then
     * posts true to loginSuccessLiveData, which the host treats as exit.
     */
    private void notifyLoginFail(int code,String msg){
        Logger2.info(TAG, "notifyFail");
        if(!TextUtils.isEmpty(msg)){
            ToastUtils.show(requireContext(), msg);
        }
        oneKeyViewModel.loginSuccessLiveData.setValue(true);
    }

    /**
     * phoneNumber is stored first so that later verify events can reuse it. The session's
     * countryCode and an empty second argument go to oneKeyLoginWithRandCode.
     */
    private void loginWithTicket(String phoneNumber, String ticketNo, String processToken) {
        this.phoneNumber = phoneNumber;
        oneKeyViewModel
            .oneKeyLoginWithRandCode(sessionViewModel.countryCode, "", phoneNumber, ticketNo,
                    processToken)
            .observe(this, resource -> {
                if (Resource.isSuccess(resource.status)) {
                    TraceManager.getInstance().upload(LoginRegisterOldTrace.oneKeyStartLogin());
                    // The bean is stored before the flag is posted, so whatever observes
                    // logoutStateLiveData can already read it.
                    sessionViewModel.loginRegisterBean =
                            new LoginRegisterBean("one_key_login", resource.data);
                    sessionViewModel.logoutStateLiveData.setValue(true);
                } else if (Resource.isError(resource.status)) {
                    String errMsg = resource.message;
                    int errCode = resource.code;
                    // The 1120400 path needs the response data, its mOneKeyLoginErrorData and a
                    // non-empty redirect URL. If any one is missing, it falls back to
                    // notifyLoginFail with the server message.
                    if (errCode == 1120400) {
                        if (resource.data == null) {
                            Logger2.info(TAG, "one login result is null");
                            notifyLoginFail(resource.code, errMsg);
                            return;
                        }
                        OneKeyLoginBean.OnekeyLoginErrorData onekeyLoginErrorData =
                                resource.data.mOneKeyLoginErrorData;
                        if (onekeyLoginErrorData == null) {
                            Logger2.info(TAG, "one login error is null");
                            notifyLoginFail(resource.code, errMsg);
                            return;
                        }
                        String redirectUrl = onekeyLoginErrorData.getRedirectUrl();
                        if (TextUtils.isEmpty(redirectUrl)) {
                            Logger2.info(TAG, "redirectUrl is null");
                            notifyLoginFail(resource.code, errMsg);
                            return;
                        }
                        TraceManager.getInstance().upload(LoginRegisterOldTrace.oneKeyRegister());
                        // The browser's outcome comes back through verifyListener.
                        verifyWebObserver.openInnerBrowser(requireActivity(), redirectUrl);
                    } else {
                        notifyLoginFail(errCode,errMsg);
                    }
                }
            });
    }

    /**
     * The entry is chosen by list size. With one entry it uses entry 0 with isAvailable false and
     * ignores selectedSimIndex. With two entries it uses the entry at selectedSimIndex with
     * isAvailable true. Any other size passes a null entry with false. For example, two entries
     * with selectedSimIndex 1 start polling on the second entry as available.
     */
    private void startSimPolling() {
        int tempSimIndex = oneKeyViewModel.selectedSimIndex;
        Logger2.info(TAG, "simIndex=" + tempSimIndex);
        SimCardInfoBean simCardInfo = null;
        boolean isAvailable = true;
        if (oneKeyViewModel.simCardInfos.size() == 1) {
            // 仅存在1张卡
            simCardInfo = oneKeyViewModel.simCardInfos.get(0);
            isAvailable = false;
        } else if (oneKeyViewModel.simCardInfos.size() == 2) {
            simCardInfo = oneKeyViewModel.simCardInfos.get(tempSimIndex);
        } else {
            isAvailable = false;
        }
        // 开始轮询
        handlePollingObserver.startLogin(simCardInfo, "LOGIN", isAvailable);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionViewModel = ViewModelProviders
            .of(requireActivity(), viewModelFactory)
            .get(SessionViewModel.class);
        oneKeyViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(OneKeyViewModel.class);
        // Both observers are created and added to the lifecycle in onCreate, before
        // onCreateDialog, so they exist when the show listener starts polling.
        handlePollingObserver = new HandlePollingObserver(this, oneKeyViewModel);
        verifyWebObserver = new VerifyWebObserver(verifyListener);
        getLifecycle().addObserver(handlePollingObserver);
        getLifecycle().addObserver(verifyWebObserver);
        handlePollingObserver.observe(this, resource -> {
            // Success with null data is ignored. Otherwise the result's process token is passed in
            // the phoneNumber slot with an empty ticket and token, which also makes phoneNumber
            // non-empty for verifyListener.
            if (Resource.isSuccess(resource.status) && resource.data != null) {
                Logger2.info(TAG, "success");
                loginWithTicket(resource.data.getProcessToken(), "", "");
            } else if (Resource.isError(resource.status)) {
                int errCode = resource.code;
                // Registration needs both the result and its error data; if either is missing,
                // notifyLoginFail runs with the server code and message.
                if (errCode == 3031) {
                    // 跳注册页面
                    OneKeyCheckRandCodeBean.Result result = resource.data;
                    if (result == null) {
                        Logger2.info(TAG, "result data is null");
                        notifyLoginFail(resource.code, resource.message);
                        return;
                    }
                    OneKeyCheckRandCodeBean.OnekeyErrorData errorData = result.getErrorData();
                    if (errorData == null) {
                        Logger2.info(TAG, "error data is null");
                        notifyLoginFail(resource.code, resource.message);
                        return;
                    }
                    TraceManager.getInstance().upload(LoginRegisterOldTrace.oneKeyLogin());
                    // The mobile number is formatted for display before it is handed to the
                    // register screen with the country code and process token.
                    String showPhone = PhoneNumberUtils.formatPhone(errorData.getMobile());
                    NavDirections direction =
                            OneKeyLoginFragmentDirections.actionToGotoRegister(showPhone,
                                    errorData.getCountryCallingCode(), errorData.getProcessToken());
                    getNavigator().navigate(direction);
                } else {
                    notifyLoginFail(errCode,resource.message);
                }
            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        NearRotatingSpinnerDialog dialog =
                AlertDialogFactory.createLoadingDialog(requireActivity(), R.string.onekey_login_dialog_ing,
                        dialogInterface -> notifyLoginFail(-1,"cancel"));
        // With outside touch and cancel disabled, the dialog can only be left through the handlers
        // set here.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setOnShowListener(d -> {
            // The positive button acts as cancel. It is wired only when it exists and is visible.
            Button cancelButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            if (cancelButton != null) {
                if (cancelButton.getVisibility() == View.VISIBLE) {
                    cancelButton.setOnClickListener(v -> {
                        // 取消
                        Logger2.info(TAG, "cancel login");
                        notifyLoginFail(-1,"cancel");
                    });
                }
            }
            // Polling starts only once the dialog is on screen, and again on every later show.
            startSimPolling();
        });
        // Every key is consumed. Back calls notifyLoginFail with KEYCODE_BACK and an empty
        // message, so no toast appears.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            // 拦截返回
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                notifyLoginFail(keyCode,"");
            }
            return true;
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        Logger2.info(TAG, "onCreateView");
        // Dims what lies behind the activity window at 0.4 before the view is created.
        requireActivity().getWindow().getAttributes().dimAmount = 0.4f;
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Returns the base view; the visible content is the dialog built in onCreateDialog.
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
