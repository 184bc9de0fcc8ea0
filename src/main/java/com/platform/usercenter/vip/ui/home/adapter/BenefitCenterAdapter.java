/*
 * Shows benefit items in a grid, each with an image, a title and a price line. Once the list has
 * more than nine items, one "no more" footer row is added at the end. The span lookup installed at
 * construction asks getItemViewType, so the footer row (type 1) takes 3 spans and each item (type
 * 0) takes 1. The price line depends on the exchange price type: credits only, or credits plus a
 * cash amount converted from cents. Each bind reports an exposure for the commodity id, and taps
 * go to the listener set through setClickListener.
 */
package com.platform.usercenter.vip.ui.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.platform.usercenter.newcommon.cache.CircleNetworkImageView;
import com.platform.usercenter.support.glide.GlideManager;
import com.platform.usercenter.tools.ui.DensityUtils;
import com.platform.usercenter.tools.ui.NoDoubleClickListener;
import com.platform.usercenter.vip.R;
import com.platform.usercenter.vip.net.entity.home.BenefitCenterResult;
import com.platform.usercenter.vip.utils.CurrencyUtils;
import com.platform.usercenter.vip.utils.stat.PopActionHelper;

import java.lang.ref.WeakReference;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

public class BenefitCenterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<BenefitCenterResult.BenefitCenterDto> dataList;
    /**
     * Held weakly so the adapter does not keep the context alive; every use here calls get()
     * directly for strings and inflation.
     */
    private final WeakReference<Context> contextRef;
    private BenefitCenterItemClickListener clickListener;
    /**
     * Used only to install the span lookup; when it is null, no lookup is set and the grid keeps
     * its default span sizes.
     */
    private GridLayoutManager layoutManager;

    public BenefitCenterAdapter(Context context, GridLayoutManager layoutManager) {
        this.contextRef = new WeakReference<>(context);
        this.layoutManager = layoutManager;
        setupSpanSizeLookup();
    }

    /**
     * 格式化现金金额（分转元）
     */
    private String formatCashAmount(String cashAmount) {
        // Cash amounts arrive as whole cents; parseInt throws NumberFormatException for null,
        // blank or decimal text.
        int amountInCents = Integer.parseInt(cashAmount);
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        // Dividing by 100.0f gives main currency units as a float. For example, "150" becomes 1.5
        // and prints "1.5", while "100" prints "1" because the pattern hides trailing zeros.
        return decimalFormat.format(amountInCents / 100.0f);
    }

    /**
     * 格式化市场价格
     */
    private String formatMarketPrice(String marketPrice) {
        // The market price is already in main units and may carry decimals; parseDouble throws for
        // text that is not a number.
        double priceValue = Double.parseDouble(marketPrice);
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        // Rounds half up to at most two decimals: "12.3456" prints "12.35" and "20.00" prints
        // "20".
        return decimalFormat.format(priceValue);
    }

    /**
     * 绑定价格信息
     */
    private void bindPriceInfo(BenefitCenterResult.BenefitCenterDto dto, BenefitCenterViewHolder holder) {
        String exchangeType = dto.getExchangePriceType();
        // Only the exact value INTEGRAL_CASH selects the credit-plus-cash line, and any other type
        // falls back to credits only. The type must be non-null, because a switch on a null String
        // throws NullPointerException.
        switch (exchangeType) {
            case "INTEGRAL_CASH":
                // 积分+现金支付
                bindCreditAndCashPrice(dto, holder);
                break;
            default:
                // 默认使用积分支付
                bindCreditPrice(dto, holder);
                break;
        }
    }

    /**
     * 绑定积分价格信息
     */
    private void bindCreditPrice(BenefitCenterResult.BenefitCenterDto dto, BenefitCenterViewHolder holder) {
        String creditPrice = dto.getCreditPrice();
        holder.creditText.setText(creditPrice);
        // In credit-only mode the cash view holds just the credit unit, prefixed with a space,
        // while the number itself goes to creditText.
        holder.cashText.setText(" " + contextRef.get().getString(R.string.credit_point));

        // Visibility is set in both branches because holders are recycled, so a row without a
        // market price must hide a view that an earlier row may have shown.
        if (!TextUtils.isEmpty(dto.getMarketPrice())) {
            holder.marketPriceText.setVisibility(View.VISIBLE);
            String formatMarketPrice = formatMarketPrice(dto.getMarketPrice());
            // The currency symbol for dto.currency is appended after the number, as in "12.35"
            // followed by the symbol.
            String marketPriceString = formatMarketPrice + CurrencyUtils.getCurrencySymbol(dto.currency);
            holder.marketPriceText.setText(marketPriceString);
        } else {
            holder.marketPriceText.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定积分+现金价格信息
     */
    private void bindCreditAndCashPrice(BenefitCenterResult.BenefitCenterDto dto, BenefitCenterViewHolder holder) {
        String creditPrice = dto.getCreditPrice();
        String cashAmount = dto.getCashAmount();

        holder.creditText.setText(creditPrice);

        String creditUnit = contextRef.get().getString(R.string.credit_point);
        String formattedAmount = formatCashAmount(cashAmount);

        String currencySymbol = CurrencyUtils.getCurrencySymbol(dto.currency);
        // For a cash amount of "150" cents this yields " <credit unit> + 1.5<symbol>", while the
        // credit number stays in creditText.
        String combinedText = " " + creditUnit + " + " + formattedAmount + currencySymbol;
        holder.cashText.setText(combinedText);

        if (!TextUtils.isEmpty(dto.getMarketPrice())) {
            holder.marketPriceText.setVisibility(View.VISIBLE);
            String formatMarketPrice = formatMarketPrice(dto.getMarketPrice());
            String marketPriceString = formatMarketPrice + CurrencyUtils.getCurrencySymbol(dto.currency);
            holder.marketPriceText.setText(marketPriceString);
        } else {
            holder.marketPriceText.setVisibility(View.GONE);
        }
    }

    private void setupSpanSizeLookup() {
        if (layoutManager == null) {
            return;
        }

        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Both this lookup and onCreateViewHolder rely on getItemViewType, so they agree
                // that the footer row is the one with type 1.
                return getItemViewType(position) == 1 ? 3 : 1;
            }
        });
    }

    @Override
    public int getItemCount() {
        if (dataList != null) {
            // More than nine items adds one position for the footer. For example, 10 items give a
            // count of 11 with position 10 as the footer, while 9 items give 9 and no footer.
            if (dataList.size() > 9) {
                return dataList.size() + 1;
            } else {
                return dataList.size();
            }
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any position at or past the data size is the footer. With a null list every position
        // counts as footer, though the count is then 0.
        return dataList == null || position >= dataList.size() ? 1 : 0;
    }

    public void setData(List<BenefitCenterResult.BenefitCenterDto> data) {
        // Stores the caller's list reference without copying or notifying, so changes to that list
        // show through the adapter and rows refresh only after a notify call.
        this.dataList = data;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Footer positions have nothing to bind because the no-more layout is static.
        if (dataList == null || position >= dataList.size()) {
            return;
        }

        // The cast holds because positions below the data size have type 0, which
        // onCreateViewHolder builds as BenefitCenterViewHolder.
        BenefitCenterViewHolder benefitCenterViewHolder = (BenefitCenterViewHolder) holder;
        final BenefitCenterResult.BenefitCenterDto benefitCenterDto = dataList.get(position);

        benefitCenterViewHolder.title.setText(benefitCenterDto.getCommodityName());

        // A 6 dp corner radius is converted to pixels for the current screen density before the
        // rounded image is loaded.
        int radius = DensityUtils.dip2px(benefitCenterViewHolder.image.getContext(), 6.0F);
        GlideManager.getInstance().loadRoundView(benefitCenterViewHolder.image.getContext(),
                benefitCenterDto.getImgUrl(),
                benefitCenterViewHolder.image,
                R.drawable.img_empty,
                radius,
                true,
                true,
                false,
                false);

        bindPriceInfo(benefitCenterDto, benefitCenterViewHolder);

        // Exposure is reported on every bind, so a row that scrolls out and back in is reported
        // again.
        PopActionHelper.reportBenefitExposure(benefitCenterDto.getCommodityId());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 inflates a benefit item, and any other type, in practice the footer type 1,
        // inflates the no-more layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(contextRef.get()).inflate(R.layout.vip_home_item_benefit_center, parent, false);
            return new BenefitCenterViewHolder(view);
        } else {
            View view = LayoutInflater.from(contextRef.get()).inflate(R.layout.vip_benefit_center_no_more, parent, false);
            return new BenefitCenterNoMoreViewHolder(view);
        }
    }

    class BenefitCenterViewHolder extends RecyclerView.ViewHolder {
        CircleNetworkImageView image;
        TextView title;
        TextView cashText;
        TextView creditText;
        TextView marketPriceText;

        public BenefitCenterViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_benefit);
            title = itemView.findViewById(R.id.tv_benefit_title);
            cashText = itemView.findViewById(R.id.tv_benefit_cash);
            creditText = itemView.findViewById(R.id.tv_benefit_credit);
            marketPriceText = itemView.findViewById(R.id.tv_marker_price);

            marketPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // setFlags replaces the whole flag set, so after this call the paint has only
            // anti-aliasing and strike-through, and the market price is drawn crossed out.
            marketPriceText.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);

            itemView.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (clickListener != null) {
                        // getLayoutPosition indexes dataList directly; this listener exists only
                        // on item holders, whose positions are below the data size.
                        clickListener.onItemClick(dataList.get(getLayoutPosition()));
                    }
                }
            });
        }
    }

    /**
     * Holds the static footer view and binds nothing.
     */
    private static class BenefitCenterNoMoreViewHolder extends RecyclerView.ViewHolder {

        public BenefitCenterNoMoreViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


    public interface BenefitCenterItemClickListener {
        void onItemClick(BenefitCenterResult.BenefitCenterDto dto);
    }

    public void setClickListener(BenefitCenterItemClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
