/*
 * Lays out a grid of icons over a background image inside a ConstraintLayout container. The
 * constructor fixes the grid layout manager, an item decoration and a layout listener. bind loads
 * the background, sets the number of columns from the icon count, and hands the icons plus the
 * stored tracking names to the IconsAdapter. A global layout listener keeps the container's height
 * equal to the grid's height plus a margin, and the static getters give the anonymous listeners
 * access to the private views.
 */
package com.heytap.store.common.adapter.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.common.adapter.childadapter.IconsAdapter;
import com.heytap.store.common.adapter.interfaces.IStaticsViewHolder;
import com.heytap.store.db.entity.bean.ProductInfosBean;
import com.heytap.store.home.R;
import com.heytap.store.util.DisplayUtil;
import com.heytap.store.util.GlideHolder;
import com.heytap.store.util.IProductLoadImgListener;
import com.heytap.store.util.NullObjectUtil;
import com.heytap.widget.recycler.CrashCatchGridLayoutManager;

import h.e0.d.g_2;
import h.e0.d.n;

import java.util.List;

public final class IconsViewHolder extends RecyclerView.ViewHolder implements IStaticsViewHolder{
    private ConstraintLayout container;
    private RecyclerView iconsRecycler;
    private ImageView bgImageView;
    private CrashCatchGridLayoutManager gridLayoutManager;
    private IconsAdapter iconsAdapter;
    private String sensorModuleName;
    private String sensorAdPosition;
    private String defaultTitle;

    public IconsViewHolder(View itemView, Context context) {
        super(itemView);
        n.g(itemView, "itemView");
        n.g(context, "context");
        View foundView = itemView.findViewById(R.id.icon_view_holder_layout);
        n.c(foundView, "itemView.findViewById(R.….icon_view_holder_layout)");
        this.container = (ConstraintLayout) foundView;
        foundView = itemView.findViewById(R.id.id_store_icon_bg);
        n.c(foundView, "itemView.findViewById(R.id.id_store_icon_bg)");
        this.bgImageView = (ImageView) foundView;
        foundView = itemView.findViewById(R.id.icons_grid_view);
        n.c(foundView, "itemView.findViewById(R.id.icons_grid_view)");
        this.iconsRecycler = (RecyclerView) foundView;
        // Starts at 5 columns; bind narrows this when there are fewer icons.
        this.gridLayoutManager = new CrashCatchGridLayoutManager(context, 5);
        this.iconsAdapter = new IconsAdapter(context);
        this.sensorModuleName = "";
        this.sensorAdPosition = "";
        this.defaultTitle = "灯笼位";
        // On a failed background load the container's background color is set to 0, which is fully
        // transparent.
        this.bgLoadListener = new IProductLoadImgListener() {
            @Override
            public void onFailure() {
                getContainer(IconsViewHolder.this).setBackgroundColor(0);
            }

            @Override
            public void onSuccess(Bitmap bitmap) {
                IProductLoadImgListener.DefaultImpls.onSuccess(this, bitmap);
            }
        };
        this.iconsRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                n.g(outRect, "outRect");
                n.g(view, "view");
                n.g(parent, "parent");
                n.g(state, "state");
                // Positions from SPAN_COUNT onward get a top gap. Positions 5 and up exist only
                // with at least 6 icons, and then bind keeps 5 columns, so this spaces every row
                // after the first. Example: 12 icons give positions 5 to 11 a top offset of
                // itemTopSpacing.
                if (parent.getChildAdapterPosition(view) + 1 > SPAN_COUNT) {
                    outRect.top = itemTopSpacing;
                }

            }
        });
        this.iconsRecycler.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                // Runs after each layout pass of the view tree. Example: a grid 300px tall with
                // dip2px(10.0F) = 30 gives a container height of 300 + 60 = 360.
                getContainer(IconsViewHolder.this).getLayoutParams().height = getIconsRecycler(IconsViewHolder.this).getHeight() + DisplayUtil.dip2px(10.0F) * 2;
            }
        });
        this.iconsRecycler.setLayoutManager(this.gridLayoutManager);
        this.iconsRecycler.setAdapter(this.iconsAdapter);
    }

    public final void bind(List<? extends ProductInfosBean> icons, String bgUrl, String listTitle) {
        n.g(icons, "icons");
        // The background is loaded even when the icon list is empty.
        GlideHolder.load(bgUrl)
                .df(1)
                .listener(this.bgLoadListener)
                .needReLayout(true)
                .intoTarget(this.bgImageView);
        if (!NullObjectUtil.isNullOrEmpty(icons)) {
            // Example: 3 icons give 3 columns in one row, and 8 icons give 5 columns over two
            // rows. A null or empty list skips this block and leaves the earlier columns and data
            // in place.
            this.gridLayoutManager.setSpanCount(icons.size() <= SPAN_COUNT ? icons.size() : SPAN_COUNT);
            // Uses the names stored by the latest setSensorData call.
            this.iconsAdapter.setModuleInfo(this.sensorModuleName, this.sensorAdPosition);
            this.iconsAdapter.setData(icons, listTitle);
        }
    }

    @Override
    public void setSensorData(String pModuleName, String pAdPosition) {
        n.g(pModuleName, "pModuleName");
        n.g(pAdPosition, "pAdPosition");
        // Example: module "home" becomes "home-灯笼位".
        this.sensorModuleName = pModuleName + "-" + this.defaultTitle;
        this.sensorAdPosition = pAdPosition;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(g_2 marker) {
            this();
        }
    }

    public static final int SPAN_COUNT = 5;
    /**
     * Top gap in pixels for rows after the first, computed once at class load from dip2px(12.0F).
     */
    public static final int itemTopSpacing = DisplayUtil.dip2px(12.0F);
    public static final IconsViewHolder.Companion Companion = new IconsViewHolder.Companion((g_2)null);

    private final IProductLoadImgListener bgLoadListener;

    /**
     * Static accessors that the anonymous image listener and layout listener use to reach the
     * private fields.
     */
    public static final ConstraintLayout getContainer(IconsViewHolder holder) {
        return holder.container;
    }

    public static final void setContainer(IconsViewHolder holder, ConstraintLayout container) {
        holder.container = container;
    }

    public static final RecyclerView getIconsRecycler(IconsViewHolder holder) {
        return holder.iconsRecycler;
    }

    public static final void setIconsRecycler(IconsViewHolder holder, RecyclerView iconsRecycler) {
        holder.iconsRecycler = iconsRecycler;
    }
}
