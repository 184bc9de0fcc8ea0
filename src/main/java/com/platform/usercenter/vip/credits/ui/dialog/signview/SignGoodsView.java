/*
 * Shows the sign-in success header with one recommended product for exchange, taken from the first
 * entry of the popup's commodity list. bindData fills the name and image, then works out a
 * struck-through original price when a promotion applies, and a sale price shown as credits, cash,
 * both or neither. It also reports a stat event with the popup id and type. The first commodity's
 * link is saved in clickInfo. A tap on the product image reports a click event, opens that link in
 * UserCreditsMarketActivity and notifies the ActionListener.
 */
package com.platform.usercenter.vip.credits.ui.dialog.signview;

import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.newcommon.router.LinkInfo;
import com.platform.usercenter.newcommon.util.ImageLoadHelper;
import com.platform.usercenter.vip.credits.R;
import com.platform.usercenter.vip.credits.statistics.CreditStatHelper;
import com.platform.usercenter.vip.credits.net.SignProtocol;
import com.platform.usercenter.webview.UserCreditsMarketActivity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>签到成功商品兑换View</p>
 */
public class SignGoodsView extends BaseSignView implements View.OnClickListener {

    private ImageView image;
    private TextView title;
    private TextView credit;
    private TextView goodsTitle;
    private ImageView goodsImage;
    private TextView goodsName;
    private TextView goodsCredit;
    private TextView goodsCreditUnit;
    private TextView goodsSum;
    private TextView goodsPrice;
    private TextView goodsPriceUnit;
    private TextView goodsCostPrice;

    /**
     * Kept so onClick can read the popup id and type; null before bindData.
     */
    private SignProtocol.SignResult signResult;
    /**
     * Link of the first commodity, replaced only when bindData finds a non-null commodity; onClick
     * uses just its linkUrl.
     */
    private LinkInfo clickInfo;

    public SignGoodsView(ViewStub viewStub) {
        super(viewStub);
    }

