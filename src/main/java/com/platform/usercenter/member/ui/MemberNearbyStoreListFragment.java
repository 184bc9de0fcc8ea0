/*
 * Shows the nearby stores as a list in a bottom sheet over the map, and a single-store card when
 * one store is picked. It reads the activity-scoped MemberViewModel. Store lists fill the adapter
 * and the count hint, a selected store or tab index opens the card, and emptyLiveData shows or
 * dismisses the sheet. Back presses, from the system or forwarded from the parent toolbar, reopen
 * the list before the activity is finished. emptyList records whether the last list was empty and
 * changes what back does.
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

import com.heytap.nearx.uikit.widget.NearRecyclerView;
import com.platform.usercenter.member.R;
import com.platform.usercenter.member.core.base.MemberBaseInjectFragment;
import com.platform.usercenter.member.data.entity.MemberStoreEntity;
import com.platform.usercenter.member.ui.adapter.MemberNearbyStoreAdapter;
import com.platform.usercenter.member.ui.vm.MemberViewModel;
import com.platform.usercenter.member.widget.BottomSheetLayout;
import com.platform.usercenter.member.widget.MemberNearbyStoreView;
import com.platform.usercenter.tools.ui.ViewFinder;

import java.util.List;

public class MemberNearbyStoreListFragment extends MemberBaseInjectFragment {

    ViewModelProvider.Factory viewModelFactory;

    private MemberViewModel memberViewModel;
    /**
     * Holds the items shown in the sheet; the selectedTabLiveData observer reads them back by
     * index.
     */
    MemberNearbyStoreAdapter<MemberStoreEntity> adapter;

    private BottomSheetLayout bottomSheet;
    private NearRecyclerView recyclerView;
    private FrameLayout mapContainer;
    /**
     * Created lazily by the first showStoreCard call and reused after that.
     */
    private MemberNearbyStoreView storeView = null;
    /**
     * Becomes true when an empty list arrives and false when a non-empty list arrives while the
     * sheet is hidden; while it is true, back finishes the activity directly.
     */
    private boolean emptyList = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.member_fragment_nearby_store_list, container, false);

        memberViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(MemberViewModel.class);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }

    private void initData() {
        memberViewModel.emptyLiveData.observe(getViewLifecycleOwner(), this::setSheetVisible);

        memberViewModel.storeListLiveData.observe(getViewLifecycleOwner(), list -> {
            // Each entity's type is set to 1 before the adapter sees the list, and the entities
            // are changed in place, not copied.
            for (MemberStoreEntity entity : list) {
                entity.type = 1;
            }
            adapter.setItems(list);
            boolean isClick = true;
            // A hidden sheet is shown again for a new list. The empty check below runs afterwards,
            // so an empty list still ends with the sheet dismissed and isClick set to false.
            if (bottomSheet.getState() == BottomSheetLayout.State.HIDDEN) {
                setSheetVisible(true);
                emptyList = false;
            }
            if (list.size() <= 0) {
                setSheetVisible(false);
                isClick = false;
                emptyList = true;
            }
            // Example: 3 stores format count_hint with "3" and pass true to setIsclick; 0 stores
            // pick count_hint2 and pass false.
            updateCountHint(list.size(), isClick);
        });

        memberViewModel.selectedStoreLiveData.observe(getViewLifecycleOwner(), memberStoreEntity -> showStoreCard(memberStoreEntity));

        memberViewModel.selectedTabLiveData.observe(getViewLifecycleOwner(), index -> {
            // The index is the position of a tapped marker in the map's overlay list, and markers
            // are added in list order. The scroll runs before the bounds check, while the card is
            // only shown for an index inside the list.
            recyclerView.scrollToPosition(index);

            List<MemberStoreEntity> items = adapter.getItems();
            if (items != null && items.size() > index) {
                MemberStoreEntity memPointToShow = items.get(index);
                // The index is stored on the entity before the card is shown.
                memPointToShow.index = index;
                showStoreCard(memPointToShow);
            }
        });
        // Registered against the view lifecycle and enabled from the start, so while this view
        // exists, system back presses go to handleBackPress instead of the default behaviour.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override public void handleOnBackPressed() {
                MemberNearbyStoreListFragment.this.handleBackPress();
            }
        });
    }

    private void initView(View view) {
        bottomSheet = ViewFinder.findView(view, R.id.experience_store_bottom_frame);
        mapContainer = ViewFinder.findView(view, R.id.member_fl_map_container);
        initRecyclerView();
    }


    private void initRecyclerView() {
        // Inflated without a parent; it is attached only when setSheetVisible(true) hands it to
        // the bottom sheet.
        recyclerView = (NearRecyclerView) LayoutInflater.from(getActivity()).inflate(R.layout.member_fragment_nearby_store_rv, null);
        adapter = new MemberNearbyStoreAdapter<>(getContext());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
    }

    private void updateCountHint(int count, boolean bIsclick) {
        // A count of 0 selects a different message resource; any other count is formatted into the
        // plural hint.
        String format = String.format(getString(count == 0 ? R.string.member_nearby_count_hint2 : R.string.member_nearby_count_hint),
                String.valueOf(count));
        bottomSheet.setCountString(format);
        bottomSheet.setIsclick(bIsclick);
    }

    private void showStoreCard(MemberStoreEntity event) {
        // The list sheet is dismissed and set to one-item mode before the card appears, so the
        // card and the full list are not shown together.
        bottomSheet.dismissSheet();
        bottomSheet.setShowOneItemMode(true);
        if (storeView == null) {
            storeView = new MemberNearbyStoreView(getActivity());
            storeView.setBackgroundColor(Color.WHITE);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            // An index of -1 (the MATCH_PARENT constant) makes addView append the card as the last
            // child, so it lies over the map, pinned to the bottom.
            mapContainer.addView(storeView, FrameLayout.LayoutParams.MATCH_PARENT, layoutParams);
        }
        storeView.setData(event);
        storeView.setVisibility(View.VISIBLE);
    }

    private void setSheetVisible(boolean visible) {
        if (visible) {
            bottomSheet.showWithSheetView(recyclerView);
        } else {
            bottomSheet.dismissSheet();
        }
    }

    public void handleBackPress() {
        // The sheet is only handled once it has a sheet view, which happens after the first
        // setSheetVisible(true); before that, back finishes the activity.
        if (bottomSheet != null && bottomSheet.getSheetView() != null) {
            // Back is consumed only when the list is non-empty and the sheet is PREPARING or
            // HIDDEN; every other case falls through to finishActivity.
            if (!emptyList && (bottomSheet.getState() == BottomSheetLayout.State.PREPARING
                    || bottomSheet.getState() == BottomSheetLayout.State.HIDDEN)) {
                // A visible store card is closed first, and the sheet leaves one-item mode.
                if (storeView != null && storeView.getVisibility() == View.VISIBLE) {
                    storeView.setVisibility(View.GONE);
                    bottomSheet.setShowOneItemMode(false);
                }

                // The state is read again after the card is closed: PEEKED expands, EXPANDED
                // collapses, and PREPARING or HIDDEN expand.
                if (bottomSheet.getState() == BottomSheetLayout.State.PEEKED) {
                    bottomSheet.expandSheet();
                } else if (bottomSheet.getState() == BottomSheetLayout.State.EXPANDED) {
                    bottomSheet.collapseSheet();
                } else if (bottomSheet.getState() == BottomSheetLayout.State.PREPARING
                        || bottomSheet.getState() == BottomSheetLayout.State.HIDDEN) {
                    bottomSheet.expandSheet();
                }
                return;
            }
        }
        finishActivity();
    }

}
