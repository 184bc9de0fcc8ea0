/*
 * A vertical layout showing a seven-day strip of weekday names and dates, with a three-column grid
 * of time slots for the selected day underneath. setData stores the listener and binds the first
 * seven entries; a list of fewer than seven binds nothing. A day is clickable when it has at least
 * one slot with status 1 or 2. The first such day bound is selected automatically, which fills the
 * grid through a new TimeAdapter and sets the title. selectedView tracks the highlighted date so
 * that a new selection restores the previous one's colors. Day and slot taps are handed to
 * ServiceTimeClickListener and ServiceTimeItemClickListener.
 */
package com.platform.usercenter.vip.service.reserve;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.platform.usercenter.common.helper.TimeInfoHelper;
import com.platform.usercenter.common.lib.utils.Maps;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.newcommon.hepler.DateTimeFormatHelper;
import com.platform.usercenter.newcommon.widget.ConstantGridView;
import com.platform.usercenter.support.ValidationPatterns;
import com.platform.usercenter.vip.R;
import com.platform.usercenter.vip.service.reserve.parse.GetReserveFormProtocol;
import com.platform.usercenter.vip.service.reserve.parse.QueryServiceTimesProtocol;

import java.util.List;
import java.util.Map;

public class WidgetDateWeekShow extends LinearLayout
{

    private TextView weekColumn1, weekColumn2, weekColumn3, weekColumn4, weekColumn5, weekColumn6, weekColumn7;
    private TextView dateColumn1, dateColumn2, dateColumn3, dateColumn4, dateColumn5, dateColumn6, dateColumn7;
    private TextView chooseTimeTitle;
    private ConstantGridView reachTimeGrid;
    /**
     * The date TextView currently highlighted. It is null until the first selection.
     */
    private TextView selectedView;

    /**
     * Set by setData with the callback whose interface receives a
     * GetReserveFormProtocol.ReCommendTime.
     */
    OnTimeSelectedListener listener;

    /**
     * Keys are array indexes as strings ("0", "1", …) mapped to the week_simple entries, and they
     * are looked up by each entity's week string.
     */
    private Map<String, String> weekNames = Maps.newHashMap();

    /**
     * Makes only the first available day auto-select. Nothing resets it, so a second setData call
     * does not auto-select again.
     */
    private boolean hasAutoSelected = false;

    public WidgetDateWeekShow(Context context)
    {
        super(context);
        initViews(context);
    }

    private void fillColumns(List<QueryServiceTimesProtocol.ServiceTimeEntity> dates)
    {
        // With fewer than seven entries, every column keeps its layout default. Entries beyond the
        // seventh are ignored.
        if (Utilities.isNullOrEmpty(dates) || dates.size() < 7)
        {
            return;
        }
        bindColumn(weekColumn1, dateColumn1, dates.get(0));
        bindColumn(weekColumn2, dateColumn2, dates.get(1));
        bindColumn(weekColumn3, dateColumn3, dates.get(2));
        bindColumn(weekColumn4, dateColumn4, dates.get(3));
        bindColumn(weekColumn5, dateColumn5, dates.get(4));
        bindColumn(weekColumn6, dateColumn6, dates.get(5));
        bindColumn(weekColumn7, dateColumn7, dates.get(6));
    }

    private void initViews(Context context)
    {
        inflate(context, R.layout.widget_date_week_show, this);
        this.setOrientation(VERTICAL);

        chooseTimeTitle = Views.findViewById(this, R.id.reserve_time_choose_time_title);
        // The title starts with an empty argument until a day is chosen.
        chooseTimeTitle.setText(getResources().getString(R.string.service_reserve_time_choose_time, ""));

        reachTimeGrid = Views.findViewById(this, R.id.reserve_time_choose_reach_time_grid);
        // INVISIBLE rather than GONE, so the grid keeps its space until selectDay shows it.
        reachTimeGrid.setVisibility(INVISIBLE);

        weekColumn1 = Views.findViewById(this, R.id.week_show_col_1);
        weekColumn2 = Views.findViewById(this, R.id.week_show_col_2);
        weekColumn3 = Views.findViewById(this, R.id.week_show_col_3);
        weekColumn4 = Views.findViewById(this, R.id.week_show_col_4);
        weekColumn5 = Views.findViewById(this, R.id.week_show_col_5);
        weekColumn6 = Views.findViewById(this, R.id.week_show_col_6);
        weekColumn7 = Views.findViewById(this, R.id.week_show_col_7);

        dateColumn1 = Views.findViewById(this, R.id.date_show_col_1);
        dateColumn2 = Views.findViewById(this, R.id.date_show_col_2);
        dateColumn3 = Views.findViewById(this, R.id.date_show_col_3);
        dateColumn4 = Views.findViewById(this, R.id.date_show_col_4);
        dateColumn5 = Views.findViewById(this, R.id.date_show_col_5);
        dateColumn6 = Views.findViewById(this, R.id.date_show_col_6);
        dateColumn7 = Views.findViewById(this, R.id.date_show_col_7);

        loadWeekNames();
    }

