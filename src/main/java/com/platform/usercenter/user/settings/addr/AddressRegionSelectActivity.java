/*
 * Walks the user down a region hierarchy of countries, provinces, cities and base regions, with
 * one list fragment per level swapped into R.id.container. The country list arrives as a sticky
 * RegionSelectResult on EventBus, and the handler either opens the country list or preselects the
 * Chinese entry and opens its provinces. The choices build up in addressRegion, which is kept
 * across state saves and returned with RESULT_OK by finishWithResult. Each RegionFragment reads
 * its level code and items from its arguments. Its click listener is built with the fragment, and
 * its onResume asks the activity to update the title and the change-country menu item.
 */
package com.platform.usercenter.user.settings.addr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Space;
import android.widget.TextView;

import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.newcommon.widget.ListItemBackgroundHelper;
import com.platform.usercenter.support.ui.BaseCommonFragment;
import com.platform.usercenter.support.ui.BaseToolbarActivity;
import com.platform.usercenter.user.R;
import com.platform.usercenter.user.settings.addr.parser.GetAddressListProtocol;
import com.platform.usercenter.user.settings.addr.parser.GetRegionListProtocol;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressRegionSelectActivity extends BaseToolbarActivity {
    /**
     * The last country list delivered by the event; the change-country menu item shows it again.
     */
    private ArrayList<GetRegionListProtocol.CountryEntity> countries;
    private boolean chinaFirst;
    /**
     * The Chinese entry chosen by default when chinaFirst is set; finishWithResult uses it to fill
     * a missing country id or name.
     */
    private GetRegionListProtocol.CountryEntity selectedCountry;
    /**
     * The selection accumulated so far; it is saved in onSaveInstanceState and replaced from the
     * saved bundle in onCreate.
     */
    GetAddressListProtocol.AddressRegion addressRegion = new GetAddressListProtocol.AddressRegion();

    private MenuItem changeCountryItem;
    /**
     * Read by onCreateOptionsMenu, so a change only shows after invalidateOptionsMenu rebuilds the
     * menu.
     */
    private boolean showChangeCountry;
    /**
     * True when the activity is recreated from saved state; the fragments are then already
     * restored, and the event handler must not add a first list on top of them.
     */
    private boolean restoredFragments;


    public static class RegionFragment extends BaseCommonFragment {

        /**
         * Set in onAttach; the cast there throws ClassCastException if the fragment is attached to
         * any other activity.
         */
        AddressRegionSelectActivity parentActivity;
        public static RegionFragment newProvinceFragment(ArrayList<GetRegionListProtocol.ProviceEntity> provinces) {
            Bundle bundle = new Bundle();
            // Level codes used throughout: 413 country, 414 province, 415 city, 416 base region.
            bundle.putInt("EXTRA_REGION_TYPE", 414);
            bundle.putParcelableArrayList("EXTRA_SELECT_REGION_RESULT", provinces);

            return newInstance(bundle);
        }


        ListView listView;

        @Override
        public void onAttach(Activity activity) {
            super.onAttach(activity);
            parentActivity = (AddressRegionSelectActivity) activity;
        }

        @Deprecated
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.activity_select_net_location, container, false);

            // setupHeader has to run first, because it assigns listView, which initList then uses.
            setupHeader(view);

            initList();

            return view;
        }

        int regionType;

        private void initList() {
            regionType = getArguments().getInt("EXTRA_REGION_TYPE");
            RegionListAdapter adapter;

            // Any code other than 413, 414 or 415 falls through to the base-region level, 416.
            if (regionType == 413) {
                ArrayList<GetRegionListProtocol.CountryEntity> countries = getArguments().getParcelableArrayList("EXTRA_SELECT_REGION_RESULT");
                adapter = new RegionFragment.RegionListAdapter(413, countries);
            } else if (regionType == 414) {
                ArrayList<GetRegionListProtocol.ProviceEntity> provinces = getArguments().getParcelableArrayList("EXTRA_SELECT_REGION_RESULT");
                adapter = new RegionFragment.RegionListAdapter(414, provinces);
            } else if (regionType == 415) {
                ArrayList<GetRegionListProtocol.CityEntity> citys = getArguments().getParcelableArrayList("EXTRA_SELECT_REGION_RESULT");
                adapter = new RegionFragment.RegionListAdapter(415, citys);
            } else {
                ArrayList<GetRegionListProtocol.BaseRegionEntity> baseRegions = getArguments().getParcelableArrayList("EXTRA_SELECT_REGION_RESULT");
                adapter = new RegionFragment.RegionListAdapter(416, baseRegions);
            }

            listView.setAdapter(adapter);
            // Because of the header added in setupHeader, the ListView reports its first region at
            // position 1, one more than the adapter position.
            listView.setOnItemClickListener(new RegionItemClickListener(this));
        }

        @Override
        protected String currentPageId() {
            return null;
        }

        @Override
        public void onResume() {
            super.onResume();
            // Only the province level may offer the change-country item, and
            // updateChangeCountryVisible further requires chinaFirst. For example, a city list
            // passes false and hides the item.
            if (regionType == 414) {
                updateMenu(true);
            } else {
                updateMenu(false);
            }
        }

        private static RegionFragment newInstance(Bundle bundle) {
            RegionFragment fragment = new RegionFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        public static RegionFragment newCityFragment(ArrayList<GetRegionListProtocol.CityEntity> cities) {
            Bundle bundle = new Bundle();
            bundle.putInt("EXTRA_REGION_TYPE", 415);
            bundle.putParcelableArrayList("EXTRA_SELECT_REGION_RESULT", cities);

            return newInstance(bundle);
        }

        public static RegionFragment newCountryFragment(ArrayList<GetRegionListProtocol.CountryEntity> countries) {
            Bundle bundle = new Bundle();
            bundle.putInt("EXTRA_REGION_TYPE", 413);
            bundle.putParcelableArrayList("EXTRA_SELECT_REGION_RESULT", countries);

            return newInstance(bundle);
        }

        public static RegionFragment newBaseRegionFragment(ArrayList<GetRegionListProtocol.BaseRegionEntity> baseRegions) {
            Bundle bundle = new Bundle();
            bundle.putInt("EXTRA_REGION_TYPE", 416);
            bundle.putParcelableArrayList("EXTRA_SELECT_REGION_RESULT", baseRegions);

            return newInstance(bundle);
        }

        private void updateMenu(boolean show) {
            if (parentActivity != null) {
                parentActivity.updateChangeCountryVisible(show);

                // Every level except the country list resets the title to the region prompt, so
                // going back from a country list to provinces restores the correct title.
                if (regionType != 413) {
                    //进入国内省份后切换title
                    parentActivity.setSelectRegionTitle();
                }
            }
        }

        private void setupHeader(View view) {
            listView = Views.findViewById(view, R.id.province_city_list);

            Space placeholderHeader = new Space(view.getContext());
            // An empty header of height M4 gives the list top spacing. It is a real list row, so
            // it shifts item click positions.
            placeholderHeader.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                    getResources().getDimensionPixelOffset(R.dimen.M4)));

            listView.addHeaderView(placeholderHeader);
        }

        private class RegionListAdapter extends BaseAdapter {
            protected ArrayList items;
            private int regionType;

            public RegionListAdapter(int regionType, ArrayList regions) {
                this.regionType = regionType;
                items = regions;
            }

            @Override
            public int getCount() {
                // A null or empty list gives a count of 0, so getView is never called and
                // getItem's null branch is not reached through the list.
                return Utilities.isNullOrEmpty(items) ? 0 : items.size();
            }

            @Override
            public Object getItem(int position) {
                return Utilities.isNullOrEmpty(items) ? null : items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ViewHolder holder;
                if (convertView == null) {
                    holder = new ViewHolder();
                    convertView = LayoutInflater.from(getActivity()).inflate(
                            R.layout.widget_common_list_single_item, parent, false);

                    holder.titleView = Views.findViewById(convertView, R.id.text_item);
                    holder.dividerView = Views.findViewById(convertView, R.id.problem_check_item_divider);

                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                // With a single item, the row uses the fully rounded background. Otherwise the
                // helper picks the background and divider from the position and count, e.g.
                // position 0 of 3 as the first row.
                if (this.getCount() == 1) {
                    convertView.setBackgroundResource(R.drawable.color_listitem_backgroud_full);
                } else {
                    ListItemBackgroundHelper.setItemBackground(convertView, holder.dividerView, position, this.getCount());
                }

                // The cast requires every entity type passed in, whether country, province or
                // city, to be a BaseRegionEntity; any other type would throw ClassCastException
                // here.
                GetRegionListProtocol.BaseRegionEntity target = (GetRegionListProtocol.BaseRegionEntity) getItem(position);
                if (target != null) {
                    holder.titleView.setText(target.name);
                }

                return convertView;
            }

            private class ViewHolder {
                TextView titleView;
                ImageView dividerView;
            }
        }
    }

    private void goBack() {
        // With more than one back stack entry, the top list is popped to return to the previous
        // level. Otherwise the default back handling runs, which normally finishes the activity
        // without setting a result.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the system is restoring the fragments, so the event handler must
        // not add another first list.
        restoredFragments = savedInstanceState != null;
        if (restoredFragments) {
            addressRegion = savedInstanceState.getParcelable("EXTRA_SELECT_REGION_RESULT");
        }
        // Registering here delivers any sticky RegionSelectResult right away, which builds the
        // first fragment unless the fragments were restored with the selection made so far.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key that finishWithResult uses for the result extra.
        outState.putParcelable("EXTRA_SELECT_REGION_RESULT", addressRegion);
    }

    void setSelectRegionTitle() {
        setTitle(R.string.add_addr_hint_select_region);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_ifroom, menu);
        // The item's visibility comes from showChangeCountry, which updateChangeCountryVisible
        // changes before it invalidates the menu.
        changeCountryItem = menu.findItem(R.id.action_bottom);
        changeCountryItem.setTitle(R.string.add_addr_select_region_change_counry);
        changeCountryItem.setVisible(showChangeCountry);
        return true;
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    void updateChangeCountryVisible(boolean show) {
        // The item is shown only on the province level and only when the event asked for China
        // first. For example, show true with chinaFirst false still hides it.
        showChangeCountry = show && chinaFirst;
        invalidateOptionsMenu();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_bottom) {
            // Clearing drops the country and any partial province or city choice before the user
            // picks a new country from the stored list.
            addressRegion.clear();
            showCountries(countries, true);
        } else if (item.getItemId() == android.R.id.home){
            goBack();
        }
        return super.onOptionsItemSelected(item);
    }



    void showCities(ArrayList<GetRegionListProtocol.CityEntity> cities) {
        // Deeper levels are always pushed with animation, unlike the first list shown from the
        // event handler.
        showNewFragment(RegionFragment.newCityFragment(cities), R.id.container, null, true);

    }

    void showBaseRegions(ArrayList<GetRegionListProtocol.BaseRegionEntity> baseRegions) {
        showNewFragment(RegionFragment.newBaseRegionFragment(baseRegions), R.id.container, null, true);
    }

    /***
     * 收到地区列表后显示国家列表或者中国的省份列表
     * @param event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveRegionList(RegionSelectResult event) {
        // It runs on the main thread and may run right at registration in onCreate if a sticky
        // event is already posted. A null or empty country list ends the activity without a
        // result.
        if (event != null) {
            countries = event.countries;
            chinaFirst = event.chinaFirst;
            if (Utilities.isNullOrEmpty(countries)) {
                finish();
            } else if (event.chinaFirst) {
                // The first entry flagged isChinese is preselected and its provinces are shown.
                // The country id and name are set even after a restore, but the province fragment
                // is added only on a fresh start.
                for (int i = 0; i < countries.size(); i++) {
                    final GetRegionListProtocol.CountryEntity countryEntity = countries.get(i);
                    if (countryEntity.isChinese) {
                        selectedCountry = countryEntity;
                        // 默认select country 中国
                        addressRegion.countryId = countryEntity.id;
                        addressRegion.countryName = countryEntity.name;
                        if (!restoredFragments) {
                            showProvinces(countryEntity.provices, false);
                        }
                        break;
                    }
                }
            } else if (!restoredFragments) {
                showCountries(countries, false);
            }

        }

    }

    final void finishWithResult() {
        // The selected country's name and id fill addressRegion when either is empty. This covers
        // a cleared selection after the change-country item, as long as a Chinese default exists.
        if (selectedCountry != null && (TextUtils.isEmpty(addressRegion.countryId) ||
                TextUtils.isEmpty(addressRegion.countryName))) {
            addressRegion.countryName = selectedCountry.name;
            addressRegion.countryId = selectedCountry.id;
        }
        Intent i = new Intent();
        i.putExtra("EXTRA_SELECT_REGION_RESULT", addressRegion);

        // The region is returned under the same key that onSaveInstanceState uses.
        setResult(RESULT_OK, i);
        finish();
    }

    final void showProvinces(ArrayList<GetRegionListProtocol.ProviceEntity> provinces, boolean animate) {
        setTitle(R.string.add_addr_hint_select_region);
        showNewFragment(RegionFragment.newProvinceFragment(provinces), R.id.container, null, animate);

    }

    private void showCountries(ArrayList<GetRegionListProtocol.CountryEntity> countries, boolean animate) {
        // The country-list title depends on the RegionConfig.isCN flag.
        if (RegionConfig.isCN) {
            setTitle(R.string.select_country_code_title);
        } else {
            setTitle(R.string.add_addr_select_region_change_counry);
        }
        showNewFragment(RegionFragment.newCountryFragment(countries), R.id.container, null, animate);
    }

    /**
     * Its fields are private but are read directly by the enclosing activity's event handler;
     * posters set them through the constructor.
     */
    public static class RegionSelectResult {
        private boolean chinaFirst;
        private ArrayList<GetRegionListProtocol.CountryEntity> countries;

        public RegionSelectResult(boolean chinaFirst, ArrayList<GetRegionListProtocol.CountryEntity> regions) {
            this.chinaFirst = chinaFirst;
            this.countries = regions;
        }
    }


}
