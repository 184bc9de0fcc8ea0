/*
 * A mutable holder for three area ids and three names, filled through setters. Only pName and
 * cName have getters, so the ids and dName are not read back through this class.
 */
package com.platform.usercenter.member.data.entity;

/** The province, city and district chosen on the city page. */
public class MemIntentAreaEntity {
    /**
     * Ids default to 0 and names to null until they are set.
     */
    private long pAreaId;
    private String pName;
    private long cAreaId;
    private String cName;
    private long dAreaId;
    private String dName;

    public void setpAreaId(long pAreaId) {
        this.pAreaId = pAreaId;
    }

    public String getpName() {
        return pName;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    public void setcAreaId(long cAreaId) {
        this.cAreaId = cAreaId;
    }

    public String getcName() {
        return cName;
    }

    public void setcName(String cName) {
        this.cName = cName;
    }

    public void setdAreaId(long dAreaId) {
        this.dAreaId = dAreaId;
    }

    public void setdName(String dName) {
        this.dName = dName;
    }
}
