/*
 * Mutable holder for one navigation entry: a name, image URL, tag, numeric id and a checked flag,
 * read and written through plain getters and setters with no validation.
 */
package com.heytap.store.category.model.bean;

public class CategoryNavBean {
    public static final int  TYPE_CATEGORY = 0;
    public static final int TYPE_BRAND = 1;
    String categoryName;
    String imageUrl;
    String tag;
    boolean checked;
    /**
     * Boxed Integer, so the id stays null until setCategoryId is called, and unboxing it before
     * then would throw.
     */
    Integer categoryId;

    public boolean isChecked() {
        return checked;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public  String getTag(){
        return tag;
    }

    public void setChecked(boolean mChecked) {
        checked = mChecked;
    }

    public void setImageUrl(String urlName) {
        imageUrl = urlName;
    }

    public void setTag(String  mTag) {
        tag = mTag;
    }

    public void setCategoryId(Integer  mCategoryId) {
        categoryId = mCategoryId;
    }

    public void setCategoryName(String name) {
        categoryName = name;
    }
}
