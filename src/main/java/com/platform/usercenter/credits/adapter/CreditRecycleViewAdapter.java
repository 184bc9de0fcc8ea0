/*
 * Lists the rows of the sign-in page: a sign card for GetSignPageInfoData items, a gift row for
 * SignGiftRecord items, and a loading-more footer. Items can be replaced with setItems or extended
 * with appendItems, and setLoadingMore adds or removes the footer row. getItemViewType chooses the
 * type from each item's runtime class, and newViewHolder inflates the matching layout.
 * onBindViewHolder passes the shared params map, with a 1-based position added, to each holder.
 */
package com.platform.usercenter.credits.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.platform.usercenter.credits.R;
import com.platform.usercenter.credits.data.response.GetSignPageInfoData;
import com.platform.usercenter.credits.data.response.SignGiftRecord;
import com.platform.usercenter.credits.ui.viewHolder.BaseVH;
import com.platform.usercenter.credits.ui.viewHolder.CreditSignVH;
import com.platform.usercenter.credits.ui.viewHolder.SignGiftItemVH;
import com.platform.usercenter.credits.util.CreditStatistics;
import com.platform.usercenter.common.log.Logger2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 列表adapter
 */
public class CreditRecycleViewAdapter<T> extends RecyclerView.Adapter<BaseVH> {
    /**
     * These are the two content view types; the footer uses the literal 1 in both getItemViewType
     * and newViewHolder.
     */
    private static final int SIGN_INFO_BUTTON = 2;
    private static final int SIGN_GIFTS_MODEL = 6;

    private Context context;
    private List<T> items;
    private HashMap<String, String> params;
    private boolean loadingMore;


    public CreditRecycleViewAdapter(Context context, HashMap<String, String> params) {
        this.context = context;
        this.params = params;
    }

    /**
     * Adds to the current list, which after setItems is the caller's own list, so the caller also
     * sees the appended items. A new list is created only when none is set yet.
     */
    public void appendItems(java.util.List<T> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseVH holder, int position) {
        // Real rows get their item; the one footer position past the list gets null.
        if (position < items.size()) {
            if (params == null) {
                params = new HashMap<>();
            }
            // 1-based, so position 2 stores "3". The map is shared by all binds, so the value is
            // overwritten each time.
            params.put(CreditStatistics.KEY_POSITION, "" + (position + 1));
            holder.bind(params, items.get(position), position);
        } else if (holder instanceof CreditLoadMoreVH) {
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
    public void setItems(java.util.List<T> items, boolean refresh) {
        // Keeps the caller's list by reference without copying it; passing null makes getItemCount
        // return 0.
        this.items = items;
        if (refresh) {
            notifyDataSetChanged();
        } else {
            // The list size may differ from the previous one, so every row is redrawn.
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        if (this.items == null) {
            return 0;
        }
        // For example, 10 items with loadingMore true give 11 rows, and position 10 is the loading
        // footer.
        return loadingMore ? items.size() + 1 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < items.size()) {
            Object item = items.get(position);
            if (item instanceof GetSignPageInfoData) {
                return SIGN_INFO_BUTTON;
            } else if (item instanceof SignGiftRecord) {
                return SIGN_GIFTS_MODEL;
            }
            // Items of any other class get -1, which newViewHolder turns into a loading-more
            // holder just like the footer.
            return -1;
        }
        // Only the footer position past the list reaches this line.
        return 1;
    }

    /**
     * 根据不同的类型创建不同的vh.
     */
    private BaseVH newViewHolder(ViewGroup viewGroup, int viewType) {
        BaseVH vh;
        switch (viewType) {
            case SIGN_INFO_BUTTON://签到按钮
                View view = LayoutInflater.from(context).inflate(R.layout.card_sign, viewGroup, false);
                vh = new CreditSignVH(context, view);
                break;
            case SIGN_GIFTS_MODEL://签到礼品模型
                view = LayoutInflater.from(context).inflate(R.layout.layout_sign_gift_item, viewGroup, false);
                vh = new SignGiftItemVH(context, view);
                break;
            case 1://加载更多
                view = LayoutInflater.from(context).inflate(R.layout.layout_foot_loading_more, viewGroup, false);
                vh = new CreditLoadMoreVH(context, view);
                break;
            // Falls back to the loading-more layout, so unknown types still produce a holder.
            default:
                view = LayoutInflater.from(context).inflate(R.layout.layout_foot_loading_more, viewGroup, false);
                vh = new CreditLoadMoreVH(context, view);

        }
        return vh;
    }

    /**
     * 加载更多
     */
    private static class CreditLoadMoreVH extends BaseVH {

        public CreditLoadMoreVH(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        protected void initViews() {

        }

        @Override
        public void bind(HashMap params, Object data, int position) {
            // Binding only writes a log line; the footer view itself is static.
            Logger2.log("loading more !!!!!");
        }
    }

    /**
     * Full refresh so the change in row count from the footer takes effect.
     */
    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
        notifyDataSetChanged();
    }
}
