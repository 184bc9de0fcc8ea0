/*
 * Sets up the login navigation graph, but only on first creation. It then attaches two observers
 * to the activity-scoped SessionViewModel. One keeps a single progress dialog in step with the
 * latest progress state. The other adds OpenNoticeFragment once, when login succeeds.
 */
package com.platform.usercenter.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.platform.usercenter.account.R;
import com.platform.usercenter.account.domain.repository.AccountDataSource;
import com.platform.usercenter.core.utils.EnumConstants;
import com.platform.usercenter.di.AccountInjector;
import com.platform.usercenter.dialog.RotatingFragment;
import com.platform.usercenter.ui.empty.OpenNoticeFragment;
import com.platform.usercenter.viewmodel.SessionViewModel;

/**
 * The full login host (route {@code /account/login}): the login graph starting at
 * {@link com.platform.usercenter.ui.login.AccountMainLoginFragment}; its fragments share the
 * activity's {@link SessionViewModel}, whose progress it shows and whose login state it hands to
 * {@link OpenNoticeFragment}.
 */
@Route(path = "/account/login", name = "全量登录页面")
public class AccountLoginActivity extends BaseAccountActivity {

    ViewModelProvider.Factory viewModelFactory;
    AccountDataSource accountDataSource;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so viewModelFactory and accountDataSource are
        // already set when the base class or any restored fragment starts.
        AccountInjector.inject(this);
        super.onCreate(savedInstanceState);
        // Defaults to false when the launching intent lacks the extra.
        accountDataSource.setFromOutApp(getIntent().getBooleanExtra("extra_activity_from_outapp_key", false));
        setContentView(R.layout.activity_account_login);
        // On recreation the fragment manager restores the existing NavHostFragment, so a second
        // one is not added.
        if (savedInstanceState == null) {
            Fragment navHostFragment = NavHostFragment.create(R.navigation.nav_account_login);
            getSupportFragmentManager().beginTransaction().replace(R.id.account_login_container, navHostFragment)
                    .setPrimaryNavigationFragment(navHostFragment).commit();
        }
        // Scoped to the activity, so every fragment of the graph that asks with this owner gets
        // the same instance.
        SessionViewModel sessionViewModel = ViewModelProviders.of(this, viewModelFactory).get(SessionViewModel.class);
        // the full-screen flow: a number registered here gets the full-screen free-password register
        sessionViewModel.verifyCode = EnumConstants.RegisterEnum.NEW_FULL_REGISTER;
        sessionViewModel.progressLiveData.observe(this, progressBean -> {
            // Reuses a dialog already added under the tag. A new dialog takes its tip and cancel
            // flag from the current progress state only.
            RotatingFragment dialog = (RotatingFragment) findFragment(RotatingFragment.TAG);
            if (dialog == null) {
                dialog = RotatingFragment.newInstance(progressBean.getTip(), progressBean.isCancel());
            }
            // Any dialog already shown is dismissed first, so each update either hides it or shows
            // it again, and two are never stacked.
            if (dialog.isAdded()) {
                dialog.dismissAllowingStateLoss();
            }
            if (progressBean.isShow()) {
                dialog.show(getSupportFragmentManager(), RotatingFragment.TAG);
            }
        });
        // the login screens set it once the account is signed in (and stored by the repository):
        // OpenNoticeFragment hands the result to the app that asked for the login and closes the screen
        sessionViewModel.logoutStateLiveData.observe(this, loggedIn -> {
            // The tag check keeps repeated true values, such as a re-delivery after rotation, from
            // adding a second notice fragment or setting the result twice.
            if (Boolean.TRUE.equals(loggedIn) && findFragment("OpenNoticeFragment") == null) {
                setResult(RESULT_OK);
                getSupportFragmentManager().beginTransaction().add(OpenNoticeFragment.newInstance(), "OpenNoticeFragment")
                        .commitAllowingStateLoss();
            }
        });
    }
}
