/*
 * Grows one SQL where-clause string in place. appendAnd returns the same object so calls can
 * chain, and toString gives the text to pass as a selection.
 */
package com.heytap.store.db.entity;

/**
 * A SQL where clause that further terms are joined to with AND.
 */
public class Condition {
    private final StringBuilder mClause;

    public Condition(String selection) {
        mClause = new StringBuilder(selection == null ? "" : selection);
    }

    public Condition appendAnd(String term) {
        // A null or empty start takes the first term as it is, without parentheses.
        if (mClause.length() == 0) {
            mClause.append(term);
        } else {
            // Parentheses keep an OR inside either side from binding across the AND: "a=1" then
            // appendAnd("b=2") gives "(a=1) AND (b=2)", and then appendAnd("c=3") gives "((a=1)
            // AND (b=2)) AND (c=3)".
            mClause.insert(0, '(').append(") AND (").append(term).append(')');
        }
        return this;
    }

    @Override
    public String toString() {
        return mClause.toString();
    }
}
