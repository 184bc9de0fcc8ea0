/*
 * Runs the step where the user enters a phone number, or on overseas builds outside state 100
 * possibly an email, then either opens ThirdInputCodeFragment directly or asks the activity-scoped
 * ThirdAccountViewModel whether the account is registered. init wires the listeners, sets texts
 * for the current LoginFlowState, requests READ_PHONE_STATE and, once that is granted, pre-fills
 * the number read from the SIM. A registration check ends in one of four ways: registered (state
 * 300, code entry), not registered (a dialog that sets state 200 and posts a Bundle over
 * EventBus), captcha required (a captcha dialog whose result re-runs the check with its token), or
 * failed. Bundles arriving on EventBus with key_register either finish the host activity or open
 * the code step. The typed account, its country code and the process token are handed on through
 * the shared view model.
 */
package com.platform.usercenter.tripartite.login.account.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.uikit.widget.NearButton;
import com.platform.usercenter.ac.presentation.mvp.ui.BaseFragment;
import com.platform.usercenter.support.country.SelectCountryAreaCodeActivity;
import com.platform.usercenter.support.country.SupportCountriesProtocol;
import com.platform.usercenter.ac.utils.ErrorCodeChecker;
import com.platform.usercenter.ac.utils.CountryCodeUtil;
import com.platform.usercenter.common.lib.utils.DisplayUtils;
import com.platform.usercenter.ac.newcommon.permission.PermissionHelper;
import com.platform.usercenter.support.permission.PermissionManager;
import com.platform.usercenter.support.permission.DialogResultCallback;
import com.platform.usercenter.ac.support.dialog.DialogFactory;
import com.platform.usercenter.ac.support.statistics.ErrorCodeFormatter;
import com.platform.usercenter.basic.core.mvvm.CoreResponseAndError;
import com.platform.usercenter.basic.core.mvvm.ResultStatus;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.analytics.track.annotation.PageId;
import com.platform.usercenter.common.handler.WeakHandler2;
import com.platform.usercenter.common.handler.HandlerFactory;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.base.device.AndroidVersion;
import com.platform.usercenter.trace.core.manager.TraceManager;
import com.platform.usercenter.AppContext;
import com.platform.usercenter.sdk.captcha.CaptchaPageResponse;
import com.platform.usercenter.sdk.captcha.UCVerifyCaptcha;
import com.platform.usercenter.support.widget.PhoneInputView;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;
import com.platform.usercenter.tools.ui.ViewFinder;
import com.platform.usercenter.tripartite.login.FullLoginTrack;
import com.platform.usercenter.tripartite.login.HalfLoginEventBuilder;
import com.platform.usercenter.tripartite.login.LoginFlowState;
import com.platform.usercenter.tripartite.login.ThirdPageEvent;
import com.platform.usercenter.tripartite.login.R;
import com.platform.usercenter.tripartite.login.account.bean.request.CheckRegisterParam;
import com.platform.usercenter.tripartite.login.account.bean.response.CheckRegisterResponse;
import com.platform.usercenter.tripartite.login.account.domain.model.AccountInfo2;
import com.platform.usercenter.tripartite.login.account.state.LoadingStateHelper;
import com.platform.usercenter.tripartite.login.account.statistics.LoginStatistics;
import com.platform.usercenter.tripartite.login.account.utils.PhoneValidator;
import com.platform.usercenter.tripartite.login.account.viewmodel.ThirdAccountViewModel;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

@PageId(pid = "ThirdAccountBindFragment")
public class ThirdAccountBindFragment extends BaseFragment {

    private static final String TAG = ThirdAccountBindFragment.class.getSimpleName();

    /**
     * These are looked up from rootView in init, and every listener and callback below assumes
     * init has already run.
     */
    private TextView hintView;
    private PhoneInputView phoneInput;
    private NearButton nextButton;

