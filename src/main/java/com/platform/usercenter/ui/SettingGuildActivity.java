/*
 * Hosts the personal center. FragmentInjector fills every fragment of the graph, nested ones
 * included, just before it attaches. The activity then creates the shared SettingGuildViewModel
 * and sets its region trigger to start loading.
 */
package com.platform.usercenter.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.inject.FragmentInjector;
import com.platform.usercenter.viewmodel.SettingGuildViewModel;

/**
 * Host of the personal center ({@code /user_info/home}): the user-info navigation graph, which
 * starts at {@link UserSettingFragment}.
 */
@Route(path = "/user_info/home")
public class SettingGuildActivity extends BaseUserInfoInjectActivity {
    /**
     * Filled by FragmentInjector in BaseUserInfoInjectActivity.onCreate, which runs inside
     * super.onCreate before this field is read.
     */
    ViewModelProvider.Factory viewModelFactory;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // every fragment of the graph (and the fragments inside them) gets the module's objects
        // before it is attached
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentPreAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
                FragmentInjector.getInstance().inject(f);
            }
        }, true);
        // The callback is registered first, so fragments the manager restores during
        // super.onCreate are injected as well.
        super.onCreate(savedInstanceState);
        // the screens' shared state; its first region request starts the profile query
        SettingGuildViewModel viewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingGuildViewModel.class);
        // The layout is set after the view model exists, so fragments the layout creates find it
        // already in place.
        setContentView(R.layout.activity_setting_guild);
        // onCreate runs on the main thread, which setValue requires.
        viewModel.regionTrigger.setValue(true);
    }
}
