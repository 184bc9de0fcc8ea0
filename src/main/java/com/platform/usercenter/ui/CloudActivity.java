/*
 * Hosts the cloud guide. On first creation it puts a NavHostFragment for the cloud graph into the
 * container and makes it primary, so back presses go to it; on re-creation the fragment manager
 * restores it instead. The activity-scoped CloudFindPhoneViewModel is shared with the guide's
 * pages, and the activity closes once its finished value turns true. Results for request codes
 * 1010 and 1011 are passed two levels down, to the fragments inside each page of the nav host.
 */
package com.platform.usercenter.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.platform.usercenter.FragmentInjector;
import com.platform.usercenter.account.cloud.R;
import com.platform.usercenter.utils.CloudGuideFlowReportUtil;
import com.platform.usercenter.viewmodel.CloudFindPhoneViewModel;

/**
 * Host of the cloud guide ({@code /cloud/main_page}): the cloud graph starting at
 * {@link CloudedFragment}; its fragments share the activity's {@link CloudFindPhoneViewModel},
 * whose end of the flow closes it.
 */
@Route(path = "/cloud/main_page", name = "云服务引导页")
public class CloudActivity extends BaseAccountActivity {

    /**
     * Set by FragmentInjector before super.onCreate; ViewModelProviders needs it to build the
     * shared view model.
     */
    ViewModelProvider.Factory viewModelFactory;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        FragmentInjector.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud);
        // Only on first creation; after re-creation, replacing the restored nav host would drop
        // its back stack.
        if (savedInstanceState == null) {
            Fragment navHostFragment = NavHostFragment.create(R.navigation.navi_cloud);
            getSupportFragmentManager().beginTransaction().replace(R.id.cloud_container, navHostFragment)
                    .setPrimaryNavigationFragment(navHostFragment).commit();
        }
        CloudFindPhoneViewModel findPhoneViewModel = ViewModelProviders.of(this, viewModelFactory).get(CloudFindPhoneViewModel.class);
        // Observed with the activity as owner, so the observer stays active for the activity's
        // whole life.
        findPhoneViewModel.finished.observe(this, finished -> {
            // Boolean.TRUE.equals treats a null or false value as not finished.
            if (Boolean.TRUE.equals(finished)) {
                finish();
            }
        });
    }

    /**
     * The guide's pages open the switch pages ({@code /cloud/guide/open_switch}, request codes 1010
     * and 1011) through the router from this activity: their results go to the shown style page.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code stops after super.
        if (requestCode != 1010 && requestCode != 1011) {
            return;
        }
        // This is the nav host made primary in onCreate. Its child manager holds the graph's
        // pages, and each page's child manager holds the style fragments that get the result.
        Fragment host = getSupportFragmentManager().getPrimaryNavigationFragment();
        for (Fragment page : host.getChildFragmentManager().getFragments()) {
            for (Fragment style : page.getChildFragmentManager().getFragments()) {
                style.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs every return to the guide, not just the first show.
        CloudGuideFlowReportUtil.logCloudActivityOnResume();
    }
}
