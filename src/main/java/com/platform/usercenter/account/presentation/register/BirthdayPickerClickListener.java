/*
 * Validates the date picked in the registration birthday step against today and the region's legal
 * age. A future date or an age under the limit opens the unavailable dialog. Otherwise the date is
 * formatted as yyyy-MM-dd and, overseas, posted directly as a RegBirthdaySettingEvent; in other
 * regions it is shown in a confirmation dialog.
 */
package com.platform.usercenter.account.presentation.register;

import android.text.format.DateFormat;
import android.view.View;

import com.heytap.nearx.theme1.com.color.support.widget.NearDatePicker;
import com.platform.usercenter.common.helper.TimeInfoHelper;
import com.platform.usercenter.common.util.UCDeviceInfoUtil;
import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.data.net.RegisterConfigurationsProtocol;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;

class BirthdayPickerClickListener implements View.OnClickListener {

    final QuickRegisterBirthdaySettingFragment fragment;
    final NearDatePicker picker;

    BirthdayPickerClickListener(QuickRegisterBirthdaySettingFragment fragment, NearDatePicker picker) {
        this.fragment = fragment;
        this.picker = picker;
    }

    @Override
    public void onClick(View view) {
        Calendar calendar = Calendar.getInstance();
        // Only the date fields change, so the time of day stays at the moment of the click; a
        // birthday of today is therefore not after currentDate, which is read slightly later.
        calendar.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        Calendar currentDate = Calendar.getInstance();
        currentDate.setTimeInMillis(System.currentTimeMillis());

        int age = TimeInfoHelper.getAge(currentDate, calendar);
        int legalAge = 0;
        RegisterConfigurationsProtocol.RegisterConfigResult config = RegisterConfigurationsProtocol.getRegisterConfig();
        if (config != null) {
            legalAge = config.getLegalAge(UCDeviceInfoUtil.getCurRegion());
        } else {
            // With no loaded register config, the limit is -1, which any age of zero or more
            // passes.
            legalAge = -1;
        }
        // For example, with a legal age of 14, an age of 13 opens the unavailable dialog, and 14
        // passes on to formatting.
        if (calendar.after(currentDate) || age < legalAge) {
            fragment.showUnavailableDialog(legalAge);
        } else {
            String birthDay = DateFormat.format("yyyy-MM-dd", calendar.getTimeInMillis()).toString();
            if (RegionConfig.isOverseas) {
                QuickRegisterBirthdaySettingFragment.RegBirthdaySettingEvent event = new QuickRegisterBirthdaySettingFragment.RegBirthdaySettingEvent();
                event.birthday = birthDay;
                EventBus.getDefault().post(event);
            } else {
                fragment.showAvailableDialog(legalAge, birthDay);
            }
        }
    }

}
