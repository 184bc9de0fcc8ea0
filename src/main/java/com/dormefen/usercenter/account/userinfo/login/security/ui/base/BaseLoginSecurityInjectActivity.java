/*
 * Sets up the security injector, then injects this activity's fields before the base activity's
 * onCreate runs, so the superclass and subclasses see injected members.
 */
package com.dormefen.usercenter.account.userinfo.login.security.ui.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dormefen.usercenter.account.userinfo.login.security.SecurityInjector;
import com.platform.usercenter.ui.BaseAccountActivity;

/**
 * Injects the activity's dependencies before it is created.
 */
public class BaseLoginSecurityInjectActivity extends BaseAccountActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        SecurityInjector.init();
        // This must follow init, which prepares the component it returns.
        SecurityInjector.getComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

}
