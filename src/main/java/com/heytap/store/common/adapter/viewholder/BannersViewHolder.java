/*
 * Shows a banner carousel inside a list row: a background image, a horizontal RecyclerView driven
 * by a BannersAdapter and a BannerLayoutManager, and a BannerIndicatorView bound to that
 * RecyclerView. The constructor wires these views once. setSensorData stores the module name and
 * ad position, and bind later hands them to the adapter together with the banner list, so
 * setSensorData must run before bind for the adapter to get them. bind also loads the background
 * image and moves the carousel to a start position derived from the banner count.
 */
package com.heytap.store.common.adapter.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.common.adapter.childadapter.BannersAdapter;
import com.heytap.store.common.adapter.interfaces.IStaticsViewHolder;
import com.heytap.store.db.entity.bean.ProductDetailsBean;
import com.heytap.store.db.entity.bean.ProductInfosBean;
import com.heytap.store.home.R;
import com.heytap.store.util.GlideHolder;
import com.heytap.store.util.IProductLoadImgListener;
import com.heytap.widget.recycler.BannerIndicatorView;
import com.heytap.widget.recycler.BannerLayoutManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BannersViewHolder extends RecyclerView.ViewHolder implements IStaticsViewHolder {
    private final ImageView bgImageView;
    private final RecyclerView bannersView;
    private final BannerIndicatorView indicatorView;
    private final BannersAdapter adapter;
    private final BannerLayoutManager layoutManager;

    private Context context;
    private String sensorModuleName;
    private String sensorAdPosition;
    private String defaultSuffix;
    /**
     * Shared by every bind. On a failed background load it sets the background image's color to 0,
     * which is fully transparent; on success it defers to the interface default.
     */
    private final IProductLoadImgListener bgLoadListener;

    public BannersViewHolder(View itemView, Context context) {
        super(itemView);
        Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        View findViewById = itemView.findViewById(R.id.id_store_banner_bg);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemView.findViewById(R.id.id_store_banner_bg)");
        this.bgImageView = (ImageView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.id_banners_view);
        Intrinsics.checkExpressionValueIsNotNull(findViewById2, "itemView.findViewById(R.id.id_banners_view)");
        this.bannersView = (RecyclerView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.banner_indicator);
        Intrinsics.checkExpressionValueIsNotNull(findViewById3, "itemView.findViewById(R.id.banner_indicator)");
        this.indicatorView = (BannerIndicatorView) findViewById3;
        this.adapter = new BannersAdapter(this.context);
        this.layoutManager = new BannerLayoutManager(this.context, this.bannersView, 0);
        this.sensorModuleName = "";
        this.sensorAdPosition = "";
        this.defaultSuffix = "轮播";
        this.bgLoadListener = new IProductLoadImgListener() {
            @Override
            public void onFailure() {
                BannersViewHolder.getBgImageView(BannersViewHolder.this).setBackgroundColor(0);
            }

            @Override
            public void onSuccess(Bitmap bitmap) {
                IProductLoadImgListener.DefaultImpls.onSuccess(this, bitmap);
            }
        };
        this.layoutManager.setTimeSmooth(150.0F);
        // With prefetch on, up to 3 carousel items can be prepared ahead when this nested
        // RecyclerView comes into view.
        this.layoutManager.setItemPrefetchEnabled(true);
        this.layoutManager.setInitialPrefetchItemCount(3);
        AppCompatActivity activity = null;
        Context currentContext = this.context;
        Lifecycle lifecycle;
        // Only an AppCompatActivity context registers the layout manager as a lifecycle observer.
        // Any other context leaves it unregistered, so it then receives no lifecycle events.
        if (currentContext instanceof AppCompatActivity) {
            activity = (AppCompatActivity) currentContext;
        }

        if (activity != null) {
            lifecycle = activity.getLifecycle();
            if (lifecycle != null) {
                lifecycle.addObserver(this.layoutManager);
            }
        }

        this.bannersView.setLayoutManager(this.layoutManager);
        this.bannersView.setAdapter(this.adapter);
        this.indicatorView.bindRecyclerView(this.bannersView);
    }

    /**
     * Static accessor that the background listener uses to reach bgImageView.
     */
    public static final ImageView getBgImageView(BannersViewHolder holder) {
        return holder.bgImageView;
    }

    public final Context getContext() {
        return this.context;
    }

    public final void setContext(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "<set-?>");
        this.context = context;
    }

    public final RecyclerView getBannersView() {
        return this.bannersView;
    }

    public final void bind(ProductDetailsBean productDetailsBean) {
        // A null bean leaves the holder unchanged.
        if (productDetailsBean != null) {
            List<ProductInfosBean> infos;
            GlideHolder.load(productDetailsBean.getUrl())
                    .needReLayout(false)
                    .listener(this.bgLoadListener)
                    .intoTarget(this.bgImageView);
            BannerLayoutManager layoutManager = this.layoutManager;
            infos = productDetailsBean.getInfos();
            // realCount is the number of banners, and 0 when infos is null.
            layoutManager.setRealCount(infos != null ? infos.size() : 0);
            this.adapter.setModuleInfo(this.sensorModuleName, this.sensorAdPosition);
            BannersAdapter adapter = this.adapter;
            infos = productDetailsBean.getInfos();
            List<ProductInfosBean> data = infos;
            // infos must be non-null at this point, because the Kotlin expression check throws
            // otherwise.
            Intrinsics.checkExpressionValueIsNotNull(data, "it.infos");
            adapter.setData(data);
            // Example: 4 banners give start position 20. The layout manager scrolls there only
            // when the adapter reports more than 20 items, and with no banners the start is 0.
            int startPosition = this.layoutManager.getRealCount() * PAGE_MULTIPLIER;
            if (this.adapter.getItemCount() > startPosition) {
                this.layoutManager.scrollToPosition(startPosition);
            }

        }
    }

    @Override
    public void setSensorData(String pModuleName, String pAdPosition) {
        Intrinsics.checkParameterIsNotNull(pModuleName, "pModuleName");
        Intrinsics.checkParameterIsNotNull(pAdPosition, "pAdPosition");
        // Example: module "home" becomes "home-轮播", while the ad position is stored as given.
        this.sensorModuleName = pModuleName + "-" + this.defaultSuffix;
        this.sensorAdPosition = pAdPosition;
    }

    /**
     * Multiplier applied to the real banner count to pick the starting scroll position in bind.
     */
    public static final int PAGE_MULTIPLIER = 5;


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final BannersViewHolder.Companion Companion = new BannersViewHolder.Companion((DefaultConstructorMarker) null);
}
