/*
 * A generic base adapter that inflates a layout chosen per view type, builds the holder through
 * the subclass and hands each item to the holder's bindData. Subclasses fill items and implement
 * the two abstract factory methods, and a null items list shows zero rows.
 */
package com.platform.usercenter.vip.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.platform.usercenter.vip.ui.home.holder.BaseVH;

import java.util.List;

public abstract class ItemRecyclerAdapter<H extends BaseVH, DTO> extends RecyclerView.Adapter<H> {

    protected List<DTO> items;

    @Override
    public void onBindViewHolder(H holder, int position) {
        if (items != null) {
            holder.bindData(items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    @NonNull
    @Override
    public H onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with the parent's context and not attached, because RecyclerView
        // attaches item views itself.
        int layoutId = getItemLayoutId(viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return createItemViewHolder(view, viewType);
    }

    public abstract int getItemLayoutId(int viewType);

    public abstract H createItemViewHolder(View view, int viewType);
}
