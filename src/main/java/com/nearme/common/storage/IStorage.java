package com.nearme.common.storage;

import java.util.Map;

/**
 * Key-value store contract shared by the memory pool, the database-backed storage and the manager
 * that wraps them.
 */
public interface IStorage<K, V> {

	/**
	 * 插入key,value
	 * 
	 * @param key
	 * @param value
	 */
	public void insert(K key, V value);
	
	/**
	 * 插入key,value
	 * 
	 * @param values 内容键值对mapping
	 */
	public void insert(Map<K,V> values);

	/**
	 * 删除key值，同时内存pool把value进行返回,若没有则返回null
	 * 
	 * @param key
	 * @return value
	 */
	public V delete(K key);
	
	/**
	 * 批量删除Key并返回
	 * @param keys
	 * @return
	 */
	public Map<K,V> delete(K... keys);

	/**
	 * 根据key查询value,返回被内存池查询的值，若无则返回为null
	 * 
	 * @param key
	 * @return value
	 */
	public V query(K key);
	
	/**
	 * 查询所有内容
	 * @return
	 */
	public Map<K,V> query();
	
	/**
	 * 根据多个key查询,若值为空则抛弃，并不返回
	 * @param keys
	 * @return
	 */
	public Map<K,V> query(K... keys);

	/**
	 * 更新key,value
	 * 
	 * @param key
	 * @param value
	 */
	public void update(K key, V value);
	
	/**
	 * 批量更新key,value
	 * 
	 * @param values
	 */
	public void update(Map<K,V> values);
}
