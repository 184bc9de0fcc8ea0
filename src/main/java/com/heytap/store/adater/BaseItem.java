/*
 * Holds one list item's data, an optional tag, a view type and its item view, which a subclass
 * gets either by inflating the layout from getLayoutId into a parent or by passing in an existing
 * view.
 */
package com.heytap.store.adater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseItem<K> {
    protected Context context;
    protected K data;
    protected Object tag;
    protected View itemView;
    protected int viewType;

    /**
     * Zero means no layout, and the ViewGroup constructor then leaves itemView null.
     */
    public abstract int getLayoutId();

    public K getData() {
        return data;
    }

    public Object getTag() {
        return tag;
    }

    public View getItemView() {
        return this.itemView;
    }

    public int getViewType() {
        return this.viewType;
    }

    public BaseItem() {
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setData(K data) {
        this.data = data;
    }

    public void setDataAndViewType(K data, int viewType) {
        this.data = data;
        this.viewType = viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Needs a non-null itemView, which is missing after the no-argument constructor, a null parent
     * or a zero layout id.
     */
    public <T extends View> T findViewById(int id) {
        return this.itemView.findViewById(id);
    }

    public BaseItem(ViewGroup viewGroup) {
        if (viewGroup != null) {
            this.context = viewGroup.getContext();
            // getLayoutId runs here, before a subclass's field initializers, so its value must not
            // depend on subclass fields.
            if (getLayoutId() != 0) {
                // attachToRoot is false, so the parent supplies layout parameters but the view is
                // not added to it.
                this.itemView = LayoutInflater.from(this.context).inflate(getLayoutId(), viewGroup, false);
            }
        }
    }

    public BaseItem(View view) {
        if (view != null) {
            this.itemView = view;
            this.context = view.getContext();
        }
    }
}
