/*
 * Wraps an IStorage, copies values through the abstract getClone and notifies weakly held
 * listeners after each write that succeeds. Writes store one copy built from the old and new
 * values and send listeners a second, separate copy, and reads return copies too. Single-key
 * insert and update both go through insertOrUpdate, which picks insert or change by whether the
 * key is already stored. Notifications pass through mStatusListener, which maps each callback to a
 * type code for operator.
 */
package com.nearme.common.storage;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 内存管理方、状态通知方 子类必须实现 getClone
 * 对外提供接口方法放在这里
 * 
 * example:
 * 在storage中增加一个值，判断这个值是否存在，存在就更新，不存在就插入
 * 网络查询一个值，之后插入或者更新到storage
 * 插入或者更新storage后，回调到某一个地方（statusListener）
 */

public abstract class StorageManager<K, V> implements IStorage<K,V> {

	protected IStorage<K, V> mStorage = null;
	/**
	 * Listeners are keyed by hashCode and held weakly, so an otherwise unreachable listener can be
	 * collected and its entry is dropped during a later notification; listeners with equal hash
	 * codes share one slot.
	 */
	private Map<Integer, WeakReference<IStatusListener<K, V>>> mListeners = new HashMap<Integer, WeakReference<IStatusListener<K, V>>>();

	protected IStatusListener<K, V> mStatusListener = new IStatusListener<K, V>() {
		
		@Override
		public void onChange(K key, V value) {
			operator(key, value, TYPE_CHANGE);
		}

		@Override
		public void onDelete(K key, V value) {
			operator(key, value, TYPE_DELETE);
		}

		@Override
		public void onInsert(K key, V value) {
			operator(key, value, TYPE_INSERT);
		}

		@Override
		public void onChange(Map<K, V> values) {
			operator(values,TYPE_CHANGE_BATCH);
		}

		@Override
		public void onDelete(Map<K, V> values) {
			operator(values, TYPE_DELETE_BATCH);
		}

		@Override
		public void onInsert(Map<K, V> values) {
			operator(values,TYPE_INSERT_BATCH);
		}
	};
	
	private final int TYPE_INSERT = 1;
	private final int TYPE_CHANGE = 2;
	private final int TYPE_DELETE = 3;
	
	private final int TYPE_INSERT_BATCH = 4;
	private final int TYPE_CHANGE_BATCH = 5;
	private final int TYPE_DELETE_BATCH = 6;
	
	public StorageManager(IStorage<K, V> storage) {
		mStorage = storage;
	}
	
	/**
	 * Copies each non-null value through getClone with no old value; null values are dropped, and
	 * a null or empty input gives an empty map, never null.
	 */
	private Map<K,V> cloneMap(Map<K,V> values) {
		Map<K,V> temp = new HashMap<K,V>();
		if(values != null && !values.isEmpty()) {
			for(K k : values.keySet()) {
				V v = values.get(k);
				if(v == null) {
					continue;
				} else {				
					temp.put(k, getClone(null, v));
				} 
			}
		}
		return temp;
	}

	/**
	 * 数据库中是否含有这个值
	 * 
	 * @param key
	 * @return
	 */
	public boolean contains(K key) {
		return mStorage.query(key) != null;
	}

	@Override
	public V delete(K key) {
		/**
		 * 删除的不能是 key 跟 value 就行，不需要和目前存在的值一样
		 */
		if (key == null) {
			return null;
		}
		V v = mStorage.delete(key);
		// Listeners hear of a delete only when a value was actually removed.
		if(v != null) {
			mStatusListener.onDelete(key, v);
		}
		return v;
	}

	@Override
	public void insert(K key, V value) {
		insertOrUpdate(key, value);
	}

	protected void insertOrUpdate(K key, V value) {
		if (key == null || value == null) {
			return;
		}

		// The stored value picks the branch: with "a" already stored, inserting "a" again updates
		// it and fires onChange, not onInsert.
		V cache = mStorage.query(key);
		
		// getClone gets the stored value as oldValue, so the subclass decides how the new value
		// combines with it; its result is what gets stored.
		V checkValue = getClone(cache, value);
		if (cache != null) {
			/**
			 * 实现clone，如果进行比较，同时可以提供给子类接口
			 */

			mStorage.update(key, checkValue);
			// Listeners get a further clone, so changes they make to it do not reach the stored
			// object.
			mStatusListener.onChange(key, getClone(null, checkValue));
		} else {
			mStorage.insert(key, checkValue);
			mStatusListener.onInsert(key, getClone(null, checkValue));
		}
	}
	
	public void operator(Map<K,V> storage, int type) {
		synchronized (mListeners) {
			if(storage != null) {
				// Iterates over a copy of the listener map, so removeIfSame can delete cleared
				// entries inside the loop; only the three batch type codes act here.
				Iterator<Map.Entry<Integer, WeakReference<IStatusListener<K, V>>>> entries = new HashMap<Integer, WeakReference<IStatusListener<K, V>>>(mListeners).entrySet().iterator();
				while(entries.hasNext()) {
					Map.Entry<Integer, WeakReference<IStatusListener<K, V>>> entry = entries.next();
					WeakReference<IStatusListener<K, V>> ref = entry.getValue();
					IStatusListener<K, V> listener = null;
					if(ref != null && (listener = ref.get()) != null) {
						switch(type) {
						case TYPE_CHANGE_BATCH:
							listener.onChange(storage);
							break;
						case TYPE_DELETE_BATCH:
							listener.onDelete(storage);
							break;
						case TYPE_INSERT_BATCH:
							listener.onInsert(storage);
							break;
						}
					} else {
						removeIfSame(entry.getKey(), ref);
					}
				}
			}
		}
	}
	
