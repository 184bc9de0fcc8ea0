/*
 * Fragment that shows a date picker preset from a previously saved date and reports the outcome of
 * changing it. newInstance stores the old date in the arguments, onCreateView inflates the layout,
 * and initDatePicker presets the picker from that argument. The getSelected methods read the
 * choice back, with the month shifted to 1 to 12. onModifyResult takes the server reply and either
 * returns the new date to the activity and closes it, or shows an error toast.
 */
package com.platform.usercenter.user.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.heytap.nearx.theme1.com.color.support.widget.NearDatePicker;
import com.platform.usercenter.common.helper.TimeInfoHelper;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.ui.BaseCommonFragment;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.user.R;
import com.platform.usercenter.utils.ErrorTipsUtil;

import java.util.Calendar;
import java.util.regex.Pattern;

public class DateSelectFragment extends BaseCommonFragment {
    /**
     * The old date is expected as yyyy-MM-dd, the format initDatePicker parses.
     */
    public static DateSelectFragment newInstance(String old) {
        DateSelectFragment fragment = new DateSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_MODIFY_OLD", old);
        fragment.setArguments(bundle);
        return fragment;
    }

    NearDatePicker datePicker;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // container is dereferenced here, so this fragment must be attached to a parent view.
        View content = LayoutInflater.from(container.getContext()).inflate(R.layout.widget_date_select, container, false);
        datePicker = Views.findViewById(content, R.id.date_picker);
        initDatePicker();
        return content;
    }

    private void initDatePicker() {
        String date = getArguments().getString("EXTRA_MODIFY_OLD");// 旧的日期
        // Accepts only digits and hyphens, up to 32 characters. Because both anchors are present,
        // find must match the whole string: 1995-04-20 is parsed, while 20/04/1995 falls back to
        // the default date.
        Pattern datePattern =
                Pattern.compile("^[0-9\\-]{0,32}$");
        if (!TextUtils.isEmpty(date) && datePattern.matcher(date).find()) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(TimeInfoHelper.date2Mills(date, "yyyy-MM-dd"));
            // Calendar.MONTH is zero-based and passed unchanged, which getSelectedMonth undoes by
            // adding one.
            datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
        } else {
            datePicker.updateDate(1990, 7, 15);
        }
    }

    public int getSelectedYear() {
        return datePicker.getYear();
    }


    public int getSelectedMonth() {
        // The picker month is zero-based, so index 2 is returned as 3.
        return datePicker.getMonth() + 1;
    }

    public int getSelectedDay() {
        return datePicker.getDayOfMonth();
    }

    public void onModifyResult(Activity activity, String date, CommonResponse response) {
        // response must be non-null, since isSuccess is called on it directly.
        if (response.isSuccess()) {
            CustomToast.showToast(activity, R.string.tips_user_modify_profile_success);
            Intent intent = new Intent();
            // On success, the modified date goes back to the calling activity under
            // EXTRA_MODIFY_RESULT with RESULT_OK, and the activity is then finished.
            intent.putExtra("EXTRA_MODIFY_RESULT", date);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            // When a failed reply carries no error object, the generic error is shown instead.
            if (response.error != null) {
                ErrorTipsUtil.showErrorToast(activity, response.error.code,
                        response.error.message);
            } else {
                showDefaultError();
            }
        }
    }

    @Override
    protected String currentPageId() {
        return StatisticsHelper.PAGE_DATE_SELECT;
    }
}
