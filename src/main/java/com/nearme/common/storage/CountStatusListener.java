/*
 * Turns all six insert, change and delete callbacks, single and batch, into one onCountChange call
 * that ignores keys and values, so a subclass only learns that the contents changed.
 */
package com.nearme.common.storage;

import java.util.Map;

public abstract class CountStatusListener<K, V> implements IStatusListener<K, V> {

	@Override
	public void onChange(K key, V value) {
		onCountChange();
	}

	@Override
	public void onDelete(K key, V value) {
		onCountChange();
	}

	@Override
	public void onInsert(K key, V value) {
		onCountChange();
	}
	
	@Override
	public void onChange(Map<K, V> values) {
		onCountChange();
	}

	@Override
	public void onDelete(Map<K, V> values) {
		onCountChange();
	}

	@Override
	public void onInsert(Map<K, V> values) {
		onCountChange();
	}
	
	public abstract void onCountChange();
}
