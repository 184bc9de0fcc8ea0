/*
 * Row model for a reminder time per account and reminder type. The pair is unique, so storing the
 * same account and type again replaces its remindTime.
 */
package com.platform.usercenter.support.db.model;

import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.support.dbwrapper.annotation.ConflictClause;
import com.platform.usercenter.support.dbwrapper.annotation.uniqueConstraints;
import com.platform.usercenter.support.dbwrapper.core.NearmeEntity;

/** A reminder shown to an account, by type. */
@Keep
@uniqueConstraints(clause = ConflictClause.REPLACE, columnNames = "accountName, remindType")
public class DBRemindEntity extends NearmeEntity {
    public String accountName;
    public String remindType;
    public long remindTime;
}
