/*
 * Shows installment options as a grid of cards with one card highlighted, and reports taps to a
 * listener. setFenQiList supplies the options and setSelectedIndex moves the highlight; both
 * rebind every card. getSummary builds, from the highlighted option, the same fee and charge text
 * each card shows, so callers can read the current choice without a tap. The click listener has to
 * be set before cards are bound, because bindInnerHolder attaches a click handler only when one is
 * present.
 */
package com.heytap.store.pay.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.pay.R;
import com.heytap.store.protobuf.FenQiParamsForm;
import com.heytap.store.util.LogUtil;
import com.heytap.store.util.PriceUtil;

import java.util.List;

public class PaymentsInnerAdapter extends RecyclerView.Adapter {
    private java.util.List<FenQiParamsForm> fenQiList;
    /**
     * Index into fenQiList of the highlighted card; it starts at the first option.
     */
    private int selectedIndex = 0;
    private boolean initialized = false;
    private OnInnerItemClickLitener itemClickListener;

    public PaymentsInnerAdapter() {
        initialized = true;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    public void setFenQiList(List<FenQiParamsForm> fenQiList) {
        this.fenQiList = fenQiList;
        notifyDataSetChanged();
    }

    public String getSummary() {
        String summary = "";
        // The result is the fee part, a space, then the charge text; for example an option with
        // eachFee set, qiShu "6" and eachRate 0 gives the formatted fee times 6 periods followed
        // by the zero-charge text, and an option with all three null gives a single space.
        if (fenQiList != null && fenQiList.get(selectedIndex) != null) {
            FenQiParamsForm fenQiParamsForm = fenQiList.get(selectedIndex);
            final Double eachRate = fenQiParamsForm.eachRate;
            final Double eachFee = fenQiParamsForm.eachFee;
            final Double totalFee = fenQiParamsForm.totalFee;
            final String qiShu = fenQiParamsForm.qiShu;
            String feeText = eachFee != null && qiShu != null
                    ? "¥ " + PriceUtil.priceUtil(eachFee.doubleValue()) + " X " + qiShu + "期" : "";
            if (eachRate != null) {
                // A zero rate gets the fixed zero-charge text; any other rate is formatted as a
                // charge per period.
                if (eachRate.doubleValue() == 0) {
                    summary = "0手续费";
                } else {
                    summary = "含手续费 ¥ " + PriceUtil.priceUtil(eachRate) + "/期";
                }
            }
            summary = feeText + " " + summary;

        }
        return summary;
    }

    public PaymentsInnerHolder createInnerHolder(ViewGroup parent, int viewType) {
        // 生成View布局
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inner_pay_payments, parent, false);

        // 创建ViewHolder
        PaymentsInnerHolder holder = new PaymentsInnerHolder(view);

        return holder;
    }

    public void bindInnerHolder(final PaymentsInnerHolder holder, int position) {

        // Holders are recycled, so both branches set the background and the corner icon.
        if (fenQiList != null && fenQiList.get(position) != null) {
            FenQiParamsForm fenQiParamsForm = fenQiList.get(position);
            if (selectedIndex == position) {
                holder.bgLayout.setBackgroundResource(R.drawable.pay_inner_bg_valid);
                holder.angleIcon.setVisibility(View.VISIBLE);
            } else {
                holder.bgLayout.setBackgroundResource(R.drawable.pay_inner_bg_avail);
                holder.angleIcon.setVisibility(View.GONE);
            }
            final Double eachRate = fenQiParamsForm.eachRate;
            final Double eachFee = fenQiParamsForm.eachFee;
            final Double totalFee = fenQiParamsForm.totalFee;
            final String qiShu = fenQiParamsForm.qiShu;

            if (eachFee != null && qiShu != null) {
                String detailText = "¥ " + PriceUtil.priceUtil(eachFee) + " X " + qiShu + "期";
                holder.detailText.setText(detailText);
            } else {
                holder.detailText.setText("");
            }
            if (eachRate != null) {
                if (eachRate == 0) {
                    holder.poundageText.setText("0手续费");
                    holder.poundageText.setTextColor(Color.parseColor("#F45136"));
                } else {
                    final String poundageText = "含手续费" + " ¥ " + PriceUtil.priceUtil(eachRate.doubleValue()) + "/期";
                    holder.poundageText.setText(poundageText);
                }
            } else {
                holder.poundageText.setText("");
            }
            // The click sends the card text exactly as set above, captured when the card is bound.
            final StringBuilder detailBuilder = new StringBuilder();
            detailBuilder.append(holder.detailText.getText()).append(" ").append(holder.poundageText.getText());
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps on an option without totalFee are ignored; otherwise the listener
                        // gets the adapter position at click time and isAll false.
                        if (totalFee == null) return;
                        itemClickListener.onInnerItemClick(holder.itemView, holder.getAdapterPosition(), totalFee, qiShu, detailBuilder.toString(),false);
                        LogUtil.d("pay_debug","holder.getAdapterPosition()=="+holder.getAdapterPosition());
                    }
                });
            }

        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no cards.
        return fenQiList == null ? 0 : fenQiList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bindInnerHolder((PaymentsInnerHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createInnerHolder(parent, viewType);
    }

    public interface OnInnerItemClickLitener {
        void onInnerItemClick(View view, int position, double totalFee, String qiShu, String summary, boolean isAll);
    }

    public void setOnInnerItemClickListener(OnInnerItemClickLitener onInnerItemClickListener) {
        this.itemClickListener = onInnerItemClickListener;
    }

    class PaymentsInnerHolder extends RecyclerView.ViewHolder {
        ConstraintLayout bgLayout;
        ImageView angleIcon;
        TextView detailText;
        TextView poundageText;

        public PaymentsInnerHolder(View view) {
            super(view);
            bgLayout = view.findViewById(R.id.pay_fenqi_bg);
            angleIcon = view.findViewById(R.id.pay_icon_angle);
            detailText = view.findViewById(R.id.pay_item_dateail);
            poundageText = view.findViewById(R.id.pay_item_poundage);
        }
    }
}
