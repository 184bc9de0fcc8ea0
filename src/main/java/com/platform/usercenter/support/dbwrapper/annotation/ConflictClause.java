/*
 * Each constant's name is written verbatim after ON CONFLICT in the UNIQUE clause that
 * createSQLStatement builds.
 */
package com.platform.usercenter.support.dbwrapper.annotation;

/** What SQLite does when a row breaks a unique constraint. */
public enum ConflictClause {
    ROLLBACK, ABORT, FAIL, IGNORE, REPLACE
}
