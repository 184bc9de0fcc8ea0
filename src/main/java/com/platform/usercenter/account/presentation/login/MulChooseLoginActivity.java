package com.platform.usercenter.account.presentation.login;

import android.content.Intent;
import android.os.Bundle;

import com.platform.usercenter.support.AppInfoManager;
import com.platform.usercenter.support.eventbus.ChooseLoginEvent;
import com.platform.usercenter.support.ui.BaseCommonActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Sign-in chooser for apps that asked for an account while none is on the phone: shows
 * {@link MulChooseLoginFragment}; the way the user picks opens its sign-in screen.
 */
public class MulChooseLoginActivity extends BaseCommonActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInfoManager.getInstance().loadAppInfo(getIntent().getStringExtra("extra_action_appinfo_key"));
        EventBus.getDefault().register(this);
        if (savedInstanceState == null) {
            MulChooseLoginFragment.a(this);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChooseLogin(ChooseLoginEvent event) {
        if (event.type == ChooseLoginEvent.LoginType.GREEN) {
            Intent intent = new Intent(this, UserCenterLoginActivity.class);
            intent.putExtras(getIntent());
            startActivity(intent);
            finish();
        }
    }
}
