/*
 * A mutable entity for one service entry: id, title, img, link and type, each null until set.
 */
package com.heytap.store.db.entity;

/** greenDAO entity of table "BASE_SERVICE_INFO" (see BaseServiceInfoDao). */
public class BaseServiceInfo {
    private Long id;
    private String title;
    private String img;
    private String link;
    private Integer type;

    public BaseServiceInfo() {
    }

    /**
     * Takes the fields in declaration order, unchecked; title, img and link are all Strings, so a
     * swapped argument is not caught and lands in the wrong field.
     */
    public BaseServiceInfo(Long id, String title, String img, String link, Integer type) {
        this.id = id;
        this.title = title;
        this.img = img;
        this.link = link;
        this.type = type;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * type is an Integer, so comparing it with == against an int unboxes it and throws while it is
     * unset.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
