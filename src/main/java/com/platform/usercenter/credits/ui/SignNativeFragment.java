/*
 * Builds the sign-in page body: a vertical list holding the page header item, and a bottom sheet
 * with earn and spend credit tabs in a ViewPager. The shared SignViewModel, scoped to the host
 * activity, carries the tab data and two readiness flags; observeTabData loads both tabs, and
 * refreshTabs builds the tabs only after both loads have finished, whether or not they succeeded.
 * The host pushes header data through setSignPageInfo, and a sign-success signal on the view model
 * makes the earn tab reload. The bottom sheet's alpha is relayed to the view model so other views
 * can follow it.
 */
package com.platform.usercenter.credits.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.heytap.nearx.uikit.widget.NearRecyclerView;
import com.heytap.nearx.uikit.widget.NearTabLayout;
import com.torlevex.usercenter.api.credit.entity.BaseResultDto;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.tools.collection.CollectionUtils;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.base.thread.AsyncRunner;
import com.platform.usercenter.credits.R;
import com.platform.usercenter.credits.adapter.CreditRecycleViewAdapter;
import com.platform.usercenter.credits.core.base.CreditBaseInjectFragment;
import com.platform.usercenter.credits.data.response.CostCreditsTabData;
import com.platform.usercenter.credits.data.response.EarnCreditsTabData;
import com.platform.usercenter.credits.data.response.GetSignPageInfoData;
import com.platform.usercenter.credits.ui.vm.SignViewModel;
import com.platform.usercenter.credits.util.CreditAccount;
import com.platform.usercenter.credits.util.CreditStatistics;
import com.platform.usercenter.credits.widget.CreditBottomSheetLayout;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.tools.ui.ViewFinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SignNativeFragment extends CreditBaseInjectFragment {
    /**
     * Argument key under which newInstance stores the page parameter map and initData reads it
     * back.
     */
    private static String pageParamKey = "page_param_key";

    /**
     * Injected factory; it must be set before onViewCreated asks for the view model.
     */
    public ViewModelProvider.Factory viewModelFactory;
    HashMap<String, String> pageParams;

    private SignViewModel viewModel;

    protected NearRecyclerView recyclerView;
    private GetSignPageInfoData signPageInfo;
    private CreditRecycleViewAdapter adapter;

    /**
     * Holds at most the current header item, and is rebuilt whenever a forced refresh runs.
     */
    private List<BaseResultDto> pageInfoList = new ArrayList<>();
    private CreditBottomSheetLayout bottomSheet;
    private View tabView;
    private LinearLayout tabContainer;
    private NearTabLayout tabLayout;
    private ViewPager viewPager;
    private TabPagerAdapter tabPagerAdapter;
    /**
     * Parallel to tabViews: the title at index i belongs to the page at index i, and the pager
     * adapter reads both lists by position.
     */
    private List<String> tabTitles = new ArrayList<>();
    private List<View> tabViews = new ArrayList<>();
    /**
     * Created lazily in refreshTabs; a non-null value also tells onResume and the sign-success
     * observer that the earn tab exists.
     */
    private EarnCreditsTabLayout earnTabLayout;
    private CostCreditsTabLayout costTabLayout;

    /**
     * The map goes into the same Bundle after setArguments, which keeps that Bundle, so initData
     * still finds it.
     */
    public static SignNativeFragment newInstance(HashMap<String, String> params) {
        Bundle args = new Bundle();
        SignNativeFragment fragment = new SignNativeFragment();
        fragment.setArguments(args);
        args.putSerializable(pageParamKey, params);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.credit_layout_recylelist, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to the page posts a sign-success signal once the earn tab exists, which
        // makes the earn tab reload its modules.
        if (earnTabLayout != null) {
            viewModel.isSignSuccess.postValue(true);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so this fragment shares state and signals with the activity's
        // other views.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(SignViewModel.class);
        initView(view);
        initData();
    }

    private void initView(View root) {
        bottomSheet = ViewFinder.findView(root, R.id.experience_store_bottom_frame);
        recyclerView = ViewFinder.findView(root, R.id.recycle_view);
        setupRecyclerView(recyclerView);

        //init tab
        tabView = LayoutInflater.from(getActivity()).inflate(R.layout.credit_layout_sign_tab, null);
        tabContainer = ViewFinder.findView(tabView, R.id.layout_tab);
        tabLayout = ViewFinder.findView(tabView, R.id.sign_tab_layout);
        viewPager = ViewFinder.findView(tabView, R.id.sign_view_page);
        setupTabs();
        bottomSheet.addSheetAlphaListener(new CreditBottomSheetLayout.SheetAlphaListener() {
            @Override
            public void onSheetAlpha(float alpha) {
                // Forwards the sheet's alpha so observers of progressLiveData can follow the sheet
                // as it moves.
                viewModel.progressLiveData.postValue(alpha);
            }
        });
    }

    private void setupTabs() {
        tabPagerAdapter = new TabPagerAdapter();
        viewPager.setAdapter(tabPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Reports the tab the user moved to, judged by the type of the page view at that
                // position.
                if (tabViews.get(position) instanceof EarnCreditsTabLayout) {
                    CreditStatistics.trackTabClick(getContext(), "get_task_tab");
                } else {
                    CreditStatistics.trackTabClick(getContext(), "pay_tab");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The tab strip is set to mode 1 and relaid out before it is bound to the pager, which
        // supplies its titles through getPageTitle.
        tabLayout.setTabMode(1);
        tabLayout.requestLayout();
        tabLayout.invalidate();
        tabLayout.setupWithViewPager(viewPager);
    }

    private void initData() {
        // Reads back the map that newInstance stored under the same key.
        pageParams = (HashMap<String, String>) getArguments().getSerializable(pageParamKey);
        adapter = new CreditRecycleViewAdapter<>(getActivity(), pageParams);
        recyclerView.setAdapter(adapter);
        // Tab loading starts before the sign-success observer is registered, so the earn tab can
        // exist by the time a signal arrives.
        observeTabData();
        viewModel.isSignSuccess.observe(getActivity(), aBoolean -> {
            // Reloads the earn tab only when the signal is true and the tab already exists.
            if (aBoolean && earnTabLayout != null) {
                viewModel.loadEarnCreditsTab().observe(getActivity(), earnCreditsTabDataResource -> {
                    if (Resource.isSuccess(earnCreditsTabDataResource.status)) {
                        viewModel.earnTabData = earnCreditsTabDataResource.data;
                        if (viewModel.earnTabData != null && !CollectionUtils.isEmpty(viewModel.earnTabData.signTaskModuleDTOList)) {
                            // Module filtering runs off the main thread; the result is posted back
                            // to the main thread for setData, and nothing is posted when filtering
                            // leaves no modules.
                            AsyncRunner.execute(() -> {
                                List<EarnCreditsTabData.EarnModule> moduleList = viewModel.filterModules(getActivity(), viewModel.earnTabData.signTaskModuleDTOList);
                                if (moduleList != null && moduleList.size() > 0) {
                                    AsyncRunner.post(() -> {
                                        earnTabLayout.setData(moduleList);
                                        Logger2.info("SignNativeFragment signViewModel.mRefreshEarnData");
                                    });
                                }
                            });
                        }
                    } else if (Resource.isError(earnCreditsTabDataResource.status)) {
                        ToastUtils.show(getActivity(), earnCreditsTabDataResource.message);
                    }
                });
            }
        });
    }


    private void observeTabData() {
        // Both flags are reset so refreshTabs waits for fresh results; here isSigned marks the
        // earn load as finished and isFlipDialogShown marks the cost load as finished.
        viewModel.isSigned = false;
        viewModel.isFlipDialogShown = false;
        tabViews.clear();
        // The layouts are cleared together with tabViews, so refreshTabs builds fresh pages for
        // this load.
        earnTabLayout = null;
        costTabLayout = null;
        viewModel.loadEarnCreditsTab().observe(getActivity(), earnCreditsTabDataResource -> {
            if (Resource.isSuccess(earnCreditsTabDataResource.status)) {
                viewModel.earnTabData = earnCreditsTabDataResource.data;
                if (viewModel.earnTabData != null && !CollectionUtils.isEmpty(viewModel.earnTabData.signTaskModuleDTOList)) {
                    // The flag is set only after filtering finishes, and on the main thread, so
                    // refreshTabs sees the filtered modules.
                    AsyncRunner.execute(() -> {
                        viewModel.filterModules(getActivity(), viewModel.earnTabData.signTaskModuleDTOList);
                        AsyncRunner.post(() -> {
                            viewModel.isSigned = true;
                            refreshTabs();
                        });
                    });
                } else {
                    viewModel.isSigned = true;
                    refreshTabs();
                }
            } else if (Resource.isError(earnCreditsTabDataResource.status)) {
                ToastUtils.show(getActivity(), earnCreditsTabDataResource.message);
                // An error still counts as finished, so the cost tab can appear on its own.
                viewModel.isSigned = true;
                refreshTabs();
            }
        });

        viewModel.loadCostCreditsTab().observe(getActivity(), costCreditsTabDataResource -> {
            if (Resource.isSuccess(costCreditsTabDataResource.status)) {
                viewModel.costTabData = costCreditsTabDataResource.data;
                // As with the earn load, both success and error mark this load finished, so
                // neither request can hold the tabs back for good.
                viewModel.isFlipDialogShown = true;
                refreshTabs();
            } else if (Resource.isError(costCreditsTabDataResource.status)) {
                ToastUtils.show(getActivity(), costCreditsTabDataResource.message);
                viewModel.isFlipDialogShown = true;
                refreshTabs();
            }
        });
    }

    /**
     * Called after each load; it does nothing until both flags are true, so the tabs are built
     * only when both results are in, whichever arrives last.
     */
    private void refreshTabs() {
        if (viewModel.isFlipDialogShown && viewModel.isSigned) {
            // Titles are rebuilt in the same order the views were added, earn first and then cost,
            // which keeps both lists aligned.
            tabTitles.clear();
            if (viewModel.earnTabData != null && !CollectionUtils.isEmpty(viewModel.earnTabData.signTaskModuleDTOList)) {
                List<EarnCreditsTabData.EarnModule> moduleList = viewModel.earnTabData.signTaskModuleDTOList;
                if (moduleList != null && moduleList.size() > 0) {
                    // Each layout is created only once, so repeated refreshes update its data
                    // without adding duplicate pages.
                    if (earnTabLayout == null) {
                        earnTabLayout = new EarnCreditsTabLayout(getActivity());
                        tabViews.add(earnTabLayout);
                    }
                    tabTitles.add(viewModel.earnTabData.earnCreditsDescription);
                    earnTabLayout.setData(moduleList);
                }
            }


            if (viewModel.costTabData != null && !CollectionUtils.isEmpty(viewModel.costTabData.costCreditsModules)) {
                if (costTabLayout == null) {
                    costTabLayout = new CostCreditsTabLayout(getActivity());
                    tabViews.add(costTabLayout);
                }
                costTabLayout.setData(viewModel.costTabData.costCreditsModules);
                tabTitles.add(viewModel.costTabData.costCreditsDescription);
            }
            // Reports the first tab shown, or an empty name when there are no tabs.
            if (tabViews.size() > 0) {
                if (tabViews.get(0) instanceof EarnCreditsTabLayout) {
                    CreditStatistics.trackTabShow(getContext(), "get_task_tab");
                } else {
                    CreditStatistics.trackTabShow(getContext(), "pay_tab");
                }
            } else {
                CreditStatistics.trackTabShow(getContext(), "");
            }
            // Because getItemPosition returns POSITION_NONE, this makes the pager destroy and
            // rebuild every page from tabViews.
            tabPagerAdapter.notifyDataSetChanged();
            if (tabTitles != null && tabTitles.size() > 0) {
                // With a single tab the tab strip is hidden and the remaining page is told it
                // stands alone; with two tabs the strip is shown.
                if (tabTitles.size() == 1) {
                    tabLayout.setVisibility(View.GONE);
                    if (earnTabLayout != null)
                        earnTabLayout.setSingleTabType(true);
                    if (costTabLayout != null)
                        costTabLayout.setSingleTabType(true);
                } else {
                    tabLayout.setVisibility(View.VISIBLE);
                }
                // The sheet gets the tab view only when at least one tab has a title; with none,
                // it keeps whatever it had.
                bottomSheet.setSheetView(tabView);
            }
        }
    }

    /**
     * force rebuilds the list from the latest header data, while a non-forced call reapplies the
     * current list; an empty list or a missing adapter leaves the view untouched and the item
     * waits in pageInfoList.
     */
    private void refreshSignPageInfo(boolean force) {
        Logger2.info("refreshSignPageInfoData refreshHead :" + force);
        if (force) {
            pageInfoList.clear();
            if (signPageInfo != null) {
                pageInfoList.add(signPageInfo);
            }
        }
        if (!CollectionUtils.isEmpty(pageInfoList) && adapter != null) {
            adapter.setItems(pageInfoList, force);
        }
    }

    public void setSignPageInfo(GetSignPageInfoData signPageInfo) {
        this.signPageInfo = signPageInfo;
        // The header is always stored, but it is pushed to the list only for a logged-in user.
        if (CreditAccount.getInstance().isLogin()) {
            refreshSignPageInfo(true);
        }
    }

    private void setupRecyclerView(NearRecyclerView recyclerView) {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setOverScrollEnable(false);
        recyclerView.setNestedScrollingEnabled(false);
        // The decoration is attached through post, so it is added on a later pass of the view's
        // message queue rather than during setup.
        recyclerView.post(new ItemDecorationRunnable(this, recyclerView, layoutManager));
    }

    /**
     * The pages are the prebuilt views in tabViews, and each view also serves as its own page key,
     * which is why isViewFromObject is a plain identity check.
     */
    private class TabPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return tabViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only removes the view from the container; the view stays in tabViews and is reused
            // when instantiateItem adds it again.
            container.removeView(tabViews.get(position));
        }

        @Override
        public int getItemPosition(Object object) {
            // Marks every page as changed, so notifyDataSetChanged rebuilds all pages after tabs
            // are added.
            return PagerAdapter.POSITION_NONE;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View contentView = tabViews.get(position);
            container.addView(contentView);
            return tabViews.get(position);
        }
    }

}
