/*
 * Feeds a RecyclerView with the modules of the credit-spending page and can add one footer row
 * after them. getItemViewType maps each CostModule to one of four holder types by its moduleType
 * string. It does so only when that module's payload is non-empty; any other item gets a blank
 * placeholder, and the one position past the list gets the footer type. newViewHolder inflates the
 * layout for that type, and onBindViewHolder hands each holder the shared params map with a
 * 1-based position added. setItems must run before any row can show, and setFooterVisible switches
 * the footer row on or off.
 */
package com.platform.usercenter.credits.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.platform.usercenter.credits.R;
import com.platform.usercenter.credits.data.response.CostCreditsTabData;
import com.platform.usercenter.credits.ui.viewHolder.BaseVH;
import com.platform.usercenter.credits.ui.viewHolder.CreditBannerHolder;
import com.platform.usercenter.credits.ui.viewHolder.CreditCanExchangeVH;
import com.platform.usercenter.credits.ui.viewHolder.CreditGrabTreasureVH;
import com.platform.usercenter.credits.ui.viewHolder.CreditHotCommodityVH;
import com.platform.usercenter.credits.util.CreditStatistics;
import com.platform.usercenter.tools.collection.CollectionUtils;
import com.platform.usercenter.newcommon.router.LinkInfo;
import com.platform.usercenter.tools.ui.ViewFinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Generic over T, but only CostCreditsTabData.CostModule items can get a real view type; items of
 * any other class fall to the placeholder.
 */
public class CostCreditsAdapter<T> extends RecyclerView.Adapter<BaseVH> {

    /**
     * Also serves as the footer type: getItemViewType returns it for the position past the list,
     * and newViewHolder builds a GoodsFooterVH for it. The other constants match the moduleType
     * strings of the same name.
     */
    private static final int COST_CREDITS_CREDIT_MARKET_GOODS = 1;
    private static final int SIGN_PAGE_BANNER = 12;
    private static final int SIGN_PAGE_CREDITS_TREASURE = 13;
    private static final int SIGN_PAGE_HOT_COMMODITY = 16;
    private static final int SIGN_PAGE_I_CAN_EXCHANGE = 17;

    /**
     * params may be null, in which case onBindViewHolder creates an empty map on the first bind. A
     * non-null map is kept by reference, so the caller's map receives the position key.
     */
    public CostCreditsAdapter(Context context, HashMap<String, String> params) {
        this.context = context;
        this.params = params;
    }

    private Context context;
    private List<T> items;
    /**
     * When true, getItemCount reports one extra row, which becomes the footer.
     */
    private boolean loadingMore;
    private HashMap<String, String> params;

