/*
 * Lists service reservation records in a ListView. It binds each RecordItem's status, contact,
 * time, number and outlet to a recycled row, and shows either a score button or a rating bar.
 * Clicking a row's detail or score button stores that row in selectedPosition and opens another
 * screen for a result. When the result comes back, getSelectedItem and updateItem use the stored
 * position to read or replace the same row. The records list passed in is shared with the caller
 * and grows in place through addItems.
 */
package com.platform.usercenter.vip.service.reserve;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.newcommon.hepler.DateTimeFormatHelper;
import com.platform.usercenter.support.ValidationPatterns;
import com.platform.usercenter.support.ui.BaseCommonActivity;
import com.platform.usercenter.vip.R;
import com.platform.usercenter.vip.service.reserve.parse.GetReserveListProtocol.RecordItem;

import java.util.List;

public class ReserveRecordAdapter extends BaseAdapter {
    /**
     * -1 means no row selected. The click listeners set it before launching a detail or score
     * screen.
     */
    int selectedPosition = -1;
    BaseCommonActivity activity;
    private List<RecordItem> records;
    /**
     * Status labels indexed directly by a record's status value.
     */
    private String[] statusNames;

    public ReserveRecordAdapter(BaseCommonActivity activity, List<RecordItem> records) {
        this.activity = activity;
        statusNames = activity.getResources().getStringArray(R.array.reserve_status);
        this.records = records;
    }

    @Override
    public int getCount() {
        // A null or empty list reports zero rows, so the list shows nothing instead of failing.
        return Utilities.isNullOrEmpty(records) ? 0 : records.size();
    }

