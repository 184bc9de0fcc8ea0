/*
 * Compares two product lists for DiffUtil. A null list counts as size 0. Items match by non-null
 * id, and their contents match only when both id and url are non-null and equal.
 */
package com.heytap.store.home.util;

import androidx.recyclerview.widget.DiffUtil;

import com.heytap.store.db.entity.bean.ProductInfosBean;

import java.util.List;

public class HomeDiffCallBack extends DiffUtil.Callback {
    private List<ProductInfosBean> newList;
    private List<ProductInfosBean> oldList;


    public HomeDiffCallBack(List<ProductInfosBean> newList, List<ProductInfosBean> oldList) {
        this.newList = newList;
        this.oldList = oldList;
    }

    @Override
    public int getOldListSize() {
        return oldList != null ? oldList.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return newList != null ? newList.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        if (oldList == null) {
            return false;
        }

        // An index outside either list, or an empty list, counts as a mismatch instead of
        // throwing.
        if (oldList.size() <= 0 || oldItemPosition < 0 || oldItemPosition >= oldList.size()) {
            return false;
        }

        if (newList.size() <= 0 || newItemPosition < 0 || newItemPosition >= newList.size()) {
            return false;
        }

        // An item with a null id never matches, so DiffUtil treats it as a removal plus an
        // insertion.
        if (oldList.get(oldItemPosition).getId() == null || newList.get(newItemPosition).getId() == null) {
            return false;
        }

        return oldList.get(oldItemPosition).getId().equals(newList.get(newItemPosition).getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        if (oldList == null) {
            return false;
        }

        if (oldList.size() <= 0 || oldItemPosition < 0 || oldItemPosition >= oldList.size()) {
            return false;
        }

        if (newList.size() <= 0 || newItemPosition < 0 || newItemPosition >= newList.size()) {
            return false;
        }

        ProductInfosBean beanOld = oldList.get(oldItemPosition);
        ProductInfosBean beanNew = newList.get(newItemPosition);

        if (beanOld.getId() == null || beanNew.getId() == null) {
            return false;
        }

        // Only id and url are compared, so a change in any other field of ProductInfosBean does
        // not mark the item as changed.
        if (beanOld.getUrl() == null || beanNew.getUrl() == null) {
            return false;
        }

        if (!beanOld.getId().equals(beanNew.getId())) {
            return false;
        }

        if (!beanOld.getUrl().equals(beanNew.getUrl())) {
            return false;
        }

        return true;
    }

}
