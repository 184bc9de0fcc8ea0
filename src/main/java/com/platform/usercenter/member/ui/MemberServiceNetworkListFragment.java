/*
 * Shows the loaded stores in a bottom sheet over a map container, with two tabs backed by
 * cityStores and areaStores of the shared MemberServiceNetworkViewModel. Each tab is a
 * RecyclerView whose items are a header, then either the stores followed by a ProgressItem or a
 * single empty-state entry. LiveData drives the updates: a true loadingLiveData rebuilds both
 * lists, emptyLiveData shows or hides the sheet, selectedStoreLiveData swaps the sheet for a
 * detail view, and selectedTabLiveData scrolls the current list. Tab selection posts the matching
 * store list to areaStoreListLiveData. handleBack, reached from system back and from the parent
 * toolbar, either restores the sheet or finishes the activity.
 */
package com.platform.usercenter.member.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.heytap.nearx.uikit.widget.NearRecyclerView;
import com.heytap.nearx.uikit.widget.NearTabLayout;
import com.platform.usercenter.member.R;
import com.platform.usercenter.member.core.base.MemberBaseInjectFragment;
import com.platform.usercenter.member.data.entity.MemberStoreEntity;
import com.platform.usercenter.member.data.entity.MemberEmptyEntity;
import com.platform.usercenter.member.data.entity.ProgressItem;
import com.platform.usercenter.member.data.entity.MemberNearbyHeaderEntity;
import com.platform.usercenter.member.ui.adapter.MemberNearbyStoreAdapter;
import com.platform.usercenter.member.ui.adapter.MemberServiceNetworkPagerAdapter;
import com.platform.usercenter.member.ui.vm.MemberServiceNetworkViewModel;
import com.platform.usercenter.member.ui.vm.MemberViewModel;
import com.platform.usercenter.member.widget.BottomSheetLayout;
import com.platform.usercenter.member.widget.MemberNearbyStoreView;
import com.platform.usercenter.tools.ui.ViewFinder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 门店列表
 */
public class MemberServiceNetworkListFragment extends MemberBaseInjectFragment {

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private MemberViewModel viewModel;
    private MemberServiceNetworkViewModel networkViewModel;

    private BottomSheetLayout bottomSheet;
    private FrameLayout mapContainer;

    /**
     * Inflated without a parent and given to the bottom sheet as its sheet view each time the
     * sheet is shown.
     */
    private View pagerView;
    private NearTabLayout tabLayout;
    private ViewPager viewPager;
    private NearRecyclerView firstRecyclerView;
    private NearRecyclerView secondRecyclerView;

    /**
     * Both lists are reused; refreshStoreLists clears and refills them before passing them to the
     * adapters.
     */
    List<Object> firstItems = new ArrayList<>();
    List<Object> secondItems = new ArrayList<>();
    MemberNearbyStoreAdapter<Object> firstAdapter;
    MemberNearbyStoreAdapter<Object> secondAdapter;
    /**
     * Created on the first store selection, added to mapContainer, and reused afterwards.
     */
    private MemberNearbyStoreView storeView = null;

