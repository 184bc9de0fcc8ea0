/*
 * An AccountDataSource that forwards both questions to NewDBHandlerHelper's static methods, kept
 * as one eager singleton behind a private constructor. It holds no state of its own, so each call
 * returns whatever that helper reads at that moment.
 */
package com.platform.usercenter.data.source.impl;

import com.platform.usercenter.account2.AccountDataSource;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;

/**
 * The account stored in the app's account database.
 */
public class LocalAccountSource implements AccountDataSource {

    private static final LocalAccountSource INSTANCE = new LocalAccountSource();

    private LocalAccountSource() {
    }

    public static LocalAccountSource getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean hasAccount() {
        return NewDBHandlerHelper.checkHasAccount();
    }

    @Override
    public DBAccountEntity getDefaultAccount() {
        return NewDBHandlerHelper.getDefaultAccount();
    }
}
