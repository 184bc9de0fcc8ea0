/*
 * Walks a list in consecutive batches of count items and gives every item in a batch the same
 * flag. For each batch, the predicate is tested item by item until the first match, and then the
 * consumer receives each item of that batch together with the result. An exception from the
 * consumer is logged, and the next item is still processed.
 */
package com.heytap.store.common.util;

import androidx.core.util.Predicate;

import com.heytap.store.db.entity.bean.ProductInfosBean;
import com.heytap.store.util.LogUtil;

import io.reactivex.functions.BiConsumer;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

import java.util.List;

public final class DataUtil {
    public static final DataUtil INSTANCE = new DataUtil();

    private DataUtil() {
    }

    /**
     * 分批次给list内元素设置属性
     */
    public final void applyInBatches(int count, List<? extends ProductInfosBean> list, Predicate<ProductInfosBean> predicate, BiConsumer<ProductInfosBean, Boolean> consumer) {
        if (list.isEmpty()) {
            return;
        }
        // start index of every batch: list indices stepped by count
        IntProgression progression = RangesKt.step(CollectionsKt.getIndices(list), count);
        int first = progression.getFirst();
        int last = progression.getLast();
        int step = progression.getStep();
        // count must be positive, because Kotlin's step throws IllegalArgumentException for zero
        // or a negative step. With a valid step this guard only rejects an empty range, which the
        // isEmpty check has already handled.
        if (step >= 0 ? first > last : first < last) {
            return;
        }
        while (true) {
            int batchEnd = first + count;
            // Example: with count 3 and 7 items, batches start at 0, 3 and 6, and the last batch
            // holds index 6 alone; if only item 4 matches, items 3 to 5 get true and all the
            // others get false.
            boolean matched = false;
            for (int index = first; index < batchEnd && index < list.size(); index++) {
                matched = predicate.test(list.get(index));
                if (matched) {
                    break;
                }
            }
            for (int index = first; index < batchEnd && index < list.size(); index++) {
                try {
                    consumer.accept(list.get(index), matched);
                } catch (Exception e) {
                    LogUtil.e("HorMultiGoodsAdapter", "preSetIfNeedLayoutFlag error = " + e);
                }
            }
            // last is the start of the final batch, so the loop stops after processing it.
            if (first == last) {
                return;
            } else {
                first += step;
            }
        }
    }
}
