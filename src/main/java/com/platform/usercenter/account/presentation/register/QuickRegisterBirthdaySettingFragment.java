/*
 * Runs the birthday step of quick registration. It shows a date picker that cannot go past the
 * current time and can be preset from a date passed in through the arguments bundle. The next
 * button hands the picker to a BirthdayPickerClickListener. The fragment offers two dialogs: one
 * lets the user confirm an accepted birthday, which passes the date to a BirthdayConfirmListener,
 * and one only reports that the age is not accepted. RegionConfig.isOverseas changes both the
 * tip's visibility and the text of the second dialog.
 */
package com.platform.usercenter.account.presentation.register;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.heytap.nearx.theme1.com.color.support.widget.NearDatePicker;
import com.platform.usercenter.account.R;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.helper.TimeInfoHelper;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.support.dialog.AlertDialogFactory;
import com.platform.usercenter.support.ui.BaseCommonFragment;

import java.util.Calendar;

public class QuickRegisterBirthdaySettingFragment extends BaseCommonFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with the container's context rather than the supplied inflater,
        // so container must not be null here.
        View rootView = LayoutInflater.from(container.getContext()).inflate(R.layout.fragment_quick_register_birthday_setting, container, false);
        View tipView = Views.findViewById(rootView, R.id.register_code_tips);
        // INVISIBLE rather than GONE keeps the tip's space, so the layout does not shift between
        // regions.
        if (RegionConfig.isOverseas) {
            tipView.setVisibility(View.INVISIBLE);
        } else {
            tipView.setVisibility(View.VISIBLE);
        }
        NearDatePicker datePicker = Views.findViewById(rootView, R.id.date_picker);
        //设置最大时间为当前时间
        datePicker.setMaxDate(System.currentTimeMillis());
        // The key must match the one written by newInstance. A null or empty value leaves the
        // picker at its default date.
        String lastSetBirthday = getArguments().getString("BIRTHDAY_LAST_SET");
        if (!TextUtils.isEmpty(lastSetBirthday)) {
            // The stored value must use the yyyy-MM-dd pattern. A result of zero or below, whether
            // from a parse that failed or from a date at or before the epoch, skips the preset.
            long mills = TimeInfoHelper.date2Mills(lastSetBirthday, "yyyy-MM-dd");
            if (mills > 0) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(mills);
                // Calendar.MONTH is zero-based, so "1990-05-17" presets year 1990, month 4 and day
                // 17.
                datePicker.init(calendar.get(Calendar.YEAR), calendar
                        .get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),null);
            }
        }
        // The listener gets both this fragment and the picker, so it can read the chosen date and
        // call back into the dialog methods below.
        Views.setViewClickListener(rootView, R.id.activity_reg_birthday_setting_next, new BirthdayPickerClickListener(this, datePicker));
        return rootView;
    }


    /**
     * The age is formatted into the title. Only this dialog attaches a confirm listener, which
     * carries the birthday string forward when the user accepts.
     */
    final void showAvailableDialog(int age, String birthday) {
        String tips = getString(R.string.quick_register_title_birthday_available, age);
        String msg = getString(R.string.quick_register_msg_birthday_available);
        String confirm = getString(R.string.i_know);
        Dialog dialog = AlertDialogFactory.createAlertDialog(getActivity(),
                true, false, null,
                tips, msg, confirm,
                new BirthdayConfirmListener(this, birthday),
                null, null, null);
        dialog.show();
    }

    final void showUnavailableDialog(int age) {
        String tips = getString(R.string.quick_register_title_birthday_unavailable, age);
        String confirm = getString(R.string.i_know);
        Dialog dialog;
        // The overseas variant puts the formatted message in the title slot and passes an empty
        // body. The other variant shows a separate title and message. Neither variant attaches a
        // button listener.
        if (RegionConfig.isOverseas) {
            String msg =  getString(R.string.quick_register_msg_birthday_unavailable_1, age);
            dialog = AlertDialogFactory.createAlertDialog(getActivity(),
                    true, false, null,
                    msg, "", confirm,
                    null,
                    null, null, null);
        } else {
            String msg = getString(R.string.quick_register_msg_birthday_unavailable, age);
            dialog = AlertDialogFactory.createAlertDialog(getActivity(),
                    true, false, null,
                    tips, msg, confirm,
                    null,
                    null, null, null);
        }
        dialog.show();
    }

    @Override
    protected String currentPageId() {
        return null;
    }

    /**
     * Passing null or an empty string gives a picker with no preset date.
     */
    public static QuickRegisterBirthdaySettingFragment newInstance(String lastSetBirthday) {
        Bundle args = new Bundle();
        args.putString("BIRTHDAY_LAST_SET", lastSetBirthday);
        QuickRegisterBirthdaySettingFragment fragment = new QuickRegisterBirthdaySettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Keep
    public static class RegBirthdaySettingEvent {
        public String birthday;

    }
}
