/*
 * Hosts the nearby-store screen: a toolbar with a city selector, a child store-list fragment, and
 * store data loaded for the selected location. Both view models are scoped to the activity, so the
 * city, location and store lists used here are the same instances the list and map fragments read.
 * A store load starts either when the location request is granted or when refreshLiveData turns
 * true. Each successful load posts its list to storeListLiveData and areaStoreListLiveData for the
 * sibling fragments. The city label only exists after onCreateOptionsMenu, so label updates before
 * then are skipped.
 */
package com.platform.usercenter.member.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.uikit.widget.NearToolbar;
import com.heytap.statistics.util.NetInfoUtil;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.member.R;
import com.platform.usercenter.member.core.base.MemberBaseInjectFragment;
import com.platform.usercenter.member.data.entity.MemberStoreEntity;
import com.platform.usercenter.member.data.request.GetNearbyStoreRequest;
import com.platform.usercenter.member.stats.GradeRightsStats;
import com.platform.usercenter.member.ui.observer.LocationServiceObserver;
import com.platform.usercenter.member.ui.vm.MemberNearbyViewModel;
import com.platform.usercenter.member.ui.vm.MemberViewModel;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.tools.ui.ViewFinder;

import java.util.List;

public class MemberNearbyStoreFragment extends MemberBaseInjectFragment {

    /**
     * Factory used in onCreate to build both activity-scoped view models.
     */
    ViewModelProvider.Factory viewModelFactory;

    private NearToolbar toolbar;
    private TextView cityTextView;
    private MemberViewModel memberViewModel;
    private MemberNearbyViewModel nearbyViewModel;
    /**
     * Set once the location observer has been registered and never reset, so a recreated view on
     * the same fragment instance does not request location again.
     */
    private boolean locationObserverAttached = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoping to getActivity() lets the list and map fragments of the same activity get these
        // same view model instances and share their LiveData.
        memberViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(MemberViewModel.class);
        nearbyViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(MemberNearbyViewModel.class);
        GradeRightsStats.report("grade_rights_detail", "store_page");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.member_fragment_nearby_store, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);
        initData();

        // initView and initData run on every view creation, but the location request runs at most
        // once per fragment instance.
        if (!locationObserverAttached) {
            locationObserverAttached = true;
            observeLocation();
        }
    }

    private void initView(View view) {
        toolbar = ViewFinder.findView(view, R.id.nearby_store_toolbar);
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        appCompatActivity.setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after the setSupportActionBar call above,
        // so these calls must stay in this order.
        appCompatActivity.getSupportActionBar().setTitle(getResources().getString(R.string.member_nearby_store));
        // Without this, onCreateOptionsMenu is never called, and that is where cityTextView is
        // created.
        setHasOptionsMenu(true);
        appCompatActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> {
            // The toolbar's navigation button is handed to the child list fragment, which may
            // collapse or expand its bottom sheet instead of leaving; this needs
            // fragment_mem_store_list to be present in this layout.
            MemberNearbyStoreListFragment storeListFragment = (MemberNearbyStoreListFragment) getChildFragmentManager().findFragmentById(R.id.fragment_mem_store_list);
            storeListFragment.handleBackPress();
        });
    }

    private void initData() {
        updateCityText();
        // A first load only refreshes the city label; refreshLiveData below also reloads stores,
        // and the map fragment posts true to it after geocoding a city.
        memberViewModel.firstLoadLiveData.observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                updateCityText();
            }
        });

        memberViewModel.refreshLiveData.observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                Logger2.debug("mCityChangeLiveData");
                updateCityText();
                loadNearbyStores();
            }
        });
    }

    private void observeLocation() {
        ComponentActivity activity = getActivity();
        LocationServiceObserver locationObserver = new LocationServiceObserver(getActivity());
        activity.getLifecycle().addObserver(locationObserver);
        // A denied request does nothing here, so the label keeps its text and no store request is
        // sent.
        locationObserver.setCallback((granted, cmd, bean) -> {
            if (granted) {
                updateCityText();
                loadNearbyStores();
            }
        });
        locationObserver.requestLocation();
    }

    /**
     * Does nothing until onCreateOptionsMenu has created the label; an empty current city shows
     * the select-city prompt instead of a name.
     */
    private void updateCityText() {
        if (cityTextView != null) {
            cityTextView.setText(TextUtils.isEmpty(memberViewModel.getCurrentCity()) ? getString(R.string.member_location_select_city) : memberViewModel.getCurrentCity());
        }
    }

    private void loadNearbyStores() {
        // When no selected location is available no request is sent, so the list and the map keep
        // their previous contents.
        if (!memberViewModel.selectedLocation.isAvailable()) {
            return;
        }
        GetNearbyStoreRequest req = new GetNearbyStoreRequest(memberViewModel.selectedLocation.getLatitude(), memberViewModel
                .selectedLocation.getLongitude());
        LiveData<Resource<List<MemberStoreEntity>>> entityLiveData = nearbyViewModel.getNearbyStores(req);
        // This observer has no lifecycle owner, so results are delivered whatever state this
        // fragment's view is in.
        entityLiveData.observeForever(listResource -> {
            if (Resource.isSuccess(listResource.status)) {
                if (listResource.data != null) {
                    ((MutableLiveData) memberViewModel.storeListLiveData).postValue(listResource.data);
                    // The same list goes to both streams: storeListLiveData feeds the list
                    // fragment and areaStoreListLiveData feeds the map markers. A failed result,
                    // or a success with null data, posts nothing.
                    memberViewModel.areaStoreListLiveData.postValue(listResource.data);
                }
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        View customActionView = LayoutInflater.from(getActivity()).inflate(R.layout.member_layout_store_right_menu, null);
        cityTextView = customActionView.findViewById(R.id.experience_store_menu_right_view_text);
        updateCityText();
        // The custom view's click opens the city page, with the IsFromUesrCenter flag set, only
        // when a network is connected; otherwise a no-connection toast is shown.
        customActionView.setOnClickListener(view -> {
            if (NetInfoUtil.isConnectNet(getContext())) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("IsFromUesrCenter", true);
                getNavigator().navigate(R.id.action_memberNearbyStoreFragment_to_memberCityFragment, bundle);
            } else {
                ToastUtils.show(getContext(), R.string.network_status_tips_no_connect);
            }
        });
        toolbar.inflateMenu(R.menu.member_menu_store_actionbar);
        MenuItem rightMenuItem = menu.findItem(R.id.action_right);
        // The item is enabled and shown with the custom view that holds the city label.
        rightMenuItem.setActionView(customActionView).setEnabled(true).setVisible(true);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        // Both the toolbar's left item and the system home/up id go through the activity's back
        // handling, which the list fragment intercepts with its OnBackPressedCallback.
        if (itemId == R.id.action_left || itemId == android.R.id.home) {
            getActivity().onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
