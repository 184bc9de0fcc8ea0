/*
 * Routes the outcome of a finished login or registration to whoever asked for it. onCreate reads
 * the LoginRegisterBean held by the activity-scoped SessionViewModel, loads the caller's Messenger
 * when a result is expected, and passes the type to dispatchLoginType. That method sorts the type
 * into login or registration, records a trace, and then either dispatches at once or first runs
 * the screen-lock check. The check's fragment-result listeners lead to dispatchLoginResult, in
 * some cases by way of observeBindScreenResult. dispatchLoginResult then takes the boot-guide,
 * external-caller or in-app branch to return a UserEntity, post events or open the cloud page, and
 * finally closes the activity.
 */
package com.platform.usercenter.ui.empty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.nearme.aidl.UserEntity;
import com.dormefen.usercenter.account.userinfo.api.IUserInfoProvider;
import com.torlevex.usercenter.api.IOpenProvider;
import com.platform.usercenter.ac.components.HtClient;
import com.platform.usercenter.ac.components.ComponentException;
import com.platform.usercenter.constants.PackageKeys;
import com.platform.usercenter.ac.support.AccountSession;
import com.platform.usercenter.ac.support.util.BootRegConstants;
import com.platform.usercenter.ac.ui.api.ICloudServiceProvider;
import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.ac.utils.StringUtils2;
import com.platform.usercenter.ac.utils.ReportUtils;
import com.platform.usercenter.account.OpenNoticeTrace;
import com.platform.usercenter.account.ProphetTrace;
import com.platform.usercenter.account.R;
import com.platform.usercenter.account.TechnologyTrace;
import com.platform.usercenter.account.domain.repository.AccountDataSource;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.basic.provider.AppEnvUtil;
import com.platform.usercenter.core.utils.EnumConstants;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.base.device.AndroidVersion;
import com.platform.usercenter.tools.random.RandomUtils;
import com.platform.usercenter.trace.core.manager.TraceManager;
import com.platform.usercenter.data.CheckBindScreenPassBean;
import com.platform.usercenter.data.LoginRegisterBean;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.observer.CheckScreenPassObserver;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.eventbus.UserLoginSuccessEvent;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.ui.BaseInjectFragment;
import com.platform.usercenter.viewmodel.NeedScreenPassViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Dispatches the result of a successful login or registration.
 */
public class OpenNoticeFragment extends BaseInjectFragment {
    /**
     * Key under which the UserEntity is stored, both in the result Intent and in the Messenger
     * bundle; it is read once from config when the class loads.
     */
    private static final String entityExtraKey = AppEnvUtil.getConfigValue("");

    /**
     * These fields must be assigned before onCreate runs, because onCreate and initMessenger use
     * the factory, screenPassEnabled and accountDataSource straight away.
     */
    ViewModelProvider.Factory viewModelFactory;
    boolean screenPassEnabled;
    AccountDataSource accountDataSource;
    ARouter router;
    /**
     * When false, a failed navigation to the cloud page also opens the user home route after the
     * entity has been sent.
     */
    boolean fallbackToHome;


