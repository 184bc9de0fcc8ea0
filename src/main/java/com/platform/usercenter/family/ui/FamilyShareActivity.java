/*
 * Hosts the family-share screens in a navigation host and shows or hides a shared loading dialog.
 * onCreate injects dependencies first, then creates the navigation host for the family-share
 * graph, puts it in out_container and makes it the primary navigation fragment. It then fetches
 * the session ViewModel scoped to this activity and observes its progress LiveData. Fragments that
 * obtain the same ViewModel from the activity drive the dialog by posting ProgressBean values.
 */
package com.platform.usercenter.family.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.platform.usercenter.dialog.RotatingFragment;
import com.platform.usercenter.family.R;
import com.platform.usercenter.family.api.router.FamilyShareRouter;
import com.platform.usercenter.family.viewmodel.FamilyShareSessionViewModel;
import com.platform.usercenter.inject.FamilyShareInjector;
import com.platform.usercenter.ui.BaseAccountActivity;

import javax.inject.Provider;

@Route(path = FamilyShareRouter.HOME, name = "家庭共享管理入口")
public class FamilyShareActivity extends BaseAccountActivity {

    Provider<ViewModelProvider.Factory> viewModelFactory;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        FamilyShareInjector.getInstance();
        // Injection must come before super.onCreate and before the ViewModel lookup below, which
        // reads viewModelFactory.
        FamilyShareInjector.getComponent().inject(this);
        super.onCreate(savedInstanceState);

        Fragment navHostFragment = NavHostFragment.create(R.navigation.navi_family_share);

        setContentView(R.layout.activity_family_share_main);
        getSupportFragmentManager().beginTransaction().replace(R.id.out_container, navHostFragment).commit();
        navHostFragment.getParentFragmentManager().beginTransaction().setPrimaryNavigationFragment(navHostFragment).commit();


        FamilyShareSessionViewModel sessionViewModel = ViewModelProviders.of(this, viewModelFactory.get()).get(FamilyShareSessionViewModel.class);

        observeSession(sessionViewModel);
    }

    private void observeSession(FamilyShareSessionViewModel sessionViewModel) {
        sessionViewModel.progressLiveData.observe(this, progressBean -> {
            RotatingFragment rotatingFragment = (RotatingFragment) findFragment(RotatingFragment.TAG);
            // A dialog restored after recreation is reused; only when none is found is a new one
            // built, so a reused dialog keeps the tip and cancel flag it was made with.
            if (rotatingFragment == null) {
                rotatingFragment = RotatingFragment.newInstance(progressBean.getTip(), progressBean.isCancel());
            }
            if (progressBean.isShow()) {
                // An already added dialog is dismissed before showing again, because calling show
                // on a fragment that is already added would fail.
                if (rotatingFragment.isAdded()) {
                    rotatingFragment.dismissAllowingStateLoss();
                }
                rotatingFragment.show(getSupportFragmentManager(), RotatingFragment.TAG);
            } else {
                if (rotatingFragment.isAdded()) {
                    rotatingFragment.dismissAllowingStateLoss();
                }
            }
        });
    }
}
