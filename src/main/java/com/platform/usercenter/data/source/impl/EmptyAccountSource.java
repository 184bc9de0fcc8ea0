/*
 * An AccountDataSource that always reports no account, kept as one eager singleton. It can fill
 * either side of CompositeAccountSource when that side has nothing to offer.
 */
package com.platform.usercenter.data.source.impl;

import com.platform.usercenter.account2.AccountDataSource;
import com.platform.usercenter.support.db.model.DBAccountEntity;

/**
 * A source that holds no account.
 */
public class EmptyAccountSource implements AccountDataSource {

    private static final EmptyAccountSource INSTANCE = new EmptyAccountSource();

    private EmptyAccountSource() {
    }

    public static EmptyAccountSource getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean hasAccount() {
        return false;
    }

    @Override
    public DBAccountEntity getDefaultAccount() {
        return null;
    }
}
