/*
 * Base RecyclerView holder that keeps the item view's context and has each subclass look up its
 * child views.
 */
package com.platform.usercenter.msgcenter.viewholder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseVH<T> extends RecyclerView.ViewHolder {
    /**
     * 条目视图所在的上下文
     */
    protected Context context;

    public BaseVH(View view) {
        super(view);
        context = view.getContext();
        // initViews runs inside this constructor, before subclass field initializers, so
        // subclasses must not give view fields initial values.
        initViews();
    }

    protected abstract void initViews();
}
