/*
 * Runs the token refresh flow for the stored default account, usually on behalf of a calling app.
 * On create, startRefreshFlow picks one of three server calls. With no stored secondary token it
 * runs a token upgrade. Otherwise it refreshes the secondary token, using the stored primary token
 * or one fetched through the account manager. Each call's LiveData is watched by an observer built
 * here: success finishes the activity, while failures query user info and move to a re-login
 * screen chosen by bound phone, email or SIM match. The dispatching flag stops the flow and the
 * invalid-login dialog from starting twice, and results reach callers through optional Messengers
 * from the arguments, a bus event and per-package reports.
 */
package com.platform.usercenter.ui.refreshtoken;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.nearme.aidl.UserEntity;
import com.platform.usercenter.ac.components.HtClient;
import com.platform.usercenter.ac.components.ComponentException;
import com.platform.usercenter.dialog.RotatingFragment;
import com.platform.usercenter.ac.diff.api.IDiffProvider;
import com.platform.usercenter.ac.log.ACLogger;
import com.platform.usercenter.utils.PackageUtil;
import com.platform.usercenter.ac.support.AccountSession;
import com.platform.usercenter.ac.support.AppInfo;
import com.platform.usercenter.ac.support.dialog.DialogFactory;
import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.ac.utils.ReportUtils;
import com.platform.usercenter.account.apk.AcDiffTechnologyTrace;
import com.platform.usercenter.account.apk.R;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.liveeventbus.LiveEventBus;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.data.GetTicketBean;
import com.platform.usercenter.data.LocalSimCardBean;
import com.platform.usercenter.data.LogoutResultConfirm;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.data.QueryUserinfoTokenBean;
import com.platform.usercenter.data.RefreshSecondaryTokenBean;
import com.platform.usercenter.old.DefaultFindPhoneManager;
import com.platform.usercenter.old.FindPhoneManager;
import com.platform.usercenter.support.accountmanager.AccountManagerHelper;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBSecondaryTokenEntity;
import com.platform.usercenter.support.db.model.LoginResult;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.db.model.NewDBAccountEntity;
import com.platform.usercenter.account.apk.NavRefreshTokenDirections;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.trace.core.manager.TraceManager;
import com.platform.usercenter.ui.base.BaseApkInjectFragment;
import com.platform.usercenter.ui.logout.CloudLogoutActivity;
import com.platform.usercenter.ui.logout.LogoutAcActivity;
import com.platform.usercenter.open.UserCenterContainerActivity;
import com.platform.usercenter.utils.PhoneNumberUtil;
import com.platform.usercenter.viewmodel.ApkViewModel;
import com.platform.usercenter.viewmodel.RefreshTokenViewModel;

import java.util.List;

