/*
 * Runs account registration as one activity that swaps fragments in a single frame: terms, an
 * optional birthday page, check-user, SMS code, then set-password or unbind, then user info, with
 * a one-key login dialog as a shortcut. Fragments, presenters and EventBus events call back into
 * it, and it keeps the flow state they pass between pages: process token, phone number, country
 * code, next-step flag, birthday and login result. onCreate registers with EventBus, clears the
 * back stack and reads intent data before the flags in mParams pick the first page. onAuthResult
 * reports success in a way chosen by those same flags, then finishes.
 */
package com.platform.usercenter.account.presentation.register;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.nearme.aidl.UserEntity;
import com.platform.usercenter.account.R;
import com.platform.usercenter.account.domain.RegisterEntity;
import com.platform.usercenter.account.domain.interactor.register.CommonSendSMSCodeProtocol;
import com.platform.usercenter.account.domain.interactor.register.QuickRegisterCheckUserProtocol;
import com.platform.usercenter.account.presentation.UserCenterOperateActivity;
import com.platform.usercenter.account.presentation.event.OnekeyFailEvent;
import com.platform.usercenter.account.ultro.AccountConstants;
import com.platform.usercenter.account.widget.PhoneSelDialogView;
import com.platform.usercenter.config.AppConstants;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.lib.utils.Version;
import com.platform.usercenter.common.util.UCDeviceInfoUtil;
import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.constants.PackageKeys;
import com.platform.usercenter.domain.interactor.screenpass.ScreenPassGateway;
import com.platform.usercenter.sdk.captcha.CaptchaPageResponse;
import com.platform.usercenter.sdk.captcha.UCVerifyCaptcha;
import com.platform.usercenter.sim.DoubleSimHelper;
import com.platform.usercenter.ac.support.AppInfo;
import com.platform.usercenter.support.AppInfoManager;
import com.platform.usercenter.support.country.DefaultCountryCallCodeLoader;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.db.model.LoginResult;
import com.platform.usercenter.support.dialog.AlertDialogFactory;
import com.platform.usercenter.support.dialog.CustomAlertDialog;
import com.platform.usercenter.support.eventbus.DeviceStatusDispatcher;
import com.platform.usercenter.support.eventbus.ProtocolSuccessEvent;
import com.platform.usercenter.support.eventbus.UserLoginSuccessEvent;
import com.platform.usercenter.support.guide.GuideNavigationListener;
import com.platform.usercenter.support.guide.GuideNavigator;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.net.TypeResponse;
import com.platform.usercenter.support.permission.DialogResultCallback;
import com.platform.usercenter.support.permission.PermissionManager;
import com.platform.usercenter.support.protocol.UrlManager;
import com.platform.usercenter.support.ui.RegitserTermWebFragment;
import com.platform.usercenter.support.webview.ImagePickerUtil;
import com.platform.usercenter.support.webview.PackageWhitelist;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.support.webview.StatisticsHelper.StatisticsEventBuilder;
import com.platform.usercenter.support.webview.UrlConfig;
import com.platform.usercenter.utils.CTALogicControl;
import com.platform.usercenter.utils.ErrorTipsUtil;
import com.platform.usercenter.utils.LoginBroadcastSender;
import com.platform.usercenter.utils.SimSubscriberIdProvider;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 注册
 */
