package com.platform.usercenter.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.platform.usercenter.account.userinfo.R;

/**
 * Host of the personal center ({@code /user_info/home}): the user-info navigation graph, which
 * starts at {@link UserSettingFragment}.
 */
@Route(path = "/user_info/home")
public class SettingGuildActivity extends BaseUserInfoInjectActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_guild);
    }
}