public class RefreshTokenDispatchFragment
extends BaseApkInjectFragment {
    /**
     * Scoped to the host activity in onCreate; its progress LiveData drives the rotating loading
     * dialog through observeRotatingDialog.
     */
    protected ApkViewModel apkViewModel;
    /**
     * The invalid-login dialog; showInvalidLoginDialog only builds a new one when this is null or
     * not showing.
     */
    private AlertDialog dialog;
    private FindPhoneManager findPhoneHelper;
    /**
     * Kept current by the find-phone status listener; it decides whether a ticket is verified
     * before re-login and whether cancel skips the logout confirmation.
     */
    private boolean findPhoneOpen;
    /**
     * Read from the arguments; when true, startRefreshFlow does not show its initial
     * non-cancelable spinner.
     */
    private boolean hideLoading = false;
    /**
     * Used by onCreate to obtain both view models, so it has to be set before onCreate runs.
     */
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Calling app taken from the session in onCreate; used for caller checks, the timeout report
     * and the half-login route.
     */
    private AppInfo appInfo;
    /**
     * Optional messenger from the arguments; it receives 30001001 after a successful refresh and
     * 30001004 on cancel, and is cleared in onDestroy.
     */
    private Messenger validateMessenger;
    private RefreshTokenViewModel refreshTokenViewModel;
    /**
     * True while the invalid-login dialog and its re-sign-in path run; it blocks startRefreshFlow
     * and a second dialog, and each exit path of that flow resets it.
     */
    private boolean dispatching = false;
    /**
     * Optional messenger from the arguments that receives the boolean refresh result in
     * sendRefreshResult.
     */
    private Messenger safeVerificationMessenger;
    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is created; the parsed result goes to handleLogoutConfirm.
     */
    private final ActivityResultLauncher<Boolean> logoutConfirmLauncher = this.registerForActivityResult(new ActivityResultContract<Boolean, LogoutResultConfirm>(){

        @Override
        @NonNull
        public Intent createIntent(@NonNull Context context, Boolean isCanClear) {
            return CloudLogoutActivity.createIntent(context, isCanClear);
        }

        @Override
        public LogoutResultConfirm parseResult(int resultCode, @Nullable Intent intent) {
            // Any result other than RESULT_OK means the user did not log out; a missing intent
            // still counts as logout, without a data clean.
            if (resultCode != Activity.RESULT_OK) {
                return new LogoutResultConfirm(false, false);
            }
            if (intent == null) {
                return new LogoutResultConfirm(true, false);
            }
            // This extra later decides whether the find-phone provider is told to clean data.
            boolean isClean = intent.getBooleanExtra("isClearData", false);
            Logger2.info("RefreshTokenDialogControl", "isClearData is " + isClean);
            return new LogoutResultConfirm(true, isClean);
        }
    }, confirm -> this.handleLogoutConfirm(confirm.mIsLogout, confirm.mIsClean));

    /**
     * Watches the ticket request that startResignIn makes. A success with null data matches
     * neither the error nor the loading branch, so it is ignored and the spinner stays.
     */
    private Observer<Resource<GetTicketBean.Response>> getTicketObserver() {
        return resource -> {
            if (!Resource.isSuccess(resource.status) || resource.data == null) {
                // On error, dispatching is cleared first so the startRefreshFlow call below is not
                // blocked by its own guard.
                if (Resource.isError(resource.status)) {
                    this.dispatching = false;
                    if (this.getActivity() != null) {
                        this.dismissLoading();
                        // Error code 15010 ends the activity; any other error starts the whole
                        // refresh flow again.
                        if (resource.code == 15010) {
                            this.requireActivity().finish();
                        } else {
                            this.startRefreshFlow();
                        }
                    }
                } else if (Resource.isLoading(resource.status)) {
                    this.showLoading(true);
                }
                return;
            }
            this.dismissLoading();
            // With the find-phone app installed and its feature on, the ticket must pass
            // verification before navigating; otherwise navigation happens at once.
            if (this.isFindPhoneAppInstalled(this.requireActivity()) && this.findPhoneOpen) {
                this.verifyFindPhoneTicket(resource.data.ticketNo);
            } else {
                this.navigateAfterRefresh();
            }
        };
    }

    /**
     * Clears the badge, sends the logout action over the local broadcast manager to in-process
     * receivers, then opens the logout screen; it needs an attached activity because
     * requireActivity throws otherwise.
     */
    private void clearSessionAndLogout() {
        this.clearAppBadge();
        LocalBroadcastManager.getInstance(this.requireActivity()).sendBroadcast(new Intent(PackageUtil.ACTION_RECEIVE_ACCOUNT_LOGOUT));
        LogoutAcActivity.start(this.requireActivity());
    }

    /**
     * A rotating fragment found by its tag is reused as is, so it keeps the tip and cancel flag it
     * was created with; on show, an added one is dismissed first so show is never called on a
     * fragment that is already added.
     */
    private void observeRotatingDialog() {
        this.apkViewModel.progress.observe(this, bean -> {
            RotatingFragment rotatingFragment = (RotatingFragment) this.getChildFragmentManager().findFragmentByTag(RotatingFragment.TAG);
            if (rotatingFragment == null) {
                rotatingFragment = RotatingFragment.newInstance(bean.getTip(), bean.isCancel());
            }
            if (bean.isShow()) {
                if (rotatingFragment.isAdded()) {
                    rotatingFragment.dismissAllowingStateLoss();
                }
                rotatingFragment.show(this.getChildFragmentManager(), RotatingFragment.TAG);
            } else if (rotatingFragment.isAdded()) {
                rotatingFragment.dismiss();
            }
        });
    }

    /**
     * Returns true when the caller has already been answered here and the flow should end.
     * startRefreshFlow only calls it after checking that a default account exists, which the first
     * lookup relies on. Example: the caller is in the stored package list and the last refresh was
     * 15 s ago, so it gets sendResultToPackage. At 2 minutes with no secondary token stored for
     * it, it gets 30001007. At 2 minutes with a stored token, false is returned and the flow
     * continues.
     */
    private boolean checkCallerPackage(AppInfo appInfo) {
        if (NewDBHandlerHelper.getDefaultAccount().autoTokenExpirationTime == 11111111L) {
            return false;
        }
        // No package name, or a caller that is this app itself, never short-circuits the flow.
        if (appInfo == null || TextUtils.isEmpty(appInfo.packageName)) {
            return false;
        }
        if (this.requireActivity().getPackageName().equals(appInfo.packageName)) {
            return false;
        }
        String lastPackageList = ACLogger.getRefreshPackages(this.requireActivity());
        long lastRefreshTokenTime = ACLogger.getLastRefreshTime(this.requireActivity());
        // The caller was served very recently: answer it directly
        if (!TextUtils.isEmpty(lastPackageList) && lastPackageList.contains(appInfo.packageName) && System.currentTimeMillis() - lastRefreshTokenTime < 20000L) {
            this.sendResultToPackage(appInfo.packageName);
            return true;
        }
        DBSecondaryTokenEntity secondaryTokenEntity = NewDBHandlerHelper.querySecondaryTokenEntity(appInfo.packageName);
        // The wider 300000 ms (five-minute) window applies only to packages with no stored
        // secondary token.
        if (secondaryTokenEntity == null && !TextUtils.isEmpty(lastPackageList) && lastPackageList.contains(appInfo.packageName) && System.currentTimeMillis() - lastRefreshTokenTime < 300000L) {
            UserEntity userEntity = new UserEntity(30001007, "package not on the white list", null, null);
            ReportUtils.sendToPackage(HtClient.get().getContext(), appInfo.packageName, userEntity);
            return true;
        }
        return false;
    }

    /**
     * Passes the clean flag to the diff provider's prepare; a failed component lookup is only
     * logged, so the logout flow continues.
     */
    private void notifyFindPhoneState(boolean isClean) {
        try {
            Context context = HtClient.get().getContext();
            HtClient.get().getComponentService().getService(IDiffProvider.class).prepare(context, isClean);
        }
        catch (ComponentException componentException) {
            Logger2.error(componentException);
        }
    }

    /**
     * Runs only on the re-sign-in path from the dialog button, so this.dialog is already set when
     * the failure branch dismisses it. The verifier's callback is moved onto the UI thread before
     * touching views.
     */
    private void verifyFindPhoneTicket(String ticketNo) {
        if (this.getActivity() == null) {
            this.dispatching = false;
            return;
        }
        this.findPhoneHelper.verifyTicket(this.requireActivity(), ticketNo, result -> {
            if (this.getActivity() == null) {
                this.dispatching = false;
                return;
            }
            this.requireActivity().runOnUiThread(() -> {
                if (this.getActivity() != null) {
                    this.dismissLoading();
                }
                if (result) {
                    this.navigateAfterRefresh();
                } else {
                    // Dispatching is cleared before showInvalidLoginDialog, since that method
                    // returns early while the flag is true.
                    this.dialog.dismiss();
                    this.dispatching = false;
                    ToastUtils.showToast(HtClient.get().getContext(), R.string.dialog_logout_fail_of_findphone_error);
                    this.showInvalidLoginDialog();
                }
            });
        });
    }

    /**
     * Loading states are ignored here. On success the response is stored through
     * RefreshTokenHelper, the validator gets 30001001 and the activity finishes. Errors try, in
     * order: the close-find-my-phone flag, a direct answer to an external caller, and then a
     * user-info query that picks the re-login screen.
     */
    private Observer<Resource<RefreshSecondaryTokenBean.Response>> refreshSecondaryTokenObserver() {
        return resource -> {
            if (Resource.isSuccess(resource.status)) {
                this.dismissLoading();
                if (resource.data != null) {
                    RefreshTokenHelper.handleRefreshSuccess(resource.data);
                }
                try {
                    // A failure of this provider call is only logged, so it cannot stop the
                    // success path.
                    HtClient.get().getComponentService().getService(IDiffProvider.class).setDebug(true);
                }
                catch (Exception e) {
                    Logger2.error(e);
                }
                this.sendMessageToValidator(30001001);
                if (this.getActivity() != null) {
                    this.requireActivity().finish();
                }
            } else if (Resource.isError(resource.status)) {
                this.dismissLoading();
                RefreshSecondaryTokenBean.Response response = resource.data;
                // Missing response or error data counts as false, so the flow falls through to the
                // checks below.
                boolean closeFindMyPhone = response != null && response.errorData != null ? resource.data.errorData.closeFindMyPhone : false;
                if (closeFindMyPhone) {
                    this.showInvalidLoginDialog();
                    return;
                }
                AppInfo appInfo = AccountSession.getInstance().getAppInfo();
                // The code is compared as a string, for example 1120110 + "" gives "1120110". It
                // applies only when the caller is another package, which is then answered
                // directly.
                if ("1120110".equals(resource.code + "") && appInfo != null && !TextUtils.isEmpty(appInfo.packageName) && this.getActivity() != null && !this.requireActivity().getPackageName().equals(appInfo.packageName)) {
                    this.sendResultToPackage(appInfo.packageName);
                    if (this.getActivity() != null) {
                        this.requireActivity().finish();
                    }
                    return;
                }
                DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
                if (account == null) {
                    this.navigateToLogin();
                    return;
                }
                // Old-kind accounts pass null for both the refresh ticket and the primary token.
                this.refreshTokenViewModel.queryUserinfoToken(account.ssoid, refreshTicket(account), primaryToken(account)).observe(this, this.queryUserinfoObserver);
            }
        };
    }

    /**
     * Same fallback as the secondary-token observer, but the user-info query gets the auth token
     * where that one passes the primary token.
     */
    private Observer<Resource<LoginResult>> tokenUpgradeObserver() {
        return resource -> {
            if (Resource.isSuccess(resource.status) && resource.data != null) {
                this.dismissLoading();
                if (this.getActivity() != null) {
                    this.requireActivity().finish();
                }
            } else if (Resource.isError(resource.status)) {
                this.dismissLoading();
                DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
                if (account == null) {
                    this.navigateToLogin();
                    return;
                }
                // Only an error leads here; loading states and a success without data do nothing.
                this.refreshTokenViewModel.queryUserinfoToken(account.ssoid, refreshTicket(account), account.authToken).observe(this, this.queryUserinfoObserver);
            }
        };
    }

    /**
     * Called from the invalid-login dialog's button. When the secondary token is missing,
     * checkSecondaryTokenMissing has already navigated to login, so only dispatching is reset.
     */
    private void startResignIn() {
        if (this.checkSecondaryTokenMissing()) {
            this.dispatching = false;
            return;
        }
        Logger2.info("RefreshTokenDialogControl", "resignInDialogForKickOutSubmitClick");
        this.refreshTokenViewModel.getTicket().observe(this, this.getTicketObserver());
    }

    /**
     * Tells the calling package with code 30003040; it does nothing when no app info was available
     * in onCreate.
     */
    private void notifyUserTokenTimeout() {
        if (this.appInfo == null) {
            return;
        }
        UserEntity userEntity = new UserEntity(30003040, "userToken timeout", null, null);
        ReportUtils.sendToPackage(HtClient.get().getContext(), this.appInfo.getPackageName(), userEntity);
    }

    /**
     * Answers a caller from the stored secondary token: with one, it sends 30001001 with the
     * account name and token; without one, it sends 30001004.
     */
    private void sendResultToPackage(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        DBSecondaryTokenEntity secondaryTokenEntity = NewDBHandlerHelper.querySecondaryTokenEntity(packageName);
        UserEntity userEntity = secondaryTokenEntity != null ? new UserEntity(30001001, "Server busy", secondaryTokenEntity.accountName, secondaryTokenEntity.secondaryToken) : new UserEntity(30001004, "cancel", null, null);
        ReportUtils.sendToPackage(HtClient.get().getContext(), packageName, userEntity);
    }

    /**
     * Does nothing without a messenger; a RemoteException, as when the remote side is gone, is
     * printed and not rethrown.
     */
    private void sendMessageToValidator(int what) {
        if (this.validateMessenger != null) {
            Message msg = Message.obtain(null, what);
            try {
                this.validateMessenger.send(msg);
            }
            catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Hands control to the diff provider's onPostActivity with an empty bundle and finishes the
     * host unless it is a UserCenterContainerActivity. A failed component lookup always finishes
     * the host. Nothing happens when the fragment is detached.
     */
    private void navigateToLogin() {
        if (this.getActivity() != null) {
            Activity activity = this.requireActivity();
            try {
                HtClient.get().getComponentService().getService(IDiffProvider.class).onPostActivity(this.requireActivity(), Bundle.EMPTY);
                if (!(activity instanceof UserCenterContainerActivity)) {
                    activity.finish();
                }
            }
            catch (ComponentException e) {
                Logger2.error(e);
                activity.finish();
            }
        }
    }

    /** The primary token and refresh ticket only an account of the new kind holds (as AlarmRefreshTokenService reads them). */
    private static String primaryToken(DBAccountEntity account) {
        return account instanceof NewDBAccountEntity ? ((NewDBAccountEntity) account).primaryToken : null;
    }

    /**
     * Null for accounts that are not NewDBAccountEntity.
     */
    private static String refreshTicket(DBAccountEntity account) {
        return account instanceof NewDBAccountEntity ? ((NewDBAccountEntity) account).refreshTicket : null;
    }

    /**
     * Bound to the view model's logout LiveData; only a true value reports success and finishes
     * the activity.
     */
    private Observer<Boolean> exitObserver() {
        return value -> {
            if (value) {
                this.sendRefreshResult(true);
                this.requireActivity().finish();
            }
        };
    }

    /**
     * Uses message what 100016 with the result under "extra_eky_refresh_token_result". The
     * "token_result" bus event is posted even when no messenger was passed.
     */
    private void sendRefreshResult(boolean result) {
        if (this.safeVerificationMessenger != null) {
            Message msg = Message.obtain();
            msg.what = 100016;
            Bundle bundle = new Bundle();
            bundle.putBoolean("extra_eky_refresh_token_result", result);
            msg.setData(bundle);
            try {
                this.safeVerificationMessenger.send(msg);
            }
            catch (RemoteException e) {
                Logger2.warn("RefreshTokenDialogControl", e.getMessage());
            }
        }
        LiveEventBus.get("token_result").post(result);
    }

    /**
     * Bound to the view model's token-valid LiveData; a true value acts like pressing cancel.
     */
    private Observer<Boolean> clickCancelObserver() {
        return value -> {
            if (value) {
                this.onClickCancel();
            }
        };
    }

    /**
     * The trace is reported before the isAdded check, so it is sent even when the fragment is
     * detached and nothing else happens.
     */
    public void onClickCancel() {
        TraceManager.getInstance().report(AcDiffTechnologyTrace.clickExit(String.valueOf(this.findPhoneOpen)));
        Logger2.log("RefreshTokenProtocol clickCancel mIsFindPhoneOpen = " + this.findPhoneOpen);
        if (!this.isAdded()) {
            return;
        }
        // With find-phone on, the user is logged out without the confirmation screen; otherwise
        // the cloud logout screen opens with clearing not allowed.
        if (this.findPhoneOpen) {
            this.notifyUserTokenTimeout();
            this.sendMessageToValidator(30001004);
            this.sendRefreshResult(false);
            this.clearSessionAndLogout();
        } else {
            this.logoutConfirmLauncher.launch(Boolean.FALSE);
        }
    }

    /**
     * Runs for both outcomes of the logout screen. The caller, validator and result listeners are
     * always told of cancellation and the session is always cleared, but the find-phone provider
     * is only told when the user actually logged out.
     */
    private void handleLogoutConfirm(boolean isLogout, boolean clean) {
        this.notifyUserTokenTimeout();
        this.sendMessageToValidator(30001004);
        if (isLogout) {
            this.applyFindPhoneState(clean);
        }
        this.sendRefreshResult(false);
        this.clearSessionAndLogout();
    }

    /**
     * Returns true, after clearing the badge and navigating to login, when no secondary token is
     * stored or it is empty; callers must stop their flow when it does.
     */
    private boolean checkSecondaryTokenMissing() {
        DBSecondaryTokenEntity secondaryTokenEntity = NewDBHandlerHelper.getSecondaryTokenEntity(this.requireActivity());
        String secondaryToken = "";
        if (secondaryTokenEntity != null && !TextUtils.isEmpty(secondaryTokenEntity.secondaryToken)) {
            secondaryToken = secondaryTokenEntity.secondaryToken;
        }
        boolean shouldEnd = TextUtils.isEmpty(secondaryToken);
        if (shouldEnd) {
            if (this.getActivity() != null) {
                this.clearAppBadge();
            }
            this.navigateToLogin();
        }
        return shouldEnd;
    }

    /**
     * Flag 0 asks only for basic package info; NameNotFoundException means the app is not
     * installed.
     */
    private boolean isFindPhoneAppInstalled(Context context) {
        boolean isInstalled = false;
        String packageName = FindPhoneManager.FIND_PHONE_PACKAGE;
        if (packageName.isEmpty()) {
            return false;
        }
        PackageInfo packageInfo;
        try {
            PackageManager packageManager = context.getPackageManager();
            packageInfo = packageManager.getPackageInfo(packageName, 0);
        }
        catch (PackageManager.NameNotFoundException nameNotFoundException) {
            nameNotFoundException.printStackTrace();
            packageInfo = null;
        }
        if (packageInfo != null) {
            isInstalled = true;
        }
        return isInstalled;
    }

    /**
     * The listener keeps findPhoneOpen in sync with the find-phone status; registration is tied to
     * the activity here and undone in onDestroy.
     */
    private void initFindPhoneHelper() {
        FindPhoneManager.StatusListener listener = new FindPhoneManager.StatusListener(){

            @Override
            public void onFinish() {
            }

            @Override
            public void onStatusChanged(boolean status) {
                RefreshTokenDispatchFragment.this.findPhoneOpen = status;
            }
        };
        this.findPhoneHelper = new DefaultFindPhoneManager(listener);
        this.findPhoneHelper.register(this.requireActivity());
    }

    /**
     * Stores an unread count of 0, then asks the badge content provider to set the count to 0; any
     * failure of that call is logged only.
     */
    private void clearAppBadge() {
        ACLogger.setUnreadCount(this.requireActivity(), 0);
        if (this.requireActivity() != null) {
            try {
                Bundle bundle = new Bundle();
                bundle.putInt("app_badge_count", 0);
                this.requireActivity().getContentResolver().call(Uri.parse("content://com.android.badge/badge"), "setAppBadgeCount", null, bundle);
            }
            catch (Exception e) {
                Logger2.log("Write unread number FAILED!!! e = " + e);
            }
        }
    }

    private void applyFindPhoneState(boolean isClean) {
        this.notifyFindPhoneState(isClean);
    }

    /**
     * Tells the find-phone provider not to clean and clears the badge. On the re-sign-in path,
     * when dispatching is true, it opens the half-login route with the caller's app info as JSON
     * and finishes; otherwise it goes to navigateToLogin. Dispatching is reset either way.
     */
    private void navigateAfterRefresh() {
        this.notifyFindPhoneState(false);
        if (this.getActivity() != null) {
            this.clearAppBadge();
        }
        if (this.dispatching) {
            ARouter.getInstance().build("/account/login/half_login").withBoolean("extra_activity_from_outapp_key", true).withString("extra_action_appinfo_key", JsonUtils.toJson(this.appInfo)).navigation(this.requireActivity());
            this.requireActivity().finish();
        } else {
            this.navigateToLogin();
        }
        this.dispatching = false;
    }

    /**
     * Kept as one field so every query in this fragment uses the same observer. An error shows the
     * message and finishes; loading is ignored. Success stores the response in the shared view
     * model before navigating, so the next screen can read it.
     */
    private final Observer<Resource<QueryUserinfoTokenBean.Response>> queryUserinfoObserver = resource -> {
        if (!Resource.isSuccess(resource.status) || resource.data == null) {
            if (Resource.isError(resource.status)) {
                ToastUtils.showMessage(this.requireContext(), resource.message);
                this.requireActivity().finish();
            }
            return;
        }
        ((MutableLiveData) this.refreshTokenViewModel.userinfoTokenLiveData).setValue(resource.data);
        if (!this.isAdded() || this.refreshTokenViewModel.userinfoTokenLiveData.getValue() == null) {
            return;
        }
        if (!TextUtils.isEmpty(resource.data.boundMobile)) {
            List<LocalSimCardBean> simList = PhoneNumberUtil.getSimInfo(this.requireContext());
            // Only one or two SIMs can match, by phone-number suffix. Example: SIM "0005551234"
            // with bound mobile "1234" ends with it and opens the one-key screen. With three SIMs
            // the result is always false.
            boolean hasSameSimCard = simList.size() == 1 && simList.get(0).mPhone.endsWith(resource.data.boundMobile) || simList.size() == 2 && (simList.get(0).mPhone.endsWith(resource.data.boundMobile) || simList.get(1).mPhone.endsWith(resource.data.boundMobile));
            if (hasSameSimCard) {
                this.getNavigator().navigate(R.id.fragment_refresh_token_onekey);
            } else {
                this.getNavigator().navigate(NavRefreshTokenDirections.actionFragmentLoginWithVerifyCode(false, "MOBILE"));
            }
        } else {
            // With no bound mobile, the password screen gets "only_bind_mail" when an email is
            // bound and "not_bind" otherwise.
            String type = !TextUtils.isEmpty(resource.data.boundEmail) ? "only_bind_mail" : "not_bind";
            this.getNavigator().navigate(NavRefreshTokenDirections.actionFragmentLoginWithPassword(type));
        }
    };

    /**
     * Hiding goes through the same progress LiveData, which the rotating-dialog observer turns
     * into a dismiss.
     */
    public void dismissLoading() {
        this.apkViewModel.progress.setValue(ProgressBean.create(R.string.loading, false));
    }

    /**
     * The flag controls whether the user can cancel the spinner; startRefreshFlow passes false and
     * the ticket request passes true.
     */
    public void showLoading(boolean isCanCancel) {
        this.apkViewModel.progress.setValue(ProgressBean.create(R.string.loading, true, isCanCancel));
    }

    /**
     * Dispatching is set before any check so a second call returns at once. It is reset when the
     * fragment is detached, a dialog is already showing, or the secondary token is missing. After
     * a confirm click it stays set until the re-sign-in path ends.
     */
    public void showInvalidLoginDialog() {
        if (this.dispatching) {
            return;
        }
        this.dispatching = true;
        if (this.getActivity() != null && (this.dialog == null || !this.dialog.isShowing())) {
            if (this.checkSecondaryTokenMissing()) {
                this.dispatching = false;
                return;
            }
            Resources resources = HtClient.get().getContext().getResources();
            this.dialog = DialogFactory.createConfirmDialog(this.requireActivity(), false, false, null, resources.getString(R.string.login_status_invalid), resources.getString(R.string.resign_for_security), resources.getString(R.string.i_know), (dialog, which) -> {
                dialog.dismiss();
                this.startResignIn();
            }, null, null, null);
            this.dialog.show();
        } else {
            this.dispatching = false;
        }
    }

    /**
     * Both view models are scoped to the activity, so they are shared with sibling fragments. The
     * arguments are read before startRefreshFlow because it uses hideLoading and the messengers.
     * The two LiveData observers use the activity's lifecycle, not the fragment's.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.apkViewModel = ViewModelProviders.of(this.requireActivity(), this.viewModelFactory).get(ApkViewModel.class);
        this.observeRotatingDialog();
        this.refreshTokenViewModel = ViewModelProviders.of(this.requireActivity(), this.viewModelFactory).get(RefreshTokenViewModel.class);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            this.validateMessenger = (Messenger) bundle.getParcelable("extra_request_type_validate_messenger_key");
            this.hideLoading = bundle.getBoolean("extra_is_hide_loading", false);
            this.safeVerificationMessenger = (Messenger) bundle.getParcelable("safeVerificationHandlerCallback");
        }
        this.appInfo = AccountSession.getInstance().getAppInfo();
        this.initFindPhoneHelper();
        Logger2.log("mIsHideLoading = " + this.hideLoading);
        this.refreshTokenViewModel.tokenValidLiveData.observe(this.requireActivity(), this.clickCancelObserver());
        this.refreshTokenViewModel.logoutLiveData.observe(this.requireActivity(), this.exitObserver());
        this.startRefreshFlow();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Unregistering needs the activity, so it is skipped when the fragment is already detached.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.findPhoneHelper != null && this.getActivity() != null) {
            this.findPhoneHelper.unregister(this.requireActivity());
        }
        this.validateMessenger = null;
    }

    /**
     * Needs a default account with a non-empty auth token, otherwise it goes to login. After the
     * caller check it picks a token upgrade when no secondary token is stored, a secondary-token
     * refresh with the stored primary token when there is one, and otherwise a refresh with a
     * primary token fetched from the account manager.
     */
    public void startRefreshFlow() {
        DBAccountEntity defaultAccount;
        if (this.dispatching) {
            return;
        }
        if (!((defaultAccount = NewDBHandlerHelper.getDefaultAccount()) != null && !TextUtils.isEmpty(defaultAccount.authToken))) {
            this.navigateToLogin();
            return;
        }
        if (this.checkCallerPackage(this.appInfo)) {
            if (this.getActivity() != null) {
                this.requireActivity().finish();
            }
            return;
        }
        if (this.getActivity() != null && !this.hideLoading) {
            this.showLoading(false);
        }
        if (TextUtils.isEmpty(NewDBHandlerHelper.getSecondaryToken(this.requireActivity())) && !TextUtils.isEmpty(defaultAccount.authToken)) {
            Logger2.debug("RefreshTokenDialogControl", "token \u52a0\u56fa\u5347\u7ea7");
            this.refreshTokenViewModel.loginWithAppInfo(defaultAccount.ssoid, defaultAccount.authToken, null, defaultAccount.accountName, "", true, this.appInfo).observe(this, this.tokenUpgradeObserver());
            TraceManager.getInstance().report(AcDiffTechnologyTrace.checkAndShowRefreshDialog("RefreshTokenDialogControl", "", "tokenSafeUpgradeRefreshToken", ""));
        } else if (!TextUtils.isEmpty(primaryToken(defaultAccount))) {
            TraceManager.getInstance().report(AcDiffTechnologyTrace.checkAndShowRefreshDialog("RefreshTokenDialogControl", "false", "refreshSecondaryToken", ""));
            this.refreshTokenViewModel.refreshSecondaryToken(defaultAccount.authToken, primaryToken(defaultAccount), defaultAccount.ssoid).observe(this, this.refreshSecondaryTokenObserver());
        } else {
            Logger2.debug("RefreshTokenDialogControl", "primaryToken \u4e3a\u7a7a");
            // The primary token arrives through a callback, and the same refresh and observer are
            // used as in the branch above.
            AccountManagerHelper.getToken(this.requireActivity(), null, primaryToken -> {
                TraceManager.getInstance().report(AcDiffTechnologyTrace.checkAndShowRefreshDialog("RefreshTokenDialogControl", "true", "refreshSecondaryToken", ""));
                this.refreshTokenViewModel.refreshSecondaryToken(defaultAccount.authToken, primaryToken, defaultAccount.ssoid).observe(this, this.refreshSecondaryTokenObserver());
            });
        }
    }
}