public class UserCenterRegisterActivity extends UserCenterOperateActivity implements QuickRegisterView,
        RegisterPageCallback, RegisterContract.Callback2 {

    /**
     * Replaced on every showCheckUserPage call. handlerServerMessage, onCaptchaRequired and
     * onUserChecked all act on the latest instance, so they assume the check-user page has been
     * shown at least once. It is package-visible, unlike its siblings.
     */
    QuickRegCheckUserInfoFragment checkUserInfoFragment;
    /**
     * Set only once onRegisterResult succeeds. onActivityResult forwards every result to it from
     * then on.
     */
    private QuickRegSetUserInfoFragment setUserInfoFragment;
    /**
     * Kept so that onRegisterSuccess can read its loading count and dismissOneKeyLoginFragment can
     * stop its timeout. Null until showOneKeyLoginFragment runs.
     */
    private OneKeyLoginOperateFragment oneKeyLoginFragment;

    /**
     * 注册时的生日
     */
    private String birthday;

    /**
     * 注册成功后的登录结果
     */
    private LoginResult loginResult;

    /**
     * 注册时的输入的手机号
     */
    private String phoneNumber;
    /**
     * 注册时的输入的手机号的国家码
     */
    private String countryCode;

    /**
     * 注册/修改密码 流水号
     */
    private String processToken2;

    /**
     * 接下来该干啥的标志
     */
    private String nextStep;

    /**
     * Reply channel to a calling client, read from the intent only when mParams.isRemembered().
     * While it is null, sendMessageToClient does nothing.
     */
    private Messenger clientMessenger;

    private boolean useRegisterEntity;

    /**
     * These two strings are also the keys passed to UrlManager.getUrlByKey in showTermsFragment,
     * so the terms URL depends on their exact text.
     */
    final private String trueValue = "true";
    final private String falseValue = "false";

    /**
     * Starts from the build-wide region flag. initData overwrites it, and so does
     * setNextButtonEnabled. It selects email or mobile wording, statistics codes and whether
     * onUserChecked stores a country code.
     */
    boolean isOverseas = RegionConfig.isOverseas;

    /**
     * Built once per instance and committed only in onRegisterSuccess, with a duration taken from
     * the one-key dialog.
     */
    private StatisticsEventBuilder statEvent;

    /**
     * Sets page and event codes on the builder in advance. Duration and commit are left until a
     * one-key registration succeeds.
     */
    public UserCenterRegisterActivity() {
        StatisticsEventBuilder statBuilder = new StatisticsEventBuilder();
        statBuilder.setPage("101");
        statBuilder.setEvent("101208");
        statEvent = statBuilder;
    }

    /**
     * Passed to the CTA permission check when the user is already logged in. The callback holds
     * this activity so it can continue the flow once the user answers.
     */
    private DialogResultCallback ctaCallback = new PrivacyTipCallback(this);

    /**
     * 根据入口不同，跳转不同页面
     */
    private void dispatchInitialStep() {
        // Order matters: auto-login is tested before logged-in. An auto-login entry goes straight
        // to the terms page without the SIM path, and showTermsWithoutSim clears the auto-login
        // flag again.
        if (mParams.isAutoLogin()) {
            showTermsWithoutSim();
        } else if (mParams.isLoggedIn()) {
            CTALogicControl.checkCtaPermission(this, ctaCallback);
        } else {
            checkPhonePermissions();
        }
    }

    /**
     * 检查手机权限
     */
    final void checkPhonePermissions() {
        // All four conditions must hold for the SIM-based path: not an overseas build, both
        // phone-state and SMS permissions granted, and a non-empty subscriber ID. If any one
        // fails, the plain terms page is shown.
        if (!RegionConfig.isOverseas
                && PermissionManager.getInstance().hasPermission(this, Manifest.permission.READ_PHONE_STATE)
                && PermissionManager.getInstance().hasPermission(this, Manifest.permission.SEND_SMS)
                && !TextUtils.isEmpty(new SimSubscriberIdProvider(this).getSubscriberId())) {
            proceedWithSimCheck();
        } else {
            showTermsWithoutSim();
        }
    }

    /**
     * 重新输入账号 流程
     */
    private void restartCheckUserPage() {
        // Always adds the page to the back stack and shows no login-record dialog. Through
        // showCheckUserWithAccount it also clears the auto-login flag.
        showCheckUserWithAccount(false, null, null);
    }

    private void finishWithLoginResult() {
        // An empty user name or token means there is nothing to log in with. Only auto-login
        // callers get a failure report; in every other mode nothing happens and the activity stays
        // open.
        if (TextUtils.isEmpty(loginResult.userName) || TextUtils.isEmpty(loginResult.token)) {
            if (mParams.isAutoLogin()) {
                sendLegacyFailure();
            }
        } else {
            // The success entity goes into the inherited userEntity field. onActivityResult later
            // hands that same field to onAuthResult.
            userEntity = new UserEntity(AccountConstants.REQ_SUCCESS, "success",
                    this.loginResult.userName, this.loginResult.token);
            verifyScreenPass(userEntity, this);
        }
    }

    /**
     * show 双卡选卡对话框
     */
    private void showDualSimDialog() {
        CustomAlertDialog.CustomAlertDialogBuilder builder = new CustomAlertDialog.CustomAlertDialogBuilder(this);
        // The dialog can't be dismissed by tapping outside, so the user must pick a SIM or cancel.
        builder.setCanceledOnTouchOutside(false);
        builder.setTextEnabled(true);
        builder.setMessage(getString(R.string.please_select_regs_phone));
        PhoneSelDialogView view = new PhoneSelDialogView(this);
        // getActiveSubscriptions can return null, for example without READ_PHONE_STATE, so the
        // view is given null in that case.
        view.setOperatorsAndPhones(getActiveSubscriptions());
        builder.setPaddedView(view);
        // The listener receives the view itself so it can read which SIM row was chosen when
        // confirm is pressed.
        builder.setPositiveButton(getString(R.string.uc_confirm), new PhoneSelectClickListener(this,view));
        builder.setNegativeButton(getString(R.string.safe_verification_cancel), new DismissClickListener(this));
        builder.build();
        builder.show();
    }

    /**========ClientMessage Methods Start============**/

    private void bindClientMessenger() {
        // Only remembered-mode callers pass a Messenger. Other entry modes never set
        // clientMessenger.
        if (mParams.isRemembered()) {
            clientMessenger = getIntent().getParcelableExtra(PackageKeys.getMessengerKey());

            // When a Messenger and a device ID are both present, the client is told at once with
            // code 30001006 and empty name and token, and the activity finishes.
            if (clientMessenger != null && mParams.getDeviceId() != null) {
                sendMessageToClient(new UserEntity(30001006,
                        "usercenter has logined account", "", ""));
                finish();
            }
        }
    }

    /**
     * 注册取消
     */
    final void sendRegisterCancelled() {
        if (mParams.isRemembered()) {
            // Sent only in remembered mode, because only then can a client Messenger exist.
            sendMessageToClient(new UserEntity(AccountConstants.REQ_CANCLE, "register cancle", "", ""));
        }
    }

    private void sendMessageToClient(UserEntity entity) {
        try {
            // A missing Messenger or entity makes this a no-op, so callers need no null checks.
            if (null != clientMessenger && entity != null) {
                // Every message uses the same what code and carries the entity under
                // KEY_USER_ENTITY.
                Message msg = Message.obtain(null, AccountConstants.MSG_WHAT_UC_OPERATE_REGITSER);
                Bundle bundle = new Bundle();
                bundle.putParcelable(UrlConfig.KEY_USER_ENTITY, entity);
                msg.setData(bundle);
                clientMessenger.send(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** ========= ClientMessage Methods End ============ **/

    /**
     * 显示弹框
     * onBackPressed()调用
     */
    private void showExitDialog() {
        // The listener decides what leaving means. This method only builds and shows the dialog.
        AlertDialog dialog = AlertDialogFactory.showMessageDialog(this,
                getString(R.string.quick_register_dialog_title_cancle),
                new ExitDialogClickListener(this));
        dialog.show();
    }

    /**
     * show oneke login dialog fragment
     */
    final void showOneKeyLoginFragment() {
        // Must come before the dialog is shown. onHomeKeyPress then finishes the activity in
        // data-sync mode, and onDestroy unregisters it.
        registerHomeKeyPress();
        oneKeyLoginFragment = OneKeyLoginOperateFragment.newInstance();
        // The same tag is used on every call, and the field always points to the newest dialog.
        oneKeyLoginFragment.show(getSupportFragmentManager(), "dialogFragment");
    }

    private void showBirthdayOrCheckUser() {

        // Locked entry requires an age check first. Otherwise the check-user page is shown with
        // back-stack entry and no login-record dialog.
        if (mParams.isLocked()) { // 需要验证年龄
            showBirthdaySettingFragment();
        } else {
            showCheckUserPageDefault(true, false);
        }
    }

    private void showBirthdaySettingFragment() {
        setToolbarTitle(getString(R.string.quick_register_title_birthday_setting));
        // Passes the stored birthday so the page can prefill it, then clears the field. Only a new
        // onSubmitBirthday event fills it again. This is also the path taken when the server
        // rejects the birthday.
        showNewFragment(QuickRegisterBirthdaySettingFragment.newInstance(birthday)
                , R.id.activity_fragment_frame_layout, null, true);
        birthday = null;
    }

    private void dismissOneKeyLoginFragment() {
        if (null != oneKeyLoginFragment) {
            // Cancels the timeout before dismissing, so a later timeout can't post OnekeyFailEvent
            // for a dialog that is already gone. dismissAllowingStateLoss also works after the
            // activity has saved its state.
            oneKeyLoginFragment.cancelTimeout();
            oneKeyLoginFragment.dismissAllowingStateLoss();
        }
    }

    private void initData() {
        StatisticsEventBuilder statBuilder = new StatisticsEventBuilder();
        statBuilder.setPage("101");
        statBuilder.setEvent("10105800201");
        // An entry statistics event is committed on every create. The biometric flag adds one more
        // event.
        statBuilder.commit();
        StatisticsHelper.recordEvent("33103");
        if (mParams.isBiometricEnabled()) {
            StatisticsHelper.recordEvent("24002");
        }

        // Data-sync mode comes only from request code 170 in the intent. A missing extra defaults
        // to 0, which means off.
        mParams.setDataSync(getIntent().getIntExtra(UrlConfig.KEY_REQUEST_CODE, 0) == 170);
        // Replaces the region default. The flag becomes false only when the session token equals
        // "CN", ignoring case.
        isOverseas = !"CN".equalsIgnoreCase(mParams.getSessionToken());
        // Runs last so that the flags set above are in place. It may finish the activity when a
        // remembered client is already logged in.
        bindClientMessenger();
    }

    /**
     * Back to the first page: the pages shown so far are taken off the back stack.
     */
    private void resetPage() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, and the Immediate variant
        // does it synchronously before the next fragment is added.
        getSupportFragmentManager().popBackStackImmediate(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    private void initView() {
        resetPage();
        // Clears the toolbar title. Each page sets its own title when it is shown.
        mToolbar.setTitle("");
    }

    /**
     * Called only from the last branch of onAuthResult. The biometric flag chooses the VIP guide
     * target; otherwise the settings target is used.
     */
    protected void parseIntentParams() {
        if (mParams.isBiometricEnabled()) {
            GuideNavigator.getInstance().navigate(this, null, GuideNavigationListener.NavigationTarget.VIP);
        } else {
            GuideNavigator.getInstance().navigate(this, null, GuideNavigationListener.NavigationTarget.SETTINGS);
        }
    }

    /**
     * 展示用户协议
     */
    protected void proceedWithSimCheck() {
        // Example: if the helper returns 4, isDouble stays "false", auto-login is turned off and
        // the terms URL is looked up with key "false". Any other return value turns auto-login on
        // and uses key "true".
        String isDouble = "false";
        if (DoubleSimHelper.initIsDoubleTelephone(mContext) != 4) {
            isDouble = trueValue;
        }

        if (trueValue.equals(isDouble)) {
            mParams.setAutoLogin(true);
        } else {
            mParams.setAutoLogin(false);
        }

        showTermsFragment(isDouble);
    }

    protected void showTermsWithoutSim() {
        // Without the SIM path, data-sync mode simply follows the verified flag, and auto-login is
        // always off.
        mParams.setDataSync(mParams.isVerified());
        mParams.setAutoLogin(false);
        showTermsFragment(falseValue);
    }

    /**
     * 获取当前有效的 SIM 卡订阅信息
     *
     * @return 订阅信息列表，没有权限或没有数据时为 null
     */
    public List<SubscriptionInfo> getActiveSubscriptions() {
        // Subscription info needs API 22 or newer. Older devices always get null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            // Permission is automatically granted on SDK < 23 upon installation
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
            // A null list from SubscriptionManager is passed on as null as well, never as an empty
            // list.
            List<SubscriptionInfo> activeSubscriptionInfoList = SubscriptionManager.from(this).getActiveSubscriptionInfoList();
            if (activeSubscriptionInfoList != null) {
                return activeSubscriptionInfoList;
            }

        }
        return null;
    }

    /**
     * 处理验证码验证结果
     */
    @Override
    protected void handlerServerMessage(Message msg) {
        // The superclass handles the message first. Only the captcha callback is handled here, and
        // any other what code falls through.
        super.handlerServerMessage(msg);
        switch (msg.what) {
            case UCVerifyCaptcha.MSG_WHAT_UC_CAPTCHA_CALLBACK:
                UCVerifyCaptcha.UCCaptchaVerifyResult result = (UCVerifyCaptcha.UCCaptchaVerifyResult) msg.obj;
                if (result != null) {
                    StatisticsEventBuilder statBuilder = new StatisticsEventBuilder();
                    statBuilder.setPage("100");
                    statBuilder.setEvent("100102");
                    // The outcome is recorded whether or not verification succeeded, but only a
                    // success resubmits the mobile number.
                    statBuilder.addParam(StatisticsHelper.KEY_RESULT, result.success ? StatisticsHelper.VALUE_SUCCESS
                            : StatisticsHelper.VALUE_FAILURE);
                    statBuilder.commit();
                    if (result.success) {
                        // Resubmits on the latest check-user page with the captcha result and the
                        // stored birthday. That birthday may already have been cleared by
                        // showBirthdaySettingFragment.
                        checkUserInfoFragment.submitMobile(result.result, birthday);
                    }
                }
                break;
        }
    }

    @Override
    public void onNextClick() {
        // The "next" action on this page sends the user back to entering an account.
        restartCheckUserPage();
    }

    @Override
    public void onRegisterFinished() {
        // Finishing from the page behaves the same as pressing back after a successful
        // registration.
        finishWithLoginResult();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 6000 is the only code handled here. In each branch the flow ends in
        // onAuthResult, either directly or through the bind callback.
        if (requestCode == 6000){
            StatisticsEventBuilder statBuilder = new StatisticsEventBuilder();
            statBuilder.setPage("102");
            statBuilder.setEvent("102208");
            if (resultCode == RESULT_OK) {
                // With no process token there is nothing to bind, so success is reported right
                // away.
                if (TextUtils.isEmpty(processToken2)) {
                    onAuthResult(userEntity);
                } else {
                    RegisterBindCallback callback2 = new RegisterBindCallback(this, statBuilder);
                    DBAccountEntity defaultAccount = NewDBHandlerHelper.getDefaultAccount();
                    // Binding needs the stored default account's auth token. If it is missing, the
                    // flow skips binding and reports success.
                    if (defaultAccount == null || TextUtils.isEmpty(defaultAccount.authToken)) {
                        onAuthResult(userEntity);
                        return;
                    } else {
                        // The callback gets the statistics builder, so the bind result is recorded
                        // and committed there, not here.
                        ScreenPassGateway.getInstance().bindScreenPass(defaultAccount.authToken, processToken2, callback2);
                    }
                }
            } else {
                // A cancelled or failed screen-pass step is recorded as a cancel but still
                // completes authentication.
                statBuilder.addParam(StatisticsHelper.KEY_RESULT, StatisticsHelper.VALUE_CANCEL);
                statBuilder.commit();
                onAuthResult(userEntity);
            }
        }
        // Every result, including request code 6000, is also forwarded to the user-info page once
        // it exists.
        if (null != setUserInfoFragment)
            setUserInfoFragment.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The terms page posts this event. On agree, logged-in callers go on into registration; others
     * just post a protocol-success event and finish.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAgreeRegisterTerm(com.platform.usercenter.data.RegisterTermAgreeEvent event) {
        if (event != null && event.agree) {
            if (mParams.isLoggedIn()) {
                if (mParams.isDataSync()) {
                    // A helper result of 1 shows the SIM picker. Any other value goes straight to
                    // one-key login.
                    if (DoubleSimHelper.initIsDoubleTelephone(getApplicationContext()) == 1) {
                        showDualSimDialog();
                    } else {
                        showOneKeyLoginFragment();
                    }
                } else {
                    // Logged in but not in data-sync mode means the manual flow: the birthday page
                    // if locked, otherwise check-user.
                    showBirthdayOrCheckUser();
                }
            } else {
                ProtocolSuccessEvent protocolSuccessEvent = new ProtocolSuccessEvent(true);
                EventBus.getDefault().post(protocolSuccessEvent);
                finish();
            }
        } else {
            // 选择不同意用户协议
            if (mParams.isLoggedIn()) {
                if (mParams.isDataSync()) {
                    setResult(RESULT_CANCELED, null);
                } else {
                    sendRegisterCancelled();
                }
            } else {
                ProtocolSuccessEvent protocolSuccessEvent = new ProtocolSuccessEvent(false);
                EventBus.getDefault().post(protocolSuccessEvent);
            }
            finish();
        }

    }

    @Override
    public void onBackPressed() {
        // 已经登录成功
        if (loginResult != null) {
            finishWithLoginResult();
        } else {
            showExitDialog();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The guard avoids the exception EventBus throws when the same subscriber is registered
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // initView clears any restored back stack, and initData sets data-sync, region and
        // Messenger state. Both must run before dispatchInitialStep reads the mParams flags.
        initView();

        initData();

        dispatchInitialStep();
    }

    @Override
    public void onDestroy() {
        // Removes the SMS listener registered under this activity's hashCode in onSmsCodeSent, so
        // the dispatcher holds no callback to a destroyed activity.
        DeviceStatusDispatcher.getInstance(this).removeListener(hashCode());
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Matches registerHomeKeyPress in showOneKeyLoginFragment.
        unRegisterHomeKeyPress();
    }

    @Override
    public void onHomeKeyPress() {
        super.onHomeKeyPress();
        // Only data-sync callers are finished when Home is pressed. Other modes keep the activity.
        if (mParams.isDataSync()) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOnekeyFailEvent(OnekeyFailEvent event) {
        if (event == null) {
            return;
        }
        // A user cancel sends the user back to entering an account. A timeout records the error
        // and ends with RESULT_CANCELED. An event with neither flag is ignored.
        if (event.isCancle) {
            restartCheckUserPage();
        } else if (event.isTimeout) {
            StatisticsEventBuilder statBuilder = new StatisticsEventBuilder();
            statBuilder.setPage("101");
            statBuilder.setEvent("101207");
            statBuilder.commit();
            StatisticsHelper.recordError("31301", 10001);
            setResult(RESULT_CANCELED, null);
            finish();

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow behaves like the back key. Returning false leaves the item
        // unconsumed.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return false;
        }
        return super.onOptionsItemSelected(item);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubmitBirthday(QuickRegisterBirthdaySettingFragment.RegBirthdaySettingEvent event) {
        // The birthday is kept for later use by the check-user page and by the captcha
        // resubmission in handlerServerMessage.
        birthday = event.birthday;
        showCheckUserPageDefault(true, false);
    }

    @Override
    public void onBackPressed2() {

        // 从引导页进入
        if (mParams.isLoggedIn()
                || mParams.isVerified()) { // 外部进入

            Intent intent = new Intent();
            if (PackageKeys.isExternalPackage()) {
                intent.setAction(PackageKeys.getGuideLoginAction());
            }
            intent.setAction("com.usercenter.action.activity.open.guide.login");
            // Passes on the entry flags, the user ID and the current app info as JSON so the guide
            // page can restore its context.
            intent.putExtra("extra_activity_from_guide_key", mParams.isLoggedIn());
            intent.putExtra("extra_action_bootguide_next_page_key", mParams.getUserId());
            intent.putExtra("extra_activity_from_outapp_key", mParams.isVerified());
            intent.putExtra("extra_action_appinfo_key", AppInfo.toJson(AppInfoManager.getInstance().getAppInfo()));
            // FLAG_ACTIVITY_CLEAR_TOP brings back an existing guide activity instead of stacking a
            // second one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        finish();
    }

    private void showCheckUserPageDefault(boolean addToBackStack, boolean showLoginRecordDialog) {
        showCheckUserPage(addToBackStack, showLoginRecordDialog, null, null);
    }

    /**
     * @param showLoginRecordDialog 是否弹出已有登录记录的对话框
     * @param countryCode
     * @param accountName
     */
    public void showCheckUserWithAccount(boolean showLoginRecordDialog, String countryCode, String accountName) {
        // Turning auto-login off here means onAuthResult will not take its legacy-success branch
        // once the user has entered an account by hand.
        mParams.setAutoLogin(false);
        showCheckUserPage(true, showLoginRecordDialog, countryCode, accountName);
    }

    @Override
    public void onCaptchaRequired(CaptchaPageResponse pageResponse) {
        // Any captcha already stored on the page is cleared first. It stays cleared even when this
        // response has no HTML to show.
        checkUserInfoFragment.setCaptchaResponse((CaptchaPageResponse) null);
        if(pageResponse == null || !pageResponse.pageHtmlAvail()) {
            return;
        }
        StatisticsEventBuilder statBuilder = new StatisticsEventBuilder();
        statBuilder.setPage("100");
        statBuilder.setEvent("100101");
        // The statistics type follows isOverseas: email registration overseas, mobile registration
        // otherwise.
        statBuilder.addParam(StatisticsHelper.KEY_TYPE, isOverseas ? "REGISTER_EMAIL" : "REGISTER_MOBILE");
        statBuilder.commit();
        // The captcha dialog is given mHandler. handlerServerMessage handles the
        // MSG_WHAT_UC_CAPTCHA_CALLBACK result and resubmits the mobile number.
        UCVerifyCaptcha.getVerifyCaptcha().startCaptchaDialogActivity(
                this, mHandler, pageResponse.dialogSize, pageResponse.html, true);
    }

    @Override
    public void onSmsCodeSent(String fromPage, CommonResponse<CommonSendSMSCodeProtocol.CommonSendSMSCodeResult> response) {
        // A null response is ignored. A success without data, or a failure without an error body,
        // ends in clientFailStatus(6).
        if(response == null) {
            return;
        }
        if(response.isSuccess()) {
            CommonSendSMSCodeProtocol.CommonSendSMSCodeResult sendSMSResult = response.data;
            if (null != sendSMSResult) {
                //验证码发送成功后再显示输入框界面
                int backHashCode = hashCode();
                // The listener is removed under the same key before it is registered again.
                // Repeated sends, such as a code resend, therefore replace the SMS callback
                // instead of adding more.
                DeviceStatusDispatcher.getInstance(this).removeListener(backHashCode);
                SmsReceiverCallback handlerCallback = new SmsReceiverCallback(this, backHashCode);
                // sLength from the server is passed with the callback, so incoming SMS can be
                // matched to the expected code length.
                DeviceStatusDispatcher.getInstance(this).register(hashCode(), sendSMSResult.sLength, handlerCallback);

                /*
                 * 下一步
                 */
                if ("SENDCODE_TYPE_AFTER_CHECKUSER".equalsIgnoreCase(fromPage)) {
                    StatisticsHelper.recordEvent("32103");

                    QuickRegisterCheckSmsCodeFragment quickRegCheckSMSFragment = QuickRegisterCheckSmsCodeFragment
                            .newInstance(isOverseas, countryCode, phoneNumber, processToken2);
                    showNewFragment(quickRegCheckSMSFragment, R.id.activity_fragment_frame_layout, null, true);
                    if (isOverseas) {
                        setToolbarTitle(getString(R.string.eamil_code_check));
                    } else {
                        setToolbarTitle(getString(R.string.mobile_sms_code_check));
                    }
                    new RegisterPresenter(quickRegCheckSMSFragment);
                    /*
                     * 重新获取验证码
                     */
                } else if ("SENDCODE_TYPE_REGETCODE".equalsIgnoreCase(fromPage)) {

                }
            } else {
                // 消息处理服务异常
                clientFailStatus(6);
            }
        } else {
            CommonResponse.ErrorResp error = response.error;
            if(error != null) {
                ErrorTipsUtil.showErrorToast(this, error.code, error.message);
            } else {
                clientFailStatus(6);
            }
        }
    }

    @Override
    public void onCheckFailed(CommonResponse result) {
        // The check succeeded: a next step of "REBIND", stored by onUserChecked, leads to the
        // unbind page, and anything else leads to setting a password.
        if(result == null) {
            return;
        }
        if(result.isSuccess()) {
            if ("REBIND".equals(nextStep)) {
                showUnbindAccountPage(false, null);
            } else {
                showRegisterSetPwdFragment(false); // 去设密码
            }
        } else {
            CommonResponse.ErrorResp error = result.error;
            if(error != null) {
                ErrorTipsUtil.showErrorToast(this, error.code, error.message);
            } else {
                clientFailStatus(6);
            }
        }
    }

    @Override
    protected void onAuthResult(UserEntity userEntity) {
        // The branches are tried in this order, so auto-login wins over logged-in, which wins over
        // verified or remembered. Every branch ends with finish().
        if (mParams.isAutoLogin()) {
            sendLegacySuccess();
            EventBus.getDefault().post(new UserLoginSuccessEvent(true));
        }  else if (mParams.isLoggedIn()) {
            // 内部发起注册
            for (String packageName : PackageWhitelist.syncPackages) {
                LoginBroadcastSender.sendLoginResult(this, packageName, userEntity);
            }

            // The boot registration page target depends on ROM version and Android Q. An older ROM
            // on pre-Q uses the fixed action; otherwise the configured page is used, with a
            // built-in action as fallback.
            if (RegionConfig.romVersion < 6 && !Version.hasQ()) {
                ImagePickerUtil.openBootRegister(this, UrlConfig.ACTION_BOOT_REGISTER, true);
            } else {
                if (!TextUtils.isEmpty(AppConstants.getBootRegisterPage())) {
                    ImagePickerUtil.openBootRegister(this, AppConstants.getBootRegisterPage(), true);
                } else {
                    ImagePickerUtil.openBootRegister(this, "com.usercenter.action.bootreg.OcloudPage", true);
                }
            }
            EventBus.getDefault().post(new UserLoginSuccessEvent(true));
        } else if (mParams.isVerified() || mParams.isRemembered()) {
            // 外部调用uc-core
            NewDBHandlerHelper.updateLoginStatus(loginResult.userName, AppInfoManager.getInstance().getPackageName(),
                    AppInfoManager.getInstance().getAppCode());
            setLoginResultAndFinish(userEntity);
        } else {
            EventBus.getDefault().post(new UserLoginSuccessEvent(true));
            parseIntentParams();
        }

        finish();
    }

    /**
     * A remembered client gets the entity through its Messenger. Every caller also gets it in the
     * RESULT_OK data, and onAuthResult finishes right after.
     */
    private void setLoginResultAndFinish(UserEntity entity) {
        if (mParams.isRemembered()) {
            sendMessageToClient(entity);
        }
        Intent intent = new Intent();
        intent.putExtra(UrlConfig.KEY_USER_ENTITY, entity);
        setResult(RESULT_OK, intent);
    }


    @Override
    public void onRegisterSuccess(String token, String entity) {
        useRegisterEntity = false;
        // An empty token or phone is treated as failure code 165, which in onRegisterFailed sends
        // the user back to the check-user page.
        if(TextUtils.isEmpty(token) || TextUtils.isEmpty(entity)) {
            onRegisterFailed(165, entity);
            return;
        }
        processToken2 = token;
        phoneNumber = entity;
        // One-key registration always uses the default country's mobile prefix, since no country
        // was entered.
        countryCode = DefaultCountryCallCodeLoader.DEFAULT_COUNTRY.mobilePrefix;
        // Example: with the one-key dialog shown, its loading count is recorded as the duration.
        // If it was never shown, -1 is recorded.
        statEvent.setDuration(oneKeyLoginFragment != null ? oneKeyLoginFragment.getLoadingCount() : -1L);
        statEvent.commit();
        dismissOneKeyLoginFragment();
        showRegisterSetPwdFragment(true);
    }

    @Override
    public void onRegisterComplete(String token, String phoneNumber, RegisterEntity user) {
        // Same stored state as onRegisterSuccess, but the number already belongs to an account, so
        // the unbind page gets the returned user instead of the password page.
        useRegisterEntity = true;
        processToken2 = token;
        this.phoneNumber = phoneNumber;
        countryCode = DefaultCountryCallCodeLoader.DEFAULT_COUNTRY.mobilePrefix;
        dismissOneKeyLoginFragment();
        showUnbindAccountPage(true, user);
    }

    @Override
    public boolean isCountingDown() {
        return false;
    }

    /**
     * isOneKeyLogin is true when called from onRegisterSuccess and false from onCheckFailed. The
     * page also receives the stored phone, country code and token.
     */
    private void showRegisterSetPwdFragment(boolean isOneKeyLogin) {
        useRegisterEntity = false;
        RegisterSetPwdFragment fragment = RegisterSetPwdFragment.newInstance(isOverseas, isOneKeyLogin,
                phoneNumber, countryCode, processToken2);
        showNewFragment(fragment, R.id.activity_fragment_frame_layout, null, true);
        // A fresh presenter is created for each new page.
        new RegisterPresenter(fragment);
        setToolbarTitle(getString(R.string.quick_register_title_register_hint));
    }

    private void showCheckUserPage(boolean addToBackStack, boolean showLoginRecordDialog, String countryCode, String accountName) {

        StatisticsEventBuilder statBuilder = new StatisticsEventBuilder();
        statBuilder.setPage("101");
        // The statistics code depends on isOverseas.
        statBuilder.setEvent(isOverseas ? "101401" : "101301");
        statBuilder.commit();

        // A new page is created every time. The field is updated so captcha and user-check
        // callbacks reach this newest instance.
        checkUserInfoFragment = QuickRegCheckUserInfoFragment.newInstance(birthday);
        showNewFragment(checkUserInfoFragment, R.id.activity_fragment_frame_layout, null, addToBackStack);
        new RegisterPresenter(checkUserInfoFragment);
        setToolbarTitle(getResources().getString(R.string.quick_register_title_signup));
        setNavigationIconRes(R.drawable.ic_back_arrow_green);
        // Used when the account already has a login record (code 31 in onRegisterFailed). The
        // record dialog is shown over the new check-user page with the given country code and
        // account.
        if (showLoginRecordDialog) {
            showLoginRecordDialog(false, countryCode, accountName);
        }
    }

    private void showLoginRecordDialog(boolean isEmail, String countryCode, String accountName) {
        String message;
        // Email accounts show no country prefix and a masked email. Mobile accounts show the
        // country code plus a space before the masked number, e.g. "+1 " then the masked digits.
        if (isEmail) {
            message = getString(R.string.uc_register_had_login_record1, "", Utilities
                    .hideEmail(accountName));
        } else {
            message = getString(R.string.uc_register_had_login_record1, countryCode + " ", Utilities
                    .hideMobile(accountName));
        }

        int useOtherPwd = R.string.uc_register_use_other;
        // Only the CN region uses the alternate wording for the negative button, which just closes
        // the dialog.
        if ("CN".equalsIgnoreCase(UCDeviceInfoUtil.getCurRegion())) {
            useOtherPwd = R.string.uc_register_use_other1;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this).setMessage(message);
        builder.setNegativeButton(useOtherPwd, null);
        Dialog dialog = builder.setPositiveButton(R.string.dialog_login_tip, new ConfirmClickListener(this)).create();
        // Showing a dialog on a finishing activity can fail with a window error, so it is skipped
        // in that case.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    private void showUnbindAccountPage(boolean isEmail, RegisterEntity user) {
        // Uses the stored process token, country code and phone, so those must have been set by
        // onUserChecked or onRegisterComplete first.
        RegisterUnbindAccountFragment fragment = RegisterUnbindAccountFragment.newInstance(processToken2,
                user, isOverseas, countryCode, phoneNumber, isEmail);
        showNewFragment(fragment, R.id.activity_fragment_frame_layout, null, true);
        setToolbarTitle(getString(R.string.telphone_has_bean_regs_tips));
    }

    private void showTermsFragment(String telFrom) {
        // The terms page is always the root. The back stack is cleared and the page itself is not
        // added to it.
        resetPage();
        RegitserTermWebFragment regFragment = RegitserTermWebFragment.newInstance(UrlManager.getInstance()
                .getUrlByKey(telFrom), true);
        showNewFragment(regFragment, R.id.activity_fragment_frame_layout, null, false);
    }

    @Override
    public void setNextButtonEnabled(boolean enable) {
        isOverseas = enable;
    }

    @Override
    public void setEmailMode(boolean emailMode) {
        // The emailMode argument goes into the same slot that showRegisterSetPwdFragment fills
        // with its one-key flag.
        useRegisterEntity = true;
        RegisterSetPwdFragment fragment = RegisterSetPwdFragment.newInstance(isOverseas, emailMode, phoneNumber,
                countryCode, processToken2);
        showNewFragment(fragment, R.id.activity_fragment_frame_layout, null, true);
        new RegisterPresenter(fragment);
        setToolbarTitle(getString(R.string.quick_register_title_register_hint));
    }

    @Override
    public void onRegisterResult(CommonResponse<LoginResult> loginResult) {
        // A null response is ignored. A success stores the login result, which onBackPressed and
        // finishWithLoginResult later use.
        if(loginResult == null) {
            return;
        }
        if (loginResult.isSuccess()) {
            this.loginResult = loginResult.data;
            // 去hold的页面
            setUserInfoFragment = QuickRegSetUserInfoFragment.newInstance();
            showNewFragment(
                    setUserInfoFragment,
                    R.id.activity_fragment_frame_layout,
                    null,
                    true);
        } else {
            CommonResponse.ErrorResp error = loginResult.error;
            if(error != null) {
                ErrorTipsUtil.showErrorToast(this, error.code, error.message);
            } else {
                // A failure without an error body ends in clientFailStatus(6), as in the other
                // callbacks.
                clientFailStatus(6);
            }
        }
    }

    @Override
    public void onUserChecked(boolean isEmail, String countryCode, String accountName,
            TypeResponse<QuickRegisterCheckUserProtocol.QuickRegCheckUserResult, QuickRegisterCheckUserProtocol.QuickRegCheckUserError> checkUserResult) {
        if(checkUserResult == null) {
            return;
        }
        if (checkUserResult.success) {
            // These stored values feed the SMS, password and unbind pages that follow.
            phoneNumber = accountName;
            processToken2 = checkUserResult.data.processToken;
            nextStep = checkUserResult.data.nextStep;
            // The entered country code is kept only for domestic flows. Overseas accounts keep the
            // previous value.
            if(!isOverseas)
            {
                this.countryCode = countryCode;
            }
            // Sending the code right after a successful check leads into onSmsCodeSent with the
            // after-check page type.
            checkUserInfoFragment.sendCodeAfterCheck(isOverseas, processToken2);
        } else {
            QuickRegisterCheckUserProtocol.QuickRegCheckUserError error = checkUserResult.error;
            if(error != null) {
                StatisticsHelper.recordEvent("32201", error.code);
                // Error handling is checked in this order: show a captcha now, store one for the
                // next submit, already registered, birthday out of range, login record exists,
                // otherwise a generic toast.
                if(error.needShowCaptchaNow()) {
                    onCaptchaRequired(error.getCaptchaHtmlEntity());
                } else if(error.needShowCaptchaBeforeNextSubmit()) {
                    // The captcha is stored on the page so the next submit can use it, and the
                    // error is still shown as a toast.
                    checkUserInfoFragment.setCaptchaResponse(error.getCaptchaHtmlEntity());
                    ErrorTipsUtil.showErrorToast(this, error.code, error.message);
                } else if(error.emailHadRegitsered() || error.mobileHadRegitsered()) {
                    // 注册邮箱已存在
                    StatisticsEventBuilder statBuilder = new StatisticsEventBuilder();
                    statBuilder.setPage("101");
                    statBuilder.setEvent(isEmail ? "101403" : "101303");
                    String message = error.emailHadRegitsered() ? getString(R.string.error_current_email_had_registered) : getString(R.string.error_input_mobile_had_registered);
                    // Logged-in users only see a toast. Others get a dialog whose listeners share
                    // one statistics builder to record the choice.
                    if (mParams.isLoggedIn()) {
                        CustomToast.showToast(this, message);
                    } else {
                        AlertDialog dialog = AlertDialogFactory.createAlertDialog(this,
                                true, false,
                                null, message, null,
                                getResources().getString(
                                        R.string.activity_login_button_login),
                                new RegisterErrorClickListener(
                                        this, statBuilder),
                                getResources().getString(R.string.cancel),
                                new ErrorDialogClickListener(
                                        this, statBuilder),
                                new DialogCancelListener(
                                        this, statBuilder));
                        // The dialog is shown and styled only while the activity is still alive,
                        // and the bold style is applied after show().
                        if (!isFinishing()) {
                            dialog.show();
                            dialog.setButtonIsBold(
                                    DialogInterface.BUTTON_POSITIVE,
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    0);
                        }
                    }
                } else if(error.registerBirthOutOfRange()) {
                    // 注册生日不合法 返回生日选择界面
                    ErrorTipsUtil.showErrorToast(this, error.code, error.message);
                    // Returns to the birthday page. The stored birthday is passed for prefill and
                    // then cleared.
                    this.showBirthdaySettingFragment();
                } else if(error.emailHadLoginRecord()) {
                    showLoginRecordDialog(isEmail, countryCode, accountName);
                } else {
                    ErrorTipsUtil.showErrorToast(this, error.code, error.message);
                }
            } else {
                clientFailStatus(6);
            }
        }
    }

    @Override
    public void onRegisterFailed(int code, String accountName) {
        // The failure is recorded and the one-key dialog is dismissed before the code is examined,
        // so both happen for every code, even ones the switch does not list.
        StatisticsHelper.recordFailure("31309", String.valueOf(code));
        // 判断是否有一键登录的等待dialog在显示
        dismissOneKeyLoginFragment();

        switch (code) {
            // Codes 30 and 47: logged-in users get a toast and the activity finishes. Others get a
            // dialog offering login with this account or cancel.
            case 30:
            case 47:
                // 该手机号已被注册，直接登录
                StatisticsEventBuilder statBuilder = new StatisticsEventBuilder();
                statBuilder.setPage("101");
                statBuilder.setEvent("101206");
                if (mParams.isLoggedIn()) {
                    CustomToast.showToast(this, R.string.error_current_mobile_had_registered);
                    finish();
                } else {
                    AlertDialog dialog = AlertDialogFactory.createAlertDialog(this, true,
                            false, null,
                            getString(R.string.error_current_mobile_had_registered), null, getResources()
                                    .getString(R.string.activity_login_button_login),
                            new RegisterErrorClickListener2(
                                    this, statBuilder, accountName),
                            getResources().getString(R.string.cancel),
                            new RegisterExitClickListener(this, statBuilder),
                            new RegisterExitCancelListener(this, statBuilder));
                    if (!isFinishing()) {
                        dialog.show();
                        dialog.setButtonIsBold(DialogInterface.BUTTON_POSITIVE,
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                0);
                    }
                }
                break;
            // Code 31: logged-in users get a toast and the activity finishes. Others return to
            // check-user with the default prefix and the account, and a login-record dialog is
            // shown.
            case 31:
                if (mParams.isLoggedIn()) {
                    CustomToast.showToast(this, R.string.error_current_mobile_had_registered);
                    finish();
                } else {
                    showCheckUserWithAccount(true, DefaultCountryCallCodeLoader.DEFAULT_COUNTRY.mobilePrefix, accountName);
                }
                break;
            // These four codes, including the 165 that onRegisterSuccess uses for empty input,
            // just send the user back to entering an account.
            case 165:
            case 227:
            case 840:
            case 881:
                restartCheckUserPage();
                break;
            case 615:
                CustomToast.showToast(this, R.string.one_key_reg_error_fail_register);
                restartCheckUserPage();
                break;
            // Code 624 records an error, reports client failure 6 and finishes. Code 902 shows a
            // generic error toast and finishes. Codes not listed have no further effect.
            case 624:
                StatisticsHelper.recordError("31308");
                clientFailStatus(6);
                finish();
                break;
            case 902:
                CustomToast.showToast(this, R.string.activity_other_error_tips);
                finish();
                break;

        }
    }

}