    @Override
    public RecordItem getItem(int position) {
        return Utilities.isNullOrEmpty(records) ? null : records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public RecordItem getSelectedItem() {
        // Positions outside the current list give no selected item.
        if (selectedPosition < 0 || selectedPosition >= records.size()) {
            return null;
        }
        return getItem(selectedPosition);
    }

    /**
     * Replaces the selected row only when the new item has a non-empty reserve number equal,
     * ignoring case, to the current row's number. A null item, an empty number or a mismatch
     * leaves the list unchanged.
     */
    public void updateItem(RecordItem item) {
        if (selectedPosition < 0 || selectedPosition >= records.size()) {
            return;
        }
        if (item != null) {
            if (TextUtils.isEmpty(item.getReserve_num())) {
                return;
            }

            if (item.getReserve_num().equalsIgnoreCase(records.get(selectedPosition).getReserve_num())) {
                records.set(selectedPosition, item);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Appends in place to the shared list. A null or empty batch is ignored and does not trigger a
     * redraw.
     */
    public void addItems(List<RecordItem> items) {
        if (Utilities.isNullOrEmpty(items)) {
            return;
        }
        records.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View v;
        // Standard holder reuse. A new row is inflated and its views are looked up once and stored
        // in the tag, while a recycled row reuses the holder from its tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            v = LayoutInflater.from(activity).inflate(
                    R.layout.widget_service_reserve_record_item,
                    parent,
                    false);
            viewHolder.statusText = (TextView) Views.findViewById(v, R.id.reserve_record_item_status);
            viewHolder.usernameText = (TextView) Views.findViewById(v, R.id.reserve_record_item_username_content);
            viewHolder.mobileText = (TextView) Views.findViewById(v, R.id.reserve_record_item_mobile_content);
            viewHolder.timeText = (TextView) Views.findViewById(v, R.id.reserve_record_item_time_content);
            viewHolder.numText = (TextView) Views.findViewById(v, R.id.reserve_record_item_num_content);
            viewHolder.serviceNetText = (TextView) Views.findViewById(v, R.id.reserve_record_item_service_net_content);
            viewHolder.scoreLayout = Views.findViewById(v, R.id.reserve_record_item_score_layout);
            viewHolder.scoreBar = (RatingBar) Views.findViewById(v, R.id.reserve_record_item_score_ratingbar);
            viewHolder.scoreButton = (TextView) Views.findViewById(v, R.id.reserve_record_item_score_btn);
            viewHolder.detailButton = (TextView) Views.findViewById(v, R.id.reserve_record_item_detail_btn);
            v.setTag(viewHolder);
        } else {
            v = convertView;
            viewHolder = (ViewHolder) v.getTag();
        }
        onBindView(v, position);
        // A null item leaves the recycled row showing whatever it last displayed.
        RecordItem item = getItem(position);
        if (item != null) {
            bindViewHolder(viewHolder, item, position);
        }
        return v;
    }

    private void onBindView(View v, int p) {
    }

    private void bindViewHolder(ViewHolder holder, RecordItem item, int position) {
        if (holder == null || item == null) {
            return;
        }
        // A serviced record that already has a score is shown as scored
        if (item.getTotal() >= 0 && item.getStatus() == RecordItem.RECORD_STATUS_DONE) {
            holder.statusText.setTextColor(activity.getResources().getColor(R.color.C15));
            // This changes the record itself, so the new status sticks for later binds and for the
            // detail and score screens. For example, a done record with total 4 becomes scored
            // here, and the status read just below is already the scored value.
            item.setStatus(RecordItem.RECORD_STATUS_SCORED);
        }
        int status = item.getStatus();
        // A status outside the label array keeps the row's previous status text.
        if (status >= 0 && status < statusNames.length) {
            holder.statusText.setText(statusNames[status]);
        }
        holder.usernameText.setText(item.getName());
        holder.mobileText.setText(item.getMobile());
        // Date is formatted with its weekday, then a space, then the time slot looked up by the
        // record's time value in workDayTimes.
        holder.timeText.setText(DateTimeFormatHelper.formatDateWeek(item.getDate()) + " " + ValidationPatterns.workDayTimes.get(item.getTime()));
        holder.numText.setText(item.getReserve_num());
        holder.serviceNetText.setText(item.getAddr());
        // A done record shows the score button and hides the rating.
        if (status == RecordItem.RECORD_STATUS_DONE) {
            holder.statusText.setTextColor(activity.getResources().getColor(R.color.C15));
            holder.scoreLayout.setVisibility(View.GONE);
            holder.scoreButton.setVisibility(View.VISIBLE);
        } else {
            // Reserved and fixing records use colour C05; all others use C15.
            if (status != RecordItem.RECORD_STATUS_FIXING && status != RecordItem.RECORD_STATUS_RESERVE_SUCCESS) {
                holder.statusText.setTextColor(activity.getResources().getColor(R.color.C15));
            } else {
                holder.statusText.setTextColor(activity.getResources().getColor(R.color.C05));
            }
            holder.scoreLayout.setVisibility(View.GONE);
            holder.scoreButton.setVisibility(View.GONE);
        }
        // Only a scored record shows the rating bar with the total.
        if (status == RecordItem.RECORD_STATUS_SCORED) {
            holder.scoreBar.setRating(item.getTotal());
            holder.scoreLayout.setVisibility(View.VISIBLE);
        } else {
            holder.scoreLayout.setVisibility(View.GONE);
        }
        // New listeners are created on each bind so they capture this row's current item and
        // position.
        holder.detailButton.setOnClickListener(createDetailClickListener(item, position));
        holder.scoreButton.setOnClickListener(createScoreClickListener(item, position));
    }

    private View.OnClickListener createDetailClickListener(RecordItem item, int position) {
        return new ReserveRecordDetailClickListener(this, item, position);
    }

    private View.OnClickListener createScoreClickListener(RecordItem item, int position) {
        return new ReserveRecordScoreClickListener(this, item, position);
    }

    private class ViewHolder {
        TextView statusText; // 服务预约状态
        TextView usernameText; // 预约人
        TextView mobileText; // 手机号码
        TextView timeText; // 预约时间
        TextView numText; // 预约单号
        TextView serviceNetText; // 服务网点
        TextView scoreButton; // 评价按钮
        TextView detailButton; // 预约详情
        RatingBar scoreBar; // rating score
        View scoreLayout; // 评分容器
    }
}
