/*
 * Declares a predicate that decides whether a data item is accepted.
 */
package com.nearme.common.storage;

public interface IFilter<T> {

	public boolean accept(T data);
}
