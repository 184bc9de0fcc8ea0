/*
 * Shows an optional title above a two-column, non-scrolling grid of product blocks rendered by
 * NewMultiBlockAdapter. The constructor builds the grid once. bindProduct then copies the module
 * path, focus id and omsId into the adapter and replaces its products. Because of this,
 * setSensorData and setFocusId must be called before bindProduct for the adapter to see their
 * values. The title colour follows theme changes through onTextColorChanged.
 */
package com.heytap.store.common.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.common.adapter.childadapter.NewMultiBlockAdapter;
import com.heytap.store.common.adapter.interfaces.IStaticsViewHolder;
import com.heytap.store.db.entity.bean.ProductDetailsBean;
import com.heytap.store.home.R;
import com.heytap.store.listener.OnThemeChangedListener;
import com.heytap.store.util.ThemeUtil;
import com.heytap.widget.GridItemDecoration;
import com.heytap.widget.recycler.CrashCatchGridLayoutManager;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NewMultiBlocksViewHolder extends RecyclerView.ViewHolder implements IStaticsViewHolder, OnThemeChangedListener {
    private final TextView titleView;
    private final RecyclerView blockList;
    private final NewMultiBlockAdapter blockAdapter;
    private String tabName = "";
    private String omsId = "";
    /**
     * Stays -1 until setFocusId is called, and is passed to the adapter as its focus id on each
     * bind.
     */
    private long itemId = -1;
    private String modulePath = "";
    private String adPosition = "";

    private static final int VISIBLE_FLAG = 1;
    private static final int SPAN_COUNT = 2;

    public static final Companion COMPANION = new Companion(null);

    /**
     * tabName becomes the suffix of the module path, and itemLayoutRes is handed to the adapter
     * for its blocks.
     */
    public NewMultiBlocksViewHolder(View itemView, String tabName, String omsId, int itemLayoutRes) {
        super(itemView);
        this.tabName = tabName;
        this.omsId = omsId;
        View titleFound = itemView.findViewById(R.id.title_tv);
        this.titleView = (TextView) titleFound;
        View listFound = itemView.findViewById(R.id.new_multi_block_list_rv);
        this.blockList = (RecyclerView) listFound;
        this.blockAdapter = new NewMultiBlockAdapter(itemLayoutRes);
        Context context = itemView.getContext();
        CrashCatchGridLayoutManager layoutManager = new CrashCatchGridLayoutManager(context, SPAN_COUNT);
        // The decoration is built for the same span count of 2, with an 8.0F spacing value.
        this.blockList.addItemDecoration(new GridItemDecoration(SPAN_COUNT, 8.0F, false, false));
        this.blockList.setItemViewCacheSize(20);
        this.blockList.setLayoutManager(layoutManager);
        // Nested scrolling is off, so the grid moves with the outer list rather than scrolling on
        // its own.
        this.blockList.setNestedScrollingEnabled(false);
        this.blockList.setAdapter(this.blockAdapter);
    }

    @Override
    public String getDefaultTextColor() {
        return OnThemeChangedListener.DefaultImpls.getDefaultTextColor(this);
    }

    @Override
    public void onIconStyleChanged(String color) {
        OnThemeChangedListener.DefaultImpls.onIconStyleChanged(this, color);
    }

    @Override
    public void onTextColorChanged(String color) {
        // A null or empty colour falls back to the default text colour, and both paths go through
        // parseColorSafely.
        this.titleView.setTextColor(TextUtils.isEmpty(color) ? ThemeUtil.INSTANCE.parseColorSafely(getDefaultTextColor()) : ThemeUtil.INSTANCE.parseColorSafely(color));
    }

    /**
     * 绑定blockProducts
     */
    public final void bindProduct(ProductDetailsBean productDetailsBean) {
        Integer showName = productDetailsBean.getShowName();
        // The title shows only when showName is 1 and the name is non-empty. Otherwise the title
        // is removed from the layout.
        if (showName != null && showName.intValue() == VISIBLE_FLAG && !TextUtils.isEmpty(productDetailsBean.getName())) {
            this.titleView.setText(productDetailsBean.getName());
            this.titleView.setVisibility(View.VISIBLE);
        } else {
            this.titleView.setVisibility(View.GONE);
        }
        this.blockAdapter.setModuleName(this.modulePath);
        this.blockAdapter.setFocusId(this.itemId);
        this.blockAdapter.setOmsId(this.omsId);
        this.blockAdapter.replaceProducts(productDetailsBean.getInfos());
    }

    @Override
    public void setSensorData(String pModuleName, String pAdPosition) {
        // For example, module "home" with tab "phone" gives "home-phone". The adapter only picks
        // it up at the next bindProduct.
        this.modulePath = pModuleName + '-' + this.tabName;
        this.adPosition = pAdPosition;
    }

    public final long getFocusId() {
        return this.itemId;
    }

    public final void setFocusId(long focusId) {
        this.itemId = focusId;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
