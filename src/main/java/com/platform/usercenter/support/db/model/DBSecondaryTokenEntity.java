/*
 * Stored secondary-token record for one package, holding account, token and device fields; pkgName
 * is declared unique with the IGNORE conflict clause.
 */
package com.platform.usercenter.support.db.model;

import com.platform.usercenter.support.dbwrapper.annotation.ConflictClause;
import com.platform.usercenter.support.dbwrapper.annotation.uniqueConstraints;
import com.platform.usercenter.support.dbwrapper.core.NearmeEntity;

/**
 *@Description 二级token实体类
 */

@uniqueConstraints(clause = ConflictClause.IGNORE, columnNames = "pkgName")
public class DBSecondaryTokenEntity extends NearmeEntity {

    public String ssoid;
    public String pkgName;
    public String showUserName;
    public String accountName;
    public String authToken;
    public String secondaryToken;
    public String deviceId;
}