    public WidgetDateWeekShow(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initViews(context);
    }

    public WidgetDateWeekShow(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void loadWeekNames()
    {
        String[] week = getResources().getStringArray(R.array.week_simple);
        for (int i = 0; i < week.length; i++)
        {
            weekNames.put(String.valueOf(i), week[i]);
        }
    }

    public void setData(List<QueryServiceTimesProtocol.ServiceTimeEntity> dates, OnTimeSelectedListener listener)
    {
        this.listener = listener;
        this.fillColumns(dates);
    }

    private void bindColumn(TextView weekColumn, TextView dateColumn, QueryServiceTimesProtocol.ServiceTimeEntity entity)
    {
        // An entity missing its date or week is skipped, and that column keeps whatever it showed
        // before.
        if (null != entity && !TextUtils.isEmpty(entity.getDate()) && !TextUtils.isEmpty(entity.getWeek()))
        {
            final String week = entity.getWeek();
            // Week values "6" and "0" get color C24. This color is never set back.
            if ("6".equalsIgnoreCase(week) || "0".equalsIgnoreCase(week))
            {
                weekColumn.setTextColor(getResources().getColor(R.color.C24));
            }
            weekColumn.setText(weekNames.get(week));
            // The date string must match the given pattern of year, month and day markers to
            // convert to millis.
            dateColumn.setText(TimeInfoHelper.getMouthDay(TimeInfoHelper.date2Mills(entity.getDate(), "yyyy年MM月dd日")));
            if (hasAvailableTime(entity.getTimes()))
            {
                // Only the first available day bound is selected automatically, and later days
                // just get a click listener.
                if (!hasAutoSelected)
                {
                    hasAutoSelected = true;
                    selectDay(entity, dateColumn);
                }
                dateColumn.setOnClickListener(createDayClickListener(dateColumn, entity));
            }
            else
            {
                // Days with no slot of status 1 or 2 are greyed out and have their listener
                // removed.
                dateColumn.setTextColor(getResources().getColor(R.color.C13));
                dateColumn.setOnClickListener(null);
            }
        }
    }

    /**
     * True when any non-null slot has status id 1 or 2, the same ids that bindItem makes
     * clickable.
     */
    private boolean hasAvailableTime(List<QueryServiceTimesProtocol.ServiceTime> times)
    {
        if (Utilities.isNullOrEmpty(times))
        {
            return false;
        }

        for (QueryServiceTimesProtocol.ServiceTime serviceTime : times)
        {
            if (null != serviceTime && (serviceTime.getStatusId() == 1 || serviceTime.getStatusId() == 2))
            {
                return true;
            }
        }
        return false;
    }

    private OnClickListener createDayClickListener(final TextView view, final QueryServiceTimesProtocol.ServiceTimeEntity entity)
    {
        return new ServiceTimeClickListener(this, entity, view);
    }

    /**
     * Builds a new adapter on each call, highlights the tapped date, and rewrites the title as the
     * date followed by the weekday text.
     */
    void selectDay(QueryServiceTimesProtocol.ServiceTimeEntity entity, TextView view)
    {
        TimeAdapter adapter = new TimeAdapter(getContext(), entity.getDate(), entity.getWeek(), entity.getTimes());
        reachTimeGrid.setAdapter(adapter);
        reachTimeGrid.setVisibility(VISIBLE);

        view.setBackgroundColor(getContext().getResources().getColor(R.color.usercenter_heytap_green_button_color));
        view.setTextColor(Color.WHITE);

        // The identity check keeps the highlight when the same day is selected again.
        if (null != selectedView && selectedView != view)
        {
            selectedView.setTextColor(getContext().getResources().getColor(R.color.C20));
            selectedView.setBackgroundColor(Color.TRANSPARENT);
        }
        selectedView = view;


        String date = entity.getDate();
        // The week string is converted to an int before DateTimeFormatHelper turns it into text.
        String week = DateTimeFormatHelper.getWeekText(Utilities.getInt(entity.getWeek()));

        String chooseTitle = getResources().getString(R.string.service_reserve_time_choose_time, date + " " + week);
        chooseTimeTitle.setText(chooseTitle);
    }

    protected interface OnTimeSelectedListener
    {
        void onTimeSelected(GetReserveFormProtocol.ReCommendTime item);
    }

    /**
     * Feeds the three-column slot grid for one day. setItems pads the list so every row is full.
     */
    final class TimeAdapter extends BaseAdapter
    {

        /**
         * Holds the enclosing widget so code that is given this adapter can reach it.
         */
        final WidgetDateWeekShow widget = WidgetDateWeekShow.this;
        private List<QueryServiceTimesProtocol.ServiceTime> items;
        private Context context;
        String date;
        String week;

        public TimeAdapter(Context context, String date, String week, List<QueryServiceTimesProtocol.ServiceTime> times)
        {
            this.date = date;
            this.week = week;
            this.context = context;
            setItems(times);
        }

        @Override
        public int getCount()
        {
            return Utilities.isNullOrEmpty(items) ? 0 : items.size();
        }

        @Override
        public QueryServiceTimesProtocol.ServiceTime getItem(int position)
        {
            // Returns null when the list is empty.
            return Utilities.isNullOrEmpty(items) ? null : items.get(position);
        }

        @Override
        public long getItemId(int position)
        {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            View view;
            ViewHolder holder;
            if (convertView == null)
            {
                holder = new ViewHolder();
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_reserve_change_time_item, parent, false);
                holder.timeText = Views.findViewById(view, R.id.reserve_change_time_item_time);
                holder.tipText = Views.findViewById(view, R.id.reserve_change_time_item_tips);
                holder.rightLine = Views.findViewById(view, R.id.item_right_line);
                holder.bottomLine = Views.findViewById(view, R.id.item_bottom_line);
                view.setTag(holder);
            }
            else
            {
                view = convertView;
                holder = (ViewHolder) view.getTag();
            }
            // Column numbers that are multiples of 3 end a row and hide the right divider.
            // Positions 2, 5 and 8 (column numbers 3, 6 and 9) lose it.
            int columnNumber = position + 1;   ///3 columns
            if (columnNumber % 3 == 0)
            {
                holder.rightLine.setVisibility(INVISIBLE);
            }
            else
            {
                holder.rightLine.setVisibility(VISIBLE);
            }

            // the last row has no bottom line
            if (position >= (getCount() - 3))
            {
                // This relies on setItems making the count a multiple of 3. With 9 items,
                // positions 6 to 8 hide the bottom line.
                holder.bottomLine.setVisibility(INVISIBLE);
            }
            else
            {
                holder.bottomLine.setVisibility(VISIBLE);
            }

            // Views are recycled, so bindItem must reset everything it sets.
            QueryServiceTimesProtocol.ServiceTime item = getItem(position);
            if (null != item)
            {
                bindItem(view, holder, item);
            }
            return view;
        }

        /**
         * Pads a non-empty list to a multiple of 3 by adding entries to the caller's list in
         * place. Seven slots give remain 1, so 2 are added and the count becomes 9. A null or
         * empty list is stored as it is, and getCount then returns 0.
         */
        private void setItems(List<QueryServiceTimesProtocol.ServiceTime> items)
        {
            if (!Utilities.isNullOrEmpty(items))
            {
                // pad the list to a full row of 3
                int remain = items.size() % 3;
                if (remain > 0)
                {
                    for (int i = 0; i < 3 - remain; i++)
                    {
                        QueryServiceTimesProtocol.ServiceTime item = new QueryServiceTimesProtocol.ServiceTime();
                        item.setStatusId(0);
                        items.add(new QueryServiceTimesProtocol.ServiceTime());
                    }
                }
            }
            this.items = items;
        }

        /**
         * The time label is looked up in workDayTimes by the slot's time key, and the status text
         * is shown as it is. The status id then sets colors and clickability.
         */
        private void bindItem(View view, ViewHolder holder, final QueryServiceTimesProtocol.ServiceTime item)
        {
            if (view == null || holder == null || item == null)
            {
                return;
            }
            holder.timeText.setText(ValidationPatterns.workDayTimes.get(item.getTime()));
            holder.tipText.setText(item.getStatus());
            // Ids 1 and 2 are clickable with different tip colors, 3 and 4 are greyed and not
            // clickable, and 0 is only made not clickable. Any other id changes nothing, so the
            // view keeps the colors and listener from its earlier binding.
            switch (item.getStatusId())
            {

                case 1:
                    holder.timeText.setTextColor(context.getResources().getColor(R.color.C20));
                    holder.tipText.setTextColor(context.getResources().getColor(R.color.C18));
                    view.setOnClickListener(createItemClickListener(item));
                    break;
                case 2:
                    holder.timeText.setTextColor(context.getResources().getColor(R.color.C20));
                    holder.tipText.setTextColor(context.getResources().getColor(R.color.C24));
                    view.setOnClickListener(createItemClickListener(item));
                    break;
                case 3:
                case 4:
                    holder.timeText.setTextColor(context.getResources().getColor(R.color.C13));
                    holder.tipText.setTextColor(context.getResources().getColor(R.color.C13));
                    view.setBackgroundResource(android.R.color.transparent);
                    view.setOnClickListener(null);
                    break;
                case 0:
                    view.setBackgroundResource(android.R.color.transparent);
                    view.setOnClickListener(null);
                default:
                    // nothing todo
            }
        }

        private OnClickListener createItemClickListener(QueryServiceTimesProtocol.ServiceTime item)
        {
            return new ServiceTimeItemClickListener(this, item);
        }

        /**
         * Cached in the item view's tag so recycled views skip the findViewById lookups.
         */
        private final class ViewHolder
        {
            TextView timeText;
            TextView tipText;
            ImageView rightLine;
            ImageView bottomLine;
        }
    }
}
