/*
 * Builds the sign calendar grid from a month Calendar fixed at construction to midnight on the
 * 1st. The item count is the blank cells before the 1st plus the days of the month, and
 * onBindViewHolder turns a position back into a day of the month. A day's signed mark depends on
 * signedToday and continuousDays counted back from today; its gift mark comes from calendarInfo's
 * timeline. The setters don't refresh the list, so the caller must notify the adapter after
 * changing them.
 */
package com.platform.usercenter.credits.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.platform.usercenter.credits.R;
import com.platform.usercenter.credits.data.response.SignCalendarInfoData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * The sign calendar: the days of the month of its start time, a week a row (blank cells before the
 * 1st), each day marked signed when it lies in the streak ending today (or yesterday, before today
 * is signed), and gift days from the calendar info marked too.
 */
public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.DayHolder> {
    public static final int MODE_SIGN = 1;

    public int mode;
    private final Calendar month = Calendar.getInstance();
    private SignCalendarInfoData calendarInfo;
    private boolean signedToday;
    private int continuousDays;

    public CalendarAdapter(long startTime) {
        month.setTimeInMillis(startTime);
        // Set to midnight on the 1st so leadingBlanks reads the 1st's weekday and each cloned day
        // sits at midnight, matching the midnight today used in daysBeforeToday.
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.set(Calendar.HOUR_OF_DAY, 0);
        month.set(Calendar.MINUTE, 0);
        month.set(Calendar.SECOND, 0);
        month.set(Calendar.MILLISECOND, 0);
    }

    public void setCalendarInfo(SignCalendarInfoData calendarInfo) {
        this.calendarInfo = calendarInfo;
    }

    public void setSignedToday(boolean signedToday) {
        this.signedToday = signedToday;
    }

    public void setContinuousDays(int continuousDays) {
        this.continuousDays = continuousDays;
    }

    private int leadingBlanks() {
        // Counts columns from Sunday: a month that starts on a Wednesday gives 4 - 1 = 3 blanks.
        return month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    @Override
    public int getItemCount() {
        // Example: a 31-day month that starts on a Wednesday has 3 + 31 = 34 cells; the last row
        // is not padded.
        return leadingBlanks() + month.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Days from the given day to today: 0 is today, 1 yesterday. */
    private static long daysBeforeToday(Calendar day) {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        // Divides by a day's milliseconds and rounds, so an hour's shift across a daylight-saving
        // change still counts as a whole day; future days give negative values.
        return Math.round((today.getTimeInMillis() - day.getTimeInMillis()) / 86400000.0);
    }

    /** Signed days are the streak's: today back to continuousDays-1 when today is signed, else from yesterday. */
    boolean isSigned(Calendar day) {
        long before = daysBeforeToday(day);
        long newest = signedToday ? 0 : 1;
        // Example: continuousDays 3, not signed today: newest is 1, so the days 1, 2 and 3 before
        // today are signed and today is not. With continuousDays 0 no day is signed.
        return before >= newest && before < newest + continuousDays;
    }

    private Set<String> giftDays() {
        // Rebuilt on every bind; timeline times are compared exactly as given, so they match only
        // in yyyy-MM-dd form.
        Set<String> days = new HashSet<>();
        if (calendarInfo != null && calendarInfo.timeLineList != null) {
            for (SignCalendarInfoData.TimeLine line : calendarInfo.timeLineList) {
                if (line != null && line.needShowGift && line.time != null) {
                    days.add(line.time);
                }
            }
        }
        return days;
    }

    @NonNull
    @Override
    public DayHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DayHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.credit_calendar_day, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DayHolder holder, int position) {
        // With 3 blanks, position 0 gives day -2 and stays blank, and position 3 gives the 1st.
        int dayOfMonth = position - leadingBlanks() + 1;
        if (dayOfMonth < 1) {
            holder.day.setText("");
            holder.mark.setText("");
            return;
        }
        Calendar day = (Calendar) month.clone();
        day.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        holder.day.setText(String.valueOf(dayOfMonth));
        // Locale.US keeps the digits ASCII, so the key matches the timeline strings whatever the
        // device's locale.
        String key = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime());
        boolean signed = isSigned(day);
        holder.itemView.setSelected(signed);
        if (signed) {
            holder.mark.setText(R.string.calendar_day_signed);
        } else if (giftDays().contains(key)) {
            holder.mark.setText(R.string.calendar_day_gift);
        } else {
            holder.mark.setText("");
        }
    }

    static final class DayHolder extends RecyclerView.ViewHolder {
        final TextView day;
        final TextView mark;

        DayHolder(View itemView) {
            super(itemView);
            day = itemView.findViewById(R.id.calendar_day);
            mark = itemView.findViewById(R.id.calendar_mark);
        }
    }
}
