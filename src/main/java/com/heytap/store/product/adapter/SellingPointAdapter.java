/*
 * Lays out selling points as rows with an icon, title and subtitle, and spreads exactly four items
 * evenly across the screen by giving the first three a computed right margin.
 */
package com.heytap.store.product.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.heytap.store.config.ContextGetter;
import com.heytap.store.product.R;
import com.heytap.store.protobuf.productdetail.SellParamForm;
import com.heytap.store.util.DeviceInfoUtil;
import com.heytap.store.util.DisplayUtil;
import com.heytap.store.util.GlideHolder;

public final class SellingPointAdapter extends BaseQuickAdapter {
    /**
     * Screen width minus two 12dp paddings minus four 78dp tiles, split over the three gaps,
     * computed once when the adapter is built. Example: width 1080 with dip2px giving 36 and 234
     * yields (1080 - 72 - 936) / 3 = 24.
     */
    private final int itemMargin = (((DeviceInfoUtil.screenWidth - (DisplayUtil.dip2px(ContextGetter.getContext(), 12.0f) * 2)) - (DisplayUtil.dip2px(ContextGetter.getContext(), 78.0f) * 4)) / 3);

    public SellingPointAdapter() {
        super(R.layout.product_selling_point_item_view);
    }

    protected void bindData(BaseViewHolder holder, SellParamForm data) {
        // Fixed 78dp tiles and margins apply only with exactly four items and no footer; otherwise
        // the params are left as they are. Positions 0 to 2 get the margin and position 3 none, so
        // the row ends flush.
        if (getData().size() == 4 && getFooterLayoutCount() == 0) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayUtil.dip2px(mContext, 78.0f), DisplayUtil.dip2px(mContext, 78.0f));
            switch (holder.getLayoutPosition()) {
                case 0:
                case 1:
                    layoutParams.rightMargin = this.itemMargin;
                    break;
                case 2:
                    layoutParams.rightMargin = this.itemMargin;
                    break;
            }
            View view = holder.itemView;
            view.setLayoutParams(layoutParams);
        }
        ImageView imageView = (ImageView) holder.getView(R.id.iv_selling_point);
        GlideHolder.load(data.icon).intoTarget(imageView);
        holder.setText(R.id.tv_selling_point, data.title);
        holder.setText(R.id.tv_des, data.subTitle);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        bindData(holder, (SellParamForm)item);
    }
}
