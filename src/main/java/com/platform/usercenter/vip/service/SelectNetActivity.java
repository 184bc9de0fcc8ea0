package com.platform.usercenter.vip.service;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.platform.usercenter.common.lib.utils.Lists;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBProvinceCityEntity;
import com.platform.usercenter.support.ui.BaseCommonActivity;
import com.platform.usercenter.vip.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The province/city picker of the place maps: step 1 lists the provinces of the stored list of
 * that kind of place, step 2 the cities of the chosen province. A province without cities (a city
 * of its own) is chosen at once. The choice goes back with result 14.
 */
public class SelectNetActivity extends BaseCommonActivity {

    private static final int REQUEST_CITY = 111;

    String selectedProvince;
    String selectedCity;
    String lastProvince;
    int netType;
    List<String> imperialCities = Lists.newArrayList();
    private List<DBProvinceCityEntity> areas;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_province_city);
        ListView list = (ListView) findViewById(R.id.select_net_area_list);
        Intent intent = getIntent();
        netType = intent.getIntExtra("select_net_type", 0);
        List<String> names;
        if (intent.getIntExtra("select_net_step", 1) == 2) {
            names = intent.getStringArrayListExtra("select_net_step_2_city");
            list.setOnItemClickListener(new SelectCityClickListener(this));
        } else {
            areas = NewDBHandlerHelper.queryAllCity(netType);
            names = Lists.newArrayList();
            if (areas != null) {
                for (DBProvinceCityEntity area : areas) {
                    if (isProvince(area)) {
                        names.add(area.areaname);
                        if (findCitiesOf(area.areaname).isEmpty()) {
                            imperialCities.add(area.areaname);
                        }
                    }
                }
            }
            list.setOnItemClickListener(new SelectProvinceClickListener(this));
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                names == null ? new ArrayList<String>() : names));
    }

    /** A province is an area whose parent is no area of the list. */
    private boolean isProvince(DBProvinceCityEntity area) {
        for (DBProvinceCityEntity other : areas) {
            if (other != area && !TextUtils.isEmpty(other.areaid) && other.areaid.equals(area.parentid)) {
                return false;
            }
        }
        return true;
    }

    ArrayList<String> findCitiesOf(String province) {
        ArrayList<String> cities = new ArrayList<>();
        if (areas == null) {
            return cities;
        }
        for (DBProvinceCityEntity area : areas) {
            if (province.equals(area.areaname) && !TextUtils.isEmpty(area.areaid)) {
                for (DBProvinceCityEntity city : areas) {
                    if (area.areaid.equals(city.parentid)) {
                        cities.add(city.areaname);
                    }
                }
            }
        }
        return cities;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the city step's choice is this step's choice, with the province chosen here
        if (requestCode == REQUEST_CITY && resultCode == 14 && data != null) {
            data.putExtra("select_province", selectedProvince);
            setResult(14, data);
            finish();
        }
    }

    @Override
    protected void handlerServerMessage(Message message) {
    }
}
