/*
 * Implementation of IHeytapProvider whose init does nothing. Account info comes from
 * HeytapDefaults, and each call to getAccountDataSource or getSession builds a new
 * EmptyAccountDataSource or EmptyCallingCodeCallback.
 */
package com.platform.usercenter.provider;

import android.content.Context;

import com.platform.usercenter.ac.ui.api.CallingCodeCallback;
import com.platform.usercenter.ac.ui.api.HeytapAccountInfo;
import com.platform.usercenter.ac.ui.api.HeytapDefaults;
import com.platform.usercenter.ac.ui.api.IHeytapProvider;
import com.platform.usercenter.account.domain.repository.AccountDataSource;

public class EmptyHeytapProvider implements IHeytapProvider {
    @Override
    public void init(Context context) {

    }

    @Override
    public HeytapAccountInfo getAccountInfo() {
        return HeytapDefaults.getAccountInfo(this);
    }

    @Override
    public AccountDataSource getAccountDataSource() {
        return new EmptyAccountDataSource();
    }

    @Override
    public CallingCodeCallback getSession() {
        return new EmptyCallingCodeCallback();
    }
}
