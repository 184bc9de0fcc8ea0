package com.lfp.lfp_base_recycleview_library;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lfp.lfp_base_recycleview_library.base.LfpViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the recycler-adapter library that no registry serves (only the members the project
 * calls): one row layout, a list of items bound by {@link #convert}, and list updates worked out
 * with DiffUtil from the subclass's item and content comparisons.
 */
public abstract class HytchAdapter<T> extends RecyclerView.Adapter<LfpViewHolder> {
    protected final Context mContext;
    private final int layoutId;
    private final List<T> items;

    public HytchAdapter(Context context, int layoutId, List<T> data) {
        this.mContext = context;
        this.layoutId = layoutId;
        this.items = data == null ? new ArrayList<>() : data;
    }

    protected abstract void convert(LfpViewHolder holder, T item, int position);

    public boolean areItemsTheSame(T oldData, T newData) {
        return oldData == newData;
    }

    public boolean areContentsTheSame(T oldData, T newData) {
        return oldData == newData;
    }

    public T getChangePayload(List<T> oldData, int oldItemPosition, List<T> newData, int newItemPosition) {
        return null;
    }

    /** The list the adapter shows (changes to it are told with the notify methods). */
    public List<T> getItems() {
        return items;
    }

    /** Replaces the list, telling the view what moved, changed, came or went. */
    public void setData(List<T> data) {
        List<T> old = new ArrayList<>(items);
        List<T> now = data == null ? new ArrayList<>() : new ArrayList<>(data);
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return old.size();
            }

            @Override
            public int getNewListSize() {
                return now.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return HytchAdapter.this.areItemsTheSame(old.get(oldItemPosition), now.get(newItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return HytchAdapter.this.areContentsTheSame(old.get(oldItemPosition), now.get(newItemPosition));
            }

            @Override
            public Object getChangePayload(int oldItemPosition, int newItemPosition) {
                return HytchAdapter.this.getChangePayload(old, oldItemPosition, now, newItemPosition);
            }
        });
        items.clear();
        items.addAll(now);
        diff.dispatchUpdatesTo(this);
    }

    /** Appends items at the end. */
    public void addData(List<T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        int start = items.size();
        items.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    @NonNull
    @Override
    public LfpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LfpViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LfpViewHolder holder, int position) {
        convert(holder, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
