/*
 * Row model linking an app package and app code to an account name. Rows are unique by package, so
 * a package's new login replaces its earlier row.
 */
package com.platform.usercenter.support.db.model;

import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.support.dbwrapper.annotation.ConflictClause;
import com.platform.usercenter.support.dbwrapper.annotation.uniqueConstraints;
import com.platform.usercenter.support.dbwrapper.core.NearmeEntity;

/** An app (package and app code) logged in with an account. */
@Keep
@uniqueConstraints(clause = ConflictClause.REPLACE, columnNames = "loginPackageName")
public class DBLoginEntity extends NearmeEntity {
    public String accountName;
    public String loginPackageName;
    public String loginAppCode;
}
