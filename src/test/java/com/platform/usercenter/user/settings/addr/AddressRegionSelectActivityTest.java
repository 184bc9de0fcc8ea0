package com.platform.usercenter.user.settings.addr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.platform.usercenter.user.settings.addr.parser.GetAddressListProtocol;
import com.platform.usercenter.user.settings.addr.parser.GetRegionListProtocol;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

/**
 * PRO-7: the region picker (AddressRegionSelectActivity with its RegionFragment levels, fed by the
 * sticky region list) opens China's provinces first, walks province, city and district, and returns
 * the chosen region for result.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressRegionSelectActivityTest {

    private static <T extends GetRegionListProtocol.BaseRegionEntity> T named(T entity, String id, String name) {
        entity.id = id;
        entity.name = name;
        return entity;
    }

    @Test
    public void provinceCityDistrictIsReturned() {
        GetRegionListProtocol.CityEntity city = named(new GetRegionListProtocol.CityEntity(), "c1", "Shenzhen");
        city.regions = new ArrayList<>();
        city.regions.add(named(new GetRegionListProtocol.BaseRegionEntity(), "r1", "Nanshan"));
        city.regions.add(named(new GetRegionListProtocol.BaseRegionEntity(), "r2", "Futian"));
        GetRegionListProtocol.ProviceEntity province = named(new GetRegionListProtocol.ProviceEntity(), "p1", "Guangdong");
        province.cities = new ArrayList<>();
        province.cities.add(city);
        GetRegionListProtocol.CountryEntity china = named(new GetRegionListProtocol.CountryEntity(), "CN", "China");
        china.isChinese = true;
        china.provices = new ArrayList<>();
        china.provices.add(province);
        ArrayList<GetRegionListProtocol.CountryEntity> countries = new ArrayList<>();
        countries.add(named(new GetRegionListProtocol.CountryEntity(), "SG", "Singapore"));
        countries.add(china);
        EventBus.getDefault().postSticky(new AddressRegionSelectActivity.RegionSelectResult(true, countries));

        AddressRegionSelectActivity activity = Robolectric.buildActivity(AddressRegionSelectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressRegionSelectActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();

        // a mistake first: the spacer above the list is no choice
        ListView provinces = currentList(activity);
        provinces.performItemClick(null, 0, 0);
        assertFalse(activity.isFinishing());
        assertEquals(1 + 1, provinces.getCount());
        provinces.performItemClick(null, 1, 0);      // Guangdong
        ShadowLooper.idleMainLooper();
        currentList(activity).performItemClick(null, 1, 0);   // Shenzhen
        ShadowLooper.idleMainLooper();
        ListView districts = currentList(activity);
        assertEquals(2 + 1, districts.getCount());
        districts.performItemClick(null, 2, 0);      // Futian
        assertTrue(activity.isFinishing());

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        GetAddressListProtocol.AddressRegion region = shadowOf(activity).getResultIntent().getParcelableExtra("EXTRA_SELECT_REGION_RESULT");
        assertEquals("CN", region.countryId);
        assertEquals("Guangdong", region.provinceName);
        assertEquals("Shenzhen", region.cityName);
        assertEquals("r2", region.regionId);
        assertEquals("Futian", region.regionName);
    }

    private static ListView currentList(AddressRegionSelectActivity activity) {
        Fragment top = activity.getSupportFragmentManager().findFragmentById(com.oppo.usercenter.R.id.container);
        return ((AddressRegionSelectActivity.RegionFragment) top).listView;
    }
}