    @Override
    protected void initViews() {
        image = Views.findViewById(view, R.id.image);
        title = Views.findViewById(view, R.id.title);
        credit = Views.findViewById(view, R.id.credit);
        goodsTitle = Views.findViewById(view, R.id.goods_title);
        goodsImage = Views.findViewById(view, R.id.goods_image);
        goodsName = Views.findViewById(view, R.id.goods_name);
        goodsCredit = Views.findViewById(view, R.id.goods_credit);
        goodsCreditUnit = Views.findViewById(view, R.id.goods_credit_unit);
        goodsSum = Views.findViewById(view, R.id.goods_sum);
        goodsPrice = Views.findViewById(view, R.id.goods_price);
        goodsPriceUnit = Views.findViewById(view, R.id.goods_price_unit);
        goodsCostPrice = Views.findViewById(view, R.id.goods_cost_price);
        goodsImage.setOnClickListener(this);
        // Marks the original-price text as struck through for every later setText.
        goodsCostPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.goods_image) {
            // Reported on every tap, with an empty map when there is no result or popup info.
            Map<String, String> mapSendToServer = new HashMap<>();
            if (signResult != null) {
                SignProtocol.SignPopupInfo signPopupInfo = signResult.signPopupInfo;
                if (signPopupInfo != null) {
                    SignProtocol.PopupInfo popupInfo = signPopupInfo.popupInfo;
                    mapSendToServer.put("id", signPopupInfo.id);
                    if (null != popupInfo) {
                        mapSendToServer.put("popupType", popupInfo.popupType);
                    }
                }
            }

            CreditStatHelper.reportCreditEvent(view.getContext(), CreditStatHelper.signPageId, CreditStatHelper.signCalendarClickEvent, mapSendToServer);

            // A link with an empty URL opens nothing, yet the listener below is still notified.
            if (clickInfo != null && !TextUtils.isEmpty(clickInfo.linkUrl)) {
                openLink(clickInfo.linkUrl, false);
            }
            if (listener != null) {
                listener.onAction(v);
            }
        }
    }

    /**
     * Starts UserCreditsMarketActivity from the image's context and flags it as a first market
     * load. The url extra is added only when non-empty; otherwise the activity gets no url key.
     */
    private void openLink(String url, boolean translucent) {
        Intent intent = new Intent(goodsImage.getContext(), UserCreditsMarketActivity.class);
        intent.putExtra("extra_key_is_market_first_load", true);
        intent.putExtra("extra_key_is_need_translucent_bar", translucent);
        if (!TextUtils.isEmpty(url)) {
            intent.putExtra("url", url);
        }
        goodsImage.getContext().startActivity(intent);
    }

    @Override
    public void bindData(SignProtocol.SignResult signResult) {
        this.signResult = signResult;
        image.setImageResource(R.drawable.ic_sign_success_gift_header);
        title.setText(R.string.sign_success);
        String creditReward = credit.getContext().getString(R.string.sign_get_credit, signResult.signCredit);
        credit.setText(creditReward);
        goodsTitle.setText(R.string.recommend_goods);
        SignProtocol.SignPopupInfo signPopupInfo = signResult.signPopupInfo;
        if (signPopupInfo != null) {
            Map<String, String> mapSendToServer = new HashMap<>();
            mapSendToServer.put("id", signPopupInfo.id);
            SignProtocol.PopupInfo popupInfo = signPopupInfo.popupInfo;
            if (popupInfo != null) {
                SignProtocol.SignCommodities signPopupCommodity = popupInfo.signPopupCommodity;
                if (signPopupCommodity != null) {
                    List<SignProtocol.CommodityInfo> commodityInfos = signPopupCommodity.commodityList;
                    // Only the first commodity is used; the rest of the list is ignored.
                    if (!Utilities.isNullOrEmpty(commodityInfos)) {
                        SignProtocol.CommodityInfo commodityInfo = commodityInfos.get(0);
                        if (commodityInfo != null) {
                            clickInfo = commodityInfo.clickInfo;
                            goodsName.setText(commodityInfo.commodityName);
                            ImageLoadHelper.loadImage(goodsImage.getContext(), goodsImage, commodityInfo.imgUrl);
                            // Drops trailing zeros and keeps at most two decimals: 12.50 formats
                            // as 12.5, and 10.00 as 10.
                            DecimalFormat formatter = new DecimalFormat("#.##");
                            int exchangePrice = commodityInfo.exchangePrice;
                            double price = commodityInfo.cashAmount;
                            int promotionDiscountExchangePrice = commodityInfo.discountExchangePrice;
                            double promotionDiscountCashAmount = commodityInfo.discountCashAmt;
                            Integer promotionDiscount = commodityInfo.promotionDiscount;
                            // A null discount, or a discount of exactly 100, means no promotion:
                            // the original price is hidden and the listed prices are shown as the
                            // sale price.
                            if (promotionDiscount != null && promotionDiscount != 100) {
                                goodsCostPrice.setVisibility(View.VISIBLE);
                                // cashAmount is treated as hundredths and rounded half up to two
                                // places: 1999 becomes 19.99, and 1250 becomes 12.50, which
                                // formats as 12.5.
                                BigDecimal originPrice = new BigDecimal(price / 100).setScale(2, BigDecimal.ROUND_HALF_UP);
                                String originPriceStr = formatter.format(originPrice);
                                // The template's first %d takes the credits and the second the
                                // formatted cash, replaced as plain text so the decimals survive:
                                // credits 500 and cash 1250 fill the slots with 500 and 12.5.
                                String displayText = goodsCostPrice.getContext().getString(R.string.reccommend_goods_price)
                                        .replaceFirst("%d", String.valueOf(exchangePrice))
                                        .replaceFirst("%d", originPriceStr);
                                // With both original amounts zero there is nothing to strike
                                // through, so the view is hidden.
                                if (originPrice.floatValue() == 0 && exchangePrice == 0) {
                                    goodsCostPrice.setVisibility(View.GONE);
                                } else if (originPrice.floatValue() == 0) {
                                    // Splits the filled template on the plus sign; the text is
                                    // trimmed only when exactly two parts result, otherwise the
                                    // full text stays.
                                    String[] priceStr = displayText.split("\\+");
                                    if (priceStr.length == 2) {
                                        displayText = priceStr[0];  //保留积分，去掉现金
                                    }
                                    goodsCostPrice.setText(displayText);
                                    goodsCostPrice.setVisibility(View.VISIBLE);
                                } else if (exchangePrice == 0) {
                                    // Same split, but keeping the part after the plus sign.
                                    String[] priceStr = displayText.split("\\+");
                                    if (priceStr.length == 2) {
                                        displayText = priceStr[1];  //保留现金，去掉积分
                                    }
                                    goodsCostPrice.setText(displayText);
                                    goodsCostPrice.setVisibility(View.VISIBLE);
                                } else {
                                    goodsCostPrice.setText(displayText);
                                    goodsCostPrice.setVisibility(View.VISIBLE);
                                }
                                // Once the original price is shown, the discounted credits and
                                // cash replace the values used for the sale price below.
                                exchangePrice = promotionDiscountExchangePrice;
                                price = promotionDiscountCashAmount;
                            } else {
                                goodsCostPrice.setVisibility(View.GONE);
                            }

                            // The sale price uses the same scaling as the original: a discounted
                            // 990 becomes 9.90 and shows as 9.9.
                            BigDecimal salePrice = new BigDecimal(price / 100).setScale(2, BigDecimal.ROUND_HALF_UP);
                            // Four outcomes: credits only when the cash rounds to zero; cash only
                            // when the credits are zero; nothing when both are zero; and credits,
                            // the plus view and cash when both are non-zero.
                            if (exchangePrice == 0 || salePrice.floatValue() == 0) {
                                if (exchangePrice != 0) {
                                    goodsCredit.setText(String.valueOf(exchangePrice));
                                    goodsCredit.setVisibility(View.VISIBLE);
                                    goodsCreditUnit.setVisibility(View.VISIBLE);
                                    goodsSum.setVisibility(View.GONE);
                                    goodsPrice.setVisibility(View.GONE);
                                    goodsPriceUnit.setVisibility(View.GONE);
                                } else if (salePrice.floatValue() != 0) {
                                    goodsPrice.setText(formatter.format(salePrice));
                                    goodsCredit.setVisibility(View.GONE);
                                    goodsCreditUnit.setVisibility(View.GONE);
                                    goodsSum.setVisibility(View.GONE);
                                    goodsPrice.setVisibility(View.VISIBLE);
                                    goodsPriceUnit.setVisibility(View.VISIBLE);
                                } else {
                                    goodsCredit.setVisibility(View.GONE);
                                    goodsCreditUnit.setVisibility(View.GONE);
                                    goodsSum.setVisibility(View.GONE);
                                    goodsPrice.setVisibility(View.GONE);
                                    goodsPriceUnit.setVisibility(View.GONE);
                                }
                            } else {
                                goodsCredit.setText(String.valueOf(exchangePrice));
                                goodsPrice.setText(formatter.format(salePrice));
                                goodsCredit.setVisibility(View.VISIBLE);
                                goodsCreditUnit.setVisibility(View.VISIBLE);
                                goodsSum.setVisibility(View.VISIBLE);
                                goodsPrice.setVisibility(View.VISIBLE);
                                goodsPriceUnit.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                // Added whenever popupInfo exists, even if no commodity was shown.
                mapSendToServer.put("popupType", popupInfo.popupType);
            }

            // Reported on each bind that has popup info, carrying the id even when popupInfo is
            // missing.
            CreditStatHelper.reportCreditEvent(view.getContext(), CreditStatHelper.exchangePageId, CreditStatHelper.giftShareEvent, mapSendToServer);
        }
    }
}
