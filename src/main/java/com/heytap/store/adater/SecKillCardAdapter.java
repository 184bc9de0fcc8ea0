/*
 * Shows up to three SeckillGoodsVT products, each as an image, a price and a struck-through old
 * price. setItems replaces the adapter's own list and refreshes the view. getItemCount caps the
 * count at three, and each row is bound through SecKillProductViewHolder, which hides any price
 * line whose text is empty.
 */
package com.heytap.store.adater;

import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.business.base.R;
import com.heytap.store.protobuf.SeckillGoodsVT;
import com.heytap.store.util.GlideHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SecKillCardAdapter extends RecyclerView.Adapter {
    /**
     * With five items set, only the first three are shown; with two items, both are shown.
     */
    private final int maxItemCount = 3;
    private List<SeckillGoodsVT> items = new ArrayList();

    public final void setItems(List<SeckillGoodsVT> list) {
        // The caller's list is not kept: its elements are added to the adapter's own list, and
        // null or empty input leaves that list empty.
        this.items.clear();
        if (!(list == null || list.isEmpty())) {
            this.items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int i;
        if (this.items.size() > this.maxItemCount) {
            i = this.maxItemCount;
        } else {
            i = this.items.size();
        }
        return i;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // There is only one view type, so every holder here is a SecKillProductViewHolder and the
        // cast holds.
        bindProductViewHolder((SecKillProductViewHolder) viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createProductViewHolder(parent, viewType);
    }

    public SecKillProductViewHolder createProductViewHolder(ViewGroup parent, int viewType) {
        return new SecKillProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.seckill_item, parent, false));
    }

    public void bindProductViewHolder(SecKillProductViewHolder secKillProductViewHolder, int position) {
        secKillProductViewHolder.bind(this.items.get(position));
    }

    public static final class SecKillProductViewHolder extends RecyclerView.ViewHolder {
        private final ImageView image;
        private final TextView oldPrice;
        private final TextView price;

        public SecKillProductViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.seckill_product_img);
            this.image = (ImageView) findViewById;
            this.price = (TextView) view.findViewById(R.id.seckill_product_price);
            this.oldPrice = (TextView) view.findViewById(R.id.seckill_product_old_price);
        }

        public final void bind(SeckillGoodsVT seckillGoodsVT) {
            String url = seckillGoodsVT.url;
            // With no image URL no load is started, so the image view keeps whatever it showed
            // before.
            if (!(url == null || url.length() == 0)) {
                GlideHolder.load(seckillGoodsVT.url).intoTarget(this.image);
            }
            String priceText = seckillGoodsVT.price;
            if (priceText == null || priceText.length() == 0) {
                this.price.setVisibility(View.GONE);
            } else {
                String priceFormat = this.price.getResources().getString(R.string.good_price_format);
                // The price is the single argument to the good_price_format string; Arrays.copyOf
                // only builds the one-element argument array.
                String priceLabel = String.format(priceFormat, Arrays.copyOf(new Object[]{seckillGoodsVT.price}, 1));
                this.price.setText(priceLabel);
                this.price.setVisibility(View.VISIBLE);
            }
            String originalPrice = seckillGoodsVT.originalPrice;
            // With no original price the old-price line is hidden and no strike is applied.
            if (originalPrice == null || originalPrice.length() == 0) {
                this.oldPrice.setVisibility(View.GONE);
                return;
            }
            // The old and new prices use the same format string.
            String oldPriceFormat = this.price.getResources().getString(R.string.good_price_format);
            String oldPriceLabel = String.format(oldPriceFormat, Arrays.copyOf(new Object[]{originalPrice}, 1));
            // The strike starts after the leading currency sign
            SpannableString spannableString = new SpannableString(oldPriceLabel);
            // For a 4-character label the strike covers characters 1 to 3. Flag 17 is
            // Spanned.SPAN_INCLUSIVE_EXCLUSIVE, which only matters for text inserted later at the
            // span's edges.
            spannableString.setSpan(new StrikethroughSpan(), 1, oldPriceLabel.length(), 17);
            this.oldPrice.setText(spannableString);
            this.oldPrice.setVisibility(View.VISIBLE);
        }
    }
}
