/*
 * Row model for the signed-in flag. Rows are unique by primaryKey, so a new row with the same key
 * replaces the old one.
 */
package com.platform.usercenter.support.db.model;

import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.support.dbwrapper.annotation.ConflictClause;
import com.platform.usercenter.support.dbwrapper.annotation.uniqueConstraints;
import com.platform.usercenter.support.dbwrapper.core.NearmeEntity;

/** Whether an account is signed in (1) or not (0), in a single row. */
@Keep
@uniqueConstraints(clause = ConflictClause.REPLACE, columnNames = "primaryKey")
public class DBAccountStatusEntity extends NearmeEntity {
    public String primaryKey;
    public int accountStatus;
}
