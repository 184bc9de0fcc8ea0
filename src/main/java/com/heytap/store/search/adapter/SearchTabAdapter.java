/*
 * Shows hot search words as a flowing set of tappable tags, each reporting its title to a
 * TabClickListener. setItems copies a new word list into the held list. bindItem sets each tag's
 * text and lets the tag grow to fill its line in a flexbox layout. It also attaches a click
 * handler that logs a click event and then calls the listener with the title.
 */
package com.heytap.store.search.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.heytap.store.config.ContextGetter;
import com.heytap.store.db.entity.bean.IconsDetailsBean;
import com.heytap.store.search.R;
import com.heytap.store.util.statistics.StatisticsUtil;
import com.heytap.store.util.statistics.bean.SensorsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 热搜适配器
 */
public class SearchTabAdapter extends RecyclerView.Adapter {
    String[] unusedTexts = new String[]{
            "FlexboxLayout", "属性基本", "脸懵", "脸懵",
            "看第二遍", "RecycleView", "_示例用户", "https",
            "的转载", "任何形式的转载都请联系作者获得授权并注明出处", "比如", "需要做",

            "简书著作权归作者所有",
            "类似", "脸懵", "我们一个于", "FlexboxLayout", "属性基本", "脸懵", "Tag标签的布局",
    };
    /**
     * The rows are drawn from this package-visible list, which stays null until the first setItems
     * call.
     */
    List<IconsDetailsBean> items;
    private Context context;
    /**
     * Set through setTabClickListener. While it is null, taps on tags do nothing.
     */
    private TabClickListener listener;

    public SearchTabAdapter(Context context) {
        this.context = context;
    }

    public SearchTabAdapter() {

    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((TabViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createTabViewHolder(viewGroup, viewType);
    }

    /**
     * The held list is created even when the argument is null, so a null argument keeps the
     * current words (or none) without redrawing. Otherwise the given contents are copied in with
     * clear and addAll rather than the caller's reference being kept, and every row is redrawn.
     */
    public void setItems(List<IconsDetailsBean> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        if (items == null) {
            return;
        }
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    public TabViewHolder createTabViewHolder(ViewGroup parent, int viewType) {
        // The tag is inflated without a parent, so the RecyclerView's layout manager supplies its
        // layout params.
        View view = View.inflate(parent.getContext(), R.layout.search_tab_item, null);
        return new TabViewHolder(view);
    }

    public void bindItem(TabViewHolder holder, final int position) {
        // Every row that the adapter reports is filled and made clickable.
        if (items != null && items.size() > 0 && position < items.size()) {
            ViewGroup.LayoutParams layoutParams = holder.tabView.getLayoutParams();
            // The flex settings apply only when the tag view's params come from a
            // FlexboxLayoutManager. A flex grow of 1 lets the tags on one line share that line's
            // leftover width.
            if (layoutParams instanceof FlexboxLayoutManager.LayoutParams) {
                FlexboxLayoutManager.LayoutParams layoutParams1 = (FlexboxLayoutManager.LayoutParams) layoutParams;
                layoutParams1.setFlexGrow(1.0f);
                layoutParams1.setAlignSelf(0);
            }

            IconsDetailsBean item = items.get(position);
            if (item != null) {
                // An empty title leaves the tag's text as it was.
                if (!"".equals(item.getTitle())) {
                    holder.tabView.setText(item.getTitle());
                }
                //点击事件
                holder.tabView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With no listener set, the tap is not logged either.
                        if (listener != null) {
                            SensorsBean bean=new SensorsBean();
                            bean.setValue("module", ContextGetter.getContext().getString(R.string.statistics_search_hot_word));
                            bean.setValue("adId",String.valueOf(item.getId()));
                            bean.setValue("adName",item.getTitle());
                            bean.setValue("adPosition",String.valueOf(position));
                            StatisticsUtil.sensorsStatistics("storeapp_ad_clk",bean);
                            // The listener receives the tapped word's title, not its id or
                            // position.
                            listener.onTabClick(item.getTitle());
                        }
                    }
                });
            }

        }
    }

    public void setTabClickListener(TabClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback that receives the title of the tapped hot word.
     */
    public interface TabClickListener {
        void onTabClick(String title);
    }

    /**
     * Caches the tag's text view, looked up by id once per inflated row.
     */
    static class TabViewHolder extends RecyclerView.ViewHolder {

        final TextView tabView;

        public TabViewHolder(@NonNull View itemView) {
            super(itemView);
            tabView = itemView.findViewById(R.id.tab_child);
        }
    }
}
