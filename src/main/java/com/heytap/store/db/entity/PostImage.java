/*
 * An entity whose only state is a Long id, null unless it is given to the constructor or to setId.
 */
package com.heytap.store.db.entity;

/** greenDAO entity of table "POST_IMAGE" (see PostImageDao). */
public class PostImage {
    private Long id;

    public PostImage() {
    }

    public PostImage(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
