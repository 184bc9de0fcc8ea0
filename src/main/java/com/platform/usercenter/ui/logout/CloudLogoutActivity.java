/*
 * Hosts the logout navigation graph. It reads the account name from the user_info_data extra and
 * hands it to the start screen as the acName argument.
 */
package com.platform.usercenter.ui.logout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.platform.usercenter.account.apk.R;
import com.platform.usercenter.data.LogoutUserInfoBean;

/**
 * Host of the cloud logout ({@code /apk/cloud_logout}): the logout graph, which starts at
 * {@link LogoutTipsFragment} with the account name of the {@code user_info_data} the caller hands in.
 */
@Route(path = "/apk/cloud_logout")
public class CloudLogoutActivity extends AppCompatActivity {

    /** Opens the cloud logout for the signed-in account (the caller reads its result). */
    public static Intent createIntent(Context context, Boolean isCanClear) {
        // The intent carries only the target class; callers must add user_info_data for an account
        // name to reach the graph.
        return new Intent(context, CloudLogoutActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_logout);
        // Only on first creation; after re-creation the restored nav host keeps its back stack and
        // arguments.
        if (savedInstanceState == null) {
            LogoutUserInfoBean userInfo = getIntent().getParcelableExtra("user_info_data");
            Bundle args = new Bundle();
            // A missing extra gives an empty name rather than null.
            args.putString("acName", userInfo == null ? "" : userInfo.accountName);
            // The args become the start destination's arguments, and making the host primary
            // routes back presses through the graph.
            NavHostFragment host = NavHostFragment.create(R.navigation.nav_logout, args);
            getSupportFragmentManager().beginTransaction().replace(R.id.cloud_logout_container, host)
                    .setPrimaryNavigationFragment(host).commit();
        }
    }
}
