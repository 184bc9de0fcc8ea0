/*
 * Holds a single boxed id; the no-arg constructor leaves it null, and the one-arg constructor
 * stores the given value unchecked.
 */
package com.heytap.store.db.entity;

/** greenDAO entity of table "EXPOSURE_EVENT" (see ExposureEventDao). */
public class ExposureEvent {
    private Long id;

    public ExposureEvent() {
    }

    public ExposureEvent(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
