/*
 * Generic adapter that maps each item's runtime class to a view type and a holder. getItemViewType
 * returns 1 for ServiceGroupsFixedBean, 2 for ServiceInfo, 3 for ServiceGroupsTitleBean and -1 for
 * anything else. onCreateViewHolder builds the matching holder, using an EmptyVH on a bare View
 * for unknown types. Binding only hands the item to the holder's bindData. The attached
 * RecyclerView is remembered between attach and detach.
 */
package com.platform.usercenter.vip.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;
import androidx.recyclerview.widget.RecyclerView;

import com.platform.usercenter.vip.R;
import com.platform.usercenter.vip.proxy.entity.ServiceGroupsFixedBean;
import com.platform.usercenter.vip.proxy.entity.ServiceGroupsTitleBean;
import com.platform.usercenter.vip.proxy.entity.ServiceInfo;
import com.platform.usercenter.vip.ui.home.holder.BaseVH;
import com.platform.usercenter.vip.ui.home.holder.EmptyVH;
import com.platform.usercenter.vip.ui.home.holder.VipMineServiceContentHolder;
import com.platform.usercenter.vip.ui.home.holder.VipMineServiceFiexedHolder;
import com.platform.usercenter.vip.ui.home.holder.VipMineServiceTitleHolder;

import java.util.List;

public class VipMineRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseVH<T>> implements LifecycleObserver {

    private Context context;
    /**
     * Kept by reference, so changes made to it elsewhere need a notify call before they show.
     */
    private List<T> items;
    private RecyclerView recyclerView;

    public VipMineRecyclerViewAdapter(List<T> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseVH<T> holder, int position) {
        // The view type chosen for this position decides which holder class receives the item.
        holder.bindData(items.get(position));
    }

    @NonNull
    @Override
    public BaseVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseVH baseVH = null;
        // Types 1 and 2 inflate the same layout but get different holders; a ServiceInfo at any
        // position gets type 2 and a VipMineServiceContentHolder.
        switch (viewType) {
            case 1: {
                View view = LayoutInflater.from(context).inflate(R.layout.item_vip_fragment_mine_service,
                        parent, false);
                baseVH = new VipMineServiceFiexedHolder(context, view);
                break;
            }

            case 2: {
                View view = LayoutInflater.from(context).inflate(R.layout.item_vip_fragment_mine_service,
                        parent, false);
                baseVH = new VipMineServiceContentHolder(context, view);
                break;
            }

            case 3: {
                View view = LayoutInflater.from(context).inflate(R.layout.item_vip_fragment_new_mine_service_groupname,
                        parent, false);
                baseVH = new VipMineServiceTitleHolder(context, view);
                break;
            }

            default:{
                // Unrecognised items still get a holder built on a plain View, so the method never
                // returns null.
                View view = new View(context);
                baseVH = new EmptyVH(context, view);
            }
        }
        return baseVH;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        T t = items.get(position);
        // Checks run in order with instanceof, so an object matching more than one bean class gets
        // the first matching type.
        if (t instanceof ServiceGroupsFixedBean) {
            return 1;
        } else if (t instanceof ServiceInfo) {
            return 2;
        } else if (t instanceof ServiceGroupsTitleBean) {
            return 3;
        } else {
            return -1;
        }
    }

    /**
     * Called when this adapter is connected to a {@link RecyclerView}.
     *
     * @param recyclerView The RecyclerView this adapter is now connected to.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(this.recyclerView);
        // Keeps the attached view; onDetachedFromRecyclerView clears it so the adapter no longer
        // holds the view after detaching.
        this.recyclerView = recyclerView;
    }

    /**
     * Called when this adapter is disconnected from a {@link RecyclerView}.
     *
     * @param recyclerView The RecyclerView this adapter is disconnected from.
     */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = null;
        super.onDetachedFromRecyclerView(recyclerView);
    }
}