    @Override
    public void onBindViewHolder(BaseVH holder, int position) {
        // Only real rows get data. The footer is the only position past the list, because
        // getItemCount adds at most one row.
        if (position < items.size()) {
            if (params == null) {
                params = new HashMap<>();
            }
            // Stores the 1-based position, so position 0 becomes "1". The same map instance goes
            // to every holder, so this key is overwritten on each bind and holds the value of the
            // most recently bound row.
            params.put(CreditStatistics.KEY_POSITION, "" + (position + 1));
            holder.bind(params, items.get(position), position);
        } else if (holder instanceof GoodsFooterVH) {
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
    public void setItems(List<T> items) {
        // The list is created once and reused, so later calls clear and refill the same instance
        // rather than keeping the caller's list. The argument must be non-null because it is
        // passed straight to addAll.
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.clear();
        this.items.addAll(items);
        // Full refresh, since the row count and the view types may all change.
        notifyDataSetChanged();
    }

    /**
     * 设置底部加载更多是否可见
     */
    public void setFooterVisible(boolean loadingMore) {
        this.loadingMore = loadingMore;
        // Full refresh so the footer row is added or removed; for example, 4 items go from 4 rows
        // to 5 when this is true.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        // For example, 3 items with loadingMore true give 4 rows, and position 3 is the footer.
        return loadingMore ? items.size() + 1 : items.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Positions past the list belong to the footer, which gets the footer type and so a GoodsFooterVH;
        // this relies on items being set, since getItemCount only returns more than zero once it
        // is.
        if (position < items.size()) {
            T data = items.get(position);
            // -1 matches no case in newViewHolder, so a module of unknown kind, or one with an
            // empty payload, renders as the blank EmptyVH2.
            int type = -1;
            if (data != null && data instanceof CostCreditsTabData.CostModule) {
                CostCreditsTabData.CostModule m = (CostCreditsTabData.CostModule) data;
                // Matching ignores case, so "sign_page_banner" also counts. A banner module with
                // no banners still gets -1.
                if ("SIGN_PAGE_BANNER".equalsIgnoreCase(m.moduleType)) {//签到banner
                    if (!CollectionUtils.isEmpty(m.banners)) {
                        type = SIGN_PAGE_BANNER;
                    }
                } else if ("SIGN_PAGE_CREDITS_TREASURE".equalsIgnoreCase(m.moduleType)) {//一夺寻宝
                    if (m.creditsTreasure != null) {
                        type = SIGN_PAGE_CREDITS_TREASURE;
                    }
                } else if ("SIGN_PAGE_HOT_COMMODITY".equalsIgnoreCase(m.moduleType)) {//热门商品
                    // Hot-commodity and can-exchange modules both check the commodities list and
                    // differ only in the type they produce.
                    if (!CollectionUtils.isEmpty(m.commodities)) {
                        type = SIGN_PAGE_HOT_COMMODITY;
                    }
                } else if ("SIGN_PAGE_I_CAN_EXCHANGE".equalsIgnoreCase(m.moduleType)) {//可用积分兑换商品
                    if (!CollectionUtils.isEmpty(m.commodities)) {
                        type = SIGN_PAGE_I_CAN_EXCHANGE;
                    }
                }
            }
            return type;
        }
        return COST_CREDITS_CREDIT_MARKET_GOODS;
    }

    /**
     * 根据不同的类型创建不同的vh.
     */
    private BaseVH newViewHolder(ViewGroup viewGroup, int viewType) {
        // view is declared in the first case and reused by the later ones, which is legal because
        // the whole switch body is one scope.
        BaseVH vh;
        switch (viewType) {
            case SIGN_PAGE_BANNER://签到页 banner
                View view = LayoutInflater.from(context).inflate(R.layout.layout_sign_credit_banner, viewGroup, false);
                vh = new CreditBannerHolder(context, view);
                break;
            case SIGN_PAGE_CREDITS_TREASURE://夺宝
                view = LayoutInflater.from(context).inflate(R.layout.layout_sign_grab_treasure, viewGroup, false);
                vh = new CreditGrabTreasureVH(context, view);
                break;
            case SIGN_PAGE_HOT_COMMODITY://热门商品
                view = LayoutInflater.from(context).inflate(R.layout.layout_sign_hot_commodity, viewGroup, false);
                vh = new CreditHotCommodityVH(context, view);
                break;
            case SIGN_PAGE_I_CAN_EXCHANGE://可兑换商品
                view = LayoutInflater.from(context).inflate(R.layout.layout_sign_can_exchange, viewGroup, false);
                vh = new CreditCanExchangeVH(context, view);
                break;
            case COST_CREDITS_CREDIT_MARKET_GOODS://积分商城底部
                view = LayoutInflater.from(context).inflate(R.layout.credit_foot_tab_goods, viewGroup, false);
                vh = new GoodsFooterVH(context, view);
                break;
            // Catches -1 and any other unmatched value with an empty layout, so every row still
            // gets a holder.
            default:
                view = LayoutInflater.from(context).inflate(R.layout.layout_loading_null, viewGroup, false);
                vh = new EmptyVH2(context, view);

        }
        return vh;
    }

    /**
     * Placeholder holder that binds nothing, so rows typed -1 show only the inflated empty layout.
     */
    private class EmptyVH2 extends BaseVH {

        public EmptyVH2(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        protected void initViews() {

        }

        @Override
        public void bind(HashMap params, Object data, int position) {

        }
    }

    /**
     * Footer that shows a prompt with a coloured marker and opens the credit market when its text
     * is tapped.
     */
    private static class GoodsFooterVH extends BaseVH implements View.OnClickListener {
        private TextView textView;

        public GoodsFooterVH(Context context, View itemView) {
            super(context, itemView);


        }

        @Override
        protected void initViews() {
            // The click listener is set on this text view only, not on the whole row.
            textView = (TextView) ViewFinder.findView(itemView, R.id.loading);
            textView.setOnClickListener(this);

            String marker = context.getResources().getString(R.string.credit_sign_go_marker);
            // The marker string is inserted into the bottom-text format string, then found again
            // with indexOf so that only that part is coloured.
            String bottomText = context.getResources().getString(R.string.credit_sign_commodity_bottom, marker);
            int color = context.getResources().getColor(R.color.uc_color_FF931B);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
            int start = bottomText.indexOf(marker);
            // The end index is exclusive, so the span covers exactly the marker's characters; a
            // marker at index 6 with length 2 spans 6 to 8.
            int end = start + marker.length();


            SpannableString spannableString = new SpannableString(bottomText);
            // INCLUSIVE_EXCLUSIVE means text inserted at the span's start takes the colour and
            // text inserted at its end does not.
            spannableString.setSpan(foregroundColorSpan, start,
                    end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
        }

        @Override
        public void onClick(View v) {
            // 进入积分商城
            LinkInfo linkInfo = new LinkInfo();
            // Builds a NATIVE link to the in-app credit-market route and opens it before the
            // market-visit statistic is recorded.
            linkInfo.type = "NATIVE";
            linkInfo.linkUrl = "uc://platform.usercenter.com/creditMarket";
            linkInfo.open(context);
            CreditStatistics.statGoToMarket(context);
        }

        @Override
        public void bind(HashMap params, Object data, int position) {

        }
    }


}
