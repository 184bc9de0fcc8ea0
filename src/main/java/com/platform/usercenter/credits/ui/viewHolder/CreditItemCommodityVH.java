/*
 * Fills one reusable list row with a credits-shop commodity (image, name, sold-out marker, label
 * badge, price fields and up to two corner icons), and on a tap opens the commodity's link and
 * sends a click statistic. initViews caches the child views and makes the row layout its own click
 * target. bind stores the commodity and extras map, which onClick and reportClick later read, so a
 * tap always acts on the most recently bound item. Prices go through one of three binders chosen
 * by commodity and exchange-price type. Each binder sets the visibility of the add text and cash
 * price itself, because a reused row may keep another binder's state.
 */
package com.platform.usercenter.credits.ui.viewHolder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.platform.usercenter.credits.R;
import com.platform.usercenter.credits.data.response.CostCreditsTabData;
import com.platform.usercenter.credits.util.CreditStatistics;
import com.platform.usercenter.credits.util.DrawableUtils;
import com.platform.usercenter.credits.util.LinkResolver;
import com.platform.usercenter.credits.util.PriceUtils;
import com.platform.usercenter.AppContext;
import com.platform.usercenter.newcommon.router.LinkInfo;
import com.platform.usercenter.support.glide.GlideManager;
import com.platform.usercenter.tools.ui.DensityUtils;
import com.platform.usercenter.tools.ui.ViewFinder;

import java.util.HashMap;

public class CreditItemCommodityVH extends BaseVH implements View.OnClickListener {

    private View goodsLayout;
    private TextView goodsName;
    private ImageView goodsImg;
    private TextView giftCreditPrice;
    private TextView giftCashPrice;
    private TextView addText;
    private TextView originPrice;
    private TextView signCreditDeduction;
    /**
     * Chooses which statistics call reportClick makes: "SIGN_PAGE_I_CAN_EXCHANGE" and
     * "SIGN_PAGE_HOT_COMMODITY" each have one, and any other value reports nothing.
     */
    private String pageType;
    /**
     * Set by bind and read on click, so it holds the last commodity bound to this row.
     */
    private CostCreditsTabData.Commodity commodity;
    /**
     * Map passed to bind; reportClick reads the channel from it.
     */
    private HashMap<String, String> extras;
    private ImageView noMoreIcon;
    private TextView tvNoMore;
    private ImageView imageIcon1;
    private ImageView imageIcon2;

    public CreditItemCommodityVH(Context context, View itemView, String pageType) {
        super(context, itemView);
        this.pageType = pageType;
    }

    @Override
    protected void initViews() {
        goodsLayout = ViewFinder.findView(itemView, R.id.goodsLayout);
        // The whole row is registered; onClick still checks the view id before acting.
        goodsLayout.setOnClickListener(this);
        goodsName = ViewFinder.findView(itemView, R.id.goods_name);
        goodsImg = ViewFinder.findView(itemView, R.id.goods_img);
        giftCreditPrice = ViewFinder.findView(itemView, R.id.gift_credit_price);
        giftCashPrice = ViewFinder.findView(itemView, R.id.gift_cash_price);
        addText = ViewFinder.findView(itemView, R.id.add);
        originPrice = ViewFinder.findView(itemView, R.id.origin_price);
        signCreditDeduction = ViewFinder.findView(itemView, R.id.sign_credit_deducation);
        noMoreIcon = ViewFinder.findView(itemView, R.id.no_more);
        tvNoMore = ViewFinder.findView(itemView, R.id.tv_no_more);
        imageIcon1 = ViewFinder.findView(itemView, R.id.image_icon_1);
        imageIcon2 = ViewFinder.findView(itemView, R.id.image_icon_2);
    }

