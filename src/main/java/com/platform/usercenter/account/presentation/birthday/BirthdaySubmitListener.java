/*
 * Next-button handler for the birthday screen, with double clicks filtered by its base class. It
 * formats the picked date and asks the presenter to submit it with the activity's third-party
 * fields.
 */
package com.platform.usercenter.account.presentation.birthday;

import android.text.format.DateFormat;
import android.view.View;

import com.heytap.nearx.theme1.com.color.support.widget.NearDatePicker;
import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;

import java.util.Calendar;

class BirthdaySubmitListener extends NoDoubleClickListener {

    final GoogleBirthdayActivity activity;

    final NearDatePicker picker;

    BirthdaySubmitListener(GoogleBirthdayActivity activity, NearDatePicker picker) {
        this.activity = activity;
        this.picker = picker;
    }

    @Override
    public void onNoDoubleClick(View v) {
        final Calendar cal = Calendar.getInstance();
        // Calendar.set takes a zero-based month, so picker values 1990, 0, 15 format as
        // 1990-01-15.
        cal.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());

        final Calendar now = Calendar.getInstance();
        now.setTimeInMillis(System.currentTimeMillis());

        activity.birthday = DateFormat.format("yyyy-MM-dd", cal.getTimeInMillis()).toString();

        // The activity's hash code serves as the request code.
        activity.presenter.requestSetBirthday(activity.hashCode(), activity.birthday, activity.thirdPartyToken, activity.thirdPartyType, activity.thirdPartyId);
    }
}
