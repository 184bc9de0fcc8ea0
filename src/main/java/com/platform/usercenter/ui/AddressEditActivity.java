/*
 * Walks down one region tree in a single ListView. show puts a level's names in the list and keeps
 * the level in level, and a tap passes the matching entry to pick. pick records that entry's id
 * and name in region according to its type. It then either shows the entry's children or, when
 * there are none, returns region and finishes. The China shortcut calls pick on China directly, so
 * the first list shown is its provinces.
 */
package com.platform.usercenter.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.platform.usercenter.address.R;
import com.platform.usercenter.data.request.GetAddressListBean;
import com.platform.usercenter.data.request.GetRegionListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The address page's region picker: it gets the region tree (EXTRA_SELECT_REGION_RESULT), shows one
 * level at a time (country, province, city, district; a user in China starts at China's provinces)
 * and returns the picked levels as a {@link GetAddressListBean.AddressRegion} once a level without
 * children is picked.
 */
public class AddressEditActivity extends AppCompatActivity {
    private static final String EXTRA_SELECT_REGION_RESULT = "EXTRA_SELECT_REGION_RESULT";
    private static final String KEY_EXTRA_USER_ADDRESS_USER_COUNRY_CHINESE = "KEY_EXTRA_USER_ADDRESS_USER_COUNRY_CHINESE";

    /**
     * Filled level by level across picks and never cleared, so the returned region holds every
     * level chosen on the way down.
     */
    private final GetAddressListBean.AddressRegion region = new GetAddressListBean.AddressRegion();
    /**
     * The level on screen. The click listener indexes into it by position, so it must stay in the
     * same order as the adapter's names.
     */
    private List<? extends GetRegionListBean.BaseRegionEntity> level;
    private ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.add_addr_hint_select_region);
        list = new ListView(this);
        setContentView(list);
        ArrayList<GetRegionListBean.CountryEntity> countries = getIntent().getParcelableArrayListExtra(EXTRA_SELECT_REGION_RESULT);
        // A missing extra becomes an empty list, and the screen then shows nothing to pick.
        if (countries == null) countries = new ArrayList<>();
        list.setOnItemClickListener((parent, view, position, id) -> pick(level.get(position)));
        if (getIntent().getBooleanExtra(KEY_EXTRA_USER_ADDRESS_USER_COUNRY_CHINESE, false)) {
            for (GetRegionListBean.CountryEntity country : countries) {
                if ("CN".equals(country.id)) {
                    // Returns at once, so the country list is never shown. If China has no
                    // provinces, the result is returned right away.
                    pick(country);
                    return;
                }
            }
        }
        show(countries);
    }

    private void pick(GetRegionListBean.BaseRegionEntity entity) {
        List<? extends GetRegionListBean.BaseRegionEntity> next = null;
        if (entity instanceof GetRegionListBean.CountryEntity) {
            region.countryId = entity.id;
            region.countryName = entity.name;
            next = ((GetRegionListBean.CountryEntity) entity).provices;
        } else if (entity instanceof GetRegionListBean.ProviceEntity) {
            region.provinceId = entity.id;
            region.provinceName = entity.name;
            next = ((GetRegionListBean.ProviceEntity) entity).cities;
        } else if (entity instanceof GetRegionListBean.CityEntity) {
            region.cityId = entity.id;
            region.cityName = entity.name;
            next = ((GetRegionListBean.CityEntity) entity).regions;
        } else {
            region.regionId = entity.id;
            region.regionName = entity.name;
        }
        // Example: a city whose regions list is empty ends the walk with country, province and
        // city set and the district fields left unset.
        if (next == null || next.isEmpty()) {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_SELECT_REGION_RESULT, region));
            finish();
        } else {
            show(next);
        }
    }

    /**
     * Also stores the list, so later taps resolve against this level.
     */
    private void show(List<? extends GetRegionListBean.BaseRegionEntity> entities) {
        level = entities;
        List<String> names = new ArrayList<>();
        for (GetRegionListBean.BaseRegionEntity entity : entities) names.add(entity.name);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }
}
