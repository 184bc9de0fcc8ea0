/*
 * Shows up to five identity nameplate icons from a list it keeps by reference, loading each icon
 * through GlideManager and reporting icon taps to an optional listener. setItems swaps the list
 * and redraws everything. Each holder remembers the entity it last bound, so its click handler
 * reports the item shown at that moment.
 */
package com.platform.usercenter.vip.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;
import com.platform.usercenter.support.glide.GlideManager;
import com.platform.usercenter.vip.R;
import com.platform.usercenter.vip.db.entity.UserInfoAppendIdentityInfoEntity;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Shows identity nameplate icons of the items given to setItems.
 */
public class HeytapNamePlateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stored as passed rather than copied; null counts as empty.
     */
    private List<UserInfoAppendIdentityInfoEntity> items;
    private OnItemClickListener itemClickListener;
    /**
     * Held weakly, so get() can return null once the context has been collected.
     */
    private WeakReference<Context> contextRef;

    public interface OnItemClickListener {
        void onItemClick(UserInfoAppendIdentityInfoEntity item);
    }

    public HeytapNamePlateAdapter(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    public void setItems(List<UserInfoAppendIdentityInfoEntity> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        // Caps the count: a list of 8 shows 5 and a list of 3 shows 3, so positions past 4 are
        // never bound.
        return Math.min(items.size(), 5);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        UserInfoAppendIdentityInfoEntity currentEntity = items.get(position);
        // Kept on the holder because its click listener is created once per holder and must report
        // whichever entity is bound now.
        myViewHolder.entity = currentEntity;

        GlideManager.getInstance().loadView(contextRef.get(), currentEntity.getIdentityIcon(), myViewHolder.icon);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(contextRef.get()).inflate(R.layout.item_vip_fragment_mine_heytap_nameplate,
                parent, false);
        return new MyViewHolder(itemView);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView icon;
        private UserInfoAppendIdentityInfoEntity entity;

        public MyViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_item_vip_fragment_mine_heytap_nameplate);

            // NoDoubleClickListener filters rapid repeat taps; itemClickListener is read at tap
            // time, so setOnItemClickListener works even after holders exist.
            icon.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(entity);
                    }
                }
            });
        }
    }
}
