/*
 * Shows a screen saying that the entered phone number already belongs to an account, with that
 * account's avatar, nickname, formatted account and registration year. From there the user can log
 * in to the existing account or keep registering a new one. Arguments arrive through
 * UnBindMobileAccountFragmentArgs, and the activity-scoped SessionViewModel carries the flow state
 * (fromType, verifyCode) and receives the values later screens read. Tapping register hands
 * NextInfo and StaticInfo to RegisterPrivacyInfoObserver, whose outcome comes back as a fragment
 * result. The listener set in onResume then navigates onward or, in full-screen verify mode, calls
 * the free-password endpoint through RegisterViewModel and routes on its response.
 */
package com.platform.usercenter.ui.onkey.register;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.nearx.uikit.utils.NearDrawableUtil;
import com.heytap.nearx.uikit.widget.NearButton;
import com.platform.usercenter.support.glide.GlideManager;
import com.platform.usercenter.support.widget.SuitableFontTextView;
import com.platform.usercenter.ac.utils.PhoneNumberUtils;
import com.platform.usercenter.support.color.preference.StatusBarUtils;
import com.platform.usercenter.account.NavLoggedDirections;
import com.platform.usercenter.account.NavOneKeyRegisterDirections;
import com.platform.usercenter.account.R;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.analytics.track.annotation.PageId;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.data.FreePwdResponse;
import com.platform.usercenter.data.LoginRegisterBean;
import com.platform.usercenter.data.UnbindAccountBean;
import com.platform.usercenter.observer.RegisterPrivacyInfoObserver;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;
import com.platform.usercenter.ui.BaseInjectFragment;
import com.platform.usercenter.viewmodel.RegisterViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Description :已经注册过用户的数据前端
 */
@PageId
public class UnBindMobileAccountFragment extends BaseInjectFragment {
    public static final String TAG = UnBindMobileAccountFragment.class.getSimpleName();

