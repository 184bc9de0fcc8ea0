/*
 * Serves as the routed entry screen for the third-party login flows: an intent extra names the
 * first fragment, and createFragment copies the matching extras into the activity-scoped
 * ThirdAccountViewModel and sets a numeric LoginFlowState before returning it. The same view
 * model's loading LiveData drives one shared rotating progress dialog, and platform authorization
 * results reaching onActivityResult are passed to the AuthorizeManager's current authorizer. Back
 * always closes the activity with result 10001, and onDestroy clears LoginFlowState, AuthState and
 * AuthorizeManager, which the fragments share as static state.
 */
package com.platform.usercenter.tripartite.login.account.view;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.platform.usercenter.dialog.RotatingFragment;
import com.platform.usercenter.ac.newcommon.util.DimenUtils;
import com.platform.usercenter.ac.presentation.mvp.ui.BaseActivity;
import com.platform.usercenter.ac.presentation.mvp.ui.BaseFragment;
import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.analytics.track.annotation.PageId;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.base.prefs.PreferenceUtil;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBSecondaryTokenEntity;
import com.platform.usercenter.trace.core.manager.TraceManager;
import com.platform.usercenter.tripartite.login.R;
import com.platform.usercenter.tripartite.login.account.domain.model.AccountInfo;
import com.platform.usercenter.tripartite.login.account.domain.model.AccountInfo2;
import com.platform.usercenter.tripartite.login.account.bean.response.CheckLoginCodeResponse;
import com.platform.usercenter.tripartite.login.account.statistics.LoginStatistics;
import com.platform.usercenter.tripartite.login.account.viewmodel.ThirdAccountViewModel;
import com.platform.usercenter.tripartite.login.data.ErrorData;
import com.platform.usercenter.tripartite.login.FullLoginTrack;
import com.platform.usercenter.tripartite.login.HalfLoginEventBuilder;
import com.platform.usercenter.tripartite.login.LoginFlowState;
import com.platform.usercenter.tripartite.login.ThirdPageEvent;
import com.platform.usercenter.tripartite.login.auth.AuthState;
import com.platform.usercenter.tripartite.login.auth.AuthorizeManager;

import java.util.List;

/**
 * The route path lets other modules open this screen by path through ARouter.
 */
@PageId(pid = "ThirdActivity")
@Route(name = "\u4e09\u65b9\u767b\u5f55\u5bf9\u5916\u66b4\u9732\u754c\u9762", path = "/third_login/third_login_page")
public class ThirdActivity extends BaseActivity {
    /**
     * Fragments reach this same instance through requireActivity, which is how createFragment
     * hands them their data.
     */
    private ThirdAccountViewModel viewModel;
    /**
     * True only when the first fragment is the account list; onResume then keeps the activity open
     * even if a secondary token is stored.
     */
    private boolean fromAccountList = false;
    private boolean isHalfLogin;

    /**
     * Held so observeLoading can see the switch_mode flag that onSaveInstanceState wrote before a
     * recreation.
     */
    private Bundle savedState;

    @Override
    protected void init() {
        // Runs first so the process token and flow state exist before any fragment is created. The
        // launching intent must carry extras, since getExtras() is dereferenced without a check
        // here and in several branches of createFragment.
        readProcessToken();
        viewModel = ViewModelProviders.of(ThirdActivity.this, new ThirdAccountViewModel.Factory())
                .get(ThirdAccountViewModel.class);
        boolean isFullScreenLogin = getIntent().getExtras().getBoolean("FULL_SCREEN",false);
        viewModel.loginFlag = isFullScreenLogin;
        // Reads key_isHalfLogin here, because init runs inside super.onCreate.
        isHalfLogin = getIntent().getBooleanExtra("key_isHalfLogin", false);
        viewModel.needsRefresh = isHalfLogin;

        fromAccountList = false;
        // The view model must already exist here, because createFragment writes the intent data
        // into it.
        showFirstFragment();
        initData();

        observeLoading();
    }

    // 保存第三方登录的processToken
    private void readProcessToken() {
        // Stored under "processToken" in preferences, as an empty string when the extra is absent.
        String processToken = getIntent().getExtras().getString("process_token_key", "");
        PreferenceUtil.setString(getApplicationContext(), "processToken", processToken);
        LoginFlowState.init(this);
    }

