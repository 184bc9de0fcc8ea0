/*
 * Injects this fragment's fields from the security component on attach, before the base fragment's
 * attach logic runs. It calls no init first, unlike the activity base.
 */
package com.dormefen.usercenter.account.userinfo.login.security.ui.base;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dormefen.usercenter.account.userinfo.login.security.SecurityInjector;
import com.platform.usercenter.ui.BaseFragment;

/**
 * Injects the fragment's dependencies when it is attached.
 */
public abstract class BaseLoginSecurityInjectFragment extends BaseFragment {
    @Override
    public void onAttach(@NonNull Context context) {
        SecurityInjector.getComponent().inject(this);
        super.onAttach(context);
    }
}
