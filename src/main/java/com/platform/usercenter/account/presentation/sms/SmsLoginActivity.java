/*
 * Runs the SMS login and registration flow in one activity whose screens are fragments swapped
 * into a single container. Navigation goes through EventBus: onCreate registers the activity, and
 * fragments, dialogs and the activity itself post UserSmsEvent steps, OneKeyRegsEvent statuses,
 * term-agreement, login-type and verify events. The main-thread subscribers below turn each one
 * into a fragment swap, a dialog or a finish. Launch extras choose the entry point: with no
 * switchStep the login fragment is shown, and otherwise that step is posted as the first event.
 * Fields carry state between events, such as the step pending behind the terms page, the phone
 * type chosen for one-key registration, and the success result that onDestroy posts for out-call
 * launches.
 */
package com.platform.usercenter.account.presentation.sms;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.platform.usercenter.account.R;
import com.platform.usercenter.account.presentation.register.QuickRegSetUserInfoFragment;
import com.platform.usercenter.account.presentation.register.RegisterHost;
import com.platform.usercenter.account.widget.PhoneSelDialogView;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.data.RegisterTermAgreeEvent;
import com.platform.usercenter.sim.DoubleSimHelper;
import com.platform.usercenter.support.db.model.LoginResult;
import com.platform.usercenter.support.dialog.CustomAlertDialog;
import com.platform.usercenter.support.eventbus.LoginTypeEvent;
import com.platform.usercenter.support.eventbus.OneKeyRegsEvent;
import com.platform.usercenter.support.eventbus.SmsLoginSuccessEvent;
import com.platform.usercenter.support.eventbus.UserLoginVerityEvent;
import com.platform.usercenter.support.eventbus.UserSmsEvent;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.protocol.UrlManager;
import com.platform.usercenter.support.ui.BaseModToolbarActivity;
import com.platform.usercenter.support.ui.RegitserTermWebFragment;
import com.platform.usercenter.support.webview.StatisticsHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SmsLoginActivity extends BaseModToolbarActivity implements SmsLoginHost, RegisterHost {
    /**
     * true
     */
    private final String trueValue = "true";
    /**
     * false
     */
    private final String falseValue = "false";

    /**
     * Status put on the event that postOneKeyRegsEvent posts. It matches case 7 of
     * onOneKeyRegsEvent, so this activity handles its own post by showing
     * OneKeyRegsDialogFragment.
     */
    private static final int ONE_KEY_TO_REGS = 7;

    //跳转注册类型
    public String gotoRegs = StatisticsHelper.DEFAULT_GOTO_REGS;


    /**
     * Start step from the launch extras. When it is -1, initFragments shows the login fragment;
     * any other value is posted as a UserSmsEvent with that step.
     */
    private int switchStep = -1;
    /**
     * 是否是呼出登录
     */
    private boolean fromOutCall;

    /**
     * Passed to both SmsLoginFragment instances made here: the one built at start and the one
     * built for step 1.
     */
    private boolean fromOpenSdk;

    int navigationMode;

    int toolbarMode;
    /**
     * 区号
     */
    public String countryCallingCode;
    /**
     * 验证码输入框跳转
     */
    private SmsInputVerifyCodeFragment smsInputVerifyCodeFragment;
    /**
     * These fields are what onActivityResult forwards to. The three here are assigned only on the
     * switchStep -1 path of initFragments, so other launches leave them null.
     */
    private SmsLoginFragment loginFragment;
    private AccountSetFragment accountSetFragment;
    private SmsUserInfoFragment smsUserInfoFragment;

    /**
     * Stays null until onRegisterFinished or step 6 records a success. For out-call launches,
     * onDestroy posts it, or a new failure event if it is still null.
     */
    private SmsLoginSuccessEvent loginSuccessEvent;
    /**
     * 用户短信注册流程
     */
    private UserSmsEvent userSmsEvent;

    /**
     * countryCode and regsOrLoginType are written by checkSimAndShowDialog and read later by the
     * two selection dialogs and postOneKeyRegsEvent, so they always reflect the latest SIM check.
     */
    private String countryCode;
    /**
     * 注册或登陆
     */
    private String regsOrLoginType;

    /**
     * Filled only by onLoginType. While it is empty, onRegisterFinished skips its statistics
     * event.
     */
    private String loginType;

    /**
     * Assigned only by step 20, after which activity results are forwarded to it as well.
     */
    private QuickRegSetUserInfoFragment quickRegFragment;
    /**
     * Created for OneKeyRegsEvent status 7. onUserVerifyEvent falls back to it only while no
     * verify-code fragment exists.
     */
    private OneKeyRegsDialogFragment oneKeyRegsDialogFragment;


    /**
     * 初始化Fragment
     */
    private void initFragments() {
        // An out-call launch at step 13 clears the title that initView set, because step 13 opens
        // the SIM check and its dialog rather than a fragment.
        if (fromOutCall && switchStep == 13) {
            setToolbarTitle("");
            dismissProgress();
        }

        // A start step skips building fragments. onCreate registers this activity before calling
        // here, and the post is made on the main thread, so onUserSmsEvent handles the step before
        // this method returns.
        if (switchStep != -1) {
            UserSmsEvent userSmsEvent = new UserSmsEvent(switchStep);
            // Step 19 copies token, mobile and calling code from the extras and tags the origin as
            // "sms_regs". This happens only when a processToken extra exists; otherwise the event
            // carries no data.
            if (switchStep == 19 && getIntent().hasExtra("processToken")) {
                userSmsEvent.data.put("processToken", getIntent().getStringExtra("processToken"));
                userSmsEvent.data.put("mobile", getIntent().getStringExtra("mobile"));
                userSmsEvent.data.put("countryCallingCode", getIntent().getStringExtra("countryCallingCode"));
                userSmsEvent.data.put("from", "sms_regs");
            }
            EventBus.getDefault().post(userSmsEvent);
            return;
        }

        // Default path: keep the instances that onActivityResult forwards to, then show the login
        // fragment.
        loginFragment = SmsLoginFragment.newInstance(fromOpenSdk);
        accountSetFragment = AccountSetFragment.newInstance();
        smsUserInfoFragment = SmsUserInfoFragment.newInstance(new Bundle());
        PasswordSetFragment.newInstance(new Bundle());
        CreateCodeFragment.newInstance(new Bundle());
        NoReceiveSmsFragment.newInstance();
        WhyOldAccountFragment.newInstance();
        //短信忘记密码
        ForgetPasswordFragment.newInstance();
        //短信忘记密码二
        ForgetPassword2Fragment.newInstance();
        //注册登陆确认
        TelLoginVerifyFragment.newInstance();
        //设置昵称
        SmsUserInfoFragment.newInstance(new Bundle());

        replaceFragment(loginFragment);
    }

    /**
     * 读取意图参数
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent.hasExtra("switchStep")) {
            // If the extra is absent, switchStep keeps its field default of -1.
            switchStep = intent.getIntExtra("switchStep", -1);
        }
        if (intent.hasExtra("from_out_call")) {
            fromOutCall = intent.getBooleanExtra("from_out_call", false);
        }

        if (intent.hasExtra("from_out_call")) {
            fromOutCall = intent.getBooleanExtra("from_out_call", false);
        }

        if (intent.hasExtra("from_open_sdk")) {
            fromOpenSdk = intent.getBooleanExtra("from_open_sdk", false);
        }

        // Overrides the statistics default held in gotoRegs.
        if (intent.hasExtra("gotoregs")) {
            gotoRegs = intent.getStringExtra("gotoregs");
        }

    }

    /**
     * 创建成功回调
     */
    @Override
    public void onRegisterResult(CommonResponse<LoginResult> response) {

    }

    /**
     * 绑定进度条回调
     */
    @Override
    public void onLoadingChanged(boolean isLoading, int flag) {

    }

    @Override
    public void onNextClick() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onError(int flag, String error) {

    }

    /**
     * 显示选择手机运营商对话框
     */
    final void showSelectPhoneDialog() {
        // regsOrLoginType must be set first, as checkSimAndShowDialog does, because equals is
        // called on it. "LOGIN" gets the login wording and any other value keeps the registration
        // wording.
        CustomAlertDialog.CustomAlertDialogBuilder builder = new CustomAlertDialog.CustomAlertDialogBuilder(this);
        builder.setCanceledOnTouchOutside(false);
        builder.setTextEnabled(true);
        builder.setMessage(getString(R.string.please_select_regs_phone));
        PhoneSelDialogView view;
        view = new PhoneSelDialogView(this);
        if (regsOrLoginType.equals("LOGIN")) {
            builder.setMessage(getString(R.string.please_select_login_phone));
        } else {
            builder.setMessage(getString(R.string.please_select_regs_phone));
        }

        // Null on older platforms, without the phone-state permission, or when no list is
        // reported; it is handed to the view unchanged.
        List<SubscriptionInfo> subscriptionInfos = getSubscriptionInfos();

        view.setOperatorsAndPhones(subscriptionInfos);

        builder.setPaddedView(view);
        builder.setPositiveButton(getString(R.string.uc_confirm), new PhoneSelConfirmListener(this, view));
        builder.setNegativeButton(getString(R.string.safe_verification_cancel), new SmsActivityDismissListener(this));
        builder.build();
        builder.show();
    }

    /**
     * 一键到注册，确认对话框
     */
    private void showOneKeyRegsDialog() {
        // Same precondition on regsOrLoginType as showSelectPhoneDialog. Both wordings add the
        // detail line that one message will be sent before confirming.
        CustomAlertDialog.CustomAlertDialogBuilder builder = new CustomAlertDialog.CustomAlertDialogBuilder(this);
        builder.setCanceledOnTouchOutside(false);
        builder.setTextEnabled(true);
        if (regsOrLoginType.equals("LOGIN")) {
            builder.setMessage(getString(R.string.onekey_login_location_telphone));
        } else {
            builder.setMessage(getString(R.string.the_phone_onekey_regs));
        }
        builder.setDetailMessage(getString(R.string.will_send_one_message));
        builder.setPositiveButton(getString(R.string.uc_confirm), new SimSelectClickListener(this));
        builder.setNegativeButton(getString(R.string.safe_verification_cancel), new SmsActivityCancelListener(this));
        builder.build();
        builder.show();
    }

    /**
     * Shown by checkSimAndShowDialog when the SIM check returns 4. Its single button has no
     * listener and only closes the dialog.
     */
    private void showNoSimDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle(getString(R.string.uncheck_sim_card));
        dialogBuilder.setMessage(getString(R.string.please_insert_sim_card));
        dialogBuilder.setPositiveButton(R.string.i_have_know, null).create().show();
    }


    /**
     * Returns null below API 22, where SubscriptionManager.from and the active list first exist,
     * and also when READ_PHONE_STATE is not granted or the manager reports no list. Otherwise it
     * returns the manager's active list. Both the permission check and the manager use
     * BaseApp.mContext rather than this activity.
     */
    public List<SubscriptionInfo> getSubscriptionInfos() {
        List<SubscriptionInfo> strings = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            int checkSelfPermission = ContextCompat.checkSelfPermission(BaseApp.mContext, Manifest.permission.READ_PHONE_STATE);
            if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
                return strings;
            }

            List<SubscriptionInfo> activeSubInfoList = SubscriptionManager.from(BaseApp.mContext).getActiveSubscriptionInfoList();
            if (activeSubInfoList != null) {
                strings = activeSubInfoList;
            }
        }
        return strings;
    }

    /**
     * Writes the status into the static SmsLoginPresenter.unsetValue, which is shared with that
     * presenter. It then posts status 7 with the countryCode and regsOrLoginType stored by the
     * last checkSimAndShowDialog call, so that call must come first.
     */
    final void postOneKeyRegsEvent(int status) {
        SmsLoginPresenter.unsetValue = status;
        OneKeyRegsEvent oneKeyRegsEvent = new OneKeyRegsEvent(ONE_KEY_TO_REGS);
        oneKeyRegsEvent.data.put("countryCode", countryCode);
        oneKeyRegsEvent.data.put("type", regsOrLoginType);
        EventBus.getDefault().post(oneKeyRegsEvent);
    }

    private void initView() {
        setToolbarTransparent(false);
        initToolbar();
        setToolbarTitle(getString(R.string.create_accoutn));
        setNavigationIconRes(R.drawable.ic_back_close);

        mToolbar.setNavigationOnClickListener(new ToolbarBackListener(this));
    }

    /**
     * Replaces the close icon set in initView with a back arrow. The click listener from initView
     * stays in place.
     */
    public void setBackArrowNavigation() {
        mToolbar.setNavigationIcon(R.drawable.color_back_arrow_normal);
    }

    public void setNavigationMode(int mode) {
        navigationMode = mode;
    }


    public void setToolbarMode(int mode) {
        toolbarMode = mode;
    }


    /**
     * 注册完成
     */
    @Override
    public void onRegisterFinished() {
        // Recorded before finish so that onDestroy can post it for out-call launches.
        loginSuccessEvent = new SmsLoginSuccessEvent(true);
        if (!TextUtils.isEmpty(loginType)) {
            // Logged under category "101", event "101101", with the type from the last
            // LoginTypeEvent.
            StatisticsHelper.StatisticsEventBuilder eventBuilder = new StatisticsHelper.StatisticsEventBuilder();
            eventBuilder.setCategoryId("101");
            eventBuilder.setEventId("101101");
            eventBuilder.putInfo("loginType", loginType);
            eventBuilder.statistics();
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 20001 returning -1001 ends the activity without forwarding the result to any
        // fragment.
        if (requestCode == 20001 && -1001 == resultCode) {
            finish();
            return;
        }

        // Only instances held in fields receive results. Fragments created by the other
        // onUserSmsEvent cases, such as a new AccountSetFragment for step 4, are not stored here.
        if (loginFragment != null) {
            loginFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (accountSetFragment != null) {
            accountSetFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (smsUserInfoFragment != null) {
            smsUserInfoFragment.onActivityResult(requestCode, resultCode, data);
        }

        if (quickRegFragment != null) {
            quickRegFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Continues after the terms page that step 19 shows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAgreeRegisterTerm(RegisterTermAgreeEvent event) {
        // A null event or a refusal ends the flow.
        if (event == null || !event.agree) {
            // 不同意条款
            finish();
        } else {
            // Worked trace: step 19 stored a step-3 event holding token, mobile and from.
            // Overseas, a step-12 event copying those three opens SmsUserInfoFragment. Otherwise
            // the stored step-3 event is reposted and opens PasswordSetFragment.
            if (RegionConfig.isOverseas) {
                UserSmsEvent smsEvent = new UserSmsEvent(12);
                if (userSmsEvent != null) {
                    smsEvent.data.put("processToken", userSmsEvent.data.get("processToken"));
                    smsEvent.data.put("mobile", userSmsEvent.data.get("mobile"));
                    smsEvent.data.put("from", userSmsEvent.data.get("from"));
                }
                EventBus.getDefault().post(smsEvent);
            } else {
                if (userSmsEvent != null) {
                    EventBus.getDefault().post(userSmsEvent);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Guarded because EventBus rejects registering the same subscriber twice. It must come
        // before initFragments, whose start-step post this activity handles itself.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Order matters: extras set switchStep and fromOutCall, which initFragments reads, and
        // initView sets up the toolbar before initFragments may change its title.
        readIntentExtras();
        initView();
        initFragments();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Out-call launches always report an outcome on exit: true after onRegisterFinished or
        // step 6, and false otherwise, including back or cancel.
        if (fromOutCall) {
            EventBus.getDefault().post(loginSuccessEvent == null ? new SmsLoginSuccessEvent(false) : loginSuccessEvent);
        }
        // Unregistering after the post keeps later events from reaching this destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginType(LoginTypeEvent event) {
        if (event != null) {
            loginType = event.getLoginType();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOneKeyRegsEvent(OneKeyRegsEvent event) {
        // Status 2 asks for confirmation, 5 closes out-call launches, 6 starts the registration
        // SIM check, and 7 opens the one-key dialog fragment.
        switch (event.status) {
            case 2:
                showOneKeyRegsDialog();
                break;
            case 5:
                // Finishes only out-call launches that are not already finishing; otherwise status
                // 5 does nothing here.
                if (fromOutCall && !isFinishing()) {
                    finish();
                }
                break;
            case 6:
                checkSimAndShowDialog("", "REGISTER");
                break;
            case 7:
                // A missing country code becomes "". toString is called on type, so the sender
                // must include it, as postOneKeyRegsEvent does.
                Object countryCode = event.data.get("countryCode");
                //注册登陆
                Object type = event.data.get("type");
                Bundle bundle = new Bundle();
                bundle.putString("countryCode", countryCode != null ? countryCode.toString() : "");
                bundle.putString("type", type.toString());
                oneKeyRegsDialogFragment = OneKeyRegsDialogFragment.newInstance(bundle);
                // Avoids showing the dialog while the activity is closing.
                if (!isFinishing()) {
                    oneKeyRegsDialogFragment.show(getSupportFragmentManager(), "dialogFragment");
                }
                break;
            default:
                break;
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserSmsEvent(UserSmsEvent event) {
        if (event == null) {
            return;
        }
        // The step number selects the next screen. Data keys are copied from the event into the
        // new fragment's arguments, and a key that is absent is stored as null.
        int key = event.switchStep;
        Bundle bundle = new Bundle();
        switch (key) {
            // 到登录/注册界面
            case 1:
                replaceFragment(SmsLoginFragment.newInstance(fromOpenSdk));
                break;
            case 10:
                //到短信登陆页
                replaceFragment(SmsVerifyCodeLoginFragment.newInstance());
                break;

            case 15:
                replaceFragment(SmsLoginForeignFragment.newInstance());
                break;

            case 16:
                Bundle verifyForeignBundle = new Bundle();
                verifyForeignBundle.putString("type", event.data.get("type"));
                verifyForeignBundle.putString("processToken", event.data.get("processToken"));
                verifyForeignBundle.putString("account", event.data.get("account"));
                verifyForeignBundle.putString("nextStep", event.data.get("nextStep"));
                verifyForeignBundle.putString("phoneCountryCode", event.data.get("phoneCountryCode"));
                replaceFragment(SmsInputVerifyCodeForeignFragment.newInstance(verifyForeignBundle));
                break;

            // The verify-code fragment is kept in a field so that onUserVerifyEvent can pass it
            // the verification result.
            case 11:

                bundle.putString("processToken", event.data.get("processToken"));
                bundle.putString("mobile", event.data.get("mobile"));
                bundle.putString("countryCallingCode", event.data.get("countryCallingCode"));
                smsInputVerifyCodeFragment = SmsInputVerifyCodeFragment.newInstance(bundle);
                replaceFragment(smsInputVerifyCodeFragment);

                break;
            case 2:
                bundle.putString("processToken", event.data.get("processToken"));
                bundle.putString("mobile", event.data.get("mobile"));
                bundle.putString("countryCallingCode", event.data.get("countryCallingCode"));
                replaceFragment(CreateCodeFragment.newInstance(bundle));
                break;
            // 到设置密码界面
            case 3:
                // The calling code comes from the field saved in step 19, not from the event,
                // because the stored step-3 event does not carry one.
                bundle.putString("countryCallingCode", countryCallingCode);
                bundle.putString("processToken", event.data.get("processToken"));
                bundle.putString("mobile", event.data.get("mobile"));
                replaceFragment(PasswordSetFragment.newInstance(bundle));
                break;
            case 17:
                bundle.putString("processToken", event.data.get("processToken"));
                bundle.putString("account", event.data.get("account"));
                bundle.putString("phoneCountryCode", event.data.get("phoneCountryCode"));
                bundle.putString("type", event.data.get("type"));
                replaceFragment(PasswordSetForeignFragment.newInstance(bundle));
                break;
            case 4:
                replaceFragment(AccountSetFragment.newInstance());
                break;

            case 12:
                bundle.putString("processToken", event.data.get("processToken"));
                bundle.putString("mobile", event.data.get("mobile"));
                bundle.putString("from", event.data.get("from"));
                replaceFragment(SmsUserInfoFragment.newInstance(bundle));
                break;

            // Opens the cloud-guide activity by action string, marked as coming from registration;
            // this activity stays open.
            case 5:
                Intent intent = new Intent("com.usercenter.action.activity.CLOUD_GUIDE");
                intent.putExtra("isFromRegister", true);
                startActivity(intent);
                break;

            // Records success before finishing so that onDestroy reports true for out-call
            // launches.
            case 6:
                loginSuccessEvent = new SmsLoginSuccessEvent(true);
                finish();
                break;

            // Steps 7 and 13 both run the SIM check with an empty country code. They differ only
            // in the type, "REGISTER" or "LOGIN".
            case 7:
                checkSimAndShowDialog("", "REGISTER");
                break;

            case 13:
                checkSimAndShowDialog("", "LOGIN");
                break;

            case 14:
                bundle.putString("userName", event.data.get("userName"));
                // registerTime must be a decimal long string, because Long.parseLong throws
                // NumberFormatException on null or non-numeric text.
                bundle.putLong("registerTime", Long.parseLong(event.data.get("registerTime")));
                bundle.putString("countryCallingCode", event.data.get("countryCallingCode"));
                bundle.putString("processToken", event.data.get("processToken"));
                bundle.putString("avatar", event.data.get("avatar"));
                bundle.putString("accountName", event.data.get("accountName"));
                bundle.putString("redirectUrl", event.data.get("redirectUrl"));
                bundle.putString("mobile", event.data.get("mobile"));
                replaceFragment(UnbindMobileFragment.newInstance(bundle));
                break;

            // Same arguments as step 14, including the registerTime parse rule, but it opens the
            // email variant of the unbind fragment.
            case 18:
                bundle.putString("userName", event.data.get("userName"));
                bundle.putLong("registerTime", Long.parseLong(event.data.get("registerTime")));
                bundle.putString("countryCallingCode", event.data.get("countryCallingCode"));
                bundle.putString("processToken", event.data.get("processToken"));
                bundle.putString("avatar", event.data.get("avatar"));
                bundle.putString("accountName", event.data.get("accountName"));
                bundle.putString("redirectUrl", event.data.get("redirectUrl"));
                bundle.putString("mobile", event.data.get("mobile"));
                replaceFragment(UnbindMobileEmailFragment.newInstance(bundle));
                break;


            // Does not open the password page yet. It stores a step-3 event for
            // onAgreeRegisterTerm and saves the calling code for case 3, then shows the terms page
            // with an empty title.
            case 19:
                userSmsEvent = new UserSmsEvent(3);
                userSmsEvent.data.put("processToken", event.data.get("processToken"));
                userSmsEvent.data.put("mobile", event.data.get("mobile"));
                userSmsEvent.data.put("from", event.data.get("from"));

                countryCallingCode = event.data.get("countryCallingCode");

                Fragment registerTermFrag = RegitserTermWebFragment.newInstance(UrlManager.getInstance().getUrlByKey(trueValue), true);
                replaceFragment(registerTermFrag);
                setToolbarTitle("");
                break;

            // The quick-register fragment is kept in a field so that it receives forwarded
            // activity results.
            case 20:
                Bundle foreignBundle = new Bundle();
                foreignBundle.putString("from", "sms");
                quickRegFragment = QuickRegSetUserInfoFragment.newInstanceWithArgs(foreignBundle);
                replaceFragment(quickRegFragment);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserVerifyEvent(UserLoginVerityEvent event) {
        if (event == null) {
            return;
        }
        // Only "loginVerify" is acted on. The verify-code fragment from step 11 takes precedence,
        // so once step 11 has run, the one-key dialog fragment no longer receives credentials.
        if ("loginVerify".equals(event.verifyOperateType)) {
            if (smsInputVerifyCodeFragment != null && !isFinishing()) {
                smsInputVerifyCodeFragment.verifyCode(event.processToken, event.ticketNo);
            } else if (oneKeyRegsDialogFragment != null && !isFinishing()) {
                oneKeyRegsDialogFragment.onLoginCredentials(event.processToken, event.ticketNo);
            }
        }
    }

    /**
     * Both values are stored before any dialog opens, because the dialogs and postOneKeyRegsEvent
     * read them from the fields.
     */
    protected void checkSimAndShowDialog(String countryCode, String regsOrLoginType) {
        this.countryCode = countryCode;
        this.regsOrLoginType = regsOrLoginType;
        // The comparison reduces to a test against 4. For example, a result of 1 maps to
        // trueValue, matches, and opens the one-key dialog; 4 maps to falseValue and opens the
        // no-SIM dialog.
        if (trueValue.equals(DoubleSimHelper.initIsDoubleTelephone(mContext) != 4 ? trueValue : falseValue)) {
            showOneKeyRegsDialog();
        } else {
            showNoSimDialog();
        }
    }

    public void showQuickRegsDialog(String userName, String email) {
        // The resource's format arguments are filled in order, userName then email; cancel just
        // closes the dialog.
        String msg = String.format(getString(R.string.quick_goto_signin), userName, email);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle(msg);
        dialogBuilder.setNegativeButton(R.string.cancel, null);
        dialogBuilder.setPositiveButton(R.string.goto_signin_soon, new GotoSigninListener(this)).create().show();
    }

    private void replaceFragment(Fragment fragment) {
        // The replacement is not added to the back stack, so pressing back leaves the activity
        // rather than returning to the previous step.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    /**
     * 校验手机号未注册，到注册页面
     */
    public void showPhoneNotRegsDialog(String callingCode, String phoneNumber, String token) {
        // The message is formatted with the calling code first and then the phone number.
        String msg = String.format(getString(R.string.telphone_not_regs_and_goto_regs), callingCode, phoneNumber);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle(msg);
        dialogBuilder.setNegativeButton(R.string.cancel, null);
        // Confirming hands the token, number and calling code to SmsRegsConfirmListener; cancel
        // just closes the dialog.
        dialogBuilder.setPositiveButton(R.string.onekey_goto_regs, new SmsRegsConfirmListener(this, token, phoneNumber, callingCode)).create().show();
    }

    @Override
    protected void setToolbarTitle(String title) {
        // Sets the title on mToolbar directly. initFragments and step 19 use this to clear it.
        mToolbar.setTitle(title);
    }

    public void dismissProgress() {
    }

}
