/*
 * Injects this preference fragment's fields from the security component on attach, ahead of the
 * base class's attach logic. It calls no init first, unlike the activity base.
 */
package com.dormefen.usercenter.account.userinfo.login.security.ui.base;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dormefen.usercenter.account.userinfo.login.security.SecurityInjector;
import com.platform.usercenter.ui.BasePreferenceFragment;

/**
 * Fragment Inject for PreferenceFragment
 *
 */
public abstract class BaseLoginSecurityInjectPreferenceFragment extends BasePreferenceFragment {
    @Override
    public void onAttach(@NonNull Context context) {
        SecurityInjector.getComponent().inject(this);
        super.onAttach(context);
    }
}
