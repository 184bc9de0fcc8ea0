/*
 * Row model of the account table, kept through the dbwrapper layer. AccountManagerHelper reads and
 * writes its authToken to hand out and renew the primary token.
 */
package com.platform.usercenter.support.db.model;

import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.support.dbwrapper.annotation.ConflictClause;
import com.platform.usercenter.support.dbwrapper.annotation.uniqueConstraints;
import com.platform.usercenter.support.dbwrapper.core.NearmeEntity;

/** The signed-in account kept on the device, one row per account name. */
@Keep
@uniqueConstraints(clause = ConflictClause.REPLACE, columnNames = "accountName")
public class DBAccountEntity extends NearmeEntity {
    public String ssoid;
    public String accountName;
    public String nearmeName;
    public float keBi;
    public String authToken;
    public long autoTokenExpirationTime;
    /** 0 marks the default account. */
    public int isDefault;
    public String boundMobile;
    public String boundEmail;
    public int isNeed2Bind;
    public int isNameModified;
    public String showUserName;
    public String country;
    public String firstName;
    public String lastName;
    public String avatar;
}
