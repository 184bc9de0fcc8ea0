/*
 * Lets the user pick a province, city and optionally a district from a three-level area list. The
 * list is shown in one RecyclerView beneath three tab labels. onViewCreated finds the views, reads
 * the arguments, loads the level-1 areas under parent id 1, starts location and then binds
 * listeners. Each item click stores the chosen entity and loads the next level through
 * MemberAreaViewModel. confirmSelection hands the picks to returnCityResult, which either sets an
 * activity result or writes them into the activity-scoped MemberViewModel and navigates back. A
 * weakly held location callback fills a shortcut label that returns the located province and city
 * directly. isFromUserCenter drops the district level, making the second level final.
 */
package com.platform.usercenter.member.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.heytap.nearx.uikit.widget.NearRecyclerView;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.AppContext;
import com.platform.usercenter.member.R;
import com.platform.usercenter.member.core.base.MemberBaseInjectFragment;
import com.platform.usercenter.member.data.entity.MemIntentAreaEntity;
import com.platform.usercenter.member.data.entity.MemberAreaEntity;
import com.platform.usercenter.member.data.entity.AreaLocationConverter;
import com.platform.usercenter.member.ui.adapter.MemberCityAdapter;
import com.platform.usercenter.member.ui.vm.MemberAreaViewModel;
import com.platform.usercenter.member.ui.vm.MemberViewModel;
import com.platform.usercenter.support.eventbus.NetStatusErrorView;
import com.platform.usercenter.support.location.LocationCallback;
import com.platform.usercenter.support.network.LocationInfoEntity;
import com.platform.usercenter.support.location.UcLocationManager;
import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;
import com.platform.usercenter.tools.ui.ViewFinder;

import java.lang.ref.WeakReference;
import java.util.List;

public class MemberCityFragment extends MemberBaseInjectFragment implements View.OnClickListener {
    /**
     * Default page type: the result goes back through the shared view model and the navigator, not
     * an activity result.
     */
    private static String PAGE_TYPE_MAP = "type_map";
    /**
     * Page type whose result is returned as JSON through setResult before the activity finishes.
     */
    private static String PAGE_TYPE_DEPENDENT = "type_dependent";
    protected NetStatusErrorView errorView;
    private TextView provinceView;
    private TextView cityView;
    private TextView districtView;
    private TextView locationView;
    private NearRecyclerView listView;
    /**
     * Rows of the level now on screen; it is replaced together with the adapter's data, so a click
     * position indexes the same row the user tapped.
     */
    private List<MemberAreaEntity> areaList;
    private MemberCityAdapter adapter;
    /**
     * Must be set before onCreate, which passes it to both ViewModelProviders.
     */
    ViewModelProvider.Factory viewModelFactory;
    /**
     * When true the district tab is hidden and a city click ends the selection.
     */
    private boolean isFromUserCenter = false;
    /**
     * The four colours are assigned in loadProvinces, which runs before any select method reads
     * them.
     */
    private int selectedBgColor;
    private int selectedTextColor;
    private int unselectedBgColor;
    /**
     * The current picks; a new province clears city and district, and a new city clears district.
     */
    private MemberAreaEntity selectedProvince;
    private MemberAreaEntity selectedCity;
    private MemberAreaEntity selectedDistrict;
    private int normalTextColor;

    private String pageType = PAGE_TYPE_MAP;

    private MemberViewModel memberViewModel;
    private MemberAreaViewModel areaViewModel;
    private NearToolbar toolbar;

    /**
     * Holds the fragment weakly so the location manager singleton that keeps this listener does
     * not keep a destroyed fragment alive; a late result is logged and dropped.
     */
    private static class FragmentLocationListener implements LocationCallback {
        private WeakReference<MemberCityFragment> fragmentRef;

