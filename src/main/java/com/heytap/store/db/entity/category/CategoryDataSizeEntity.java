/*
 * Keeps two counts, tabs and products, as primitive ints. The empty constructor leaves both at 0,
 * and nothing rejects negative values or relates one count to the other.
 */
package com.heytap.store.db.entity.category;

/** greenDAO entity of table "CATEGORY_DATA_SIZE_ENTITY" (see CategoryDataSizeEntityDao). */
public class CategoryDataSizeEntity {
    private int tabSize;
    private int productSize;

    public CategoryDataSizeEntity() {
    }

    public CategoryDataSizeEntity(int tabSize, int productSize) {
        this.tabSize = tabSize;
        this.productSize = productSize;
    }

    public int getTabSize() {
        return tabSize;
    }

    public void setTabSize(int tabSize) {
        this.tabSize = tabSize;
    }

    public int getProductSize() {
        return productSize;
    }

    public void setProductSize(int productSize) {
        this.productSize = productSize;
    }
}
