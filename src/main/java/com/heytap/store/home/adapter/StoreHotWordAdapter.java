/*
 * Adapter that loops over a list of hot words without end. It reports Integer.MAX_VALUE items once
 * a list is set and maps each position onto the list with a modulo. Each bound item view shows the
 * title and carries the link as its tag.
 */
package com.heytap.store.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.db.entity.bean.IconsDetailsBean;
import com.heytap.store.home.R;

import java.util.ArrayList;
import java.util.List;

public class StoreHotWordAdapter extends RecyclerView.Adapter {
    private List<IconsDetailsBean> items;

    /**
     * A null argument is ignored and the current items stay. Otherwise the items are copied into
     * the adapter's own list, so later changes to the caller's list are not seen.
     */
    public void setItems(List<IconsDetailsBean> items) {
        if (items == null) {
            return;
        }
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // An empty list still counts as Integer.MAX_VALUE; bindHolder then leaves views unchanged
        // and getItem returns null.
        if (items != null) {
            return Integer.MAX_VALUE;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((MViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @NonNull
    public MViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        return new MViewHolder(View.inflate(parent.getContext(), R.layout.home_hot_word_item,null));
    }

    public void bindHolder(@NonNull MViewHolder holder, int position) {
        if (items!=null&&items.size()>0) {
            // With 3 items, position 7 shows item 7 % 3 = 1.
            holder.titleView.setText(items.get(position % items.size()).getTitle());
            // The link is stored as the item view's tag so code holding the view can read it.
            holder.itemView.setTag(items.get(position % items.size()).getLink());
        }
    }
    public IconsDetailsBean getItem(int position){

       if (items!=null&&items.size()>0) {
            return items.get(position % items.size());
        }
       return null;
    }

    static class MViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;

        public MViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_message);
        }
    }
}