    /**
     * Starts the boot registration page, distinguishing login and registration.
     */
    public static void startBootRegPage(Context context, String action, boolean isLogin) {
        // activityfrom is 0 for login and 1 for registration. NEW_TASK lets the intent start from
        // any Context, and CLEAR_TOP removes activities stacked above an existing instance.
        Intent intent = new Intent();
        intent.setAction(action);
        intent.putExtra("activityfrom", isLogin ? 0 : 1);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        try {
            // 正常流程
            intent.setPackage("com.coloros.bootreg");
            context.startActivity(intent);
        } catch (Exception e) {
            // If the first target package cannot take the intent and startActivity throws, the
            // same intent is retried on the fallback package. A second failure is swallowed, so
            // the caller carries on either way.
            try {
                // 兜底
                intent.setPackage(BootRegConstants.fallbackPackage);
                context.startActivity(intent);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Scoped to the activity, so loginRegisterBean and isSessionActive are shared with the other
     * fragments of the same activity.
     */
    private SessionViewModel sessionViewModel;
    /**
     * Set only by the check_result listener when the code is -1010, and later handed to
     * checkNeedScreenPass.
     */
    private String processToken;
    private NeedScreenPassViewModel needScreenPassViewModel;
    private LoginRegisterBean loginRegisterBean;
    private Messenger messenger;
    /**
     * True for login types and false for registration types. It decides the result code (22 or
     * RESULT_OK) and the flag passed to UserLoginSuccessEvent.
     */
    private boolean isLoginFlow; // is login 
    /**
     * Raw type string saved by dispatchLoginType. It is reused in traces and compared with
     * "ssoid_login" to skip the cloud page.
     */
    private String loginType;
    private CheckScreenPassObserver screenPassObserver;

    /**
     * Screen Unlock Verification
     */
    private void checkScreenPass(@NonNull UserInfo userInfo) {
        // Both listeners are registered before the check starts, so no result can arrive unheard,
        // and they are tied to this fragment's lifecycle.
        String  bindPassReminder = getString(R.string.uc_verify_screen_pass_tips1);
		// Any code other than -1010 dispatches immediately. For -1010 the process token is only
		// stored, and dispatch waits for verification_result.
		getParentFragmentManager().setFragmentResultListener("check_result", this, (requestKey, bundle) -> {
            int result = bundle.getInt("code", 0);
    		Logger2.debug("OpenNoticeFragment", "result = " + result +  bundle.getString("msg", ""));
            // 屏幕锁校验 -1010 通过后才会绑定屏幕锁
            if (result == -1010){
                processToken = JsonUtils.fromJson(bundle.getString("check_result", ""), CheckBindScreenPassBean.class).getProcessToken();
            }else{
                dispatchLoginResult(userInfo);
            }
        });
		// True binds the screen lock first and dispatches once that finishes; false dispatches
		// now.
		getParentFragmentManager().setFragmentResultListener("verification_result", this, (requestKey, result) -> {
            boolean isNeedVerify = result.getBoolean("verification_result", false);
            if (isNeedVerify) {
                observeBindScreenResult();
            } else {
                dispatchLoginResult(userInfo);
            }
        });
        // When the observer reports that no check was started, dispatch happens directly and the
        // listeners above stay unused.
        if(!screenPassObserver.checkScreenPass(bindPassReminder, "BIND_SCREEN_PASS")) {
            dispatchLoginResult(userInfo);
        }

    }

    private void dispatchLoginResult(UserInfo userInfo) {
        Logger2.debug("OpenNoticeFragment", "dispatch start");
        // Needs a non-empty secondaryTokenMap. Without one, only a trace is reported and the
        // activity closes without sending any result.
        if (userInfo != null && userInfo.secondaryTokenMap != null && userInfo.secondaryTokenMap.size() != 0) {
            TraceManager.getInstance().report(ProphetTrace.uploadProphet("FinalLoginResult",
                    loginType, loginType, loginType, System.currentTimeMillis() + ""));
            try {
                Logger2.debug("OpenNoticeFragment", "login success getUserProfile");
                // The observer only logs the profile-load status; nothing below waits on it.
                HtClient.get().getComponentService().getProvider(IUserInfoProvider.class).getUserInfoState().observeForever(userInfoResource -> {
                    if (Resource.isSuccess(userInfoResource.status)) {
                        Logger2.debug("OpenNoticeFragment", "login success getUserProfile success ");
                    } else if (Resource.isError(userInfoResource.status)) {
                        Logger2.debug("OpenNoticeFragment", "login success getUserProfile error");
                    } else if (Resource.isLoading(userInfoResource.status)) {
                        Logger2.debug("OpenNoticeFragment", "login success getUserProfile loading");
                    }
                });
            } catch (ComponentException e) {
                Logger2.error(e);
            }
            // UserLoginSuccessEvent always receives the negation of this value, so its flag is
            // true for registration and false for login.
            boolean sendLoginSucceedEvent = isLoginFlow;

            String miPkgName = AccountSession.getInstance().getCaller();
            // Token for the calling package. If the caller has no entry, the entity still carries
            // the success code but with a null token.
            String secondaryToken = userInfo.secondaryTokenMap.get(miPkgName);
            UserEntity userEntity = new UserEntity(
                    30001001, "success", userInfo.accountName, secondaryToken);

            // Defaults to false when the provider lookup or call throws, so the entity is sent to
            // the caller directly instead of going through the cloud page.
            boolean isBindCloud = false;
            try {
                isBindCloud = HtClient.get().getComponentService().getProvider(ICloudServiceProvider.class).isAvailable();
            } catch (Exception e) {
                Logger2.error(e);
            }

            // from BootGuild
            if(accountDataSource.isFromBootGuide()) {
                Logger2.debug("OpenNoticeFragment", "come from bootGuild");
                // Each boot-guide package gets its own entity: code 30001001 with its token when
                // one is present, otherwise 30001002 with an empty token. For example, if only the
                // first key has a token, the first package gets 30001001 and the rest get
                // 30001002.
                for (String pkg : BootRegConstants.tokenKeys) {
                    String token = userInfo.secondaryTokenMap.get(pkg);
                    UserEntity userEntityBootRom = !TextUtils.isEmpty(token)
                            ? new UserEntity(30001001, "success", userInfo.accountName, token)
                            : new UserEntity(30001002, "failed", userInfo.accountName, "");
                    ReportUtils.sendToPackage(requireActivity(), pkg, userEntityBootRom);
                }

                Logger2.debug("OpenNoticeFragment", (isLoginFlow ? "login" : "register") + " isBootGuideAlterExecRoad():" + accountDataSource.isBootGuideAlterExecRoad());
                // On the alternate road the activity only sets RESULT_OK with activityfrom 0,
                // which finish() later returns. Otherwise the next boot page is started.
                if (accountDataSource.isBootGuideAlterExecRoad()) {
                    Intent intent = new Intent();
                    intent.putExtra("activityfrom", 0);
                    requireActivity().setResult(Activity.RESULT_OK, intent);
                } else {
                    // go to next page
                    String nextAction = "";
                    // On SDK level 6 or above, the configured next action is used when non-empty,
                    // with the cloud boot page action as the default; below that level a config
                    // value is used.
                    if (AndroidVersion.sdkVersion >= 6) {
                        nextAction = !TextUtils.isEmpty(accountDataSource.getBootGuideNextAction()) ? accountDataSource.getBootGuideNextAction() : "com.usercenter.action.bootreg.OcloudPage";
                    } else {
                        nextAction = AppEnvUtil.getConfigValue("");
                    }
                    startBootRegPage(requireActivity(), nextAction, true);
                }
                EventBus.getDefault().post(new UserLoginSuccessEvent(!sendLoginSucceedEvent));
                // The account session is cleared only in the boot-guide branch.
                AccountSession.getInstance().clear();
            } else if (accountDataSource.isFromOutApp() || accountDataSource.isNeedForResult()) {
                // Login status is recorded for the caller before any result is sent back.
                NewDBHandlerHelper.updateLoginStatus(userInfo.accountName, AccountSession.getInstance().getCaller(), AccountSession.getInstance().getCallerInfo());
                String fromMulChooseType = requireActivity().getIntent().getStringExtra("fromMulChooseType");
                // dispatchSuccess is traced only for a login from multi-choose type "1" that has a
                // username. The local loginType hides the field and is set by whether the username
                // looks like a mobile number.
                if (sendLoginSucceedEvent && TextUtils.equals("1", fromMulChooseType) && !TextUtils.isEmpty(userInfo.loginUsername)) {
                    String loginType = StringUtils2.isMobile(userInfo.loginUsername) ? "LOGINTYPE_MOBILE" : "LOGINTYPE_EMAIL";
                    TraceManager.getInstance().report(OpenNoticeTrace.dispatchSuccess(loginType));
                }
                if (accountDataSource.isNeedForResult()) { // 需要返回结果
                    Logger2.debug("OpenNoticeFragment", "come from needForResult");
                    // Registration also pushes the entity through the Messenger; login relies only
                    // on the activity result. Login returns result code 22, registration returns
                    // RESULT_OK, and both carry the entity under entityExtraKey.
                    if (!sendLoginSucceedEvent) {
                        sendResultToMessenger(userEntity);
                    }
                    Intent intent = new Intent();
                    intent.putExtra(entityExtraKey, userEntity);
                    requireActivity().setResult(sendLoginSucceedEvent ? 22 : Activity.RESULT_OK, intent);
                }

                // From other Apps
                if (accountDataSource.isFromOutApp()) { // 其他应用拉起
                    if(!sendLoginSucceedEvent) {
                        Logger2.debug("OpenNoticeFragment", "come from fromOutApp register");
                    } else {
                        Logger2.debug("OpenNoticeFragment", "come from fromOutApp login");
                    }
                    // Without cloud service the entity goes straight to the caller. With it,
                    // ssoid_login still goes straight to the caller, and any other type opens the
                    // cloud page with an empty next_page.
                    if(!isBindCloud) {
                        Logger2.debug("OpenNoticeFragment", "come from register else needSkipCloudGuide");
                        TraceManager.getInstance().report(TechnologyTrace.openNoticeExp("page " + loginType, "OpenNoticeFragment"));
                        ReportUtils.sendToPackage(requireActivity(), miPkgName, userEntity);
                   } else { // 云服务
                        if("ssoid_login".equalsIgnoreCase(loginType)) {
                           // Silent IDs are directly returned
                            ReportUtils.sendToPackage(requireActivity(), miPkgName, userEntity);
                        } else {
                            //Relevant information is returned after going through the cloud guide
                            navigateToCloud("", miPkgName, sendLoginSucceedEvent, userEntity);
                        }

                    }
                }
            } else {
                Logger2.debug("OpenNoticeFragment", "dispatch end");
                //Send a login success event to notify other functions update
                EventBus.getDefault().post(new UserLoginSuccessEvent(!sendLoginSucceedEvent));

                Logger2.debug("OpenNoticeFragment", "showCloudGuide == " + isBindCloud);
                Logger2.debug("OpenNoticeFragment", "mLoginType == " + loginType);
                // In-app branch: the cloud page is opened unless cloud is unavailable or the type
                // is ssoid_login. next_page depends on isFromVip.
                if (isBindCloud && !"ssoid_login".equalsIgnoreCase(loginType)) {
                    String nextPage = accountDataSource.isFromVip() ? "NEXT_PAGE_VIPMAIN" : "NEXT_PAGE_SETTING";
                    // An active session is reset to false here and the next page is cleared, so
                    // the cloud page gets an empty next_page.
                    if (sessionViewModel.isSessionActive) {
                        sessionViewModel.isSessionActive = false;
                        nextPage = "";
                        Logger2.debug("OpenNoticeFragment", "skip app nextPage isEmpty");
                    }
                    navigateToCloud(nextPage, miPkgName, sendLoginSucceedEvent, userEntity);
                } else {
                    Logger2.debug("OpenNoticeFragment", "come from else needSkipCloudGuide");

                    // A settings caller is taken to the user home route instead of being sent the
                    // entity.
                    if (TextUtils.equals(miPkgName, "com.android.settings")) {
                        //Jump to the account center directly
                        router.build("/user_info/home")
                                .navigation(requireActivity());
                    } else {
                        TraceManager.getInstance().report(TechnologyTrace.openNoticeExp("success", "OpenNoticeFragment"));
                        ReportUtils.sendToPackage(requireActivity(), miPkgName, userEntity);
                    }
                }
            }

            // Login traces with a random 8-character id; registration reports
            // noticeSuccessRegister here, on top of the report already made in dispatchLoginType.
            if (sendLoginSucceedEvent) {
                // 打点登录成功事件
                String id = RandomUtils.randomString("", 8);
                TraceManager.getInstance().report(OpenNoticeTrace.dispatchLogin(id));
            } else{
                //注册埋点
                TraceManager.getInstance().report(OpenNoticeTrace.noticeSuccessRegister());
            }

            // A failure here is only logged, so finish() below still runs.
            try {
                HtClient.get().getComponentService().getProvider(IOpenProvider.class).setDebugEnabled(requireContext(), true);
            } catch (ComponentException e) {
                Logger2.error(e);
            }
            // Every branch that had tokens ends here, after any navigation or result has been
            // started.
            requireActivity().finish();

        } else {
            String string = "secondaryTokenMap is null, but user data is not null = ";
            TraceManager.getInstance().report(TechnologyTrace.openNoticeExp(string + loginType, "OpenNoticeFragment"));
            requireActivity().finish();
        }
    }

    private void observeBindScreenResult() {
        // Observed with this fragment as lifecycle owner. Loading emissions only trace and return;
        // success shows a toast and error only traces. Any status that is not loading then
        // dispatches, so a failed bind does not block the login result.
        needScreenPassViewModel.checkNeedScreenPass(processToken).observe(this, event -> {
            //绑定成功则提示绑定成功，失败无需提示；之后执行原有跳转逻辑
            if (Resource.isSuccess(event.status)) {
                Logger2.debug("OpenNoticeFragment", "screen is add success");
                TraceManager.getInstance().report(OpenNoticeTrace.bindScreen("ADD_SUCCESS"));
                ToastUtils.showToast(requireActivity(), getString(R.string.uc_verify_screen_pass_binded_tips));
            } else if (Resource.isError(event.status)) {
                Logger2.debug("OpenNoticeFragment", "screen is add fail");
                TraceManager.getInstance().report(OpenNoticeTrace.bindScreen("ADD_FAIL"));
            }
            if(Resource.isLoading(event.status)) {
                TraceManager.getInstance().report(OpenNoticeTrace.bindScreen("loading"));
                return;
            }
            dispatchLoginResult(loginRegisterBean.mUserInfo);
        });
    }

    /**
     * The Messenger is read only when a result is expected; otherwise it stays null and
     * sendResultToMessenger does nothing.
     */
    private void initMessenger() {
        if (accountDataSource.isNeedForResult()) { // 需要返回一个 messenger
            messenger = requireActivity().getIntent().getParcelableExtra(PackageKeys.getMessengerKey());
        }
    }

    private void navigateToCloud(String nextPage,String pkgName, boolean sendLoginSucceedEvent, UserEntity userEntity) {
        // isFromRegister is the negation of the login flag. If the route cannot be found, onLost
        // still sends the entity to pkgName so the caller gets a result.
        router.build("/cloud/main_page")
                .withString("next_page", nextPage)
                .withBoolean("isFromRegister", !sendLoginSucceedEvent)
                .withParcelable("user_data", userEntity)
                .navigation(requireActivity(), new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        Logger2.debug("intent cloud success");
                    }

                    @Override
                    public void onLost(Postcard postcard) {
                        Logger2.debug("intent cloud fail");
                        ReportUtils.sendToPackage(requireActivity(), pkgName, userEntity);

                        if (!fallbackToHome) {
                            router.build("/user_info/home")
                                    .navigation(requireActivity());
                        }
                    }
                });
    }


    public static OpenNoticeFragment newInstance() {
        return new OpenNoticeFragment();
    }

    /**
     * Registration types set goRoute false and login types, traffic_login_register included, set
     * it true; each group reports its own trace. Any other value throws from inside onCreate.
     */
    private void dispatchLoginType(@EnumConstants.UserLoginRegisterEnum.UserLoginRegisterType String type, UserInfo userInfo) {
        Logger2.debug("OpenNoticeFragment", "current Type is = " + type);
        loginType = type;
        boolean goRoute = false;
        switch (type) {
            case "verify_code_auto_register":
            case "mail_register":
            case "one_key_register":
            case "one_key_login_register":
            case "verify_code_register":
                goRoute = false;
                // 打点注册成功事件
                TraceManager.getInstance().report(OpenNoticeTrace.noticeSuccessRegister());
                break;

            case "no_pass_login":
            case "pass_login":
            case "verify_code_auto_login":
            case "mail_login":
            case "third_party_login":
            case "one_key_login":
            case "ssoid_login":
            case "traffic_login_register":
                goRoute = true;
                // 打点登录成功事件
                TraceManager.getInstance().report(OpenNoticeTrace.noticeSuccessLogin());
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + loginRegisterBean.mType);
        }
        isLoginFlow = goRoute;

        // Registration always runs the screen-lock check. Login skips it when coming from the boot
        // guide or when a result is needed, and an external-app login sets RESULT_OK before the
        // check.
        if (!goRoute) { // 注册流程--》登录屏幕锁pass
            checkScreenPass(userInfo);
        } else {
            if (accountDataSource.isFromBootGuide() || accountDataSource.isNeedForResult()) { // 开机引导或需要返回结果的登录流程，直接分发
                dispatchLoginResult(userInfo);
    		} else {
    			if (accountDataSource.isFromOutApp()) {
                    requireActivity().setResult(Activity.RESULT_OK);
                }
                checkScreenPass(userInfo);
    		}
        }
    }

