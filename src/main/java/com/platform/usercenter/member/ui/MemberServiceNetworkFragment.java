/*
 * Hosts the service network screen: it shows the current city, opens the city picker, and starts
 * store loading in MemberServiceNetworkViewModel whenever a location arrives. Both view models are
 * activity-scoped, so the selectedLocation and the firstLoadLiveData value that
 * MemberNetCityFragment writes reach this fragment after navigating back. Loading starts from two
 * sources: a true value on firstLoadLiveData, and a granted result from the
 * LocationServiceObserver that is registered the first time the view is created. The toolbar back
 * arrow is passed to the child MemberServiceNetworkListFragment.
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
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.uikit.widget.NearToolbar;
import com.heytap.statistics.util.NetInfoUtil;
import com.platform.usercenter.member.R;
import com.platform.usercenter.member.core.base.MemberBaseInjectFragment;
import com.platform.usercenter.member.stats.GradeRightsStats;
import com.platform.usercenter.member.ui.observer.LocationServiceObserver;
import com.platform.usercenter.member.ui.vm.MemberServiceNetworkViewModel;
import com.platform.usercenter.member.ui.vm.MemberViewModel;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.tools.ui.ViewFinder;

import javax.inject.Inject;

/**
 * @Describe 服务网络
 */
public class MemberServiceNetworkFragment extends MemberBaseInjectFragment {

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private MemberViewModel viewModel;
    /**
     * Holds the loaded stores; the child list fragment gets the same instance through the activity
     * scope.
     */
    private MemberServiceNetworkViewModel networkViewModel;

    private TextView addressView;
    private TextView changeAddressView;

    // 标记位置观察器是否已设置
    private boolean locationObserverSet = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(MemberViewModel.class);
        networkViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(MemberServiceNetworkViewModel.class);
        // Runs in onCreate, so it reports once per fragment instance, not per view.
        GradeRightsStats.report("grade_rights_detail", "service_page");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.member_fragment_service_network, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
        setupAddressClick();
        // 位置观察器只设置一次
        if (!locationObserverSet) {
            locationObserverSet = true;
            setupLocationObserver();
        }
    }

    private void initView(View view) {
        NearToolbar toolbar = (NearToolbar) ViewFinder.findView(view, R.id.nearby_store_toolbar);
        addressView = (TextView) ViewFinder.findView(view, R.id.address_tv);
        changeAddressView = (TextView) ViewFinder.findView(view, R.id.click_change_address);
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null) {
            activity.setSupportActionBar(toolbar);
            activity.getSupportActionBar().setTitle(getResources().getString(R.string.member_service_network));
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Without this call onCreateOptionsMenu is not invoked.
        setHasOptionsMenu(true);
        // The child handles back first, closing store detail or expanding the sheet, and finishes
        // the activity when neither applies; nothing happens if the child is not found.
        toolbar.setNavigationOnClickListener((view1) -> {
            // 获取子Fragment并调用back方法
            MemberServiceNetworkListFragment listFragment = (MemberServiceNetworkListFragment)
                    getChildFragmentManager().findFragmentById(R.id.fragment_mem_network_list);
            if (listFragment != null) {
                listFragment.handleBack();
            }
        });
    }

    private void initData() {
        // Bound to the view lifecycle; LiveData delivers its latest value to a new observer, so a
        // true posted by the city picker triggers a reload once this view is recreated.
        viewModel.firstLoadLiveData.observe(getViewLifecycleOwner(), needRequest -> {
            if (needRequest) {
                refreshNetworkData();
            }
        });
        // Shows the current city right away; the location callback refreshes it later.
        updateAddressText();
    }

    private void refreshNetworkData() {
        networkViewModel.loadServiceNetwork(viewModel.selectedLocation, viewModel.userLocation);
    }

    private void setupAddressClick() {
        changeAddressView.setOnClickListener(v -> {
            // Opening the picker needs a network connection; offline, only a toast is shown.
            if (NetInfoUtil.isConnectNet(getContext())) {
                // The picker is prefilled from selectedLocation, so clicks do nothing until one
                // exists.
                if (viewModel.selectedLocation != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("last_select_net_province", viewModel.selectedLocation.getProvice());
                    bundle.putString("last_select_net_city", viewModel.selectedLocation.getCity());
                    // 4097 is one of the two types MemberNetCityFragment accepts; any other value
                    // makes it close immediately.
                    bundle.putInt("select_net_type", 4097);
                    getNavigator().navigate(R.id.action_memberServiceNetworkFragment_to_memberNetCityFragment, bundle);
                }
            } else {
                ToastUtils.show(getContext(), R.string.network_status_tips_no_connect);
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // The action view only shows a toast when offline, and the item is hidden by
        // setVisible(false).
        View rightView = LayoutInflater.from(getActivity()).inflate(R.layout.member_layout_store_right_menu, null);
        TextView tv = rightView.findViewById(R.id.experience_store_menu_right_view_text);
        tv.setText(getString(R.string.member_reserve_record));
        rightView.setOnClickListener(v -> {
            if (!NetInfoUtil.isConnectNet(getContext())) {
                ToastUtils.show(getContext(), R.string.network_status_tips_no_connect);
            }
        });
        inflater.inflate(R.menu.member_menu_store_actionbar, menu);
        MenuItem item = menu.findItem(R.id.action_right);
        item.setActionView(rightView)
                .setEnabled(true).setVisible(false);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // Both ids go through the activity's back handling, which reaches the child's
        // OnBackPressedCallback while its view exists.
        if (id == android.R.id.home || id == R.id.action_left) {
            getActivity().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setupLocationObserver() {
        ComponentActivity activity = getActivity();
        if (activity != null) {
            LocationServiceObserver observer = new LocationServiceObserver(getActivity());
            // Tied to the activity lifecycle rather than this fragment's view.
            activity.getLifecycle().addObserver(observer);
            // Only a granted permission updates the address and reloads stores; message and info
            // are not used, and a denial changes nothing.
            observer.setCallback((permissionGranted, message, info) -> {
                if (permissionGranted) {
                    updateAddressText();
                    refreshNetworkData();
                }
            });
            observer.requestLocation();
        }
    }

    /**
     * Also called from the location callback, which is not bound to this view, so the field is
     * checked first.
     */
    private void updateAddressText() {
        if (addressView != null) {
            // A null or empty city is shown as empty text.
            addressView.setText(TextUtils.isEmpty(viewModel.getCurrentCity()) ? "" : viewModel.getCurrentCity());
        }
    }
}
