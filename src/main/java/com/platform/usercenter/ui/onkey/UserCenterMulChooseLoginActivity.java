/*
 * Half-screen login activity reached through the router path. onCreate injects dependencies, then
 * waits on the availability reported by diffProvider. When it is available, the launch intent is
 * parsed into accountDataSource and AccountSession, and prepareAccount sets the layout, observes
 * session progress and logout, refreshes the cloud service provider and starts the init helper and
 * login guard. When it is not available, the activity finishes. Outside the boot guide, an
 * existing default account sends the user to the user-info home and closes this activity instead.
 * finish always plays a custom exit animation.
 */
package com.platform.usercenter.ui.onkey;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.ac.components.HtClient;
import com.platform.usercenter.ac.components.ComponentException;
import com.platform.usercenter.ac.config.AccountConfig;
import com.platform.usercenter.ac.diff.api.IDiffProvider;
import com.platform.usercenter.ac.support.AccountSession;
import com.platform.usercenter.ac.support.AppInfo;
import com.platform.usercenter.ac.ui.api.ICloudServiceProvider;
import com.platform.usercenter.account.LoginRegisterOldTrace;
import com.platform.usercenter.account.R;
import com.platform.usercenter.account.TechnologyTrace;
import com.platform.usercenter.account.domain.repository.AccountDataSource;
import com.platform.usercenter.basic.provider.AppEnvUtil;
import com.platform.usercenter.analytics.track.annotation.PageId;
import com.platform.usercenter.di.AccountInjector;
import com.platform.usercenter.di.helper.InitHelper;
import com.platform.usercenter.di.helper.LoginGuard;
import com.platform.usercenter.dialog.AccountDialogFragment;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.trace.core.manager.TraceManager;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.ui.BaseAccountActivity;
import com.platform.usercenter.ui.empty.HandleLoginStatusInvalidFragment;
import com.platform.usercenter.ui.empty.OpenNoticeFragment;
import com.platform.usercenter.viewmodel.SessionViewModel;

@PageId(ignore = true)
@Route(path = "/account/login/half_login", name = "半屏登录页面")
public class UserCenterMulChooseLoginActivity extends BaseAccountActivity {
    private static final String TAG5 = UserCenterMulChooseLoginActivity.class.getSimpleName();
    AccountDataSource accountDataSource;
    ViewModelProvider.Factory viewModelFactory;
    InitHelper initHelper;
    LoginGuard loginGuard;
    ARouter navigator;
    IDiffProvider diffProvider;
    boolean hasLoaded;

    @Override
    public void finish() {
        super.finish();
        this.overridePendingTransition(R.anim.nx_push_up_enter_activitydialog, R.anim.heytap_zoom_fade_exit);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that diffProvider, accountDataSource and the
        // other fields are set before the availability observer can run.
        AccountInjector.inject(this);
        super.onCreate(savedInstanceState);
        // initIntent and prepareAccount run again each time a true value is delivered, not only
        // the first time.
        diffProvider.observeAvailability(this).observe(this, isAvailable -> {
            if (isAvailable) {
                initIntent();
                prepareAccount();
            } else {
                finish();
            }
        });

        Logger2.info(TAG5, "onCreate");
    }

    private void initIntent() {
        // 解析参数
        Intent intent = getIntent();
        // Defaults to true; passing false skips all parsing and leaves accountDataSource and the
        // session app info as they were.
        boolean parseParams = intent.getBooleanExtra("EXTRA_KEY_PARSE_PARAMS", true);
        if (parseParams) {
            // The extra key for the caller's request code is produced at runtime by
            // AppEnvUtil.decode rather than written as a literal.
            String requestCodeExtraKey = AppEnvUtil.decode("kge&gxxg&}{mzkmf|mz&y}akczmoa{|mzWzmykglmWcmq");
            String BootGuideNextAction = intent.getStringExtra("extra_action_bootguide_next_page_key");
            boolean fromBootGuide = intent.getBooleanExtra("extra_activity_from_guide_key", false);
            boolean BootregRunAccountFinish = intent.getBooleanExtra("BootregRunAccountFinish", false);
            boolean FromOutApp = intent.getBooleanExtra("extra_activity_from_outapp_key", false);
            // TextUtils.equals tolerates a null action, which simply gives false.
            boolean FromVip = TextUtils.equals(intent.getAction(), AccountConfig.ACCOUNT_APP_USERCENTER) || TextUtils.equals(intent.getAction(), "com.usercenter.action.activity.vip.login");
            int valueAppRequestCodeForAccount = 0;
            valueAppRequestCodeForAccount = intent.getIntExtra(requestCodeExtraKey, valueAppRequestCodeForAccount);
            // True only when the extra equals 170; a missing extra yields the default 0 and so
            // false.
            boolean NeedForResult = (valueAppRequestCodeForAccount == 170);

            final boolean isOneKeyLogin = getIntent().getBooleanExtra("extra_login_type_oneKey_key", false);
            accountDataSource.setBootGuideNextAction(BootGuideNextAction);
            accountDataSource.setFromBootGuide(fromBootGuide);
            accountDataSource.setBootGuideAlterExecRoad(BootregRunAccountFinish);
            accountDataSource.setFromOutApp(FromOutApp);
            accountDataSource.setFromVip(FromVip);
            accountDataSource.setNeedForResult(NeedForResult);
            accountDataSource.setOnlyShowOneKeyLogin(isOneKeyLogin);
            String appInfo = intent.getStringExtra("extra_action_appinfo_key");
            // The raw string is stored even when it is null or empty; it is parsed only to get a
            // package name for tracing.
            AccountSession.getInstance().setAppInfo(appInfo);
            AppInfo info = null;
            // "none" is reported when appInfo is absent or AppInfo.fromJson returns null.
            String packageName = "none";
            if (!TextUtils.isEmpty(appInfo)) {
                info = AppInfo.fromJson(appInfo);
                if (info != null) {
                    packageName = info.packageName;
                }
            }
            TraceManager.getInstance().report(LoginRegisterOldTrace.mulChooseInit(packageName));
        }
    }

