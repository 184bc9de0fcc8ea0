/*
 * Builds an SQL where clause by wrapping the first condition in parentheses and appending each
 * further condition as AND (condition), so an OR inside one part cannot bind across the others.
 * For example, a followed by b yields (a) AND (b). Empty conditions fail the precondition check.
 */
package com.platform.usercenter.newcommon.db;

import android.text.TextUtils;

import com.platform.usercenter.common.lib.utils.Preconditions;

public class WhereClauseBuilder {
    private final StringBuilder buffer = new StringBuilder();

    public WhereClauseBuilder(String string) {
        buffer.append(parenthesize(string));
    }

    private String appendAndCondition(String string) {
        Preconditions.checkState(!TextUtils.isEmpty(string));
        return String.format(" AND (%s)", string);
    }

    private String parenthesize(String string) {
        Preconditions.checkState(!TextUtils.isEmpty(string));
        return String.format("(%s)", string);
    }

    public WhereClauseBuilder appendCondition(String value) {
        buffer.append(appendAndCondition(value));
        return this;
    }

    @Override
    public String toString() {
        return buffer.toString();
    }
}
