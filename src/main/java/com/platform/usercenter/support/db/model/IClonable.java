/*
 * Lets a result model produce a new object of another model type.
 */
package com.platform.usercenter.support.db.model;

/**
 * A result model that hands out a copy of itself in another model's form.
 */
public interface IClonable<T> {
    T copy();
}
