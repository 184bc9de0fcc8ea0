/*
 * Wraps a Cursor so that getString returns LogSanitizer.sanitize of each non-empty value unless
 * its column name is listed in mIgnoreNames, while the numeric getters pass straight through to
 * the wrapped cursor.
 */
package com.platform.usercenter.support.db;

import android.database.Cursor;
import android.database.CursorWrapper;
import android.text.TextUtils;

import com.platform.usercenter.utils.security.LogSanitizer;

import java.util.List;

public class SecurityCursor extends CursorWrapper {

	private final List<String> mIgnoreNames;

	public SecurityCursor(Cursor cursor, List<String> ignoreNames) {
		super(cursor);
		mIgnoreNames = ignoreNames;
	}

	@Override public double getDouble(int columnIndex) {
		return super.getDouble(columnIndex);
	}

	@Override public float getFloat(int columnIndex) {
		return super.getFloat(columnIndex);
	}

	@Override public int getInt(int columnIndex) {
		return super.getInt(columnIndex);
	}

	@Override public String getString(int columnIndex) {
		String value = super.getString(columnIndex);
		if(!TextUtils.isEmpty(value)) {
			String columnName = getColumnName(columnIndex);
			// mIgnoreNames must be non-null here; null or empty values never reach this lookup and
			// are returned exactly as read.
			if(!mIgnoreNames.contains(columnName)) {
				return LogSanitizer.sanitize(value);
			}
		}
		return value;
	}
}
