/*
 * Shows the account's settings list, a recycler view whose adapter is given this fragment's child
 * fragment manager. Above it sits a toolbar that turns on a divider and a white bar as the list
 * scrolls. Back, from either the toolbar arrow or the system key, finishes the activity or
 * navigates up depending on a flag in the activity-scoped guide view model. That view model is
 * fetched in onAttach, so it exists before any back press.
 */
package com.platform.usercenter.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.heytap.nearx.uikit.widget.NearRecyclerView;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.platform.usercenter.ac.support.eventbus.AcNetStatusErrorView;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.adapter.SettingUserInfoAdapter;
import com.platform.usercenter.tools.ui.DensityUtils;
import com.platform.usercenter.tools.ui.DensityUtils2;
import com.platform.usercenter.support.color.preference.StatusBarUtils;
import com.platform.usercenter.viewmodel.SettingGuildViewModel;

public class SettingUserInfoEntranceFragment extends BaseUserInfoInjectFragment {
    ViewModelProvider.Factory viewModelFactory;
    private SettingGuildViewModel guildViewModel;

    /**
     * With loginFlag set the whole activity closes; otherwise the navigation controller moves up
     * one level.
     */
    private void goBack() {
        if (guildViewModel.loginFlag) {
            requireActivity().finish();
        } else {
            getNavigator().navigateUp();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        guildViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SettingGuildViewModel.class);
        // Bound to this fragment's lifecycle, so it is active only while the fragment is started
        // and is removed when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                goBack();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_setting_userinfo_entrance, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // back from an editor the view is new: the list's row adds its fragment again when it is
        // bound, so the copy kept from before (whose row does not exist yet) goes
        for (androidx.fragment.app.Fragment child : getChildFragmentManager().getFragments()) {
            // commitNow removes each child right away, before the adapter set further down can add
            // fragments for its rows.
            getChildFragmentManager().beginTransaction().remove(child).commitNow();
        }
        NearToolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.user_settings_info_lable));
        toolbar.setNavigationIcon(R.drawable.color_actionbar_back_white);
        toolbar.setNavigationOnClickListener(v -> goBack());
        final AcNetStatusErrorView errorLoadingView = view.findViewById(R.id.error_loading_view);
        NearRecyclerView mSettingUserInfoRv = view.findViewById(R.id.recycle_userinfo);
        mSettingUserInfoRv.setHasFixedSize(true);
        mSettingUserInfoRv.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // The adapter gets the child fragment manager, so the fragments it adds belong to this
        // fragment and are the ones cleared at the top of this method.
        mSettingUserInfoRv.setAdapter(new SettingUserInfoAdapter(getChildFragmentManager()));
        mSettingUserInfoRv.setVisibility(View.VISIBLE);
        errorLoadingView.endLoading();
        // White at alpha 32 out of 255.
        toolbar.setDividerColor(Color.argb(32, 255, 255, 255));
        NearAppBarLayout appbar = view.findViewById(R.id.appbar);
        mSettingUserInfoRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // A running sum of vertical scroll deltas since the listener was added; it starts
            // again at zero with each new view.
            private int scrollOffset = 0;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollOffset += dy;
                // Past 56 dp the app bar and status bar turn white and the divider shows.
                // Scrolling back to 56 dp or less only hides the divider and leaves the white
                // colours in place. For example, deltas of 40 dp then 30 dp give 70 dp, which is
                // past the mark.
                if (scrollOffset > DensityUtils2.dpToPx(56f)) {
                    appbar.setBackgroundColor(ContextCompat.getColor(view.getContext(),
                            R.color.col_white));
                    StatusBarUtils.setStatusBarColor((Activity) recyclerView.getContext(),
                            ContextCompat.getColor(view.getContext(), R.color.col_white));
                    toolbar.showDivider();
                } else {
                    toolbar.hideDivider();
                }
            }
        });
        // These calls run last, so this title and navigation icon are what the toolbar shows. The
        // divider starts hidden until the scroll listener shows it.
        toolbar.setTitle(R.string.heytap_id_space);
        toolbar.setNavigationIcon(R.drawable.color_actionbar_back_white);
        toolbar.setBottomDividerHeight(DensityUtils.dip2px(requireContext(), 1));
        toolbar.setDividerMargin(0);
        toolbar.hideDivider();
    }
}
