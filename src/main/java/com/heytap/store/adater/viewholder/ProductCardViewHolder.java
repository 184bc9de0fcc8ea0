/*
 * Holds one product card's views, which the constructor finds once, and fills them from a
 * ProductInfosBean each time setContent is called for a new position. The card type is only stored
 * here.
 */
package com.heytap.store.adater.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.db.entity.bean.ProductInfosBean;
import com.heytap.store.product.R;
import com.heytap.store.util.DecimalFormatUtils;
import com.heytap.store.util.GlideHolder;
import com.heytap.widget.IconTextView;
import com.heytap.widget.PriceTextView;

/** A product card of the store's lists: picture, name (with its label) and price. */
public class ProductCardViewHolder extends RecyclerView.ViewHolder {
    /** The card's kind (a list's own number: plain, horizontal, staggered ...). */
    public final int cardType;
    private final ImageView productImage;
    private final IconTextView productName;
    private final PriceTextView priceTextView;

    public ProductCardViewHolder(View itemView, int cardType) {
        super(itemView);
        this.cardType = cardType;
        productImage = itemView.findViewById(R.id.product_card_product_image);
        productName = itemView.findViewById(R.id.product_card_product_name);
        priceTextView = itemView.findViewById(R.id.product_card_price_tv);
    }

    public void setContent(ProductInfosBean bean) {
        // The image loads with a corner radius of 6 and shows the app's image background colour
        // until it arrives.
        GlideHolder.load(bean.getUrl()).radius(6).placeholder(R.color.app_image_background).intoTarget(productImage);
        productName.setRichTextWithUrl(bean.getNameLabel(), bean.getTitle());
        // A ready-made price string from the server takes priority; the numeric price is formatted
        // through DecimalFormatUtils only when that string is empty. The original price follows
        // the same rule.
        String price = TextUtils.isEmpty(bean.getPriceStr()) ? DecimalFormatUtils.toPrice(bean.getPrice()) : bean.getPriceStr();
        String original = TextUtils.isEmpty(bean.getOriginalPriceStr()) ? DecimalFormatUtils.toPrice(bean.getOriginalPrice()) : bean.getOriginalPriceStr();
        priceTextView.update(new PriceTextView.Config(bean.getPricePrefix(), price, false, bean.getPriceSuffix(), original, true, "\uFFE5"));
    }
}