    private void prepareAccount() {
        TraceManager.getInstance().report(TechnologyTrace.loginHalfStart("prepareRefreshAccount", TAG5));
        // In the boot guide the login layout is shown even if an account already exists.
        if (accountDataSource.isFromBootGuide()) {
            Logger2.debug(TAG5, "prepareRefreshAccount boot guide");
            setContentView(R.layout.activity_mul_choose_login);
        } else {
            Logger2.debug(TAG5, "prepareRefreshAccount");
            if (NewDBHandlerHelper.getDefaultAccount() != null) {
                // 已经登录成功,跳转首页
                navigator.build("/user_info/home").navigation();
                finish();
                // Returning here skips the observers, the cloud refresh and the helper setup,
                // since the activity is closing.
                return;
            }
            setContentView(R.layout.activity_mul_choose_login);
        }

        // Scoped to this activity, so fragments that get SessionViewModel from the same activity
        // drive these observers.
        SessionViewModel sessionViewModel = ViewModelProviders.of(this, viewModelFactory).get(SessionViewModel.class);
        sessionViewModel.progressLiveData.observe(this, progressBean -> {
            AccountDialogFragment accountDialogFragment = (AccountDialogFragment) findFragment(AccountDialogFragment.TAG);
            // An existing dialog is reused by tag, so the tip and cancel flag from this
            // progressBean apply only when no dialog exists yet.
            if (accountDialogFragment == null) {
                accountDialogFragment = AccountDialogFragment.newInstance(progressBean.getTip(), progressBean.isCancel());
            }
            if (progressBean.isShow()) {
                // Showing a fragment that is already added throws IllegalStateException, so an
                // attached dialog is dismissed first and then shown again.
                if (accountDialogFragment.isAdded()) {
                    accountDialogFragment.dismissAllowingStateLoss();
                }
                accountDialogFragment.show(getSupportFragmentManager(), AccountDialogFragment.TAG);
            } else {
                if (accountDialogFragment.isAdded()) {
                    accountDialogFragment.dismissAllowingStateLoss();
                }
            }
        });
        // The emitted value is ignored; any emission shows the notice, and the tag lookup keeps a
        // second one from being added.
        sessionViewModel.logoutStateLiveData.observe(this, aBoolean -> {
            //处理session失效,弹出对话框
            Logger2.info(TAG5, "========OpenNoticeFragment");
            OpenNoticeFragment fragmentByTag = (OpenNoticeFragment) findFragment("OpenNoticeFragment");
            if (fragmentByTag == null) {
                fragmentByTag = OpenNoticeFragment.newInstance();
                getSupportFragmentManager().beginTransaction().add(fragmentByTag, "OpenNoticeFragment").commitAllowingStateLoss();
            }
        });

        try {
            HtClient.get().getComponentService().getProvider(ICloudServiceProvider.class).refresh();
        } catch (ComponentException cpEx) {
            Logger2.logException(cpEx);
        }

        // 初始化会话过期处理
        HandleLoginStatusInvalidFragment.addToFragmentManager(getSupportFragmentManager());
        initHelper.init();
        loginGuard.check();
        TraceManager.getInstance().report(LoginRegisterOldTrace.mulChoosePage());

    }

}