    /**
     * Factory used in onCreate to build both view models.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private SessionViewModel sessionViewModel;
    private String userName;
    private long registerTime;
    private String countryCallingCode;
    private String processToken;
    private RegisterPrivacyInfoObserver privacyObserver;
    /**
     * Last request built by the register button, kept so onSaveInstanceState can persist it and
     * onViewStateRestored can reopen the register page after recreation.
     */
    private RegisterPrivacyInfoObserver.NextInfo nextInfo;
    private RegisterPrivacyInfoObserver.StaticInfo staticInfo;
    private String avatarUrl;
    private String accountName;
    private String mobile;
    private String redirectUrl;
    private String fromType;
    private RegisterViewModel registerViewModel;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The callback is tied to this fragment's lifecycle, so it is removed when the fragment is
        // destroyed. It is always enabled, so the system back press is consumed and goBackStep
        // alone decides where to go.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                goBackStep();
            }
        });
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(requireActivity(), R.color.white);
        super.onCreate(savedInstanceState);
        // Activity scope shares one SessionViewModel with the other screens of the flow, so values
        // written here (loginRegisterBean, countryCode, account, sessionAccount) are seen by later
        // destinations; RegisterViewModel is scoped to this fragment only.
        sessionViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SessionViewModel.class);
        registerViewModel = ViewModelProviders.of(this, viewModelFactory).get(RegisterViewModel.class);
        // fromBundle throws if the bean is missing or null, so every field copied below comes from
        // a non-null bean.
        UnBindMobileAccountFragmentArgs args = UnBindMobileAccountFragmentArgs.fromBundle(requireArguments());

        final UnbindAccountBean unbindAccountBean = args.getUnbindAccountBean();
        userName = unbindAccountBean.getUserName();
        registerTime = unbindAccountBean.getRegisterTime();
        countryCallingCode = unbindAccountBean.countryCallingCode;
        processToken = unbindAccountBean.processToken;
        avatarUrl = unbindAccountBean.getAvatar();
        accountName = unbindAccountBean.getAccountName();
        redirectUrl = unbindAccountBean.getRedirectUrl();
        mobile = unbindAccountBean.mobile;
        // The boolean is passed by value, so the observer receives privacyChecked as it is at this
        // moment, the field default false since nothing above assigns it.
        privacyObserver = new RegisterPrivacyInfoObserver(this,privacyChecked);
        getLifecycle().addObserver(privacyObserver);
        Logger2.verbose(TAG, "onCreate");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View initView = inflater.inflate(R.layout.fragment_onekey_unbind_account, container, false);
        // Views are filled from the fields set in onCreate, which runs before onCreateView.
        initView(initView);
        return initView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Setting the listener on every resume does not stack listeners: FragmentManager keeps one
        // listener per request key and a new call replaces the old one, and results are delivered
        // only while this fragment is at least started.
        registerResultListener();
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger2.i(TAG, "onSaveInstanceState");
        // These keys must match the ones read in onViewStateRestored; both values are null if the
        // register button was never tapped.
        outState.putParcelable("key_nextInfo", nextInfo);
        outState.putParcelable("key_StaticInfo", staticInfo);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.telphone_has_bean_regs_tips);
        toolbar.setNavigationIcon(R.drawable.color_actionbar_back_white);
        toolbar.setNavigationOnClickListener(v -> goBackStep());
        // fromType drives goBackStep and the NextInfo source. Until this runs it is null, so a
        // back press matches neither branch of goBackStep.
        fromType = sessionViewModel.password;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        Logger2.i(TAG, "onViewStateRestored");
        if (savedInstanceState != null) {
            RegisterPrivacyInfoObserver.NextInfo tempNextInfo = savedInstanceState.getParcelable("key_nextInfo");
            RegisterPrivacyInfoObserver.StaticInfo tempStaticInfo = savedInstanceState.getParcelable("key_StaticInfo");
            // Both parts are needed to reopen the register page; a null from either means register
            // was never started, and nothing is reopened.
            if (tempNextInfo != null && tempStaticInfo != null) {
                Logger2.i(TAG, "onViewStateRestored ####");
                privacyObserver.openRegisterPage(tempNextInfo, tempStaticInfo);
            }
        }
    }

    private void initView(View view) {
        SuitableFontTextView tvUnbindAccountTitle = view.findViewById(R.id.tv_unbind_account_title);
        TextView tvBottomText = view.findViewById(R.id.tvBottomText);
        SuitableFontTextView tvNickName = view.findViewById(R.id.tv_nick_name);
        SuitableFontTextView tvAccount = view.findViewById(R.id.tv_account);
        SuitableFontTextView tvRegTime = view.findViewById(R.id.tv_reg_time);

        ImageView userAvatarImg = view.findViewById(R.id.user_avatar_img);
        NearButton btnLogin = view.findViewById(R.id.btn_login);
        NearButton btnRegister = view.findViewById(R.id.btn_register);

        // 底部文字左侧图标着色
        Drawable helpDrawable = tvBottomText.getCompoundDrawablesRelative()[0];

        int colorTextSecondary = ContextCompat.getColor(requireContext(), R.color.color_80000000);

        // Index 0 of the relative drawables is the start drawable; it is tinted with the secondary
        // text colour and set back as the left drawable.
        helpDrawable = NearDrawableUtil.tintDrawable(helpDrawable, colorTextSecondary);

        tvBottomText.setCompoundDrawablesWithIntrinsicBounds(helpDrawable, null, null, null);
        String unBindTitle;
        // The account name is preferred; without one, the phone number formatted by
        // PhoneNumberUtils.formatPhone is shown instead, here and on the account line below, both
        // after countryCallingCode.
        if (!TextUtils.isEmpty(accountName)) {
            unBindTitle = String.format(getString(R.string.telphone_has_bean_regs_long_tips), countryCallingCode, accountName);
        } else {
            unBindTitle = String.format(getString(R.string.telphone_has_bean_regs_long_tips), countryCallingCode, PhoneNumberUtils.formatPhone(mobile));
        }
        tvUnbindAccountTitle.setText(unBindTitle);
        tvNickName.setText(userName);

        String account;
        if (!TextUtils.isEmpty(accountName)) {
            account = accountName;
        } else {
            account = PhoneNumberUtils.formatPhone(mobile);
        }
        tvAccount.setText(String.format("%s %s", countryCallingCode, account));

        // registerTime is read as epoch milliseconds, and only the year is shown, in the device
        // locale, followed by the localized year label.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy", Locale.getDefault());
        Date date = new Date(registerTime);
        tvRegTime.setText(sdf.format(date) + getString(R.string.date_set_label_year));
        // The default avatar icon is passed for both drawable slots of the load.
        GlideManager.getInstance().loadView(
                requireActivity(),
                avatarUrl,
                R.drawable.icon_avatar_default,
                R.drawable.icon_avatar_default,
                userAvatarImg);

        btnLogin.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Returns to an existing login entry if the back stack has one, otherwise pushes a
                // new one, so repeated visits do not stack login screens.
                if (!getNavigator().popBackStack(R.id.fragment_login, false)) {
                    getNavigator().navigate(R.id.fragment_login);
                }
            }
        });

        tvBottomText.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Opens the server-supplied redirect URL through the in-app browser route; with no
                // URL the tap does nothing.
                if (!TextUtils.isEmpty(redirectUrl)) {
                    ARouter.getInstance().build("/webloading/innerbrowser").withString("extra_url", redirectUrl).navigation(requireActivity());
                }
            }
        });

        //去注册
        btnRegister.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                //触发注册流程
                nextInfo = new RegisterPrivacyInfoObserver.NextInfo.Builder()
                        .from(fromType)
                        .create();
                // Both objects are stored in fields rather than locals so onSaveInstanceState can
                // persist them; NextInfo carries fromType as the flow source.
                staticInfo = new RegisterPrivacyInfoObserver.StaticInfo.Builder()
                        .logTag("login_full")
                        .eventId(RegisterPrivacyInfoObserver.eventIdKey)
                        .create();

                privacyObserver.openRegisterPage(nextInfo, staticInfo);
            }
        });
    }

    private void registerResultListener() {
        // The result Bundle carries key_goto_register and key_from. Navigation happens only when
        // the flag is true and from is REGISTER or verify_code_register; any other combination is
        // ignored.
        getParentFragmentManager().setFragmentResultListener("key_result", this, (requestKey, result) -> {
            Logger2.debug(TAG, result.toString());
            boolean goToRegister = result.getBoolean("key_goto_register", false);
            String from = result.getString("key_from", "");
            if (goToRegister) {
                if (TextUtils.equals(from, "REGISTER")) {
                    navigateToNewUserRegister();
                } else if (TextUtils.equals(from, "verify_code_register")) {
                    navigateToAgeArea();
                }
            }
        });
    }

    /**
     * Sent with each free-password request and given to the privacy observer at creation.
     */
    boolean privacyChecked;

    /**
     * Sent as the page source in both free-password requests.
     */
    String pageSource;
    /**
     * Handles the free-password response. On success with data, showSetPwdPage decides between the
     * set-password page and finishing through logoutStateLiveData, and the return keeps a success
     * from reaching the error branch. Success without data and non-error states do nothing, and
     * errors show the server message as a toast.
     */
    private final Observer<Resource<FreePwdResponse>> freePwdObserver = res -> {
        if (Resource.isSuccess(res.status)) {
            FreePwdResponse response = res.data;
            if (response != null) {
                FreePwdResponse.SetPwdPageConfig pwdPageConfig = response.setPwdPageConfig;
                if (pwdPageConfig.showSetPwdPage) {
                    // The bean is written before navigating so the set-password destination can
                    // read it from the shared session; showSkipBtn is passed through unchanged.
                    sessionViewModel.loginRegisterBean = new LoginRegisterBean("verify_code_register", response.loginResp);
                    NavLoggedDirections.ActionGlobalFullLoginSetPwd action = NavLoggedDirections.actionGlobalFullLoginSetPwd(pwdPageConfig.showSkipBtn, "verify_code_register");
                    getNavigator().navigate(action);
                } else {
                    sessionViewModel.loginRegisterBean = new LoginRegisterBean("one_key_login_register", response.loginResp);
                    sessionViewModel.logoutStateLiveData.setValue(true);
                }
                return;
            }
        }
        if (Resource.isError(res.status)) {
            ToastUtils.showToast(requireActivity(), res.message);
        }
    };

    private void navigateToNewUserRegister() {
        // Session fields are written first because the next screen reads them. Full-screen verify
        // mode requests free-password info and reacts in freePwdObserver; any other mode opens the
        // new-user register graph. Observing with this fragment as owner stops updates once it is
        // destroyed.
        sessionViewModel.countryCode = mobile;
        sessionViewModel.sessionAccount = processToken;
        sessionViewModel.account = countryCallingCode;
        if (sessionViewModel.verifyCode.equals("FULL_SCREEN")) {
            LiveData<Resource<FreePwdResponse>> data = registerViewModel.getFreePwd(mobile, privacyChecked, sessionViewModel.verifyCode, pageSource, processToken, "");
            data.observe(this, freePwdObserver);
        } else {
            getNavigator().navigate(NavOneKeyRegisterDirections.actionGlobalNewUserRegister());
        }
    }



    /**
     * Unlike navigateToNewUserRegister, this path calls getFreePwdLocale with a false final flag,
     * and it sets account only in the non-full-screen branch before opening the age and area page.
     */
    private void navigateToAgeArea() {
        sessionViewModel.countryCode = mobile;
        sessionViewModel.sessionAccount = processToken;
        if (sessionViewModel.verifyCode.equals("FULL_SCREEN")) {
            LiveData<Resource<FreePwdResponse>> data = registerViewModel.getFreePwdLocale(mobile, privacyChecked, sessionViewModel.verifyCode, pageSource, processToken, false);
            data.observe(this, freePwdObserver);
        } else {
            sessionViewModel.account = countryCallingCode;
            sessionViewModel.sessionAccount = processToken;
            getNavigator().navigate(NavLoggedDirections.actionGlobalRegisterAgeAreaPassFragment(false));
        }
    }

    private void goBackStep() {
        // From REGISTER it first pops back to the one-key register main page, inclusive; if that
        // is not on the stack, it pops to or pushes the new-user register page. From
        // verify_code_register it pops to or pushes the verify-code page. Any other fromType
        // leaves the back press consumed with no navigation.
        if (TextUtils.equals(fromType, "REGISTER")) {
            if (!getNavigator().popBackStack(R.id.fragment_onekey_register_main, true)) {
                if (!getNavigator().popBackStack(R.id.register_new_user, false)) {
                    getNavigator().navigate(R.id.register_new_user);
                }
            }
        } else if (TextUtils.equals(fromType, "verify_code_register")) {
            if (!getNavigator().popBackStack(R.id.register_new_user_verify_code, false)) {
                getNavigator().navigate(R.id.register_new_user_verify_code);
            }
        }
    }
}
