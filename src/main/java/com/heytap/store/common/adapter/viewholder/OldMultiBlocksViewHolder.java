/*
 * Shows a product module as an optional title above a two-column grid of blocks. The constructor
 * finds both views and builds the grid, its decoration and its adapter once per holder.
 * setSensorData stores the statistics labels, and bindData later hands them to the adapter before
 * the list, so setSensorData has to run before bindData for the labels to reach that bind. Theme
 * text color changes affect only the title.
 */
package com.heytap.store.common.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.common.adapter.childadapter.OldMultiBlocksAdapter;
import com.heytap.store.common.adapter.interfaces.IStaticsViewHolder;
import com.heytap.store.db.entity.bean.ProductDetailsBean;
import com.heytap.store.db.entity.bean.ProductInfosBean;
import com.heytap.store.home.R;
import com.heytap.store.listener.OnThemeChangedListener;
import com.heytap.store.util.DeviceInfoUtil;
import com.heytap.store.util.ThemeUtil;
import com.heytap.widget.GridItemDecoration;
import com.heytap.widget.recycler.CrashCatchGridLayoutManager;

import java.util.List;

/**
 * Multi block view holder
 */
public final class OldMultiBlocksViewHolder extends RecyclerView.ViewHolder implements IStaticsViewHolder, OnThemeChangedListener {

    private final TextView titleView;
    private final RecyclerView blockListView;
    private final OldMultiBlocksAdapter blockAdapter;
    /**
     * Both labels stay empty strings until setSensorData runs.
     */
    private String moduleName = "";
    private String adPosition = "";
    /**
     * This suffix is appended to every module name that setSensorData receives.
     */
    private final String titleSuffix = "积木格子";

    public OldMultiBlocksViewHolder(final View itemView) {
        super(itemView);
        View findViewById = itemView.findViewById(R.id.tv_multi_title);
        this.titleView = (TextView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.rv_multi_block_list_view);
        this.blockListView = (RecyclerView) findViewById2;
        this.blockAdapter = new OldMultiBlocksAdapter();
        setupRecyclerView();
    }

    private final void setupRecyclerView() {
        Context context = this.itemView.getContext();
        // The grid has two spans, and the anonymous override turns on auto measure so the grid
        // takes its height from its content inside the outer list.
        CrashCatchGridLayoutManager crashCatchGridLayoutManager = new CrashCatchGridLayoutManager(context, 2) {
            public boolean isAutoMeasureEnabled() {
                return true;
            }
        };
        crashCatchGridLayoutManager.setItemPrefetchEnabled(true);
        // Up to 20 items are prefetched while the grid scrolls into view.
        crashCatchGridLayoutManager.setInitialPrefetchItemCount(20);
        this.blockListView.setLayoutManager(crashCatchGridLayoutManager);
        RecyclerView recyclerView = this.blockListView;
        // Two columns with zero spacing match the span count above; the language flag from
        // DeviceInfoUtil.isUgLanguage is passed to the decoration.
        recyclerView.addItemDecoration(new GridItemDecoration(2, 0.0f, DeviceInfoUtil.isUgLanguage(), false));
        this.blockListView.setAdapter(this.blockAdapter);
    }

    @Override
    public String getDefaultTextColor() {
        return OnThemeChangedListener.DefaultImpls.getDefaultTextColor(this);
    }

    @Override
    public void onIconStyleChanged(String style) {
        OnThemeChangedListener.DefaultImpls.onIconStyleChanged(this, style);
    }

    @Override
    public void onTextColorChanged(String color) {
        int parseColorSafely;
        // An empty or null color falls back to the interface's default color string, which is
        // parsed the same way as a theme color.
        if (TextUtils.isEmpty(color)) {
            parseColorSafely = ThemeUtil.INSTANCE.parseColorSafely(getDefaultTextColor());
        } else {
            parseColorSafely = ThemeUtil.INSTANCE.parseColorSafely(color);
        }
        this.titleView.setTextColor(parseColorSafely);
    }

    /**
     * bind data
     */
    public final void bindData(ProductDetailsBean dataBean) {
        // A null bean, or null or empty infos, returns without touching the holder, so whatever a
        // previous bind showed stays on screen.
        if (dataBean != null) {
            List<ProductInfosBean> infos = dataBean.getInfos();
            if (!(infos == null || infos.isEmpty())) {
                // Statistics params are set before the list so the new items are bound with the
                // current labels.
                this.blockAdapter.setStatisticsParams(moduleName, adPosition);
                this.blockAdapter.setList(dataBean.getInfos());
                TextView textView = this.titleView;
                Integer showName = dataBean.getShowName();
                int visibility = View.GONE;
                // The title is shown only when showName equals 1 and the name is non-empty;
                // otherwise it is hidden, and any text from an earlier bind is left in place but
                // stays invisible.
                if (showName != null && showName == 1 && !TextUtils.isEmpty(dataBean.getName())) {
                    visibility = View.VISIBLE;
                    this.titleView.setText(dataBean.getName());
                }
                textView.setVisibility(visibility);
            }
        }
    }

    @Override
    public void setSensorData(String pModuleName, String pAdPosition) {
        // For example, "home" becomes "home-积木格子"; a null module name gives "null-积木格子" through
        // string concatenation.
        this.moduleName = pModuleName + "-" + this.titleSuffix;
        this.adPosition = pAdPosition;
    }
}
