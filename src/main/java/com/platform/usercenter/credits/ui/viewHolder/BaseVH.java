/*
 * Abstract holder for the credit-tab lists: it keeps the context and has subclasses build their
 * views once and then fill them from one item per bind.
 */
package com.platform.usercenter.credits.ui.viewHolder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

public abstract class BaseVH<DTO> extends RecyclerView.ViewHolder {
    protected Context context;


    public BaseVH(Context context, View itemView) {
        super(itemView);
        this.context = context;
        // initViews runs inside this constructor, before any subclass constructor body, so it must
        // not rely on fields that a subclass constructor assigns.
        initViews();
    }

    protected abstract void initViews();

    public abstract void bind(HashMap<String, String> curMap, DTO dto, int position);
}
