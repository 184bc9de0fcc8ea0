/*
 * Handles a tap in SelectNetActivity's province list. A province found in imperialCities counts as
 * its own city and is returned at once with both extras. Any other province opens a second
 * SelectNetActivity step that holds that province's cities, started for a result.
 */
package com.platform.usercenter.vip.service;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.platform.usercenter.common.lib.utils.Utilities;

class SelectProvinceClickListener implements AdapterView.OnItemClickListener {
    final SelectNetActivity activity;

    SelectProvinceClickListener(SelectNetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String province = (String) parent.getItemAtPosition(position);
        boolean isImperial = false;
        // The list is checked for null or empty before contains is called, so a missing list just
        // means no province is imperial.
        if (!Utilities.isNullOrEmpty(activity.imperialCities) && activity.imperialCities.contains(province)) {
            isImperial = true;
        }
        // An empty row, or the same province as lastProvince, does nothing at all.
        if (!TextUtils.isEmpty(province) && !province.equals(activity.lastProvince)) {
            activity.selectedProvince = province;
            if (isImperial) {
                activity.selectedCity = province;
                Intent data = new Intent();
                data.putExtra("select_province", activity.selectedProvince);
                data.putExtra("select_city", activity.selectedCity);
                activity.setResult(14, data);
                activity.finish();
            } else {
                Intent nextStepIntent = new Intent(activity.getSelfContext(), SelectNetActivity.class);
                // Step 2 keeps the same netType and uses request code 111, so the city picked
                // there comes back through this activity's onActivityResult.
                nextStepIntent.putExtra("select_net_step", 2);
                nextStepIntent.putExtra("select_net_type", activity.netType);
                nextStepIntent.putStringArrayListExtra("select_net_step_2_city", activity.findCitiesOf(province));
                activity.startActivityForResult(nextStepIntent, 111);
            }
        }
    }
}