    private void sendResultToMessenger(UserEntity userEntity) {
        if (messenger != null) {
            // The Message carries the entity in a Bundle under entityExtraKey. A send failure,
            // such as a remote process that has died, is only logged.
            Message obtain = Message.obtain(null, 30001000);
            Bundle data = new Bundle();
            data.putParcelable(entityExtraKey, userEntity);
            obtain.setData(data);
            try {
                messenger.send(obtain);
            } catch (Exception e) {
                Logger2.info("OpenNoticeFragment", "catch=" + e.getMessage());
            }
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The session model belongs to the activity while the screen-pass model belongs to this
        // fragment, so only the session data is shared.
        sessionViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SessionViewModel.class);
        needScreenPassViewModel = ViewModelProviders.of(this, viewModelFactory).get(NeedScreenPassViewModel.class);
        // Must be created before dispatch, since checkScreenPass calls it.
        screenPassObserver = new CheckScreenPassObserver(this, screenPassEnabled);

        Logger2.debug("OpenNoticeFragment", "user success");
        loginRegisterBean = sessionViewModel.loginRegisterBean;
        // Runs before dispatch so the Messenger is ready for sendResultToMessenger.
        initMessenger();
        // Without a bean nothing is dispatched and the activity is not finished here.
        if (loginRegisterBean != null) {
            dispatchLoginType(loginRegisterBean.mType, loginRegisterBean.mUserInfo);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger2.debug("OpenNoticeFragment", "onDestroyView  process end statistics ");
    }

}
