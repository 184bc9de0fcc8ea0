/*
 * Chooses each item's layout from the RVItemType annotation on the item's class, mapping view
 * types to layout ids that the subclass registers, and builds holders through BaseRVAdapter's
 * reflective holder lookup.
 */
package com.heytap.store.adater;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class BaseMultiItemRVAdater<T, K extends BaseRViewHolder<T>> extends BaseRVAdapter {
    /**
     * View type of items whose class has no RVItemType; its layout is set with setDefaultLayout.
     */
    private static final int DEFAULT_VIEW_TYPE = -255;
    public static final int NOT_FOUND_VIEW_TYPE = -404;
    private SparseIntArray layoutIdMap;

    public BaseMultiItemRVAdater(@Nullable List list) {
        super(list);
    }

    protected void setDefaultLayout(@LayoutRes int i) {
        registerItemType(-255, i);
    }

    protected int getLayoutId(int i) {
        // An unregistered view type yields -404. The map exists only after the first registration,
        // so a subclass must register layouts before any holder is created.
        return this.layoutIdMap.get(i, -404);
    }

    @Override
    protected int getDefItemViewType(int i) {
        RVItemType rVItemType = mData.get(i).getClass().getAnnotation(RVItemType.class);
        // An annotation without an explicit type gives 0, not the default type.
        return rVItemType != null ? rVItemType.type() : DEFAULT_VIEW_TYPE;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    protected K createHolder(ViewGroup viewGroup, int i) {
        return (K) createBaseViewHolder(viewGroup, getLayoutId(i));
    }

    protected void registerItemType(int i, @LayoutRes int i2) {
        if (this.layoutIdMap == null) {
            this.layoutIdMap = new SparseIntArray();
        }
        this.layoutIdMap.put(i, i2);
    }
}
