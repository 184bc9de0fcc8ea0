/*
 * Binds a generic list of city entries to MemberNetCityVH rows, each inflated from one layout and
 * given its item and raw position. A click listener stored through setOnItemClickListener is
 * passed to each holder as it is created.
 */
package com.platform.usercenter.member.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.platform.usercenter.member.R;
import com.platform.usercenter.member.ui.vh.MemberBaseVH;
import com.platform.usercenter.member.ui.vh.MemberNetCityVH;

import java.util.List;

public class MemberNetCitydapter<T> extends RecyclerView.Adapter<MemberBaseVH> {

    private Context context;
    private List<T> items;
    private MemberNetCityVH.OnItemClickListener onItemClickListener;


    public MemberNetCitydapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull MemberBaseVH vh, int position) {
        vh.bind(items.get(position), position);
    }

    @Override
    @NonNull
    public MemberBaseVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.member_item_select_city_net, viewGroup, false);
        MemberNetCityVH memberDescideVH = new MemberNetCityVH(context, view);
        // Holders receive the listener only here. A listener set after rows exist reaches only
        // holders created later, so setting it before attaching the adapter covers every row.
        memberDescideVH.setNetItemClickListener(onItemClickListener);
        return memberDescideVH;
    }

    /**
     * The list is kept by reference, so edits to it show only after another setItems or notify
     * call.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setOnItemClickListener(MemberNetCityVH.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
