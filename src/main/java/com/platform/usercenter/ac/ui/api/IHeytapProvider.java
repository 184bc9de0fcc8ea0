/*
 * Declares an ARouter provider contract that returns account info, a calling-code callback and the
 * account data source directly, with no LiveData.
 */
package com.platform.usercenter.ac.ui.api;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.platform.usercenter.account.domain.repository.AccountDataSource;

public interface IHeytapProvider extends IProvider {
    HeytapAccountInfo getAccountInfo();

    CallingCodeCallback getSession();

    AccountDataSource getAccountDataSource();
}
