/*
 * A callback contract with a single method that takes the context and the data to store.
 */
package com.platform.usercenter.common.lib.utils;

import android.content.Context;

/** A protocol whose parsed result is also stored in the local database. */
public interface WriteToDatabase<T> {
    void writeToDatabase(Context context, T data);
}
