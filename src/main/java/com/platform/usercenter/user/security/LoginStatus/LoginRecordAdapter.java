/*
 * Feeds login records into a list and picks one of three row layouts from each record's background
 * flag. Head rows show a date heading. Middle and Tail rows show the app icon, app name, device,
 * area, time and an optional red dot. Rows whose record or inner entity is missing get a blank
 * view. Tail rows also show a month divider when the record two places later falls in a different
 * calendar month. Records are replaced as a whole through setRecords, and header rows cannot be
 * clicked.
 */
package com.platform.usercenter.user.security.LoginStatus;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.heytap.nearx.theme1.com.color.support.widget.NearHintRedDot;
import com.platform.usercenter.user.R;

import java.util.Calendar;
import java.util.List;

public class LoginRecordAdapter extends BaseAdapter {
    /**
     * View type ids returned to the list. They must stay in the range 0 to getViewTypeCount()
     * minus 1, so adding a type also means raising that count.
     */
    final int TYPE_UNKNOWN = 0;
    final int TYPE_HEAD = 1;
    final int TYPE_MIDDLE = 2;
    final int TYPE_TAIL = 3;

    private Activity activity;
    /**
     * Holds the list passed to setRecords by reference. It is null until the first call, and
     * getCount treats that as an empty list.
     */
    private List<ClientLoginRecordEntity> records;

