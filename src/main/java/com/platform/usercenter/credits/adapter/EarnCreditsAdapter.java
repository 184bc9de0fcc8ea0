/*
 * Shows the earn-credits tab as a list of task modules plus an optional loading footer. Only
 * EarnCreditsTabData.EarnModule items with a non-empty tasks list get the task view type; every
 * other item gets -1 and a blank placeholder. setItems copies the given items into an internal
 * list. The loadingMore flag adds one footer position, which getItemViewType maps to 1.
 * onBindViewHolder passes the shared params map, with a 1-based position added, to each holder.
 */
package com.platform.usercenter.credits.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.platform.usercenter.credits.R;
import com.platform.usercenter.credits.data.response.EarnCreditsTabData;
import com.platform.usercenter.credits.ui.viewHolder.BaseVH;
import com.platform.usercenter.credits.ui.viewHolder.SignEarnCreditTaskVH;
import com.platform.usercenter.credits.util.CreditStatistics;
import com.platform.usercenter.tools.collection.CollectionUtils;
import com.platform.usercenter.common.log.Logger2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 列表adapter
 */
public class EarnCreditsAdapter<T> extends RecyclerView.Adapter<BaseVH> {
    /**
     * The only content view type; 1 is the footer and -1 the placeholder.
     */
    private static final int SIGN_PAGE_EARN_CREDITS_MODULE = 15;

    private Context context;
    private List<T> items;
    private HashMap<String, String> params;
    private boolean loadingMore;

    /**
     * params may be null, in which case it is created on the first bind; a non-null map is stored
     * by reference.
     */
    public EarnCreditsAdapter(Context context, HashMap<String, String> params) {
        this.context = context;
        this.params = params;
    }


    @Override
    public void onBindViewHolder(BaseVH holder, int position) {
        // Only the single footer position lies past the list, and it is bound with null data.
        if (position < items.size()) {
            if (params == null) {
                params = new HashMap<>();
            }
            // For example, position 0 stores "1". The map is shared, so the value is overwritten
            // on each bind.
            params.put(CreditStatistics.KEY_POSITION, "" + (position + 1));
            holder.bind(params, items.get(position), position);
        } else if (holder instanceof EarnLoadMoreVH) {
            holder.bind(params, null, position);
        }

    }

    /**
     * 创建item的ViewHolder
     */
    @Override
    public BaseVH onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return newViewHolder(viewGroup, viewType);
    }

    /**
     * 设置items
     */
    public void setItems(java.util.List<T> items) {
        // The internal list is created once and reused; each call replaces its contents.
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.clear();
        // A null argument leaves the list empty instead of failing, so getItemCount returns 0, or
        // 1 when the footer is on.
        if (items != null) {
            this.items.addAll(items);
        }

        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        if (this.items == null) {
            return 0;
        }
        // Adds one extra position for the footer when loadingMore is true.
        return loadingMore ? items.size() + 1 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < items.size()) {
            T item = items.get(position);
            int type = -1;
            if (item instanceof EarnCreditsTabData.EarnModule) {
                EarnCreditsTabData.EarnModule m = (EarnCreditsTabData.EarnModule) item;
                // A module whose tasks list is empty keeps type -1 and therefore renders as a
                // blank row.
                if (!CollectionUtils.isEmpty(m.tasks)) {
                    type = SIGN_PAGE_EARN_CREDITS_MODULE;
                }
            }
            return type;
        }
        // The footer position past the list.
        return 1;
    }


    /**
     * 根据不同的类型创建不同的vh.
     */
    private BaseVH newViewHolder(ViewGroup viewGroup, int viewType) {
        BaseVH vh;
        switch (viewType) {
            case SIGN_PAGE_EARN_CREDITS_MODULE:
                View view = LayoutInflater.from(context).inflate(R.layout.layout_sign_earn_credit_tab_task, viewGroup, false);
                vh = new SignEarnCreditTaskVH(context, view);
                break;
            case 1://加载更多
                view = LayoutInflater.from(context).inflate(R.layout.layout_foot_loading_more, viewGroup, false);
                vh = new EarnLoadMoreVH(context, view);
                break;
            // -1 uses the empty layout but reuses EarnLoadMoreVH, whose bind only logs, so the row
            // shows nothing.
            default:
                view = LayoutInflater.from(context).inflate(R.layout.layout_loading_null, viewGroup, false);
                vh = new EarnLoadMoreVH(context, view);

        }
        return vh;
    }


    /**
     * 加载更多
     */
    private static class EarnLoadMoreVH extends BaseVH {

        public EarnLoadMoreVH(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        protected void initViews() {

        }

        @Override
        public void bind(HashMap params, Object data, int position) {
            // Logs on every bind, including placeholder rows, because they share this holder
            // class.
            Logger2.log("loading more !!!!!");
        }
    }


}
