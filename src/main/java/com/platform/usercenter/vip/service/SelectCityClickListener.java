/*
 * Handles a tap in SelectNetActivity's city list by storing the chosen city on the activity and
 * closing it, so the city goes back to the caller.
 */
package com.platform.usercenter.vip.service;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

class SelectCityClickListener implements AdapterView.OnItemClickListener {
    final SelectNetActivity activity;

    SelectCityClickListener(SelectNetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String city = (String) parent.getItemAtPosition(position);
        // Null or empty rows are ignored and the screen stays open. Otherwise result code 14
        // carries the city under "select_city".
        if (!TextUtils.isEmpty(city)) {
            activity.selectedCity = city;
            Intent data = new Intent();
            data.putExtra("select_city", activity.selectedCity);
            activity.setResult(14, data);
            activity.finish();
        }
    }
}
