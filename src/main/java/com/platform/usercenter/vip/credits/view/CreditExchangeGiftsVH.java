/*
 * Shows the credit gift exchange section: a fixed title, an optional "more" link, and a grid of
 * commodities. GiftListAdapter reuses cell views and holds a GiftItemHolder in each view's tag.
 * Each cell's holder shows the image, name and a sold-out marker, rebuilds the label chips, and
 * then draws either a credit-only price or a credit-plus-cash price. Prices in a promotion show
 * the promotion values, with the normal price struck through underneath.
 */
package com.platform.usercenter.vip.credits.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.newcommon.router.LinkInfo;
import com.platform.usercenter.newcommon.util.FontUtil;
import com.platform.usercenter.newcommon.util.ImageLoadHelper;
import com.platform.usercenter.vip.credits.R;
import com.platform.usercenter.vip.credits.net.ExchangeGiftsProtocol;
import com.platform.usercenter.webview.UserCreditsMarketActivity;

import java.util.HashMap;
import java.util.List;

/**
 * Describe: 处理积分兑换礼品
 */
public class CreditExchangeGiftsVH extends BaseVH {
    private TextView titleView;
    private TextView moreView;
    private GridView giftGrid;

    public CreditExchangeGiftsVH(Context context, View rootView) {
        super(context, rootView);
    }

    @Override
    protected void initViews() {
        titleView = Views.findViewById(itemView, R.id.title);
        moreView = Views.findViewById(itemView, R.id.more);
        giftGrid = Views.findViewById(itemView, R.id.gifts);
    }

    @Override
    public void bindData(HashMap headers, Object dto) {
        // The dto must be an ExchangeGiftInfoResult, or the cast fails.
        this.bindExchangeGifts(headers, (ExchangeGiftsProtocol.ExchangeGiftInfoResult) dto);
    }

    public void bindExchangeGifts(HashMap<String, String> headers, ExchangeGiftsProtocol.ExchangeGiftInfoResult gifts) {
        titleView.setText(R.string.exchange_gift);

        LinkInfo linkInfo = gifts.clckInfo;
        // The more link is shown only when a link exists and its URL is non-empty; otherwise it is
        // hidden.
        if (linkInfo != null && !TextUtils.isEmpty(linkInfo.linkUrl)) {
            moreView.setText(gifts.clickForMoreText);
            moreView.setOnClickListener(new ExchangeMoreClickListener(this));
        } else {
            moreView.setVisibility(View.GONE);
        }

        // Each bind builds a new adapter over the commodity list. The item click listener gets the
        // whole result, so it can look up the tapped commodity.
        GiftListAdapter adapter = new GiftListAdapter(gifts.commodityList);
        giftGrid.setOverScrollMode(View.OVER_SCROLL_NEVER);
        giftGrid.setAdapter(adapter);
        giftGrid.setOnItemClickListener(new ExchangeGiftItemClickListener(this, gifts));
    }

    /**
     * Opens the credits market activity marked as a first load. The sign-page flag becomes the
     * translucent-bar extra, and the url extra is added only for a non-empty override.
     */
    private void openMarket(String overrideUrl, boolean currentIsSignPage) {
        Intent intent = new Intent(context, UserCreditsMarketActivity.class);
        intent.putExtra("extra_key_is_market_first_load", true);
        intent.putExtra("extra_key_is_need_translucent_bar", currentIsSignPage);
        if (!TextUtils.isEmpty(overrideUrl)) {
            intent.putExtra("url", overrideUrl);
        }
        context.startActivity(intent);
    }

    private class GiftListAdapter extends BaseAdapter {

        List<ExchangeGiftsProtocol.CommodityInfo> commodities;

        public GiftListAdapter(List<ExchangeGiftsProtocol.CommodityInfo> commodities) {
            this.commodities = commodities;
        }

        @Override
        public int getCount() {
            return commodities.size();
        }

        @Override
        public Object getItem(int position) {
            return commodities.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Item ids are just positions, so they are not stable across data changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GiftItemHolder holder;
            // A recycled cell already carries its holder in its tag. Only a new inflate creates a
            // holder and stores it, so the holder lookups run once per cell view.
            if (convertView != null) {
                holder = (GiftItemHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(context).inflate(R.layout.layout_gift_item, parent, false);
                holder = new GiftItemHolder(convertView);
                convertView.setTag(holder);
            }

            ExchangeGiftsProtocol.CommodityInfo gift = commodities.get(position);
            holder.bind(gift);
            return convertView;
        }
    }