    @Override
    public void bind(HashMap map, Object data, int position) {
        // Null data returns before anything is stored, so the previous commodity, extras and views
        // stay as they were.
        if (data == null) {
            return;
        }
        this.extras = map;

        // Other data types still replace extras but leave every view and the stored commodity
        // unchanged.
        if (data instanceof CostCreditsTabData.Commodity) {
            commodity = (CostCreditsTabData.Commodity) data;

            // An 8dp corner radius is converted to pixels for the rounded image load, with
            // img_empty as the placeholder.
            int cornerRadius = DensityUtils.dip2px(goodsImg.getContext(), 8.0f);

            GlideManager.getInstance().loadRoundView(context, commodity.commodityImgUrl, goodsImg, R.drawable.img_empty, cornerRadius,
                    true, true,
                    false, false);
            goodsName.setText(commodity.commodityName);
            // Any non-empty forbiddenType shows both sold-out views. Both branches set visibility
            // explicitly so a recycled row never keeps the marker from an earlier item.
            if (TextUtils.isEmpty(commodity.forbiddenType)) {
                noMoreIcon.setVisibility(View.GONE);
                tvNoMore.setVisibility(View.GONE);
            } else {
                noMoreIcon.setVisibility(View.VISIBLE);
                tvNoMore.setVisibility(View.VISIBLE);
            }
            bindLabel(commodity);
            // setFlags replaces all paint flags, so anti-aliasing is listed again. The
            // strike-through then applies to every text originPrice shows, including plain market
            // prices that carry no span.
            originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            // commodityType "TLJ" is checked first, so a TLJ item uses the range layout even when
            // its exchangePriceType is "INTEGRAL_CASH".
            if ("TLJ".equals(commodity.commodityType)) {
                bindRangePrice(commodity);
            } else if ("INTEGRAL_CASH".equals(commodity.exchangePriceType)) {
                bindCashPrice(commodity);
            } else {
                bindPlainPrice(commodity);
            }

            DensityUtils.dip2px(goodsImg.getContext(), 3.0f);
            // The tljImageUrl icon takes the first slot and pushes the supplier icon to the
            // second; with no tljImageUrl the supplier icon moves into the first slot. Both slots
            // are cleared first so that slots which get no URL stay empty.
            imageIcon1.setImageDrawable(null);
            imageIcon2.setImageDrawable(null);
            if (!TextUtils.isEmpty(commodity.tljImageUrl)) {
                GlideManager.getInstance().loadView(imageIcon1.getContext(),
                        commodity.tljImageUrl,
                        imageIcon1);
                if (!TextUtils.isEmpty(commodity.supplierImageUrl)) {
                    GlideManager.getInstance().loadView(imageIcon2.getContext(),
                            commodity.supplierImageUrl,
                            imageIcon2);
                }
            } else if (!TextUtils.isEmpty(commodity.supplierImageUrl)) {
                GlideManager.getInstance().loadView(imageIcon1.getContext(),
                        commodity.supplierImageUrl,
                        imageIcon1);
            }
        }
    }

    /**
     * Shows a credit range with no cash part. For example, min 100 and max 500 display "100~500",
     * and the market price goes into originPrice.
     */
    private void bindRangePrice(CostCreditsTabData.Commodity commodity) {
        if (commodity == null) {
            return;
        }
        addText.setVisibility(View.GONE);
        giftCashPrice.setVisibility(View.GONE);
        giftCreditPrice.setText(String.format("%d~%d", commodity.minExchangeCredits, commodity.maxExchangeCredits));
        String marketPrice = PriceUtils.format(PriceUtils.toMarket(commodity.marketPrice), commodity.currency);
        originPrice.setText(marketPrice);
    }

