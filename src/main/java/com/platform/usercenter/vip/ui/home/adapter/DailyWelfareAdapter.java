/*
 * Lists daily welfare services; each row shows a name, a description, an optional corner label and
 * an icon loaded through GlideManager. setData copies the given items into the adapter's own list
 * and refreshes every row. A tap on a row passes the matching item to the listener set through
 * setOnItemClickListener.
 */
package com.platform.usercenter.vip.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.platform.usercenter.common.util.StringUtils2;
import com.platform.usercenter.support.glide.GlideManager;
import com.platform.usercenter.tools.ui.NoDoubleClickListener;
import com.platform.usercenter.vip.R;
import com.platform.usercenter.vip.net.entity.home.ServiceItemResult;
import com.platform.usercenter.vip.utils.TextViewUtils;

import java.util.ArrayList;
import java.util.List;

public class DailyWelfareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter owns this list and it starts empty rather than null; setData replaces its
     * contents, not the reference, so later changes to the caller's list do not reach the adapter.
     */
    private List<ServiceItemResult> items = new ArrayList<>();
    private Context context;
    private DailyWelfareItemClickListener itemClickListener;

    public DailyWelfareAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<ServiceItemResult> items) {
        this.items.clear();
        // addAll throws NullPointerException for a null argument, and by then the old items have
        // already been cleared.
        this.items.addAll(items);
        // A full refresh; no per-item difference is computed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // There is only one view type, so every holder is a DailyWelfareViewHolder.
        DailyWelfareViewHolder dailyWelfareViewHolder = (DailyWelfareViewHolder) holder;
        ServiceItemResult service = items.get(position);

        dailyWelfareViewHolder.title.setText(service.getResourceName());
        dailyWelfareViewHolder.content.setText(service.getResourceDesc());

        //活动角标
        String label = service.getResourceLabel();
        // The label is shown only for non-empty text and hidden otherwise, so a recycled holder
        // does not keep the previous row's label.
        if (!StringUtils2.isEmpty(label)) {
            dailyWelfareViewHolder.label.setVisibility(View.VISIBLE);
            dailyWelfareViewHolder.label.setText(label);
        } else {
            dailyWelfareViewHolder.label.setVisibility(View.GONE);
        }

        GlideManager.getInstance().loadView(context, service.getImgUrl(), 0, dailyWelfareViewHolder.icon);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_daliy_welfare, parent, false);
        return new DailyWelfareViewHolder(view);
    }

    class DailyWelfareViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;
        TextView content;
        TextView time;
        TextView label;

        public DailyWelfareViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_item_daily_welfare);
            title = itemView.findViewById(R.id.tv_item_daily_welfare_title);
            content = itemView.findViewById(R.id.tv_item_daily_welfare_content);
            time = itemView.findViewById(R.id.tv_item_daily_welfare_time);
            label = itemView.findViewById(R.id.tv_item_daily_welfare_laber);
            // The label style is applied once when the holder is created, not on every bind.
            TextViewUtils.applyStyle(label, true);

            itemView.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (itemClickListener != null) {
                        // getLayoutPosition picks the item for the tapped row from the adapter's
                        // own list.
                        itemClickListener.onItemClick(items.get(getLayoutPosition()));
                    }
                }
            });
        }
    }

    public interface DailyWelfareItemClickListener {
        void onItemClick(ServiceItemResult bean);
    }

    public void setOnItemClickListener(DailyWelfareItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