        public FragmentLocationListener(MemberCityFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onLocationResult(LocationInfoEntity data) {
            if (fragmentRef == null || fragmentRef.get() == null) {
                Logger2.log("MemberCityFragment 弱引用为null");
                return;
            }
            MemberCityFragment fragment = fragmentRef.get();
            // A result arriving while the fragment is detached, or a null result, takes the else
            // branch; a null result hides the label.
            if (data != null && fragment.getContext() != null) {
                fragment.memberViewModel.selectedLocation = data;
                if (fragment.memberViewModel.selectedLocation != null) {
                    fragment.locationView.setVisibility(View.VISIBLE);
                    String province = fragment.memberViewModel.selectedLocation.getProvice();
                    // When the province equals any of member_bj, member_sh, member_tj or
                    // member_cq, only the province is shown; otherwise province and city are
                    // joined, e.g. "P" and "C" give "PC".
                    if (fragment.getContext().getString(R.string.member_bj).equals(province) ||
                            fragment.getContext().getString(R.string.member_sh).equals(province) ||
                            fragment.getContext().getString(R.string.member_tj).equals(province) ||
                            fragment.getContext().getString(R.string.member_cq).equals(province)) {
                        fragment.locationView.setText(province);
                    } else {
                        fragment.locationView.setText(fragment.memberViewModel.selectedLocation.getProvice() +
                                fragment.memberViewModel.selectedLocation.getCity());
                    }
                }
            } else {
                fragment.locationView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Dispatches on the tapped row's level: 1 loads that province's cities; 2 either confirms
     * (user-center mode) or loads districts; 3 confirms. Rows with any other level do nothing.
     */
    private MemberCityAdapter.OnItemClickListener areaClickListener = new MemberCityAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            final MemberAreaEntity area = areaList.get(position);
            final int level = area.getLevel();
            final long areaId = area.getAreaId();
            switch (level) {
                case 1: {
                    selectedProvince = area;
                    provinceView.setText(area.getName());
                    selectProvince(areaId, true);
                    break;
                }
                case 2: {
                    selectedCity = area;
                    cityView.setText(area.getName());
                    if (isFromUserCenter) {
                        confirmSelection();
                    } else {
                        selectCity(areaId, true);
                    }
                    break;
                }
                case 3: {
                    // In user-center mode a level-3 row only appears after a one-child skip in
                    // loadAreas, so it stands in as the city.
                    if(isFromUserCenter){
                        selectedCity = area;
                        cityView.setText(area.getName());
                    }else{
                        selectedDistrict = area;
                        districtView.setText(area.getName());
                    }

                    confirmSelection();
                    break;
                }
            }
        }

    };

    /**
     * Delivers the choice in one of two ways chosen by pageType; province and city are names,
     * while the district is a whole entity so that its codes and coordinates can be copied.
     */
    private void returnCityResult(String province, String city, MemberAreaEntity district) {
        if (pageType.equals(PAGE_TYPE_DEPENDENT)) {
            LocationInfoEntity ucLocation;
            if (district == null) {
                // With no district, the located position is returned when it matches the given
                // province and city; otherwise the given province and city are returned.
                ucLocation = memberViewModel.selectedLocation;
                if (ucLocation == null || !TextUtils.equals(province, ucLocation.getProvice())
                        || !TextUtils.equals(city, ucLocation.getCity())) {
                    ucLocation = new LocationInfoEntity();
                    ucLocation.setCity(city);
                    ucLocation.setProvice(province);
                }
            } else {
                // With a district, the result is built entirely from the district's converted
                // fields plus the given province and city names, ignoring any located position.
                AreaLocationConverter locationModel = AreaLocationConverter.fromArea(district);
                ucLocation = new LocationInfoEntity();
                ucLocation.setAdCode(String.valueOf(locationModel.getAdCode()));
                ucLocation.setCityCode(String.valueOf(locationModel.getCityCode()));
                ucLocation.setLatitude(locationModel.getLatitude());
                ucLocation.setLongitude(locationModel.getLongitude());
                ucLocation.setDistrict(locationModel.getName());
                ucLocation.setCity(city);
                ucLocation.setProvice(province);
            }
            Intent intent = new Intent();
            intent.putExtra("cityInfo", new Gson().toJson(ucLocation));
            // Uses getActivity directly, so this must only run while the fragment is attached.
            getActivity().setResult(Activity.RESULT_OK, intent);
            finishActivity();
        } else {
            memberViewModel.selectedLocation = new LocationInfoEntity();
            memberViewModel.selectedLocation.setProvice(province);
            memberViewModel.selectedLocation.setCity(city);
            // Tells the page that observes firstLoadLiveData to load again for the location just
            // stored.
            memberViewModel.firstLoadLiveData.postValue(true);
            getNavigator().navigateBack();
        }
    }

    /**
     * Copies the three picks into a MemIntentAreaEntity, leaving a level unset when it has no
     * selection.
     */
    private void confirmSelection() {
        MemIntentAreaEntity intentAreaEntity = new MemIntentAreaEntity();
        if (selectedProvince != null) {
            intentAreaEntity.setpAreaId(selectedProvince.getAreaId());
            intentAreaEntity.setpName(selectedProvince.getName());
        }

        if (selectedCity != null) {
            intentAreaEntity.setcAreaId(selectedCity.getAreaId());
            intentAreaEntity.setcName(selectedCity.getName());
        }

        if (selectedDistrict != null) {
            intentAreaEntity.setdAreaId(selectedDistrict.getAreaId());
            intentAreaEntity.setdName(selectedDistrict.getName());
        }
        // Only the province and city names and the raw district entity go on to returnCityResult.
        returnCityResult(intentAreaEntity.getpName(), intentAreaEntity.getcName(), selectedDistrict);
    }

    /**
     * Uses the application context so the manager never holds this fragment's activity; each call
     * registers a fresh listener.
     */
    private void startLocation() {
        UcLocationManager.getInstance().init(AppContext.context);
        UcLocationManager.getInstance()
                .setLocationCompleteListener(new FragmentLocationListener(this));
        UcLocationManager.getInstance()
                .startLocationIfNeed(AppContext.context);
    }

    private void bindListeners() {
        provinceView.setOnClickListener(this);
        cityView.setOnClickListener(this);
        districtView.setOnClickListener(this);
        locationView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Taps are ignored until a location has arrived; a null district makes
                // returnCityResult reuse the located entity when its names match.
                if (memberViewModel.selectedLocation != null) {
                    if (pageType.equals(PAGE_TYPE_DEPENDENT)) {
                        returnCityResult(memberViewModel.selectedLocation.getProvice()
                                , memberViewModel.selectedLocation.getCity(), null);
                    } else {
                        returnCityResult(memberViewModel.selectedLocation.getProvice()
                                , memberViewModel.selectedLocation.getCity(), null);
                    }
                }
            }
        });
        // Must run after initData, which creates the adapter.
        adapter.setOnItemClickListener(areaClickListener);
        toolbar.setNavigationOnClickListener((view) -> {
            // The dependent page owns its activity and closes it, while the map page pops back
            // within the navigator.
            if (pageType.equals(PAGE_TYPE_DEPENDENT)) {
                finishActivity();
            } else {
                getNavigator().navigateBack();
            }
        });
        // Tapping the error view retries through onClick, which reloads the provinces.
        errorView.setOnClickListener(this);

    }

    /**
     * Fetches the children of areaParentId at the given level and shows them; only the level-1
     * load drives the loading indicator. A null or empty answer leaves the previous list on
     * screen. For example, loadAreas(1, 1) lists the provinces.
     */
    private void loadAreas(long areaParentId, final int level) {
        if (level == 1) {
            errorView.startLoading();
        }
        areaViewModel
                .getAreaList(areaParentId, level)
                .observe(getViewLifecycleOwner(), (areas) -> {
                    if (level == 1) {
                        errorView.hideLoading();
                    }
                    if (areas != null && areas.size() > 0) {
                        // a single child area is skipped straight to its own children
                        if(isFromUserCenter && areas.size() == 1){
                            // The single child is not listed; its children are loaded as districts
                            // without clearing, and areaList updates when that answer arrives.
                            cityView.setText(R.string.member_location_qu);
                            selectCity(areas.get(0).getAreaId(),false);
                            return;
                        }
                        areaList = areas;
                        adapter.setAreas(areas);
                        listView.scrollToPosition(0);
                    }
                });
    }

    /**
     * Moves the highlight to the city tab and loads the province's cities. clear is true only
     * after a province row tap, when selectedProvince has just been set, so the name checks below
     * never see null.
     */
    private void selectProvince(long provinceId, boolean clear) {
        provinceView.setBackgroundColor(unselectedBgColor);
        cityView.setBackgroundColor(selectedBgColor);
        districtView.setBackgroundColor(unselectedBgColor);
        provinceView.setTextColor(normalTextColor);
        cityView.setTextColor(selectedTextColor);
        districtView.setTextColor(normalTextColor);
        if (clear) {
            selectedCity = null;
            selectedDistrict = null;
            // When the province name equals member_am or member_hk, the second tab reads
            // member_location_qu instead of member_location_shi.
            if(getString(R.string.member_am).equals(selectedProvince.getName()) || getString(R.string.member_hk).equals(selectedProvince.getName())){
                cityView.setText(R.string.member_location_qu);
            }else{
                cityView.setText(R.string.member_location_shi);
            }
            districtView.setText(R.string.member_location_qu);
        }
        loadAreas(provinceId, 2);
    }

    /**
     * Loads the districts of cityId; in user-center mode the city tab stays highlighted, since no
     * district tab is shown.
     */
    private void selectCity(long cityId, boolean clear) {
        provinceView.setTextColor(normalTextColor);
        provinceView.setBackgroundColor(unselectedBgColor);
        if (isFromUserCenter) {
            cityView.setTextColor(selectedTextColor);
            cityView.setBackgroundColor(selectedBgColor);
        } else {
            cityView.setTextColor(normalTextColor);
            cityView.setBackgroundColor(unselectedBgColor);
            districtView.setTextColor(selectedTextColor);
            districtView.setBackgroundColor(selectedBgColor);
        }

        if (clear) {
            selectedDistrict = null;
            districtView.setText(R.string.member_location_qu);
        }
        loadAreas(cityId, 3);
    }

    /**
     * Resets the highlight to the province tab and reloads level 1 under parent id 1 without
     * clearing earlier picks; it also serves as the retry and province-tab action.
     */
    private void loadProvinces() {
        if (pageType.equals(PAGE_TYPE_DEPENDENT)) {
            // The dependent page uses a different accent colour for the selected tab.
            selectedBgColor = getResources().getColor(R.color.vip_color_2AD181);
        } else {
            selectedBgColor = getResources().getColor(R.color.color_38D7D5);
        }
        unselectedBgColor = getResources().getColor(R.color.color_FFF0F0F0);

        selectedTextColor = getResources().getColor(R.color.color_FFF0F0F0);
        normalTextColor = getResources().getColor(R.color.color_898989);

        provinceView.setBackgroundColor(selectedBgColor);
        cityView.setBackgroundColor(unselectedBgColor);
        districtView.setBackgroundColor(unselectedBgColor);

        provinceView.setTextColor(selectedTextColor);
        cityView.setTextColor(normalTextColor);
        districtView.setTextColor(normalTextColor);

        loadAreas(1, 1);

    }

    private void initData() {
        if (getArguments() != null) {
            // The argument keys are read exactly as spelled; missing arguments keep map mode with
            // districts shown.
            isFromUserCenter = getArguments().getBoolean("IsFromUesrCenter", false);
            pageType = getArguments().getString("page_type", PAGE_TYPE_MAP);
        }

        if (pageType.equals(PAGE_TYPE_DEPENDENT)) {

            locationView.setTextColor(getResources().getColor(R.color.vip_color_2AD181));
            // setForceDarkAllowed exists only from API 29, so older devices skip it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                provinceView.setForceDarkAllowed(false);
                cityView.setForceDarkAllowed(false);
                districtView.setForceDarkAllowed(false);
                locationView.setForceDarkAllowed(false);
            }
        }
        if (isFromUserCenter) {
            districtView.setVisibility(View.GONE);
        } else {
            districtView.setVisibility(View.VISIBLE);
        }
        // Creates the adapter before loadProvinces, so the first area answer has a target.
        adapter = new MemberCityAdapter(getActivity());
        listView.setAdapter(adapter);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));

        loadProvinces();
        startLocation();
    }

    /**
     * Must run first in onViewCreated, since initData and bindListeners use every view found here.
     */
    private void initView(View root) {
        toolbar = ViewFinder.find(root, R.id.select_city_toolbar);
        // Assumes an AppCompatActivity host so the toolbar can serve as the action bar.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getSupportActionBar().setTitle(getResources().getString(R.string.member_location_select_city));
        setHasOptionsMenu(true);

        listView = ViewFinder.find(root, R.id.listview_city);
        locationView = ViewFinder.find(root, R.id.location_view);
        provinceView = ViewFinder.find(root, R.id.textview_sheng);
        cityView = ViewFinder.find(root, R.id.textview_shi);
        districtView = ViewFinder.find(root, R.id.textview_qu);
        errorView = ViewFinder.find(root, R.id.error_view);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity so the selected location is shared with the other member pages.
        memberViewModel = ViewModelProviders.of(getActivity(), viewModelFactory)
                .get(MemberViewModel.class);

        // Scoped to this fragment, so the area lists live only as long as this page.
        areaViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(MemberAreaViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.member_fragment_select_city, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
        bindListeners();

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.textview_sheng) {
            loadProvinces();
        } else if (id == R.id.textview_shi) {
            // Reloads the cities of the current city's parent; nothing happens before a city is
            // picked or when its parent id is null.
            if (selectedCity != null && selectedCity.getParentAreaId() != null) {
                selectProvince(selectedCity.getParentAreaId(), false);
            }
        } else if (id == R.id.textview_qu) {
            // Reloads the districts of the picked city without clearing the current district.
            if (selectedCity != null) {
                selectCity(selectedCity.getAreaId(), false);
            }
        } else if (id == R.id.error_view) {
            loadProvinces();
        }
    }
}