    // 当前选中的标签索引
    private int currentTab = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.member_fragment_nearby_store_list, container, false);
        // Activity-scoped, so they are the same instances the parent MemberServiceNetworkFragment
        // uses.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(MemberViewModel.class);
        networkViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(MemberServiceNetworkViewModel.class);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }

    private void initView(View view) {
        bottomSheet = (BottomSheetLayout) ViewFinder.findView(view, R.id.experience_store_bottom_frame);
        mapContainer = (FrameLayout) ViewFinder.findView(view, R.id.member_fl_map_container);
        createPagerViews();
        // 添加对返回键的监听
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBack();
            }
        });
    }

    private void createPagerViews() {
        // The two RecyclerViews are inflated without a parent and become the pages of the
        // ViewPager through the pager adapter.
        pagerView = LayoutInflater.from(getActivity()).inflate(R.layout.member_fragment_service_network_view_pager, null);
        firstRecyclerView = (NearRecyclerView) LayoutInflater.from(getActivity()).inflate(R.layout.member_fragment_nearby_store_rv, null);
        secondRecyclerView = (NearRecyclerView) LayoutInflater.from(getActivity()).inflate(R.layout.member_fragment_nearby_store_rv, null);
        tabLayout = pagerView.findViewById(R.id.select_station_tab_layout);
        viewPager = pagerView.findViewById(R.id.station_viewpager);
        List<RecyclerView> recyclerViews = new ArrayList<>();
        recyclerViews.add(firstRecyclerView);
        recyclerViews.add(secondRecyclerView);
        MemberServiceNetworkPagerAdapter pagerAdapter = new MemberServiceNetworkPagerAdapter(getContext(), recyclerViews);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(1);
        // Reselecting posts the list again, so tapping the current tab resends its stores.
        tabLayout.addOnTabSelectedListener(new NearTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(NearTabLayout.Tab tab) {
                selectTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(NearTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(NearTabLayout.Tab tab) {
                selectTab(tab.getPosition());
            }
        });
        firstAdapter = new MemberNearbyStoreAdapter<>(getContext());
        firstAdapter.setItems(firstItems);
        firstAdapter.showHeader = true;
        firstAdapter.showFooter = true;
        firstRecyclerView.setAdapter(firstAdapter);
        firstRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        secondAdapter = new MemberNearbyStoreAdapter<>(getContext());
        secondAdapter.setItems(secondItems);
        secondAdapter.showHeader = true;
        secondAdapter.showFooter = true;
        secondRecyclerView.setAdapter(secondAdapter);
        secondRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
    }

    /**
     * Position 0 posts cityStores and any other position posts areaStores, matching the order of
     * the lists built in refreshStoreLists.
     */
    private void selectTab(int position) {
        currentTab = position;
        if (position == 0) {
            viewModel.areaStoreListLiveData.postValue(networkViewModel.cityStores);
        } else {
            viewModel.areaStoreListLiveData.postValue(networkViewModel.areaStores);
        }
    }

    private void initData() {
        viewModel.emptyLiveData.observe(getViewLifecycleOwner(), isEmpty -> {
            // True shows the sheet with the pager and false dismisses it.
            setSheetVisible(isEmpty);
        });

        networkViewModel.loadingLiveData.observe(getViewLifecycleOwner(), isLoading -> {
            // Only true rebuilds the lists; false leaves their last content.
            if (isLoading) {
                refreshStoreLists();
            }
        });

        viewModel.selectedStoreLiveData.observe(getViewLifecycleOwner(), storeEntity -> {
            showStoreDetail(storeEntity);
        });

        viewModel.selectedTabLiveData.observe(getViewLifecycleOwner(), position -> {
            if (currentTab == 0) {
                // The +1 skips the header at index 0, so position 0 scrolls to the first store of
                // the list on the current tab.
                firstRecyclerView.scrollToPosition(position + 1);
            } else {
                secondRecyclerView.scrollToPosition(position + 1);
            }
        });
    }

    private void refreshStoreLists() {
        firstItems.clear();
        secondItems.clear();

        // Each list is rebuilt from scratch: a header, then the stores plus a trailing
        // ProgressItem, or one empty-state entry when there are none.
        firstItems.add(new MemberNearbyHeaderEntity(2, networkViewModel.hasDistantStore));

        if (networkViewModel.cityStores.size() > 0) {
            firstItems.addAll(networkViewModel.cityStores);
            firstItems.add(new ProgressItem());
        } else {
            firstItems.add(new MemberEmptyEntity(getString(R.string.member_city_no_net)));
        }

        secondItems.add(new MemberNearbyHeaderEntity(3, false));
        if (networkViewModel.areaStores.size() > 0) {
            secondItems.addAll(networkViewModel.areaStores);
            secondItems.add(new ProgressItem());
        } else {
            secondItems.add(new MemberEmptyEntity(getString(R.string.member_city_no_station)));
        }

        firstAdapter.setItems(firstItems);
        secondAdapter.setItems(secondItems);

        // After a rebuild the city stores are posted whatever tab is selected.
        viewModel.areaStoreListLiveData.postValue(networkViewModel.cityStores);
        // The sheet is opened only from HIDDEN; any other state is left as it is.
        if (bottomSheet.getState() == BottomSheetLayout.State.HIDDEN) {
            setSheetVisible(true);
        }

        // Each list holds a header plus one trailing item, so size - 2 is the store count; for
        // example, 5 city stores make 7 items and show 5, and no stores make 2 items and show 0.
        String nearbyCountText = String.format(getString(R.string.member_service_network_count_hint),
                String.valueOf(firstItems.size() - 2),
                String.valueOf(secondItems.size() - 2));
        bottomSheet.setCountString(nearbyCountText);
    }

    /**
     * Hides the sheet, switches it to one-item mode and shows the store at the bottom of the map;
     * handleBack reverses this.
     */
    private void showStoreDetail(MemberStoreEntity storeEntity) {
        bottomSheet.dismissSheet();
        bottomSheet.setShowOneItemMode(true);

        if (storeView == null) {
            storeView = new MemberNearbyStoreView(getActivity());
            storeView.setBackgroundColor(Color.WHITE);
            // Index -1 appends the view above the other children, and the layout params pin it to
            // the bottom at full width.
            mapContainer.addView(storeView, -1, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        storeView.setData(storeEntity);
        storeView.setVisibility(View.VISIBLE);
    }

    private void setSheetVisible(boolean isVisible) {
        if (isVisible) {
            bottomSheet.showWithSheetView(pagerView);
        } else {
            bottomSheet.dismissSheet();
        }
    }

    /**
     * When the sheet has a view and is PREPARING or HIDDEN, a visible store detail is hidden,
     * one-item mode is turned off, the sheet is moved according to its state read again, and the
     * method returns. In every other case, including a null sheet or no sheet view, the activity
     * is finished.
     */
    public void handleBack() {
        // 如果BottomSheet处于准备或隐藏状态，先处理BottomSheet的返回逻辑
        if (bottomSheet != null && bottomSheet.getSheetView() != null) {
            if (bottomSheet.getState() == BottomSheetLayout.State.PREPARING ||
                    bottomSheet.getState() == BottomSheetLayout.State.HIDDEN) {
                // 如果当前显示的是MemberNearbyStoreView，则关闭它，返回到列表页面
                if (storeView != null && storeView.getVisibility() == View.VISIBLE) {
                    storeView.setVisibility(View.GONE);
                    // 恢复BottomSheet的显示模式
                    bottomSheet.setShowOneItemMode(false);
                }

                // 根据当前状态处理BottomSheet
                if (bottomSheet.getState() == BottomSheetLayout.State.PEEKED) {
                    bottomSheet.expandSheet();
                } else if (bottomSheet.getState() == BottomSheetLayout.State.EXPANDED) {
                    bottomSheet.collapseSheet();
                } else if (bottomSheet.getState() == BottomSheetLayout.State.PREPARING ||
                        bottomSheet.getState() == BottomSheetLayout.State.HIDDEN) {
                    bottomSheet.expandSheet();
                }
                return;
            }
        }
        finishActivity();
    }
}
