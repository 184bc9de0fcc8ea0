package com.nearme.common.storage;

import java.util.Map;

/**
 *
 * 内存池通知实现
 * 
 * 当内存池域内容变化时，通知监听者其中的key对应 的value发生该变化
 */
public interface IStatusListener<K, V> {

	/**
	 * 内存池插入值通知
	 * 
	 * @param key
	 *            插入值的key
	 * @param value
	 *            具体内容值
	 */
	public void onInsert(K key, V value);

	/**
	 * 内存池值更新通知
	 * 
	 * @param key
	 *            值的key
	 * @param value
	 *            新值
	 */
	public void onChange(K key, V value);

	/**
	 * 内存池值删除通知
	 * 
	 * @param key
	 *            值的key
	 * @param value
	 *            被删除的值
	 */
	public void onDelete(K key, V value);

	/**
	 * 内存池批量插入值通知
	 * 
	 * @param values
	 *            插入的键值对
	 */
	public void onInsert(Map<K, V> values);

	/**
	 * 内存池批量值更新通知
	 * 
	 * @param values
	 *            更新后的键值对
	 */
	public void onChange(Map<K, V> values);

	/**
	 * 内存池批量值删除通知
	 * 
	 * @param values
	 *            被删除的键值对
	 */
	public void onDelete(Map<K, V> values);
}