    /**
     * Scoped to the host activity, so other fragments of the same activity get the same instance.
     * This class writes the process token and account info into it before leaving this step.
     */
    private ThirdAccountViewModel viewModel;
    /**
     * Static and not reassigned in this class. buildAccountInfo compares currentLoginType with it
     * to decide whether the entry is typed mobile and carries a country code.
     */
    private static String loginType = "LOGINTYPE_MOBILE";
    private String currentLoginType = loginType;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account_bind;
    }

    @Override
    protected void init() {
        super.init();
        viewModel = ViewModelProviders.of(requireActivity(), new ThirdAccountViewModel.Factory()).get(ThirdAccountViewModel.class);
        hintView = ViewFinder.findView(rootView, R.id.tv_account_bind_hint);
        phoneInput = ViewFinder.findView(rootView, R.id.input_account_bind);
        nextButton = ViewFinder.findView(rootView, R.id.btn_account_bind_next);

        // Order matters here: the views must be found before bindListeners and initData touch
        // them, and the view model must exist before the permission grant writes to
        // viewModel.pendingLiveData.
        bindListeners();
        initData();
        requestPhonePermission();
        // Page start is reported through the half-screen builder when LoginStatistics.loginMode is
        // "login_half" and through the full-login builder otherwise. The same choice is repeated
        // for every status report below.
        TraceManager.getInstance().report("login_half".equals(LoginStatistics.loginMode)
                ? HalfLoginEventBuilder.trackPageStart()
                : FullLoginTrack.trackPageStart());
    }

    @Override
    protected boolean showsOptionsMenu() {
        // The skip item is offered only in LoginFlowState 100, the same state in which initData
        // shows the bind-mobile texts.
        return LoginFlowState.getState() == 100;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 950 is the request code the country selector click passes to startActivityForResult. A
        // cancelled pick or a missing Intent leaves the current code untouched.
        if (requestCode == 950
                && resultCode == Activity.RESULT_OK && data != null) {
            // Reading the parcelable can throw on a malformed extra. The exception is only logged,
            // so the input keeps its previous country code.
            try {
                SupportCountriesProtocol.Country country = data.getParcelableExtra("EXTRA_SELECT_COUNTRYCODE");
                if (country != null) {
                    Logger2.debug("country = " + country.toString());
                    phoneInput.setCountryCode(country.mobilePrefix);
                }
            } catch (Exception e) {
                Logger2.error(e.getMessage());
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registered before super.onCreate and removed in onDestroy, so thirdRegisterResult
        // receives Bundles for the whole fragment lifetime, including while its view is torn down
        // and rebuilt.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The single item is relabelled with the skip-next string and forced visible, whatever the
        // menu resource declares.
        inflater.inflate(R.menu.menu_google_bindtelephone, menu);
        final MenuItem menuItem = menu.findItem(R.id.google_bindtel_menu);
        menuItem.setTitle(R.string.activity_boot_guide_skip_next);
        menuItem.setVisible(true);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any queued captcha result so it cannot run checkRegister against views that are
        // gone. Nulling the field leaves initCaptchaHandler, on the next init, to build a fresh
        // handler.
        if (captchaHandler != null) {
            captchaHandler.removeCallbacksAndMessages(null);
            captchaHandler = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (R.id.google_bindtel_menu == item.getItemId()) {
            // The skip item tracks bind_close and finishes through the view model with whatever
            // result it currently holds.
            LoginStatistics.trackEvent("bind_account",
                    "bind_close", LoginStatistics.getPageName(), "");
            // Falls back to fetching the activity-scoped model if init has not set the field yet,
            // so finishWithCurrentResult is never called on null.
            if (viewModel == null) {
                viewModel = ViewModelProviders.of(requireActivity(), new ThirdAccountViewModel.Factory())
                        .get(ThirdAccountViewModel.class);
            }
            viewModel.finishWithCurrentResult(activity);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void thirdRegisterResult(Bundle bundle) {
        Logger2.info(TAG, "registerResult: " + bundle);
        String result = bundle.getString("key_register", "");
        // Matching ignores case. "-1" and "finishThirdActivity" both finish the host activity, "1"
        // opens the code-entry step, and any other value does nothing.
        if ("-1".equalsIgnoreCase(result)) {
            requireActivity().finish();
        } else if ("1".equalsIgnoreCase(result)) {
            addChildFragment(new ThirdInputCodeFragment());
        } else if ("finishThirdActivity".equalsIgnoreCase(result)) {
            requireActivity().finish();
        }
    }

    private void initData() {
        activity.setNavigationIcon(R.drawable.ic_back_close);
        // The captcha handler is created here on every init because onDestroyView discards it.
        initCaptchaHandler();
        if (LoginFlowState.getState() == 100) {//绑定手机号
            activity.setToolbarTitle(getString(R.string.activity_bind_mobile_title_bind));
            hintView.setText(getString(R.string.google_bind_telephone));
            phoneInput.setHintText(getString(R.string.google_login_bind_telephone));
        } else {//绑定账号
            activity.setToolbarTitle(getString(R.string.third_login_account_binding));
            if (AndroidVersion.isOverseas) {//oversea version 手机号 或 邮箱
                hintView.setText(String.format(getString(R.string.third_login_continue_binding), getString(R.string.tel_or_email)));
                phoneInput.setHintText(getString(R.string.tel_or_email));
            } else {//国内版本只能绑定手机号
                hintView.setText(String.format(getString(R.string.third_login_continue_binding), getString(R.string.string_mobile)));
                phoneInput.setHintText(getString(R.string.string_mobile));
            }
        }
    }

    /**
     * Created in initData and cleared in onDestroyView. showCaptcha hands it to the captcha
     * activity, and it is the only path by which a captcha result returns to this fragment.
     */
    private WeakHandler2<ThirdAccountBindFragment> captchaHandler;

    private void bindListeners() {
        ViewFinder.setClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                String countryCode = getCountryCode();
                String input = getInputContent();
                //oversea version:绑定手机号,判断是否是合法的手机号;  绑定账号,不需要判断,直接放行,后台判断该账号是否注册过
                //国内版本:都需要判断是否是合法的手机号
                if (LoginFlowState.getState() == 100) {
                    // In state 100 the number is validated against the selected country code and
                    // then saved to the view model. The code-entry step then opens without any
                    // registration check or captcha.
                    if (!PhoneValidator.isValidPhone(countryCode, input)) {
                        ToastUtils.showToast(activity, R.string.error_tips_fmt_error_mobile);
                        return;
                    }
                    saveAccountInfo();
                    addChildFragment(new ThirdInputCodeFragment());
                } else {
                    // Outside state 100, only non-overseas builds validate the format. Overseas
                    // input, which may be an email, goes to the server unchecked. The first check
                    // is always sent with an empty captcha token.
                    if (!AndroidVersion.isOverseas && !PhoneValidator.isValidPhone(countryCode, input)) {
                        ToastUtils.showToast(requireContext(), R.string.error_tips_fmt_error_mobile);
                        return;
                    }
                    checkRegister("");
                }
            }
        }, nextButton);

        phoneInput.setSelectCountryViewClickListener(v -> {
            // Opens the country list as a modal. Its answer arrives in onActivityResult under
            // request code 950.
            Intent intent = new Intent(getActivity(), SelectCountryAreaCodeActivity.class);
            intent.putExtra("EXTRA_OPEN_IN_MODAL", true);
            startActivityForResult(intent, 950);
            requireActivity().overridePendingTransition(
                    R.anim.nx_push_up_enter_activitydialog, R.anim.heytap_zoom_fade_exit);
        });

        phoneInput.setTextChangedListener(s -> {
            // Next stays disabled while the field is empty. One character is enough to enable it,
            // because the format check happens only on tap.
            nextButton.setEnabled(s.length() > 0);
        });
    }

    private void initCaptchaHandler() {
        captchaHandler = HandlerFactory.create(this, (msg, thirdAccountBindFragment) -> {
            // The callback message is the one this handler reacts to; the captcha dialog activity reports
            // its result through this handler, which showCaptcha passes in. Any other message is
            // ignored.
            if (msg.what == UCVerifyCaptcha.MSG_WHAT_UC_CAPTCHA_CALLBACK) {
                UCVerifyCaptcha.UCCaptchaVerifyResult ucCaptchaVerifyResult = (UCVerifyCaptcha.UCCaptchaVerifyResult) msg.obj;
                // A result that arrives after the fragment has lost its activity is dropped,
                // because checkRegister needs the activity to show loading.
                if (getActivity() == null) {
                    Logger2.info(TAG, "activity is finish");
                    return;
                }
                Lifecycle.State state = getLifecycle().getCurrentState();
                if (!state.isAtLeast(Lifecycle.State.DESTROYED)) {
                    Logger2.info(TAG, "state is " + state.name());
                    return;
                }
                if (ucCaptchaVerifyResult != null) {
                    Logger2.verbose("UCCaptchaVerifyResult = " + ucCaptchaVerifyResult.toString());
                    // On success the captcha page event is reported and checkRegister runs again,
                    // with the returned token placed in CheckRegisterParam. A failed verification
                    // is only logged, which leaves the user on this screen to tap next again.
                    if (ucCaptchaVerifyResult.success) {
                        TraceManager.getInstance().report(ThirdPageEvent.getEventId());
                        String token = ucCaptchaVerifyResult.result;
                        Logger2.debug("captch page:" + token);
                        checkRegister(token);
                    } else {
                        Logger2.warn(TAG, "error_tips_status_error result is null");
                    }
                } else {
                    Logger2.warn(TAG, "error_tips_status_error MSG_WHAT_UC_CAPTCHA_CALLBACK");
                }
            }
        });
    }

    private void autoFillPhoneNumber() {
        // When a number was read, this shows the auto-fill loading state, waits 1500 ms, writes
        // the number into the input and clears the state. With no number read, nothing is shown
        // and the field keeps whatever was typed.
        String mobileNumber = readSimPhoneNumber();
        if (!TextUtils.isEmpty(mobileNumber)) {
            viewModel.pendingLiveData.setValue(LoadingStateHelper.getLoadingState(R.string.common_str_get_phone_number_auto, true, false));
            // The no-argument Handler posts to the Looper of the calling thread.
            new Handler().postDelayed(() -> {
                phoneInput.setContent(mobileNumber);
                viewModel.pendingLiveData.setValue(LoadingStateHelper.getLoadingState(R.string.common_str_get_phone_number_auto, false, false));
            }, 1500);
        }
    }

    /**
     * 获取手机号
     */
    private String readSimPhoneNumber() {
        // An empty result means no number. This default is returned when the platform is below API
        // 22, READ_PHONE_STATE is not granted, no subscription service exists, neither slot yields
        // a subscription, or the MCC maps to no country code.
        String phoneNumber = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1
                && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            SubscriptionManager sm = (SubscriptionManager) requireContext().getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            if (sm != null && sm.getActiveSubscriptionInfoCount() != -1) {
                // Slot 0 is tried first. Slot 1 replaces it when slot 0 has no subscription or an
                // empty number, even if slot 1 then has no number either.
                SubscriptionInfo subscriptionInfo = sm.getActiveSubscriptionInfoForSimSlotIndex(0);
                if (subscriptionInfo == null || TextUtils.isEmpty(subscriptionInfo.getNumber())) {
                    subscriptionInfo = sm.getActiveSubscriptionInfoForSimSlotIndex(1);
                }
                if (subscriptionInfo != null) {
                    String number = subscriptionInfo.getNumber();
                    // The country code comes from the SIM's MCC, not from the number. When one is
                    // found it is set on the input as a side effect and removed from the number.
                    // For example, "+4420000" with code "44" gives prefix "+44" and returns
                    // "20000"; a number without the prefix is returned unchanged.
                    String countryCodeStr = CountryCodeUtil.getCountryCode(subscriptionInfo.getMcc());
                    if (!TextUtils.isEmpty(countryCodeStr)) {
                        countryCodeStr = "+" + countryCodeStr;
                        phoneInput.setCountryCode(countryCodeStr);
                        phoneNumber = number == null ? "" : number.replace(countryCodeStr, "");
                    }
                }
            }
        }
        return phoneNumber;
    }

    private void saveAccountInfo() {
        // Called just before each move to code entry and when the user chooses register in the
        // not-registered dialog, so the view model holds the current input at each of those
        // points.
        viewModel.setAuthState(buildAccountInfo());
    }

    private AccountInfo2 buildAccountInfo() {
        String input = getInputContent();
        String countryCode = currentLoginType.equals(loginType) ? getCountryCode() : "";
        int type = 0;
        if (currentLoginType.equals("LOGINTYPE_EMAIL") || input.contains("@")) {
            type = AccountInfo2.TYPE_EMAIL;
        } else {
            if (currentLoginType.equals(loginType)) {
                type = AccountInfo2.TYPE_MOBILE;
            }
        }
        AccountInfo2 accountInfo = new AccountInfo2(type);
        accountInfo.account = input;
        accountInfo.countryCode = countryCode;
        return accountInfo;
    }

    private String getInputContent() {
        return phoneInput.getContent();
    }

    private String getCountryCode() {
        return phoneInput.getCountryCode();
    }

    /**
     * Emails, detected by "@", are sent without a country code, whereas buildAccountInfo keeps
     * one. Empty input returns before any request or loading indicator. token is "" on the first
     * attempt and the captcha result on a retry.
     */
    private void checkRegister(String token) {
        String input = getInputContent();
        String countryCode = "";
        if (!input.contains("@")) {
            countryCode = getCountryCode();
        }
        if (TextUtils.isEmpty(input)) {
            Logger2.info(TAG, "content is null");
            return;
        }
        CheckRegisterParam checkRegisterParam = new CheckRegisterParam(input, countryCode, token);
        TraceManager.getInstance().report("login_half".equals(LoginStatistics.loginMode)
                ? HalfLoginEventBuilder.trackStatus("loading")
                : FullLoginTrack.trackStatus("loading"));
        // Observed with this fragment as lifecycle owner, so delivery stops once the fragment is
        // destroyed. The loading shown next is hidden by registerObserver.
        viewModel.checkRegister(checkRegisterParam).observe(this, registerObserver);
        activity.showLoading();
    }

    private Observer<Resource<CoreResponseAndError<CheckRegisterResponse.Data, CheckRegisterResponse.ErrorData>>>
            registerObserver = baseEntityResource -> {
        ResultStatus status = baseEntityResource.status;
        Logger2.verbose("getHomeServices onChanged " + status);
        if (null == baseEntityResource.data) {
            return;
        }
        activity.hideLoading();
        if (Resource.isSuccess(status)) {
            if (baseEntityResource.data.success) {
                // If registered, the token and account are saved, state becomes 300 and code entry
                // opens. If not registered, the dialog receives this reply's process token, to be
                // saved only if the user chooses register.
                if (baseEntityResource.data.data.registered) {
                    TraceManager.getInstance().report("login_half".equals(LoginStatistics.loginMode)
                            ? HalfLoginEventBuilder.trackStatus("success")
                            : FullLoginTrack.trackStatus("success"));
                    viewModel.saveProcessToken(baseEntityResource.data.data.processToken);
                    saveAccountInfo();
                    LoginFlowState.setState(300);
                    addChildFragment(new ThirdInputCodeFragment());
                } else {
                    showNotRegisteredDialog(baseEntityResource.data.data.processToken);
                }
            } else {
                // A business error carrying the image-captcha code opens the captcha dialog from
                // the error's captchaHTML. Any other code goes to ErrorCodeChecker and is tracked
                // with the formatted code and message. An unsuccessful reply with no error object
                // is treated like a network failure.
                if (baseEntityResource.data.error != null) {
                    if (CheckRegisterResponse.ERROR_REQUEST_IMAGE_CAPTURE ==
                            baseEntityResource.data.error.code) {
                        String captchaHTML = baseEntityResource.data.error.errorData.captchaHTML;
                        showCaptcha(captchaHTML);
                    } else {
                        ErrorCodeChecker.handleError(AppContext.context,
                                baseEntityResource.data.error.code, baseEntityResource.data.error.message);
                        TraceManager.getInstance().report("login_half".equals(LoginStatistics.loginMode)
                                ? HalfLoginEventBuilder.trackStatus(ErrorCodeFormatter.format(baseEntityResource.data.error.code, baseEntityResource.data.error.message))
                                : FullLoginTrack.trackStatus(ErrorCodeFormatter.format(baseEntityResource.data.error.code, baseEntityResource.data.error.message)));
                    }
                } else {
                    activity.showNetErrorToast();
                    TraceManager.getInstance().report("login_half".equals(LoginStatistics.loginMode)
                            ? HalfLoginEventBuilder.trackStatus(getString(R.string.network_status_tips_no_connect))
                            : FullLoginTrack.trackStatus(getString(R.string.network_status_tips_no_connect)));
                }
            }
        } else {
            // Any non-success status that still carries data shows the network error toast and
            // tracks the no-connection text.
            activity.showNetErrorToast();
            TraceManager.getInstance().report("login_half".equals(LoginStatistics.loginMode)
                    ? HalfLoginEventBuilder.trackStatus(getString(R.string.network_status_tips_no_connect))
                    : FullLoginTrack.trackStatus(getString(R.string.network_status_tips_no_connect)));
        }
    };

    private void showCaptcha(String captchaHTML) {
        // captchaHTML is parsed as JSON. Both the dialog size and the HTML passed on come from the
        // parsed response, and the result returns through captchaHandler.
        CaptchaPageResponse ucResponse = CaptchaPageResponse.parserJson(captchaHTML);
        CaptchaPageResponse.DialogSize ucDialogSize = new CaptchaPageResponse.DialogSize();
        ucDialogSize.dialogWidth = DisplayUtils.getScreenWidth(requireActivity());
        ucDialogSize.dialogHeight = DisplayUtils.getScreenHeight(requireActivity());
        UCVerifyCaptcha.getVerifyCaptcha().startCaptchaDialogActivity(requireActivity(),
                captchaHandler, ucResponse.dialogSize, ucResponse.html, true);
    }

    //没有注册 没有找到账户创建对话框
    @SuppressLint("ResourceType")
    private void showNotRegisteredDialog(String processToken) {
        String log;
        // The message names email or mobile according to buildAccountInfo, so it reflects the same
        // typing that saveAccountInfo will store.
        if (buildAccountInfo().isEmail()) {
            log = String.format(getString(R.string.third_login_continue_register_bingding), getString(R.string.string_eamil));
        } else {
            log = String.format(getString(R.string.third_login_continue_register_bingding), getString(R.string.string_mobile));
        }

        TextView toastTv = (TextView) View.inflate(getContext(), R.layout.layout_dialog_no_register, null);
        toastTv.setText(log);

        // Register stores the process token from the unregistered reply, saves the account, sets
        // state 200, then posts a Bundle with key_register_status "ThirdUnRegister" and
        // key_halfLogin taken from viewModel.needsRefresh. Cancel only tracks and dismisses,
        // leaving the user here to edit the input.
        DialogFactory.createConfirmDialog(getContext(), false, false, toastTv, null, null,
                getResources().getString(R.string.activity_login_button_register),
                (dialog, which) -> {
                    LoginStatistics.trackEvent("bind_account",
                            "no_account_dialog_reg", LoginStatistics.getPageName(), "");
                    dialog.dismiss();
                    viewModel.saveProcessToken(processToken);
                    saveAccountInfo();
                    LoginFlowState.setState(200);
                    Bundle bundle = new Bundle();
                    // 半屏登录和登录一体
                    bundle.putBoolean("key_halfLogin", viewModel.needsRefresh);
                    bundle.putString("key_register_status", "ThirdUnRegister");
                    EventBus.getDefault().post(bundle);
                }, getResources().getString(R.string.cancel), (dialog, which) -> {
                    LoginStatistics.trackEvent("bind_account",
                            "no_account_dialog_cancel", LoginStatistics.getPageName(), "");
                    dialog.dismiss();
                }, null).show();
    }

    private void requestPhonePermission() {
        // On denial, PermissionHelper receives a callback that finishes the host activity. On a
        // grant, the number is filled only while the fragment is still added, because
        // autoFillPhoneNumber uses requireContext, which throws once the fragment is detached.
        PermissionManager.getInstance().requestPermissions(requireActivity(),
                new String[]{Manifest.permission.READ_PHONE_STATE},
                new DialogResultCallback() {
                    @Override
                    public void onDenied(String s) {
                        Logger2.verbose(TAG + " phone state is denied");
                        PermissionHelper.onPermissionDenied(requireActivity(),
                                () -> requireActivity().finish(), s);
                    }

                    @Override
                    public void onGranted() {
                        if (isAdded()) {
                            autoFillPhoneNumber();
                        }
                    }
                });
    }
}
