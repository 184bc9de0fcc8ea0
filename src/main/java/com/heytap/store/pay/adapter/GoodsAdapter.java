/*
 * A RecyclerView adapter listing order goods, each row showing the goods name and a text block of
 * gift, service and add-on purchase names. setGoodsForms replaces the list and refreshes every
 * row; onCreateViewHolder inflates a PaymentsHolder and onBindViewHolder casts to it and fills its
 * two text views.
 */
package com.heytap.store.pay.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.pay.R;
import com.heytap.store.protobuf.GoodsForm;

import java.util.List;

public class GoodsAdapter extends RecyclerView.Adapter {

    /**
     * Null means zero rows.
     */
    private List<GoodsForm> goodsForms;

    /**
     * Puts "/" between items and none after the last: [A, B, C] gives "A/B/C", [A] gives "A", and
     * an empty list gives "".
     */
    private String joinNames(List<String> names) {
        StringBuffer s = new StringBuffer();
        for (int i = 0; i < names.size(); i++) {
            if (names.size() == 1 || names.size() == i + 1) {
                s.append(names.get(i));
            } else {
                s.append(names.get(i) + "/");
            }
        }
        return s.toString();
    }

    public void setGoodsForms(List<GoodsForm> goodsForms) {
        this.goodsForms = goodsForms;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return goodsForms == null ? 0 : goodsForms.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((PaymentsHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public PaymentsHolder createHolder(ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header_goods, parent, false);
        return new PaymentsHolder(contentView);
    }

    public void bindHolder(PaymentsHolder holder, final int position) {
        // A null list or null entry skips binding for that row entirely.
        if (goodsForms == null || goodsForms.get(position) == null) return;
        final GoodsForm goodsForm = goodsForms.get(position);
        holder.nameView.setText(goodsForm.goodsName == null ? "" : goodsForm.goodsName);
        List<String> giftGoodsNames = goodsForm.giftGoodsNames;
        List<String> serviceNames = goodsForm.serviceNames;
        List<String> addGoodsNames = goodsForm.addGoodsNames;
        // Each non-empty section becomes a labeled line and the first two end in a newline; gifts
        // [A, B] and services [S] give "赠品：A/B\n服务：S\n".
        StringBuffer s = new StringBuffer();
        if (giftGoodsNames != null && giftGoodsNames.size() > 0) {
            s.append("赠品：");
            s.append(joinNames(giftGoodsNames));
            s.append("\n");
        }
        if (serviceNames != null && serviceNames.size() > 0) {
            s.append("服务：");
            s.append(joinNames(serviceNames));
            s.append("\n");
        }
        if (addGoodsNames != null && addGoodsNames.size() > 0) {
            s.append("加价购：");
            s.append(joinNames(addGoodsNames));
        }
        // When no section had names the extra text view is hidden rather than left blank.
        if (s.length() <= 0) {
            holder.giftView.setVisibility(View.GONE);
        } else {
            holder.giftView.setVisibility(View.VISIBLE);
            holder.giftView.setText(s);
        }
    }

    class PaymentsHolder extends RecyclerView.ViewHolder {
        TextView nameView, giftView;

        public PaymentsHolder(View itemView) {
            super(itemView);
            giftView = (TextView) itemView.findViewById(R.id.pay_order_gift);
            nameView = (TextView) itemView.findViewById(R.id.pay_order_name);
        }
    }
}