    /**
     * Caches the views of one grid cell. bind resets every state-dependent view on each call,
     * because a recycled cell would otherwise keep the previous gift's state.
     */
    class GiftItemHolder {
        ImageView giftImage;
        ImageView noMoreIcon;
        TextView noMoreText;
        TextView giftName;
        TextView creditPriceView;
        TextView cashPriceView;
        TextView cashUnitView;
        TextView addButton;
        // 原价
        TextView originPriceView;
        LinearLayout rightTopTagContainer;
        LinearLayout leftBottomTagContainer;

        public GiftItemHolder(View itemView) {
            giftImage = Views.findViewById(itemView, R.id.gift_img);
            noMoreIcon = Views.findViewById(itemView, R.id.no_more);
            noMoreText = Views.findViewById(itemView, R.id.tv_no_more);
            giftName = Views.findViewById(itemView, R.id.gift_name);
            creditPriceView = Views.findViewById(itemView, R.id.gift_credit_price);
            cashPriceView = Views.findViewById(itemView,R.id.gift_cash_price);
            cashUnitView = Views.findViewById(itemView,R.id.cash_unit);
            addButton = Views.findViewById(itemView, R.id.add);
            originPriceView = Views.findViewById(itemView, R.id.origin_price);
            rightTopTagContainer = Views.findViewById(itemView,R.id.right_top_tag_container);
            leftBottomTagContainer = Views.findViewById(itemView,R.id.left_bottom_tag_container);
        }

