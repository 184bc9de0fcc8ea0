package com.platform.usercenter.vip.ui.home.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one row of the VIP lists: it finds its views when made and fills them from one item.
 */
public abstract class BaseVH<T> extends RecyclerView.ViewHolder {
    protected final Context context;

    public BaseVH(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    public abstract void bindData(T item);
}
