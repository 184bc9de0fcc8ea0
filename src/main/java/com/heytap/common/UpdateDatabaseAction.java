package com.heytap.common;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;

/**
 * used to handle update of database
 */
public interface UpdateDatabaseAction<T> {
    /**
     * Applies the update to the database and returns a loader for the resulting data.
     */
    GetLoader<T> updateDB(Function1<? super List<? extends T>, Unit> update);
}