        /**
         * Credit-only pricing hides the add button and both cash views, which the credit-plus-cash
         * mode may have left visible in a reused cell.
         */
        private void showCreditPrice(ExchangeGiftsProtocol.CommodityInfo gift){
            //纯积分
            addButton.setVisibility(View.GONE);
            cashPriceView.setVisibility(View.GONE);
            cashUnitView.setVisibility(View.GONE);

            if (gift.promotionActivity != null) {
                //正在现有活动中，现价为promotion价格
                creditPriceView.setText(String.valueOf(gift.promotionActivity.promitionPrice));

                //原价
                String content = context.getResources().getString(R.string.x_credit_point,gift.creditPrice);
                SpannableString spannableString = new SpannableString(content);
                // The strikethrough covers the whole original-price text, from 0 to its length.
                spannableString.setSpan(new StrikethroughSpan(), 0 , spannableString.length() , Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                originPriceView.setText(spannableString);
            } else {
                // The origin price view is cleared here, so a recycled cell shows no earlier
                // struck-through price.
                originPriceView.setText("");
                creditPriceView.setText(gift.creditPrice);
            }
        }

        /**
         * Credit-plus-cash pricing shows the add button and the cash views again, undoing the
         * credit-only mode.
         */
        private void showIntegralCashPrice(ExchangeGiftsProtocol.CommodityInfo gift){
            addButton.setVisibility(View.VISIBLE);
            cashPriceView.setVisibility(View.VISIBLE);
            cashUnitView.setVisibility(View.VISIBLE);

            if (gift.promotionActivity != null) {
                //正在现有活动中，现价为promotion价格
                creditPriceView.setText(String.valueOf(gift.promotionActivity.promitionPrice));
                // Cash amounts are stored in hundredths of the shown unit. For example, 1999 shows
                // as "19.99" and 1000 as "10.0".
                cashPriceView.setText(String.valueOf(gift.promotionActivity.promotionCashAmount / 100f));

                //原价
                String content = gift.creditPrice + context.getString(
                        R.string.credit_point) + "+" + String.valueOf(gift.cashAmount / 100f) + context.getString(R.string.cash_unit);
                SpannableString spannableString = new SpannableString(content);
                spannableString.setSpan(new StrikethroughSpan(), 0 , spannableString.length() , Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                originPriceView.setText(spannableString);
            } else {
                originPriceView.setText("");
                creditPriceView.setText(gift.creditPrice);
                cashPriceView.setText(String.valueOf(gift.cashAmount / 100f));
            }
        }

        public void bind(ExchangeGiftsProtocol.CommodityInfo gift) {
            ImageLoadHelper.loadImage(context, giftImage, gift.imgUrl);
            giftName.setText(gift.commodityName);

            // 有禁止兑换类型时显示提示
            if (TextUtils.isEmpty(gift.forbbidenType)) {
                noMoreIcon.setVisibility(View.GONE);
                noMoreText.setVisibility(View.GONE);
            } else {
                noMoreIcon.setVisibility(View.VISIBLE);
                noMoreText.setVisibility(View.VISIBLE);
            }

            // Both label containers are always cleared, so a gift without labels shows none of
            // those of a recycled cell.
            rightTopTagContainer.removeAllViews();
            leftBottomTagContainer.removeAllViews();
            if (!Utilities.isNullOrEmpty(gift.lables)) {
                int size = gift.lables.size();
                for (int i = 0; i < size; i++) {
                    addLabel(gift.lables.get(i));
                }
            }

            // Only the exact "INTEGRAL_CASH" value gets the cash layout. Any other value,
            // including null, falls back to credit only.
            if ("INTEGRAL_CASH".equals(gift.exchangePriceType)) {
                //积分+现金
                showIntegralCashPrice(gift);
            } else {
                showCreditPrice(gift);
            }
        }

        /**
         * Builds a bare chip: 8dp text on a single line, cut off with an ellipsis at the end,
         * padded 3dp left and right and 1dp top and bottom.
         */
        private TextView createLabelView(ExchangeGiftsProtocol.CommodityLable lable) {
            TextView labelView = new TextView(context);
            labelView.setText(lable.lableWord);
            labelView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8);
            labelView.setGravity(Gravity.CENTER);
            labelView.setSingleLine();
            labelView.setEllipsize(TextUtils.TruncateAt.END);
            int px = FontUtil.dpToPx(context, 3);
            int padding_vertical = FontUtil.dpToPx(context, 1);
            labelView.setPadding(px, padding_vertical, px, padding_vertical);
            return labelView;
        }

        /**
         * Null labels are skipped. ICON chips stack in the top-right container and TITLE chips
         * line up in the bottom-left one. A label of any other type is built but never added.
         */
        private void addLabel(ExchangeGiftsProtocol.CommodityLable lable) {
            if (lable == null) {
                return;
            }

            TextView labelView = createLabelView(lable);
            if (TextUtils.equals(lable.lableType, "ICON")) {
                // 填充背景颜色
                if (!TextUtils.isEmpty(lable.lableColor)) {
                    // For ICON chips only the color's non-emptiness matters, since
                    // createLabelBackground ignores the color when isIcon is true.
                    labelView.setBackgroundDrawable(createLabelBackground(lable.lableColor, true));
                }

                // 设置间距
                if (rightTopTagContainer.getChildCount() > 0) {
                    LinearLayout.LayoutParams rootLayoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    rootLayoutParams.setMargins(0, FontUtil.dpToPx(context, 3), 0, 0);   // left, top, right, bottom
                    labelView.setLayoutParams(rootLayoutParams);
                }

                labelView.setTextColor(Color.parseColor("#ababab"));
                rightTopTagContainer.addView(labelView);
            } else if (TextUtils.equals(lable.lableType, "TITLE")) {
                // 填充背景颜色
                if (!TextUtils.isEmpty(lable.lableColor)) {
                    labelView.setBackgroundDrawable(createLabelBackground(lable.lableColor, false));
                }

                // 设置间距
                if (leftBottomTagContainer.getChildCount() > 0) {
                    LinearLayout.LayoutParams rootLayoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    rootLayoutParams.setMargins(FontUtil.dpToPx(context, 3), 0, 0, 0);   // left, top, right, bottom
                    labelView.setLayoutParams(rootLayoutParams);
                }

                labelView.setTextColor(Color.parseColor("#ffffff"));
                leftBottomTagContainer.addView(labelView);
            }
        }

        /**
         * Icon backgrounds use a fixed fill with a 0.3dp stroke. Other backgrounds fill with
         * colorSet and get a corner radius of 5 pixels, so colorSet must be a string that
         * Color.parseColor accepts.
         */
        private GradientDrawable createLabelBackground(String colorSet, boolean isIcon) {
            GradientDrawable drawable = new GradientDrawable();
            if (isIcon) {
                drawable.setColor(Color.parseColor("#ffffff"));
                drawable.setStroke(FontUtil.dpToPx(context, 0.3f), Color.parseColor("#ababab"));
            } else {
                drawable.setColor(Color.parseColor(colorSet));
                drawable.setCornerRadius(5);
            }
            return drawable;
        }
    }
}