    /**
     * Matches the first four names ignoring case and the last three exactly, so
     * "thirdaccountlistfragment" opens the list but "thirdsetpassfragment" matches nothing. Each
     * branch sets the flow state and fills the view model before building the fragment; an unknown
     * or null name returns null.
     */
    private BaseFragment createFragment(String name) {
        BaseFragment targetFragment = null;
        if ("ThirdCountryRegionFragment".equalsIgnoreCase(name)) {
            LoginFlowState.setState(100);
            BaseFragment fragment = new ThirdCountryRegionPassFragment();
            targetFragment = fragment;
        } else if ("ThirdAccountBindFragment".equalsIgnoreCase(name)) {
            LoginFlowState.setState(200);
            ThirdAccountBindFragment fragment = new ThirdAccountBindFragment();
            targetFragment = fragment;
        } else if ("ThirdChangeBindFragment".equalsIgnoreCase(name)) {
            LoginFlowState.setState(300);
            // The error data is optional; without it the view model keeps whatever it held before.
            ErrorData bean = (ErrorData) getIntent().getSerializableExtra("change_bind_error_data");
            if (bean != null)
                viewModel.setErrorData(bean);

            ThirdChangeBindFragment fragment = new ThirdChangeBindFragment();
            targetFragment = fragment;
        } else if ("ThirdAccountListFragment".equalsIgnoreCase(name)) {
            fromAccountList = true;
            // 执行flowstate的重新添加
            LoginFlowState.setState(400);
            String json = getIntent().getStringExtra("bind_account_info");
            // The JSON is parsed as an array of AccountInfo and stored before the fragment exists,
            // because ThirdAccountListFragment.init reads the list from the view model.
            List<AccountInfo> accountList = JsonUtils.parseList(json, AccountInfo[].class);
            viewModel.setAccountList(accountList);

            ThirdAccountListFragment f = new ThirdAccountListFragment();
            targetFragment = f;
        }

        //验证码输入界面
        else if ("ThirdInputCodeFragment".equalsIgnoreCase(name)) {
            LoginFlowState.setState(300);
            Bundle bundle = getIntent().getExtras();
            String mobile = bundle.getString("mobile");
            String phoneCountryCode = bundle.getString("phoneCountryCode");
            String processToken = bundle.getString("processToken");
            // The phone number and country code go into an AccountInfo2 of the default type, while
            // the process token is saved separately.
            AccountInfo2 accountInfo = new AccountInfo2(AccountInfo2.DEFAULT_TYPE);
            accountInfo.account = mobile;
            accountInfo.countryCode = phoneCountryCode;
            viewModel.setAuthState(accountInfo);
            viewModel.saveProcessToken(processToken);

            ThirdInputCodeFragment f = new ThirdInputCodeFragment();
            targetFragment = f;
        }
        // 设置密码界面
        else if ("ThirdSetPassFragment".equals(name)) {
            LoginFlowState.setState(301);
            Bundle bundle = getIntent().getExtras();
            String thirdPartyToken = bundle.getString("processToken");
            String mobile = bundle.getString("mobile");
            String phoneCountryCode = bundle.getString("phoneCountryCode");
            AccountInfo2 accountInfo = new AccountInfo2(AccountInfo2.DEFAULT_TYPE);
            accountInfo.account = mobile;
            accountInfo.countryCode = phoneCountryCode;
            viewModel.saveProcessToken(thirdPartyToken);
            viewModel.setAuthState(accountInfo);

            ThirdSetPassFragment fragment = new ThirdSetPassFragment();
            targetFragment = fragment;
        }
        //判断身份的界面(第三方的半屏)
        else if ("ThirdConfirmIdentityFragment".equals(name)) {
            LoginFlowState.setState(303);
            Bundle bundle = getIntent().getExtras();
            String processToken = bundle.getString("processToken");
            String identityInfo = bundle.getString("identityInfo");
            // identityInfo is a JSON string decoded into the check-login-code error data that the
            // confirm-identity fragment reads; the fragment also receives "register" as its
            // from_event_id argument.
            CheckLoginCodeResponse.ErrorData dataResult = JsonUtils.fromJson(identityInfo, CheckLoginCodeResponse.ErrorData.class);
            viewModel.setCheckLoginCodeError(dataResult);
            viewModel.saveProcessToken(processToken);
            //1 手机号码 2.国家码
            String mobile = bundle.getString("mobile");
            String phoneCountryCode = bundle.getString("phoneCountryCode");
            AccountInfo2 accountInfo = new AccountInfo2(AccountInfo2.DEFAULT_TYPE);
            accountInfo.account = mobile;
            accountInfo.countryCode = phoneCountryCode;
            //半屏
            accountInfo.displayMode = "HALF_SCREEN";
            viewModel.setAuthState(accountInfo);
            ThirdConfirmIdentityFragment fragment = new ThirdConfirmIdentityFragment();
            Bundle fragmentBundle = new Bundle();
            fragmentBundle.putString("from_event_id", "register");
            fragment.setArguments(fragmentBundle);
            targetFragment = fragment;
        }

        else if ("ThirdChangeBindFragmentForHalf".equals(name)) {
            LoginFlowState.setState(302);
            Bundle bundle = getIntent().getExtras();
            String errorDataString = bundle.getString("errorData");
            // Gson returns null for a null or empty string, so only a parsed result replaces the
            // view model's error data.
            ErrorData errorData = new Gson().fromJson(errorDataString, ErrorData.class);
            if (errorData != null) {
                viewModel.setErrorData(errorData);
            }
            ThirdChangeBindFragment fragment = new ThirdChangeBindFragment();
            targetFragment = fragment;
        }

        return targetFragment;
    }