	public void operator(K key, Object obj, int type) {
		synchronized (mListeners) {
			if (obj != null) {
				Iterator<Map.Entry<Integer, WeakReference<IStatusListener<K, V>>>> entries = new HashMap<Integer, WeakReference<IStatusListener<K, V>>>(mListeners).entrySet().iterator();
				while(entries.hasNext()) {
					Map.Entry<Integer, WeakReference<IStatusListener<K, V>>> entry = entries.next();
					WeakReference<IStatusListener<K, V>> ref = entry.getValue();
					IStatusListener<K, V> listener = null;
					if(ref != null && (listener = ref.get()) != null) {
						switch (type) {
						case TYPE_INSERT:
							listener.onInsert(key, (V) obj);
							break;
						case TYPE_CHANGE:
							listener.onChange(key, (V) obj);
							break;
						case TYPE_DELETE:
							listener.onDelete(key, (V) obj);
							break;
						}
					} else {
						removeIfSame(entry.getKey(), ref);
					}
				}
			}
		}
	}

	/**
	 * Removes the entry only if the map still holds that exact reference, so a newer registration
	 * under the same hash code stays.
	 */
	private void removeIfSame(Integer hashCode, WeakReference<IStatusListener<K, V>> ref) {
		if (mListeners.get(hashCode) == ref) {
			mListeners.remove(hashCode);
		}
	}

	@Override
	public V query(K key) {
		V va = mStorage.query(key);
		return va != null ? getClone(null, va) : null;
	}

	/**
	 * 注册，会保持弱引用
	 */
	public void register(IStatusListener<K, V> l) {
		synchronized (mListeners) {
			int hashCode = l.hashCode();
			// A repeated register under the same hash code is ignored while the earlier reference
			// is alive, and replaces it only once that reference is cleared.
			if (!mListeners.containsKey(hashCode)){
				mListeners.put(hashCode, new WeakReference<IStatusListener<K,V>>(l));
			}else{
				WeakReference<IStatusListener<K,V>> reference = mListeners.get(hashCode);
				if(reference == null || reference.get() == null){
					mListeners.put(hashCode, new WeakReference<IStatusListener<K,V>>(l));
				}
			}
		}
	}

	public synchronized void unRegister(IStatusListener<K, V> l) {
		synchronized (mListeners) {
			int hashCode = l.hashCode();
			if (!mListeners.containsKey(hashCode)) {
				return;
			}
			mListeners.remove(hashCode);
		}
	}

	/**
	 * 必须实现
	 * 
	 * @param oldValue
	 * @param currentValue
	 * @return
	 */
	protected abstract V getClone(V oldValue, V currentValue);

	@Override
	public void update(K key, V value) {
		insertOrUpdate(key,value);
	}

	@Override
	public void insert(Map<K, V> values) {
		if(values != null && !values.isEmpty()) {
			//将需要插入的值拷贝一遍，防止引用变化
			Map<K,V>[] temp = cloneMap(values, mStorage.query());
			mStorage.insert(temp[0]);
			mStatusListener.onInsert(temp[1]);
		}
	}

	@Override
	public void update(Map<K, V> values) {
		if(values != null && !values.isEmpty()) {
			Map<K,V>[] temp = cloneMap(values, mStorage.query());
			mStorage.update(temp[0]);
			mStatusListener.onChange(temp[1]);
		}
	}

	@Override
	public Map<K, V> delete(K... keys) {
		if(keys != null && keys.length != 0) {
			 // Only removed entries are returned and announced; the result is never null, and an
			 // empty map means nothing was removed.
			 Map<K,V> values = mStorage.delete(keys);
			 if(values != null && !values.isEmpty()) {
				 mStatusListener.onDelete(values);
				 return values;
			 } else {
				 return new HashMap<K,V>();
			 }
		}
		return new HashMap<K,V>();
	}
	
	private Map<K,V>[] cloneMap(Map<K,V> values, Map<K,V> storage) {
		// Index 0 holds the copies to store, built with the old value; index 1 holds separate
		// copies for listeners; null input values are skipped in both.
		Map<K,V>[] temp = (HashMap<K,V>[])new HashMap[2];
		Map<K,V> data = new HashMap<K,V>();
		Map<K,V> dataNotify = new HashMap<K,V>();
		temp[0] = data;
		temp[1] = dataNotify;
		if(values != null && !values.isEmpty()) {
			//将需要插入的值拷贝一遍，防止引用变化
			for(K k : values.keySet()) {
				// storage is dereferenced here, and a key not yet stored gives getClone a null
				// oldValue.
				V oldV = storage.get(k);
				V checkValue = values.get(k);
				if(checkValue == null) {
					continue;
				} else {
					data.put(k, getClone(oldV, checkValue));
					//通知客户端
					dataNotify.put(k, getClone(null, checkValue));
				}  
			}
		}
		return temp;
	}
	

	@Override
	public Map<K, V> query(K... keys) {
		Map<K,V> temp = mStorage.query(keys);
		return cloneMap(temp);
	}

	@Override
	public Map<K, V> query() {
		Map<K,V> temp = mStorage.query();
		return cloneMap(temp);
	}
}
