/*
 * The fragment's regionType decides how the tapped item is read: 413 as a CountryEntity, 414 as a
 * ProviceEntity, 415 as a CityEntity, and any other value as a plain BaseRegionEntity. Each level
 * writes its id and name into the activity's addressRegion. When the entity's child list is empty,
 * the level calls finishWithResult; otherwise it asks the activity to show the next list.
 */
package com.platform.usercenter.user.settings.addr;

import android.view.View;
import android.widget.AdapterView;

import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.user.settings.addr.parser.GetRegionListProtocol;

/**
 * A tap on one region level of the picker: the choice is added to the activity's selection and the
 * next level opens, or the picker returns the selection when the level has nothing below it.
 */
class RegionItemClickListener implements AdapterView.OnItemClickListener {
    private final AddressRegionSelectActivity.RegionFragment fragment;

    RegionItemClickListener(AddressRegionSelectActivity.RegionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // the list's header spacer takes position 0
        Object item = parent.getItemAtPosition(position);
        AddressRegionSelectActivity activity = fragment.parentActivity;
        // Items that are not regions, such as the header spacer, and a fragment whose
        // parentActivity is null are ignored, so such a tap changes nothing.
        if (!(item instanceof GetRegionListProtocol.BaseRegionEntity) || activity == null) {
            return;
        }
        GetRegionListProtocol.BaseRegionEntity region = (GetRegionListProtocol.BaseRegionEntity) item;
        if (fragment.regionType == 413) {
            GetRegionListProtocol.CountryEntity country = (GetRegionListProtocol.CountryEntity) region;
            activity.addressRegion.countryId = country.id;
            activity.addressRegion.countryName = country.name;
            // With no provinces, the country is the last level chosen, and the selection is
            // returned as it stands.
            if (Utilities.isNullOrEmpty(country.provices)) {
                activity.finishWithResult();
            } else {
                activity.showProvinces(country.provices, true);
            }
        } else if (fragment.regionType == 414) {
            GetRegionListProtocol.ProviceEntity province = (GetRegionListProtocol.ProviceEntity) region;
            activity.addressRegion.provinceId = province.id;
            activity.addressRegion.provinceName = province.name;
            // With no cities, the choice ends at the province.
            if (Utilities.isNullOrEmpty(province.cities)) {
                activity.finishWithResult();
            } else {
                activity.showCities(province.cities);
            }
        } else if (fragment.regionType == 415) {
            GetRegionListProtocol.CityEntity city = (GetRegionListProtocol.CityEntity) region;
            activity.addressRegion.cityId = city.id;
            activity.addressRegion.cityName = city.name;
            // With no regions, the choice ends at the city.
            if (Utilities.isNullOrEmpty(city.regions)) {
                activity.finishWithResult();
            } else {
                activity.showBaseRegions(city.regions);
            }
        } else {
            // The last level always ends the picker.
            activity.addressRegion.regionId = region.id;
            activity.addressRegion.regionName = region.name;
            activity.finishWithResult();
        }
    }
}
