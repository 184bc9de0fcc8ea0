package com.heytap.baselib.database;

/**
 * Stand-in for the maker's database SDK (com.heytap.baselib.database): database file name, schema
 * version and the entity classes that become its tables.
 */
public class DbConfig {
    private final String dbName;
    private final int dbVersion;
    private final Class<?>[] dbEntityClasses;

    public DbConfig(String dbName, int dbVersion, Class<?>[] dbEntityClasses) {
        this.dbName = dbName;
        this.dbVersion = dbVersion;
        this.dbEntityClasses = dbEntityClasses;
    }

    public String getDbName() {
        return dbName;
    }

    public int getDbVersion() {
        return dbVersion;
    }

    public Class<?>[] getDbEntityClasses() {
        return dbEntityClasses;
    }
}
