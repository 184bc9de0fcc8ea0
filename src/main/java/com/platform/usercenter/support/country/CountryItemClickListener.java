/*
 * Turns a tap on a list row into the activity's result. The row's CountryHeader is looked up in
 * the adapter and reported to onCountrySelected. It is then returned under
 * EXTRA_SELECT_COUNTRYCODE with RESULT_OK, and the activity is finished.
 */
package com.platform.usercenter.support.country;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * @Description 国家或地区项点击监听器
 */
class CountryItemClickListener implements AdapterView.OnItemClickListener {

    final SelectCountryAreaCodeNewActivity activity;

    CountryItemClickListener(SelectCountryAreaCodeNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
        // Positions outside 0..getCount()-1 are ignored, so getItem is never called out of range.
        if (index < 0 || index >= activity.adapter.getCount()) {
            return;
        }
        final CountryHeader country = activity.adapter.getItem(index);
        if (country.isDivider) {
            // do nothing when user selects divider
            return;
        }
        activity.onCountrySelected(country.code);
        final Intent data = new Intent();
        data.putExtra("EXTRA_SELECT_COUNTRYCODE", country);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