    public LoginRecordAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Compares the month of this record with the record two positions later. With 5 records,
     * position 2 checks position 4, while position 3 returns false because 3 plus 2 is not below
     * 5. Only Calendar.MONTH is compared, so a January in one year and a January in another count
     * as the same month.
     */
    private boolean isMonthBoundary(int position) {
        if (position < 0 || records == null || position + 2 >= records.size()) {
            return false;
        }
        ClientLoginRecordEntity item = (ClientLoginRecordEntity) getItem(position);
        ClientLoginRecordEntity item2 = (ClientLoginRecordEntity) getItem(position + 2);

        if (item2 != null && item != null) {
            if (getMonth(item) != getMonth(item2)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Swaps in the new list and notifies the list view, so every visible row is rebound from it.
     */
    public void setRecords(List<ClientLoginRecordEntity> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return records == null ? 0 : records.size();
    }

    @Override
    public int getViewTypeCount() {
        // Four matches the four TYPE_ ids, including TYPE_UNKNOWN.
        return 4;
    }

    @Override
    public Object getItem(int position) {
        // Negative positions, positions past the end, and any position before setRecords yield
        // null. getItemViewType and the bind methods treat null as a missing record.
        if (position < 0 || records == null || position >= records.size()) {
            return null;
        } else {
            return records.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id refers to a different record after setRecords
        // changes the list.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // A null record, or one without an inner entity, maps to TYPE_UNKNOWN. Any flag other than
        // Head or Tail is drawn as a Middle row.
        ClientLoginRecordEntity entity = (ClientLoginRecordEntity) getItem(position);
        if (entity != null && entity.loginRecordEntity != null) {
            if (entity.loginRecordEntity.backgroundFlag == LoginRecordEntity.BackgroundFlag.Head) {
                return TYPE_HEAD;
            } else if (entity.loginRecordEntity.backgroundFlag == LoginRecordEntity.BackgroundFlag.Tail) {
                return TYPE_TAIL;
            } else {
                return TYPE_MIDDLE;
            }
        }
        return TYPE_UNKNOWN;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A TYPE_UNKNOWN row gets an empty view, or keeps its recycled one.
        int itemViewType = getItemViewType(position);
        if (itemViewType == TYPE_HEAD) {
            HeaderViewHolder viewHolder;
            // The list hands back only views of the same view type, so a recycled view's tag can
            // be cast back to this holder type.
            if (convertView == null) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.widget_login_record_item_head_layout, parent, false);
                viewHolder = new HeaderViewHolder();
                viewHolder.date = convertView.findViewById(R.id.login_info_item_date);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (HeaderViewHolder) convertView.getTag();
            }
            bindHeader(position, viewHolder);
        } else if (itemViewType == TYPE_MIDDLE) {
            ItemViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.widget_login_record_item_middle_layout, parent, false);
                viewHolder = new ItemViewHolder();
                viewHolder.icon = convertView.findViewById(R.id.activity_login_info_app_icon);
                viewHolder.redDot = convertView.findViewById(R.id.red_dot);
                viewHolder.source = convertView.findViewById(R.id.login_info_item_login_source);
                viewHolder.mobile = convertView.findViewById(R.id.login_info_item_login_mobile);
                viewHolder.address = convertView.findViewById(R.id.login_info_item_login_address);
                viewHolder.time = convertView.findViewById(R.id.login_info_item_login_time);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ItemViewHolder) convertView.getTag();
            }
            bindItem(position, viewHolder);
        } else if (itemViewType == TYPE_TAIL) {
            ItemViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.widget_login_record_item_tail_layout, parent, false);
                viewHolder = new ItemViewHolder();
                viewHolder.icon = convertView.findViewById(R.id.activity_login_info_app_icon);
                viewHolder.redDot = convertView.findViewById(R.id.red_dot);
                viewHolder.source = convertView.findViewById(R.id.login_info_item_login_source);
                viewHolder.mobile = convertView.findViewById(R.id.login_info_item_login_mobile);
                viewHolder.address = convertView.findViewById(R.id.login_info_item_login_address);
                viewHolder.time = convertView.findViewById(R.id.login_info_item_login_time);
                // Only the tail layout is searched for the divider, so holders for middle rows
                // keep a null divider.
                viewHolder.divider = convertView.findViewById(R.id.month_divider);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ItemViewHolder) convertView.getTag();
            }
            bindItem(position, viewHolder);
            // The divider's visibility is set on every bind, so a recycled tail view cannot keep a
            // divider shown for an earlier row.
            if (isMonthBoundary(position)) {
                viewHolder.divider.setVisibility(View.VISIBLE);
            } else {
                viewHolder.divider.setVisibility(View.GONE);
            }
        } else if (convertView == null) {
            convertView = new View(activity);
        }
        return convertView;
    }

    /**
     * Header rows return false here, so the list ignores clicks on them. Records without an inner
     * entity are disabled as well.
     */
    @Override
    public boolean isEnabled(int position) {
        LoginRecordEntity loginRecordEntity = ((ClientLoginRecordEntity) getItem(position)).loginRecordEntity;
        if (loginRecordEntity == null) {
            return false;
        }
        return loginRecordEntity.backgroundFlag != LoginRecordEntity.BackgroundFlag.Head;
    }

    /**
     * Kept in a header row's tag so the date view is not looked up again when the row is rebound.
     */
    private class HeaderViewHolder {
        TextView date;
    }

    /**
     * Kept in a middle or tail row's tag. All fields except divider are filled for both kinds of
     * row.
     */
    private class ItemViewHolder {
        ImageView icon;
        NearHintRedDot redDot;
        TextView source;
        TextView mobile;
        TextView address;
        TextView time;
        ImageView divider;
    }

    /**
     * Writes the date text only while the record is still a Head record. Otherwise the recycled
     * view is left unchanged.
     */
    private void bindHeader(int position, HeaderViewHolder viewHolder) {
        if (viewHolder == null) {
            return;
        }
        ClientLoginRecordEntity item = (ClientLoginRecordEntity) getItem(position);
        if (item == null) {
            return;
        }
        LoginRecordEntity entity = item.loginRecordEntity;
        if (entity == null || entity.backgroundFlag != LoginRecordEntity.BackgroundFlag.Head) {
            return;
        }
        viewHolder.date.setText(entity.showDateClient);
    }

    /**
     * The red dot, device name, area and time are set only when the inner entity exists. The icon
     * and app name come from the outer record and are set whenever the record exists.
     */
    private void bindItem(int position, ItemViewHolder viewHolder) {
        if (viewHolder == null) {
            return;
        }
        ClientLoginRecordEntity item = (ClientLoginRecordEntity) getItem(position);
        if (item == null) {
            return;
        }
        LoginRecordEntity entity = item.loginRecordEntity;
        if (entity != null) {
            if (item.isShowRedDot) {
                viewHolder.redDot.setVisibility(View.VISIBLE);
            } else {
                viewHolder.redDot.setVisibility(View.GONE);
            }
            viewHolder.mobile.setText(entity.deviceName);
            viewHolder.address.setText(entity.area);
            viewHolder.time.setText(entity.showTimeClient);
        }
        setBackgroundCompat(viewHolder.icon, item.appIcon);
        viewHolder.source.setText(item.showName);
    }

    /**
     * Returns the zero-based month of the login time (0 for January), read as epoch milliseconds
     * in the device's default time zone.
     */
    private int getMonth(ClientLoginRecordEntity item) {
        long loginTime = item.loginRecordEntity.loginTime;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(loginTime);
        return calendar.get(Calendar.MONTH);
    }

    /**
     * From API 17 up, setBackground is called; older versions use setBackgroundDrawable. The lint
     * suppression covers the newer call.
     */
    @SuppressLint("NewApi")
    public void setBackgroundCompat(ImageView view, Drawable background) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(background);
        } else {
            view.setBackgroundDrawable(background);
        }
    }
}