    private void showFirstFragment() {
        Intent intent = getIntent();
        if (intent == null) return;
        Bundle bundle = intent.getExtras();
        String fragmentName = intent.getStringExtra("FIRST_FRAGMENT");
        // An empty string extra falls back to the extras bundle; the whole bundle is then passed
        // to showFragment with the created fragment.
        if (TextUtils.isEmpty(fragmentName)) {
            fragmentName = bundle.getString("FIRST_FRAGMENT");
        }
        BaseFragment targetFragment = createFragment(fragmentName);
        showFragment(targetFragment, bundle);
    }

    private void observeLoading() {
        // Reuses the dialog found by tag, or builds one from the resource's text and cancelable
        // flag. A show request first dismisses an already-added dialog so only one is displayed; a
        // hide request dismisses it only when added.
        viewModel.pendingLiveData.observe(this, resource -> {
            RotatingFragment fragment = (RotatingFragment) getSupportFragmentManager().findFragmentByTag(RotatingFragment.TAG);
            if (fragment == null)
                fragment = RotatingFragment.newInstance(resource.getTextResId(), resource.isCancelable());
            if (resource.isShowing()) {
                if (fragment.isAdded()) { //loading显示2次,先移除
                    fragment.dismissAllowingStateLoss();
                }
                //横竖屏切换，orientate_change
                if (savedState != null && savedState.getBoolean("switch_mode", false)) {
                    // The flag is cleared in the saved bundle so that only the first show request
                    // after a recreation is skipped.
                    savedState.putBoolean("switch_mode", false);
                    return;
                }
                fragment.show(getSupportFragmentManager(), RotatingFragment.TAG);
            } else {
                if (fragment.isAdded()) {
                    fragment.dismissAllowingStateLoss();
                }
            }
        });
    }

    private void initData() {
        Logger2.info("ThirdActivity====initData=====");
        // Sends the toolbar's back arrow through onBackPressed, so it reports and closes the same
        // way as the system back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    public void reportPageExit() {
        TraceManager.getInstance().upload(ThirdPageEvent.backEvent(LoginStatistics.getPageType()));
    }

    @Override
    public Resources getResources() {
        // Every resource lookup in this activity goes through the DimenUtils wrapper.
        return DimenUtils.wrapResources(this, super.getResources());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger2.debug("onActivityResult==================");
        // Only these request codes reach the current authorizer, and only when one is set; any
        // other result stops at super.
        if ((requestCode == 1003) || (requestCode == 64206)
                || (requestCode == 1005) || (requestCode == 10100)
                || (requestCode == 11101)) {
            if (AuthorizeManager.getInstance().getCurrentAuthorize() != null) {
                AuthorizeManager.getInstance().getCurrentAuthorize().onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Looks at the fragment in the container to choose which exit event to upload, then
        // finishes the whole activity instead of popping a fragment.
        Fragment cF = getSupportFragmentManager().findFragmentById(R.id.container);
        if (cF instanceof ThirdAccountBindFragment) reportPageExit();

        if (cF instanceof ThirdChangeBindFragment) {
            // Picks the half-screen or full-screen change-bind back event by comparing the login
            // type with "login_half".
            boolean flag = LoginStatistics.loginType.equals("login_half");
            TraceManager.getInstance().upload((flag ? HalfLoginEventBuilder.changeBindBack() : FullLoginTrack.changeBindBack()));
        }

        setResult(10001);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate because init, and with it observeLoading, runs inside
        // that call.
        savedState = savedInstanceState;
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent == null) return;
        // Overwrites the value set in init only when the extra is present; otherwise the value
        // from init stays.
        if (intent.hasExtra("key_isHalfLogin")) {
            this.isHalfLogin = intent.getBooleanExtra("key_isHalfLogin", false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static flow and authorization state so a later launch does not see values
        // left by this one.
        LoginFlowState.clear();
        AuthState.reset();
        AuthorizeManager.getInstance().release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Example: opened with ThirdAccountBindFragment, once a login stores a secondary token,
        // coming back to this activity finishes it at once.
        if (fromAccountList == false) {
            DBSecondaryTokenEntity db = NewDBHandlerHelper.getSecondaryTokenEntity(ThirdActivity.this);
            if (db != null && !TextUtils.isEmpty(db.secondaryToken)) {
                finish();
                return;
            }
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Marks the saved bundle so that, after recreation, observeLoading skips its first show
        // request.
        outState.putBoolean("switch_mode", true);
    }
}
