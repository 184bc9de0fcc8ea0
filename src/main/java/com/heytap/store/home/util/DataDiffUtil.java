/*
 * Runs DiffUtil over product lists on the io scheduler and hands the result to the subscriber on
 * the Android main thread. It also keeps a static SparseArray of lists keyed by an int position
 * id.
 */
package com.heytap.store.home.util;

import android.util.SparseArray;

import androidx.recyclerview.widget.DiffUtil;

import com.heytap.http.HttpResultSubscriber;
import com.heytap.store.db.entity.bean.ProductInfosBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 计算差异比较类（缓存机制）
 */
public class DataDiffUtil {

    private static SparseArray<List<ProductInfosBean>> cachedLists;


    public static void calculateDiffAsync(final List<ProductInfosBean> newList, final List<ProductInfosBean> oldList, final HttpResultSubscriber<DiffUtil.DiffResult> subscriber) {
        Observable.create(new ObservableOnSubscribe<DiffUtil.DiffResult>() {
            @Override
            public void subscribe(ObservableEmitter<DiffUtil.DiffResult> emitter) throws Exception {
                // HomeDiffCallBack takes the new list first, then the old one. The emitter sends a
                // single DiffResult.
                DiffUtil.DiffResult result = DiffUtil.calculateDiff(new HomeDiffCallBack(newList, oldList));
                emitter.onNext(result);
            }

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }


    /**
     * 缓存列表
     * @param positionId 自己的position
     * @param list  数据列表
     */
    public static void cacheList(int positionId, List<ProductInfosBean> list) {
        // The cache is created lazily on first use. It holds the caller's list object, so later
        // changes made to that list show up in the cache.
        if (cachedLists == null) cachedLists = new SparseArray<>();
        if (cachedLists != null && cachedLists.get(positionId) != null) {
            cachedLists.remove(positionId);
        }
        cachedLists.put(positionId, list);
    }

    /**
     * 获取缓存的列表数据
     * @param positionId 自己的position
     */
    public static List<ProductInfosBean> getCachedList(int positionId) {
        // Returns null when nothing has been cached yet or when no list is stored for this id.
        return cachedLists == null || cachedLists.size() == 0 ? null : cachedLists.get(positionId);
    }

    /**
     * 获取缓存数量
     */
    public static int getCacheSize() {
        return cachedLists == null || cachedLists.size() == 0 ? 0 : cachedLists.size();
    }
}
