/*
 * Keeps key-value pairs in a ConcurrentHashMap, so each single call is thread-safe. Insert and
 * update are the same put, and the batch calls loop over the given keys into a fresh HashMap.
 */
package com.nearme.common.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 内存存储池
 * 
 * 
 */
public class MemoryStorage<K, V> implements IStorage<K, V> {

	/**
	 * ConcurrentHashMap rejects null keys and values, so a put with either throws
	 * NullPointerException.
	 */
	private Map<K, V> mMap = new ConcurrentHashMap<K, V>();

	private boolean contain(K key) {
		return mMap.containsKey(key);
	}

	@Override
	public V delete(K key) {
		return mMap.remove(key);
	}

	@Override
	public void insert(K key, V value) {
		mMap.put(key, value);
	}

	@Override
	public V query(K key) {
		if (key == null) {
			return null;
		}
		return mMap.get(key);
	}

	@Override
	public void update(K key, V value) {
		mMap.put(key, value);
	}

	@Override
	public Map<K, V> delete(K... keys) {
		// Null or empty keys give null rather than an empty map, and keys not present are left out
		// of the result.
		if (keys != null && keys.length != 0) {
			Map<K, V> map = new HashMap<K, V>();
			for (K k : keys) {
				if (contain(k)) {
					map.put(k, mMap.remove(k));
				}
			}
			return map;
		} else {
			return null;
		}
	}

	@Override
	public void insert(Map<K, V> values) {
		if (values != null && !values.isEmpty()) {
			mMap.putAll(values);
		}
	}

	@Override
	public Map<K, V> query(K... keys) {
		if (keys != null && keys.length != 0) {
			Map<K, V> map = new HashMap<K, V>();
			for (K k : keys) {
				if (contain(k)) {
					map.put(k, mMap.get(k));
				}
			}
			return map;
		} else {
			return null;
		}
	}

	@Override
	public void update(Map<K, V> values) {
		if (values != null && !values.isEmpty()) {
			mMap.putAll(values);
		}
	}

	@Override
	public Map<K, V> query() {
		// Returns the backing map itself, not a copy, so writes through it change the store.
		return mMap;
	}

}
