/*
 * Host activity for the verify screens, reached by the "/verify/home" route. onCreate injects its
 * fields, styles the window and gets the activity-scoped SessionViewModel. It then stores the
 * required AUTH_TOKEN extra in that model and inflates its layout. It also watches the session's
 * progress state and shows or dismisses a VerifyRotatingFragment to match.
 */
package com.platform.usercenter.verify.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.heytap.nearx.uikit.utils.NearThemeOverlay;
import com.platform.usercenter.tools.os.DeviceUtils;
import com.platform.usercenter.verify.R;
import com.platform.usercenter.verify.api.router.VerifyProviderRouter;
import com.platform.usercenter.verify.component.VerifyComponent;
import com.platform.usercenter.verify.utils.ResourceUtils;
import com.platform.usercenter.verify.utils.StatusBarUtils;
import com.platform.usercenter.verify.data.ProgressState;
import com.platform.usercenter.verify.ui.widget.VerifyRotatingFragment;
import com.platform.usercenter.verify.viewmodel.SessionViewModel;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * 一级页面 宿主容器
 */
@Route(path = "/verify/home", name = "实名认证容器")
public final class VerifyMainActivity extends AppCompatActivity {
    private SessionViewModel sessionViewModel;

    /**
     * Injected in onCreate; when injection does not run it stays null and null is passed as the
     * factory.
     */
    public Provider<ViewModelProvider.Factory> viewModelFactory;

    private void initIntent() {
        Intent intent = this.getIntent();
        Object token = null;
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                token = extras.get(VerifyProviderRouter.KEY_AUTH_TOKEN);
            }
        }

        // A missing extra and an empty one both throw, so the activity cannot get past onCreate
        // without a token; an extra of another type fails its cast with ClassCastException.
        if (token == null || TextUtils.isEmpty((CharSequence)token)) {
            throw new IllegalArgumentException(" input token  must not null or empty!!!");
        } else {
            this.sessionViewModel.setUserToken((String)token);
        }
    }

    private void configureWindow() {
        Window window = this.getWindow();
        if (DeviceUtils.shouldSetStatusBarColor()) {
            Intrinsics.checkExpressionValueIsNotNull(window, "window");
            // Fully transparent, so the content shows under the status bar on devices that
            // allow colouring it.
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        // Runs on every device, whether or not the colour above was set.
        StatusBarUtils.applyStatusBar(window, this);
    }

    private void observeProgress() {
        SessionViewModel mSessionViewModel = this.sessionViewModel;

        mSessionViewModel.getVerifyResult().observe(this, new Observer<ProgressState>() {
            @Override
            public final void onChanged(ProgressState verifyResult) {
                Intrinsics.checkParameterIsNotNull(verifyResult, "progress");
                // The fragment is looked up by tag first, so one already in the manager is reused
                // instead of a second being added.
                VerifyRotatingFragment mFragment = (VerifyRotatingFragment) VerifyMainActivity.this.getSupportFragmentManager().findFragmentByTag(VerifyRotatingFragment.TAG);
                if (mFragment == null) {
                    // A new fragment takes its title and cancelable flag from the state; a reused
                    // one keeps the values it was made with.
                    mFragment = VerifyRotatingFragment.newInstance(verifyResult.getTitleRes(), verifyResult.isCancelable());
                }

                if (verifyResult.isShowing()) {
                    Boolean isAdd = mFragment != null ? mFragment.isAdded():null;
                    if (isAdd==null) {
                        Intrinsics.throwNpe();
                        throw null;
                    } else {
                        // An added fragment is dismissed before show, so show is never called on
                        // an instance that is still added.
                        if (isAdd) {
                            mFragment.dismissAllowingStateLoss();
                        }

                        mFragment.show(VerifyMainActivity.this.getSupportFragmentManager(), VerifyRotatingFragment.TAG);
                    }
                } else {
                    Boolean isAdd = mFragment != null ? mFragment.isAdded() : null;
                    if (isAdd==null) {
                        Intrinsics.throwNpe();
                        throw null;
                    } else {
                        // When the state is not showing, only an added fragment needs dismissing;
                        // one just created here is dropped.
                        if (isAdd) {
                            mFragment.dismissAllowingStateLoss();
                        }

                    }
                }
            }
        });
    }

    @Override
    public Resources getResources() {
        // Every resource lookup made through this activity goes through ResourceUtils.wrap.
        return ResourceUtils.wrap(this, super.getResources());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjector<Object> injector;
        VerifyComponent component = VerifyComponent.holder.getComponent();
        // Injection happens before super.onCreate and before viewModelFactory is read below.
        if (component != null && (injector = component.androidInjector()) != null) {
            injector.inject(this);
        }

        super.onCreate(savedInstanceState);
        this.configureWindow();
        NearThemeOverlay.getInstance().applyThemeOverlays((android.app.Activity) this);
        // Scoped to the activity, so VerifyMainFragment, which asks the activity for
        // SessionViewModel, gets this same instance and the token set in initIntent.
        ViewModel model = ViewModelProviders.of(this, this.viewModelFactory != null ? this.viewModelFactory.get() : null).get(SessionViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(th…ionViewModel::class.java)");
        this.sessionViewModel = (SessionViewModel)model;
        // The view model must exist before initIntent, which writes the token into it.
        // The token is in the session before the content view creates the first screen, which
        // asks the server for the token's status as it is created.
        this.initIntent();
        this.setContentView(R.layout.verify_activity_main);
        // Observing starts after the content view is set; a state posted earlier is still
        // delivered, since LiveData hands its latest value to a new observer once that observer is
        // active.
        this.observeProgress();
    }
}
