/*
 * Pairs a MemoryStorage with a database IStorage given by the caller. Every write goes to memory
 * at once and is posted to a background thread for the database, while every read is served from
 * memory only. The constructor starts that thread and then copies the database contents into
 * memory, so reads see stored data right after construction.
 */
package com.nearme.common.storage;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 使用memory，同步到数据库
 * 
 */

public class Storage<K, V> implements IStorage<K, V> {

	private String TAG = "Storage";

	private IStorage<K, V> mMemoryStorage = new MemoryStorage<K, V>();
	private IStorage<K, V> mDbStorage = null;
	private boolean debug = false;

	/**
	 * Static, so every Storage instance posts to the same background thread, and database writes
	 * from all instances run one at a time in posting order.
	 */
	private static Handler mHandler;

	public Storage(IStorage<K, V> dbStorage) {
		this.mDbStorage = dbStorage;
		initHandler();
		// Runs on the calling thread, so construction blocks until the database query returns.
		synchrodata();
	}
	
	/**
	 * 去除非法的k,v
	 * @param values
	 * @return
	 */
	private Map<K, V> removeInvalid(Map<K, V> values) {
		// Edits the given map in place through its iterator, dropping entries with a null key or
		// value, which the concurrent memory map cannot hold.
		if(values != null && !values.isEmpty()) {
			Iterator<K> it = values.keySet().iterator();
			while (it.hasNext()) {
				K key = it.next();
				V value = values.get(key);
				if(key == null || value == null) {
					it.remove();
				}
			}
		}
		return values;
	}

	@Override
	public V delete(final K key) {
		// The database delete is queued to run later, so the returned value comes from memory and
		// the database may still hold the key for a while.
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				mDbStorage.delete(key);
			}
		});
		return mMemoryStorage.delete(key);
	}

	public IStorage<K, V> getDbStorage() {
		return mDbStorage;
	}

	public IStorage<K, V> getMemoryStorage() {
		return mMemoryStorage;
	}

	public synchronized void initHandler() {
		if (mHandler == null) {
			HandlerThread thread = new HandlerThread(
					"thread_storage", Process.THREAD_PRIORITY_BACKGROUND);
			thread.start();
			mHandler = new Handler(thread.getLooper());
		}
	}

	/**
	 * 同时保存到数据库
	 */
	@Override
	public void insert(final K key, final V value) {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				mDbStorage.insert(key, value);
			}
		});
		mMemoryStorage.insert(key, value);
	}

	@Override
	public V query(K key) {
		return mMemoryStorage.query(key);
	}

	/**
	 * 相当于从数据库拿出来 更新一次后, 然后同步更新到memoryStorage
	 * 
	 * @return
	 */
	public Map<K, V> synchrodata() {
		Map<K, V> temp = new HashMap<K, V>();
		// The result is filtered before copying, so nulls never reach memory; a null or empty
		// result leaves memory unchanged.
		Map<K, V> data = mDbStorage.query();
		removeInvalid(data);
		if (data != null && !data.isEmpty()) {
			temp.putAll(data);
		}
		mMemoryStorage.insert(temp);
		return temp;
	}

	@Override
	public void update(final K key, final V value) {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				mDbStorage.update(key, value);
			}
		});
		mMemoryStorage.update(key, value);
	}

	@Override
	public Map<K, V> query(K... keys) {
		return mMemoryStorage.query(keys);
	}

	@Override
	public Map<K, V> delete(final K... keys) {
		mHandler.post(new Runnable() {
			
			@Override
			public void run() {
				mDbStorage.delete(keys);
			}
		});
		return mMemoryStorage.delete(keys);
	}

	@Override
	public void insert(final Map<K, V> values) {
		mHandler.post(new Runnable() {
			
			@Override
			public void run() {
				mDbStorage.insert(values);
			}
		});
		mMemoryStorage.insert(values);
	}

	@Override
	public Map<K, V> query() {
		return mMemoryStorage.query();
	}

	@Override
	public void update(final Map<K, V> values) {
		mHandler.post(new Runnable() {
			
			@Override
			public void run() {
				mDbStorage.update(values);
			}
		});
		mMemoryStorage.update(values);
	}
}
