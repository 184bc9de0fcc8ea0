package com.platform.usercenter.support.country;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.platform.usercenter.support.country.SupportCountriesProtocol.Country;
import com.platform.usercenter.support.ui.BaseCommonActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Country calling code picker: lists the supported countries; the one tapped goes back to the caller
 * as EXTRA_SELECT_COUNTRYCODE.
 */
public class SelectCountryAreaCodeActivity extends BaseCommonActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final List<Country> countries = DefaultCountryCallCodeLoader.supportedCountries();
        List<String> rows = new ArrayList<>();
        for (Country country : countries) {
            rows.add(country.name + "  " + country.mobilePrefix);
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent().putExtra("EXTRA_SELECT_COUNTRYCODE", countries.get(position)));
            finish();
        });
        setContentView(list);
    }
}
