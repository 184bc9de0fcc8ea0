/*
 * Keeps one nullable position. The empty constructor leaves it null, so unboxing it without a
 * check throws, and nothing bounds its range.
 */
package com.heytap.store.db.entity.category;

/** greenDAO entity of table "CATEGORY_POSITION_ENTUTY" (see CategoryPositionEntutyDao). */
public class CategoryPositionEntuty {
    private Integer position;

    public CategoryPositionEntuty() {
    }

    public CategoryPositionEntuty(Integer position) {
        this.position = position;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }
}
