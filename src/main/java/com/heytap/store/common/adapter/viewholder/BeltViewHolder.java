/*
 * Shows a module as a list of items in a nested RecyclerView fed by a BeltAdapter, whose layout
 * manager is set up once in the constructor. setSensorData stores the tracking names. bind filters
 * the bean's items down to those with a URL, passes the names and the items to the adapter, and
 * hides or shows the whole row depending on whether a bean was given. The theme callbacks come
 * from OnThemeChangedListener, mostly through its default implementations.
 */
package com.heytap.store.common.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.common.adapter.childadapter.BeltAdapter;
import com.heytap.store.common.adapter.interfaces.IStaticsViewHolder;
import com.heytap.store.db.entity.bean.ProductDetailsBean;
import com.heytap.store.db.entity.bean.ProductInfosBean;
import com.heytap.store.home.R;
import com.heytap.store.listener.OnThemeChangedListener;
import com.heytap.store.util.ThemeUtil;
import com.heytap.widget.recycler.CrashCatchLinearLayoutManager;

import h.e0.d.n;

import java.util.ArrayList;
import java.util.List;

public final class BeltViewHolder extends RecyclerView.ViewHolder implements IStaticsViewHolder, OnThemeChangedListener {
    private Context context;
    private final RecyclerView recyclerView;
    private final BeltAdapter adapter;
    private String sensorModuleName;
    private String sensorAdPosition;
    private String defaultTitle;

    public BeltViewHolder(View itemView, Context context) {
        super(itemView);
        n.g(itemView, "itemView");
        n.g(context, "context");
        this.context = context;
        View contentView = itemView.findViewById(R.id.id_new_product_content_view);
        n.c(contentView, "itemView.findViewById(R.…new_product_content_view)");
        this.recyclerView = (RecyclerView) contentView;
        this.adapter = new BeltAdapter(this.context);
        this.sensorModuleName = "";
        this.sensorAdPosition = "";
        this.defaultTitle = "腰封";
        this.setupLayoutManager();
    }

    private final void setupLayoutManager() {
        // Auto-measure on lets the RecyclerView size itself from its items when its own size
        // depends on content.
        CrashCatchLinearLayoutManager layoutManager = new CrashCatchLinearLayoutManager(this.context) {
            @Override
            public boolean isAutoMeasureEnabled() {
                return true;
            }
        };
        layoutManager.setItemPrefetchEnabled(true);
        // Up to 20 items may be prefetched when this nested list comes into view.
        layoutManager.setInitialPrefetchItemCount(20);
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setAdapter(this.adapter);
    }

    public final Context getContext() {
        return this.context;
    }

    @Override
    public String getDefaultTextColor() {
        return OnThemeChangedListener.DefaultImpls.getDefaultTextColor(this);
    }

    @Override
    public void onIconStyleChanged(@org.jetbrains.annotations.Nullable String iconStyle) {
        OnThemeChangedListener.DefaultImpls.onIconStyleChanged(this, iconStyle);
    }

    @Override
    public void onTextColorChanged(@org.jetbrains.annotations.Nullable String textColor) {
        // TextUtils.isEmpty is true for both null and "", so either case falls back to
        // getDefaultTextColor().
        if (TextUtils.isEmpty(textColor)) {
            ThemeUtil.INSTANCE.parseColorSafely(this.getDefaultTextColor());
        } else {
            ThemeUtil themeUtil = ThemeUtil.INSTANCE;
            if (textColor == null) {
                n.o();
            }

            themeUtil.parseColorSafely(textColor);
        }
    }

    public final void setContext(Context context) {
        n.g(context, "<set-?>");
        this.context = context;
    }

    public final void bind(ProductDetailsBean productDetailsBean) {
        // A null bean collapses the row with GONE, and a later non-null bind makes it VISIBLE
        // again.
        if (productDetailsBean == null) {
            View hiddenView = this.itemView;
            n.c(hiddenView, "itemView");
            hiddenView.setVisibility(View.GONE);
        } else {
            List<ProductInfosBean> validInfos = this.filterValidInfos(productDetailsBean);
            // The adapter gets the names stored by the latest setSensorData call before it gets
            // the data.
            this.adapter.setModuleInfo(this.sensorModuleName, this.sensorAdPosition);
            this.adapter.setData(validInfos);
            View shownView = this.itemView;
            n.c(shownView, "itemView");
            if (shownView.getVisibility() != View.VISIBLE) {
                shownView = this.itemView;
                n.c(shownView, "itemView");
                shownView.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Keeps the original order and drops entries whose URL is null or empty. Example: URLs "a", ""
     * and null give a one-item list holding the first entry. getInfos() must not return null here.
     */
    private final List<ProductInfosBean> filterValidInfos(ProductDetailsBean productDetailsBean) {
        ArrayList<ProductInfosBean> infos = new ArrayList<>();
        List<ProductInfosBean> infoList = productDetailsBean.getInfos();
        int i = 0;

        for (int size = infoList.size(); i < size; ++i) {
            ProductInfosBean productInfosBean = infoList.get(i);
            n.c(productInfosBean, "productInfosBean");
            if (!TextUtils.isEmpty(productInfosBean.getUrl())) {
                infos.add(productInfosBean);
            }
        }

        return infos;
    }

    @Override
    public void setSensorData(String pModuleName, String pAdPosition) {
        n.g(pModuleName, "pModuleName");
        n.g(pAdPosition, "pAdPosition");
        // Example: module "home" is stored as "home-腰封".
        this.sensorModuleName = pModuleName + "-" + this.defaultTitle;
        this.sensorAdPosition = pAdPosition;
    }
}