    /**
     * Shows credits plus cash. The add text and cash price are made visible here because the other
     * two binders hide them.
     */
    private void bindCashPrice(CostCreditsTabData.Commodity commodity) {
        if (commodity == null) {
            return;
        }
        addText.setVisibility(View.VISIBLE);
        giftCashPrice.setVisibility(View.VISIBLE);
        if (commodity.promotionActivityInfo != null) {
            giftCreditPrice.setText(String.valueOf(commodity.promotionActivityInfo.promotionPrice));
            String cashPrice = PriceUtils.format(PriceUtils.toCash(commodity.promotionActivityInfo.promotionCashAmount), commodity.currency);
            giftCashPrice.setText(cashPrice);

            // The struck-through original is built as exchangePrice, the credit_point string, "+",
            // then the formatted cash amount. An exchangePrice of 500 gives "500" + credit_point +
            // "+" + cash.
            String originalPrice = commodity.exchangePrice + originPrice.getContext().getString(R.string.credit_point)
                    + "+" + PriceUtils.format(PriceUtils.toCash(commodity.cashAmount), commodity.currency);

            SpannableString spannableString = new SpannableString(originalPrice);
            // The span covers the whole string. The inclusive-exclusive flag only affects text
            // inserted later, and none is.
            spannableString.setSpan(new StrikethroughSpan(),
                    0,
                    spannableString.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            originPrice.setText(spannableString);
        } else {
            giftCreditPrice.setText(String.valueOf(commodity.exchangePrice));
            String cashPrice = PriceUtils.format(PriceUtils.toCash(commodity.cashAmount), commodity.currency);
            giftCashPrice.setText(cashPrice);
            String marketPrice = PriceUtils.format(PriceUtils.toMarket(commodity.marketPrice), commodity.currency);
            originPrice.setText(marketPrice);
        }
    }

    /**
     * Shows credits only, with the add text and cash price hidden.
     */
    private void bindPlainPrice(CostCreditsTabData.Commodity commodity) {
        if (commodity == null) {
            return;
        }
        addText.setVisibility(View.GONE);
        giftCashPrice.setVisibility(View.GONE);
        if (commodity.promotionActivityInfo != null) {
            //有促销活动
            giftCreditPrice.setText(String.valueOf(commodity.promotionActivityInfo.promotionPrice));
            // The x_credit_point resource is filled with the undiscounted exchangePrice, which is
            // shown struck through next to the promotion price.
            String promotionCredit = giftCreditPrice.getContext().getResources().getString(R.string.x_credit_point,
                    String.valueOf(commodity.exchangePrice));
            SpannableString spannableString = new SpannableString(promotionCredit);
            spannableString.setSpan(new StrikethroughSpan(),
                    0,
                    spannableString.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            originPrice.setText(spannableString);
        } else {
            //没有促销活动
            giftCreditPrice.setText(String.valueOf(commodity.exchangePrice));
            String marketPrice = PriceUtils.format(PriceUtils.toMarket(commodity.marketPrice), commodity.currency);
            originPrice.setText(marketPrice);
        }
    }

    /**
     * Picks badge text in this order: the promotion's own label, then the first entry of
     * commodityLabels, then a computed deduction label for FLOAT_PRICE items. If commodityLabels
     * is non-empty but its first entry is null, the label stays empty and the FLOAT_PRICE branch
     * is never reached.
     */
    private void bindLabel(CostCreditsTabData.Commodity commodity) {
        if (commodity == null) {
            return;
        }
        String labelWord = "";
        String labelColor = "";
        if (commodity.promotionActivityInfo != null && commodity.promotionActivityInfo.commodityLabel != null) {
            labelWord = commodity.promotionActivityInfo.commodityLabel.labelWord;
            labelColor = commodity.promotionActivityInfo.commodityLabel.labelColor;
        } else if (commodity.commodityLabels != null && commodity.commodityLabels.size() > 0) {
            if (commodity.commodityLabels.get(0) != null) {
                labelWord = commodity.commodityLabels.get(0).labelWord;
                labelColor = commodity.commodityLabels.get(0).labelColor;
            }
        } else if ("FLOAT_PRICE".equals(commodity.pricingType)) {
            // The promotion's maximum credits replace maxCredits when a promotion exists, even
            // though it has no label.
            int realCredit = commodity.promotionActivityInfo != null ?
                    commodity.promotionActivityInfo.promotionMaxCredits : commodity.maxCredits;
            // Integer division by 100 drops the remainder, so 1250 credits fill the
            // credit_deducation format with "12".
            labelWord = String.format(
                    signCreditDeduction.getContext().getResources().getString(R.string.credit_deducation),
                    String.valueOf(realCredit / 100));
        }

        // Empty label text hides the badge, whatever labelColor holds.
        if (TextUtils.isEmpty(labelWord)) {
            signCreditDeduction.setVisibility(View.GONE);
        } else {
            signCreditDeduction.setVisibility(View.VISIBLE);
            GradientDrawable drawable;
            if (TextUtils.isEmpty(labelColor)) {
                // The default background resource is cast to GradientDrawable, so it must inflate
                // as a shape drawable or this cast throws.
                drawable = (GradientDrawable) signCreditDeduction.getResources().getDrawable(R.drawable.bg_text_first_prize,
                        null);
            } else {
                // The 8dp radius is passed in two corner positions of createGradient, together
                // with white and the label's colour string.
                int radius = DensityUtils.dip2px(goodsImg.getContext(), 8.0f);
                drawable = DrawableUtils.createGradient(0, radius, 0, 0, radius,
                        Color.WHITE,
                        null, labelColor);
            }

            signCreditDeduction.setBackground(drawable);
            signCreditDeduction.setText(labelWord);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.goodsLayout) {
            // The link is resolved with the application context, while the link is opened with the
            // clicked view's context.
            LinkInfo linkInfo = LinkResolver.resolve(AppContext.context, commodity.linkInfo);
            if (linkInfo != null) {
                linkInfo.open(v.getContext());
            }

            // The click is reported even when no link resolved.
            reportClick();
        }
    }

    private void reportClick() {
        if (commodity == null) {
            return;
        }
        // "-1" is used only when there are no extras. If extras exists but lacks the channel key,
        // HashMap.get returns null and null is reported.
        String channle = "-1";
        if (extras != null) {
            channle = extras.get(CreditStatistics.KEY_CHANNEL);
        }

        HashMap map = new HashMap<>();
        map.put("commodity_id", commodity.commodityId);

        if ("SIGN_PAGE_I_CAN_EXCHANGE".equals(pageType)) {
            CreditStatistics.reportICanExchangeClick(context, commodity.commodityId, channle);
        } else if ("SIGN_PAGE_HOT_COMMODITY".equals(pageType)) {
            CreditStatistics.reportHotCommodityClick(context, commodity.commodityId, channle);
        }
    }
}
