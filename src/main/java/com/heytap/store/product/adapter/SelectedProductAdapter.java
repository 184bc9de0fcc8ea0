/*
 * Shows one image per GoodsColorAttributesForm, loading its colorUrl into the iv_selected_product
 * view of each row.
 */
package com.heytap.store.product.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.heytap.store.product.R;
import com.heytap.store.protobuf.productdetail.GoodsColorAttributesForm;
import com.heytap.store.util.GlideHolder;

public final class SelectedProductAdapter extends BaseQuickAdapter {
    public SelectedProductAdapter() {
        super(R.layout.product_img_item_view);
    }

    protected void bindData(BaseViewHolder holder, GoodsColorAttributesForm data) {
        ImageView imageView = (ImageView) holder.getView(R.id.iv_selected_product);
        // Data must be non-null, since colorUrl is read without a check; convert casts every item
        // to GoodsColorAttributesForm.
        GlideHolder.load(data.colorUrl).intoTarget(imageView);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        bindData(holder, (GoodsColorAttributesForm)item);
    }
}
