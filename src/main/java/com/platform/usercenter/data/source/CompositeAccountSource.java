/*
 * Combines two account sources behind one AccountDataSource, asking the primary first and the
 * fallback only when the primary has nothing. One shared instance is kept, and it holds the
 * sources passed on the first getInstance call.
 */
package com.platform.usercenter.data.source;

import com.platform.usercenter.account2.AccountDataSource;
import com.platform.usercenter.support.db.model.DBAccountEntity;

/**
 * Reads the account from the primary source; the fallback answers only when the primary has none.
 */
public class CompositeAccountSource implements AccountDataSource {

    private static CompositeAccountSource INSTANCE;

    private final AccountDataSource primary;
    private final AccountDataSource fallback;

    private CompositeAccountSource(AccountDataSource primary, AccountDataSource fallback) {
        this.primary = primary;
        this.fallback = fallback;
    }

    /**
     * synchronized, so two threads making the first call cannot build two instances; the primary
     * and fallback passed on any later call are ignored.
     */
    public static synchronized CompositeAccountSource getInstance(AccountDataSource primary, AccountDataSource fallback) {
        if (INSTANCE == null) {
            INSTANCE = new CompositeAccountSource(primary, fallback);
        }
        return INSTANCE;
    }

    @Override
    public boolean hasAccount() {
        // The || stops at the primary, so the fallback is queried only when the primary reports no
        // account.
        return primary.hasAccount() || fallback.hasAccount();
    }

    @Override
    public DBAccountEntity getDefaultAccount() {
        DBAccountEntity account = primary.getDefaultAccount();
        // Example: if the primary returns null and the fallback returns an entity, that entity is
        // returned; if both return null, the result is null.
        return account != null ? account : fallback.getDefaultAccount();
    }
}
