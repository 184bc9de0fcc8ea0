/*
 * Keeps a Long key with two name strings, clickName and defaultName, as one greenDAO row. Both
 * strings are stored as given with no checks, so either may be null or empty.
 */
package com.heytap.store.db.entity.main;

/** greenDAO entity of table "MAIN_TAB_ICON_ENTITY" (see MainTabIconEntityDao). */
public class MainTabIconEntity {
    private Long id;
    private String clickName;
    private String defaultName;

    public MainTabIconEntity() {
    }

    /**
     * Sets the key and both names at once, and none of them is checked.
     */
    public MainTabIconEntity(Long id, String clickName, String defaultName) {
        this.id = id;
        this.clickName = clickName;
        this.defaultName = defaultName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getClickName() {
        return clickName;
    }

    public void setClickName(String clickName) {
        this.clickName = clickName;
    }

    public String getDefaultName() {
        return defaultName;
    }

    public void setDefaultName(String defaultName) {
        this.defaultName = defaultName;
    }
}
