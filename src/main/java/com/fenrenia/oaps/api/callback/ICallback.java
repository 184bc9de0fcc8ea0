/*
 * Declares a single-method listener that receives a request map together with a Cursor.
 */
package com.fenrenia.oaps.api.callback;

import android.database.Cursor;

import java.util.Map;

public interface ICallback {
    void onResponse(Map<String, Object> map, Cursor cursor);
}
