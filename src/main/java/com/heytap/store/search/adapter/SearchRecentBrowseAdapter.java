/*
 * Shows recently viewed products as rows with an image, a bold title, a price and a struck-through
 * original price, and opens a product's link when its row is tapped. The caller hands in the list
 * with setItems; getItemCount and bindItem read that same list, and clearItems empties it in
 * place. Binding fills one ViewHolder's four views from one entry. The click listener records a
 * click event before handing the entry's link to DeepLinkInterpreter.
 */
package com.heytap.store.search.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.config.ContextGetter;
import com.heytap.store.db.entity.search.SearchRecentDetailsBean;
import com.heytap.store.deeplink.DeepLinkInterpreter;
import com.heytap.store.search.R;
import com.heytap.store.util.GlideHolder;
import com.heytap.store.util.statistics.StatisticsUtil;
import com.heytap.store.util.statistics.bean.SensorsBean;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 近期浏览适配器
 */
public class SearchRecentBrowseAdapter extends RecyclerView.Adapter {

    /**
     * The click listener casts this to the Activity that runs the deep link, so the constructor
     * must be given an Activity for taps to work.
     */
    private final Context context;
    /**
     * Held by reference rather than copied, so clearItems empties the very list the caller passed
     * to setItems. While it is null the adapter shows no rows.
     */
    private List<SearchRecentDetailsBean.InfosBean> items;

    public SearchRecentBrowseAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Before setItems the list is null, which gives zero rows instead of failing.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createItemViewHolder(viewGroup, viewType);
    }

    /**
     * Does nothing while no list has been set. Otherwise the caller's list is emptied and every
     * row is removed.
     */
    public void clearItems() {
        if (items != null) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    public void setItems(List<SearchRecentDetailsBean.InfosBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so the RecyclerView's layout manager supplies its
        // layout params when it is added.
        View view = View.inflate(parent.getContext(), R.layout.search_recent_browse_item2, null);
        return new ViewHolder(view);
    }

    public void bindItem(ViewHolder holder, final int position) {
        // An empty or null list binds nothing; RecyclerView only asks for positions below
        // getItemCount.
        if (items != null && items.size() > 0) {
            final SearchRecentDetailsBean.InfosBean item = items.get(position);
            // A null entry leaves the recycled row showing whatever it held before.
            if (item != null) {
                String imgUrl = item.getUrl();
                if (!"".equals(item.getUrl())) {
                    GlideHolder.load(imgUrl).intoTarget(holder.imageView);
                }

                if (!"".equals(item.getTitle())) {
                    holder.nameView.getPaint().setFakeBoldText(true);
                    holder.nameView.setText(item.getTitle());
                } else {
                    holder.nameView.setText("");
                }

                // Whole prices show without decimals and others with exactly two: 199.0 shows as
                // ¥199, and 199.5 as ¥199.50.
                DecimalFormat decimalFormat = new DecimalFormat("#0");
                DecimalFormat floatFormat = new DecimalFormat("#0.00");

                if (item.getPrice() != null) {
                    // The fractional part is zero exactly when the value is whole, which selects
                    // the "#0" format.
                    if (item.getPrice() - Math.floor(item.getPrice()) == 0) {
                        holder.priceView.setText(String.format("¥%s", decimalFormat.format(item.getPrice())));
                    } else {
                        holder.priceView.setText(String.format("¥%s", floatFormat.format(item.getPrice())));
                    }

                    holder.priceView.getPaint().setFakeBoldText(true);
                } else {
                    holder.priceView.setText("");
                }

                // Uses the same whole-or-two-decimals rule as the price. A null original price
                // clears the text.
                if (item.getOriginalPrice() != null) {
                    if (item.getOriginalPrice() - Math.floor(item.getOriginalPrice()) == 0) {
                        holder.oldPriceView.setText(String.format("¥%s", decimalFormat.format(item.getOriginalPrice())));
                    } else {
                        holder.oldPriceView.setText(String.format("¥%s", floatFormat.format(item.getOriginalPrice())));
                    }
                } else {
                    holder.oldPriceView.setText("");
                }

                // The strike-through is set even when no original price is bound.
                holder.oldPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);


                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap on an entry with an empty link does nothing at all, and no event
                        // is logged.
                        if (!"".equals(item.getLink())) {
                            SensorsBean bean=new SensorsBean();
                            bean.setValue("module",ContextGetter.getContext().getString(R.string.statistics_search_recently_viewed));
                            bean.setValue("adName",item.getTitle());
                            // This is the position captured when the row was bound.
                            bean.setValue("adPosition",String.valueOf(position));
                            StatisticsUtil.sensorsStatistics("storeapp_ad_clk",bean);
                            DeepLinkInterpreter interpreter = new DeepLinkInterpreter(item.getLink());
                            interpreter.operate((Activity) context, null);
                        }
                    }
                });
            }

        }
    }

    /**
     * Looks up the four views by id once per inflated row, so binding doesn't search the view tree
     * again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        final ImageView imageView;
        final TextView nameView;
        final TextView priceView;
        final TextView oldPriceView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_product_img);
            nameView = itemView.findViewById(R.id.tv_product_name);
            priceView = itemView.findViewById(R.id.tv_product_price);
            oldPriceView = itemView.findViewById(R.id.tv_product_old_price);
        }
    }

}
