/*
 * Row model for one entry of a province and city list. areaid and dbtype are unique together, so
 * one area id appears once in each list, and inserting it again replaces it.
 */
package com.platform.usercenter.support.db.model;

import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.support.dbwrapper.annotation.ConflictClause;
import com.platform.usercenter.support.dbwrapper.annotation.uniqueConstraints;
import com.platform.usercenter.support.dbwrapper.core.NearmeEntity;

/** A province or city of a city list; dbtype tells which list it belongs to. */
@Keep
@uniqueConstraints(clause = ConflictClause.REPLACE, columnNames = "areaid, dbtype")
public class DBProvinceCityEntity extends NearmeEntity {
    public String areaid;
    public String areaname;
    public String parentid;
    public int dbtype;
}
