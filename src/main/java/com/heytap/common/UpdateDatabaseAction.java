package com.heytap.common;

import h.e0.c.l;
import h.w;

import java.util.List;

/**
 * used to handle update of database
 */
public interface UpdateDatabaseAction<T> {
    /**
     * Applies the update to the database and returns a loader for the resulting data.
     */
    GetLoader<T> updateDB(l<? super List<? extends T>, w> update);
}
