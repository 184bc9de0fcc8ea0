/*
 * Extends DBAccountEntity with a primary token and a refresh ticket, and declares accountName
 * unique with the IGNORE conflict clause.
 */
package com.platform.usercenter.support.db.model;

import com.platform.usercenter.support.dbwrapper.annotation.ConflictClause;
import com.platform.usercenter.support.dbwrapper.annotation.uniqueConstraints;

/**
 *@Description 一账通新版本历史账号数据
 */

@uniqueConstraints(clause = ConflictClause.IGNORE, columnNames = "accountName")
public class NewDBAccountEntity extends DBAccountEntity{

    public String primaryToken;
    public String refreshTicket;

}
