package com.heytap.baselib.database;

/**
 * Stand-in for the maker's database SDK (com.heytap.baselib.database): work done in one
 * transaction; returning true commits it.
 */
public interface IDbTransactionCallback {
    boolean onTransaction(ITapDatabase db);
}
