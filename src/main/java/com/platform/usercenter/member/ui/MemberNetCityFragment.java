/*
 * Lets the user pick a province and then one of its cities, and writes the choice into the
 * activity-scoped MemberViewModel before navigating up. One RecyclerView and adapter show both
 * steps: initData fills the list with province names from getCityList, a province click refills
 * the same list with that province's comma-separated cities and selects the second tab, and a city
 * click saves. Names listed in the imperial_cities_list resource skip the city step and are saved
 * as both province and city. The tabs only show which step is active, because touches on them are
 * swallowed. initView must run before initData, which writes to addressTextView.
 */
package com.platform.usercenter.member.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.heytap.nearx.uikit.widget.NearRecyclerView;
import com.heytap.nearx.uikit.widget.NearTabLayout;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.member.R;
import com.platform.usercenter.member.core.base.MemberBaseInjectFragment;
import com.platform.usercenter.member.data.entity.MemberProvinceCityEntity;
import com.platform.usercenter.member.ui.adapter.MemberNetCitydapter;
import com.platform.usercenter.member.ui.vh.MemberNetCityVH;
import com.platform.usercenter.member.ui.vm.MemberViewModel;
import com.platform.usercenter.support.network.LocationInfoEntity;
import com.platform.usercenter.tools.ui.ViewFinder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * @Describe 选择网络省市
 */
public class MemberNetCityFragment extends MemberBaseInjectFragment {

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Activity-scoped, so selectedLocation written here is read by MemberServiceNetworkFragment
     * after navigating up.
     */
    private MemberViewModel viewModel;

    private NearToolbar toolbar;

    private NearTabLayout tabLayout;
    private NearRecyclerView recyclerView;

    private TextView addressTextView;

    /**
     * Entries from the view model; each holds a province name in areaname and its cities as one
     * comma-separated cityname string.
     */
    protected List<MemberProvinceCityEntity> provinceCityList;
    /**
     * Items shown by cityAdapter: province names first, then the chosen province's cities. The
     * same list object is cleared and refilled after initData creates it.
     */
    private List<String> cityNames;
    private MemberNetCitydapter<String> cityAdapter;
    private String selectedProvince;
    private String selectedCity;

    private String lastSelectProvince = "";
    private String lastSelectCity = "";
    /**
     * False while provinces are shown and true while cities are shown; flipped after each click on
     * a name that is not in imperialCities.
     */
    private boolean isSelectingCity = false;
    /**
     * Names from the imperial_cities_list resource; a click on one of these saves it as both
     * province and city.
     */
    private List<String> imperialCities;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Obtained from the activity rather than this fragment, so the saved selection outlives
        // this screen.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(MemberViewModel.class);
        return inflater.inflate(R.layout.member_fragment_select_net_location, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
        initListeners();
    }

    /**
     * 查找View
     *
     * @param view v
     */
    private void initView(View view) {
        toolbar = (NearToolbar) ViewFinder.findView(view, R.id.select_city_toolbar);
        tabLayout = (NearTabLayout) ViewFinder.findView(view, R.id.tab_layout);
        recyclerView = (NearRecyclerView) ViewFinder.findView(view, R.id.rv_city);
        addressTextView = (TextView) ViewFinder.findView(view, R.id.address_tv);

        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null) {
            activity.setSupportActionBar(toolbar);
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            activity.getSupportActionBar().setTitle(getResources().getString(R.string.member_location_select_area));
        }

        // Tag 0 marks the province step and tag 1 the city step; the click listener selects index
        // 1 once a province is chosen.
        NearTabLayout.Tab tabShengTag = tabLayout.newTab();
        tabShengTag.setTag(0);
        tabShengTag.setText(getString(R.string.member_location_sheng));
        tabLayout.addTab(tabShengTag);

        NearTabLayout.Tab tabShiTag = tabLayout.newTab();
        tabShiTag.setTag(1);
        tabShiTag.setText(getString(R.string.member_location_shi));
        tabLayout.addTab(tabShiTag);

