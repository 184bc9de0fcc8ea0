/*
 * Read-only contract for the signed-in account: a presence check and access to the default
 * account.
 */
package com.platform.usercenter.account2;

import com.platform.usercenter.support.db.model.DBAccountEntity;

/**
 * Where the signed-in account is read from.
 */
public interface AccountDataSource {

    boolean hasAccount();

    /** The default account, or null when there is none. */
    DBAccountEntity getDefaultAccount();
}
