/*
 * Implementations answer three separate queries about the signed-in account; nothing here requires
 * the answers to agree.
 */
package com.platform.usercenter.repo.api;

import com.platform.usercenter.support.db.model.DBAccountEntity;

/**
 * A source of the signed-in account: whether there is one, its entity and its token.
 */
public interface DataSource {

    boolean checkHasAccount();

    DBAccountEntity getAccountEntity();

    String getToken();
}