        // The screen always starts on the province step.
        tabLayout.getTabAt(0).select();
    }

    private MemberNetCityVH.OnItemClickListener itemClickListener = new MemberNetCityVH.OnItemClickListener() {
        @Override
        public void onItemClick(String cityName, View view) {
            // imperialCities stays null until initData runs, hence the null check.
            boolean isImperialCity = imperialCities != null && imperialCities.contains(cityName);
            // The list is about to change or the screen to close, so it is reset to its top.
            recyclerView.scrollToPosition(0);

            // Imperial names are saved directly and leave isSelectingCity unchanged.
            if (isImperialCity) {
                selectedProvince = cityName;
                selectedCity = cityName;
                saveSelectedLocation(selectedProvince, selectedCity);
            } else {
                if (isSelectingCity) {
                    // 选择市 点击事件
                    selectedCity = cityName;
                    saveSelectedLocation(selectedProvince, selectedCity);
                } else {
                    // 选择省点击事件
                    selectedProvince = cityName;
                    // Refilling the same list instead of creating a new one keeps cityNames and
                    // the adapter in step; when no province matches, the list stays empty.
                    cityNames.clear();
                    ArrayList<String> cityList = getCitiesForProvince(cityName);
                    if (cityList != null) {
                        cityNames.addAll(cityList);
                    }
                    cityAdapter.setItems(cityNames);
                    tabLayout.getTabAt(1).select();
                    // Only the province shows until a city completes the selection.
                    addressTextView.setText(selectedProvince);
                }
                isSelectingCity = !isSelectingCity;
            }
            Logger2.log(selectedProvince + "" + selectedCity);
        }
    };

    /**
     * Sets selectedLocation before posting true to firstLoadLiveData, because the observer in
     * MemberServiceNetworkFragment reads selectedLocation when it reloads stores; a new entity
     * replaces the old one rather than changing it.
     */
    private void saveSelectedLocation(String province, String city) {
        viewModel.selectedLocation = new LocationInfoEntity();
        viewModel.selectedLocation.setProvice(province);
        viewModel.selectedLocation.setCity(city);
        viewModel.firstLoadLiveData.postValue(true);
        getNavigator().navigateUp();
    }

    /**
     * Uses the first entry whose areaname equals provinceName and splits its cityname on commas,
     * so "A,B,C" gives [A, B, C] and "A,B," gives [A, B] since split drops trailing empty strings.
     * Returns null for a null list, an empty name or no match.
     */
    private ArrayList<String> getCitiesForProvince(String provinceName) {
        if (provinceCityList != null && !TextUtils.isEmpty(provinceName)) {
            String cityString = null;
            for (MemberProvinceCityEntity provinceCity : provinceCityList) {
                if (provinceCity != null && provinceName.equals(provinceCity.areaname)) {
                    cityString = provinceCity.cityname;
                    break;
                }
            }
            if (cityString != null) {
                String[] cityNames = cityString.split(",");
                return new ArrayList<>(Arrays.asList(cityNames));
            }
        }
        return null;
    }

    private void initData() {
        if (getArguments() != null) {
            lastSelectProvince = getArguments().getString("last_select_net_province");
            lastSelectCity = getArguments().getString("last_select_net_city");
            // Only 4097 and 4098 are accepted; any other value, including -1 when the key is
            // missing, closes the screen at once. Without arguments the last selection stays
            // empty.
            int mSelectNetType = getArguments().getInt("select_net_type", -1);
            if (mSelectNetType != 4098 && mSelectNetType != 4097) {
                getNavigator().navigateUp();
                return;
            }
        }

        // Province and city are joined with no separator, so "P" and "C" show as "PC"; null or
        // empty parts are skipped.
        StringBuilder addressText = new StringBuilder();
        if (!TextUtils.isEmpty(lastSelectProvince)) {
            addressText.append(lastSelectProvince);
        }
        if (!TextUtils.isEmpty(lastSelectCity)) {
            addressText.append(lastSelectCity);
        }
        // Imperial cities are stored with province equal to city, so the name is shown once
        // instead of twice.
        if(!TextUtils.isEmpty(lastSelectProvince) && !TextUtils.isEmpty(lastSelectCity) && lastSelectProvince.equals(lastSelectCity)){
            addressTextView.setText(lastSelectProvince);
        }else {
            addressTextView.setText(addressText.toString());
        }

        // 初始化直辖市列表
        imperialCities = Arrays.asList(getResources().getStringArray(R.array.imperial_cities_list));

        provinceCityList = new ArrayList<>();
        cityNames = new ArrayList<>();

        cityAdapter = new MemberNetCitydapter<>(getContext());
        cityAdapter.setOnItemClickListener(itemClickListener);
        recyclerView.setAdapter(cityAdapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // 从viewmodel中获取省市列表
        viewModel.getCityList().observe(getViewLifecycleOwner(), result -> {
            if (Resource.isSuccess(result.status)) {
                if (result.data != null) {
                    provinceCityList.addAll(result.data);
                    for (MemberProvinceCityEntity provinceCity : provinceCityList) {
                        if (provinceCity != null && !TextUtils.isEmpty(provinceCity.areaname)) {
                            cityNames.add(provinceCity.areaname);
                        }
                    }
                    cityAdapter.setItems(cityNames);
                }
            }
        });
    }

    private void initListeners() {
        // The first child of the tab layout is cast to the tab strip; each tab view gets a
        // listener that consumes every touch, so only item clicks can change the selected tab.
        final LinearLayout tabStrip = ((LinearLayout) tabLayout.getChildAt(0));
        for (int i = 0, count = tabStrip.getChildCount(); i < count; i++) {
            tabStrip.getChildAt(i).setOnTouchListener(new View.OnTouchListener() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }

        // The back arrow leaves without saving anything.
        toolbar.setNavigationOnClickListener(v -> getNavigator().navigateUp());
    }
}
