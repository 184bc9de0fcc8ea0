/*
 * Fills the product page's header row from a GoodsParamBean, preferring the bean's title and
 * falling back to the detail form's name and price. bind resets the promotion line and restarts
 * the sale timer, so the add-on setters (setProductMoreText, updatePromotionTag, setAddBuyText)
 * must be called after it. Each holder keeps one CountDownTimer at a time, which must be cancelled
 * through cancelCountDown when the page goes away.
 */
package com.heytap.store.product.adapter.viewhodler;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.bean.ProductDetailDataBean;
import com.heytap.store.bean.SelectedParamBean;
import com.heytap.store.product.R;
import com.heytap.store.product.listener.IProductGoodsSelectorListener;
import com.heytap.store.product.mvp.model.bean.GoodsParamBean;
import com.heytap.store.protobuf.productdetail.GoodsDetailForm;
import com.heytap.store.util.DecimalFormatUtils;

import java.util.Locale;

/**
 * The product page's first row: the product's name and subtitle, its price (and the struck
 * original price), the promotion line, the chosen specification and the sale's count-down.
 */
public class ProductGoodsViewHolder extends RecyclerView.ViewHolder {
    private final Context context;
    private final IProductGoodsSelectorListener goodsSelectorListener;
    private final TextView nameView;
    private final TextView subtitleView;
    private final TextView priceView;
    private final TextView originalPriceView;
    private final TextView promotionView;
    private final TextView selectedView;
    private final TextView addBuyView;
    private final TextView countDownView;
    /**
     * The running timer, or null; startCountDown replaces it and cancelCountDown clears it.
     */
    private CountDownTimer countDownTimer;

    public ProductGoodsViewHolder(Context context, View itemView, IProductGoodsSelectorListener goodsSelectorListener) {
        super(itemView);
        this.context = context;
        this.goodsSelectorListener = goodsSelectorListener;
        nameView = itemView.findViewById(R.id.tv_goods_name);
        subtitleView = itemView.findViewById(R.id.tv_goods_subtitle);
        priceView = itemView.findViewById(R.id.tv_goods_price);
        originalPriceView = itemView.findViewById(R.id.tv_goods_original_price);
        promotionView = itemView.findViewById(R.id.tv_goods_promotion);
        selectedView = itemView.findViewById(R.id.tv_goods_selected);
        addBuyView = itemView.findViewById(R.id.tv_goods_add_buy);
        countDownView = itemView.findViewById(R.id.tv_goods_count_down);
    }

    /** Shows the product of the row (a GoodsParamBean) with the chosen specification. */
    public void bind(SelectedParamBean selectedParam, ProductDetailDataBean item) {
        // Rows with other data leave every view as it was.
        if (item == null || !(item.getData() instanceof GoodsParamBean)) {
            return;
        }
        GoodsParamBean param = (GoodsParamBean) item.getData();
        GoodsDetailForm form = param.getDetailForm();
        // The title wins; otherwise the form's name is used, or empty text when there is no form.
        String name = !TextUtils.isEmpty(param.getTitle()) ? param.getTitle() : form != null ? form.name : "";
        nameView.setText(name);
        subtitleView.setText(param.getSubtitle());
        subtitleView.setVisibility(TextUtils.isEmpty(param.getSubtitle()) ? View.GONE : View.VISIBLE);
        // Clears promotions from a previous bind before updatePromotionTag appends new ones.
        setPromotionTag(null);
        // The form's price wins; with no form or no price the bean's minimum price is used, and a
        // null result shows an empty price.
        Double price = form != null && form.price != null ? form.price : param.getMinPrice();
        priceView.setText(price == null ? "" : "\uFFE5" + DecimalFormatUtils.toPrice(price));
        Double original = form != null ? form.originalPrice : null;
        // Shown only when strictly higher: price 199 with original 299 shows both, while original
        // 199 hides it.
        boolean showOriginal = original != null && price != null && original > price;
        originalPriceView.setVisibility(showOriginal ? View.VISIBLE : View.GONE);
        originalPriceView.setText(showOriginal ? "\uFFE5" + DecimalFormatUtils.toPrice(original) : "");
        bindSelectedProducts(selectedParam, form);
        // Rebinding restarts the timer from the bean's end time.
        startCountDown(param.getEndTime());
    }

    /** The chosen specification: the sku's name and the number of pieces. */
    public void bindSelectedProducts(SelectedParamBean selectedParam, GoodsDetailForm detailBean) {
        if (detailBean == null) {
            selectedView.setVisibility(View.GONE);
            return;
        }
        // No selection yet counts as one piece.
        int num = selectedParam == null ? 1 : selectedParam.getNum();
        selectedView.setVisibility(View.VISIBLE);
        selectedView.setText(context.getString(R.string.product_goods_selected, detailBean.name == null ? "" : detailBean.name, num));
    }

    /** The matching-goods line ("buy together and save", "saved 20 yuan"); shown when it has text. */
    public void setAddBuyText(String text, int isAddBuy) {
        addBuyView.setText(text);
        addBuyView.setSelected(isAddBuy == 1);
        // Hidden when the text is empty or when the holder has no selector listener, even with
        // text.
        addBuyView.setVisibility(TextUtils.isEmpty(text) || goodsSelectorListener == null ? View.GONE : View.VISIBLE);
    }

    /** Text after the product's name. */
    public void setProductMoreText(String text) {
        // Appends to the text now shown; for example, name Phone and text 8GB give Phone 8GB. A
        // second call appends again, so call it once after bind.
        CharSequence name = nameView.getText();
        nameView.setText(TextUtils.isEmpty(text) ? name : name + " " + text);
    }

    /** Adds a promotion to the promotion line. */
    public void updatePromotionTag(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        CharSequence shown = promotionView.getText();
        // Promotions join with a bar: A then B shows A | B; an empty text changes nothing.
        setPromotionTag(TextUtils.isEmpty(shown) ? text : shown + " | " + text);
    }

    /** The promotion line; hidden when empty. */
    public void setPromotionTag(String text) {
        promotionView.setText(text);
        promotionView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    private void startCountDown(Long endTime) {
        // Stops the previous timer first; a recycled holder would otherwise keep writing its old
        // count into this view.
        cancelCountDown();
        // No end time, or one already past, hides the count-down.
        long left = endTime == null ? 0 : endTime - System.currentTimeMillis();
        if (left <= 0) {
            countDownView.setVisibility(View.GONE);
            return;
        }
        countDownView.setVisibility(View.VISIBLE);
        countDownTimer = new CountDownTimer(left, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Hours are not capped at 24: 3725000 ms gives 3725 s, shown as 01:02:05, and 100
                // hours show as 100:00:00.
                long seconds = millisUntilFinished / 1000;
                countDownView.setText(context.getString(R.string.product_goods_count_down,
                        String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)));
            }

            @Override
            public void onFinish() {
                // The count-down disappears when the sale ends; countDownTimer still points at the
                // finished timer until cancelled.
                countDownView.setVisibility(View.GONE);
            }
        }.start();
    }

    /** Stops the sale's count-down (the page is going away). */
    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
