/*
 * Shows the products of one action page as tabs in a ViewPager2, with one page fragment per
 * product detail entry. After the view is created, the arguments are read into the code, tab,
 * title and link fields. When the network is available, the presenter then loads ProductData. The
 * response either sets the empty state or builds the pager, the tab titles and the tracking list.
 * trackingStates holds one map per tab with a statistics bean and a reported flag, so each tab's
 * page view is sent at most once per map. The opening tab comes from the tab argument when it fits
 * the list; otherwise currentTab keeps its value.
 */
package com.heytap.store.action.product;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.heytap.store.action.contract.IActionProductListContract;
import com.heytap.store.action.model.bean.ActionProductsBean;
import com.heytap.store.action.model.bean.ProductData;
import com.heytap.store.action.presenter.ActionProductListPresenter;
import com.heytap.store.bean.GoodListType;
import com.heytap.store.db.entity.bean.ProductDetailsBean;
import com.heytap.store.home.R;
import com.heytap.store.mvp.presenter.BaseMvpPresenter;
import com.heytap.store.mvp.view.MvpSmartColorFragment;
import com.heytap.store.util.DataParserUtil;
import com.heytap.store.util.connectivity.ConnectivityManagerProxy;
import com.heytap.store.util.statistics.StatisticsUtil;
import com.heytap.store.util.statistics.bean.SensorsBean;
import com.heytap.widget.SmartLoadingView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ActionProductListFragment extends MvpSmartColorFragment implements IActionProductListContract.View {
    public static final Companion Companion = new Companion(null);
    /**
     * Lazily created cache from view id to View, filled by _$_findCachedViewById and cleared in
     * onDestroyView.
     */
    private HashMap _$_findViewCache;
    private String code = "";
    private int currentTab;
    private String moduleName = "原生列表页";
    private String originalLink = "";
    /**
     * -1 means no numeric tab argument was given. The value is both the requested tab id and, cast
     * to int, the index of the tab to open.
     */
    private long tab = -1;
    private String titleText = "";
    /**
     * Indexed like the detail list: entry i holds the keys "bean" and "state" for tab i.
     */
    private List<Map<String, Object>> trackingStates = new ArrayList();

    /**
     * Builds all page fragments up front and hands out a fresh instance by position on each request.
     */
    public static final class ProductPagerAdapter extends FragmentStateAdapter {
        /**
         * Only its size is read, through getItemCount, and createFragment overwrites the slot it
         * creates. The constructor fills it with one entry per tab.
         */
        private List<Fragment> fragments;
        private String moduleName;
        private List<? extends ProductDetailsBean> tabList;

        public ProductPagerAdapter(FragmentActivity fragmentActivity, List<? extends ProductDetailsBean> tabList, String moduleName) {
            super(fragmentActivity);
            Intrinsics.checkParameterIsNotNull(fragmentActivity, "fragmentActivity");
            Intrinsics.checkParameterIsNotNull(tabList, "tabList");
            Intrinsics.checkParameterIsNotNull(moduleName, "moduleName");
            this.moduleName = moduleName;
            this.tabList = tabList;
            this.fragments = new ArrayList();
            addFragments(tabList);
        }

        /**
         * Clearing first keeps one entry per tab if this is called again. A detail type of 2
         * selects HORIZONTAL; any other value, including null, selects VERTICAL.
         */
        private final void addFragments(List<? extends ProductDetailsBean> list) {
            GoodListType goodListType;
            if (this.fragments.size() > 0) {
                this.fragments.clear();
            }
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ActionProductListPagerFragment fragment = ActionProductListPagerFragment.newInstance();
                Integer type = list.get(i).getType();
                if (type != null && type.intValue() == 2) {
                    goodListType = GoodListType.HORIZONTAL;
                } else {
                    goodListType = GoodListType.VERTICAL;
                }
                fragment.setCategory(this.moduleName);
                fragment.setProducts(new ActionProductsBean(goodListType, list.get(i)));
                this.fragments.add(fragment);
            }
        }

        @Override
        public Fragment createFragment(int position) {
            ActionProductListPagerFragment fragment = ActionProductListPagerFragment.newInstance();
            // Reads tabList rather than fragments, so position must be below tabList's size. That
            // size equals getItemCount because the constructor builds fragments from this same
            // list.
            Integer type = this.tabList.get(position).getType();
            GoodListType goodListType = (type != null && type.intValue() == 2) ? GoodListType.HORIZONTAL : GoodListType.VERTICAL;
            fragment.setCategory(this.moduleName);
            fragment.setProducts(new ActionProductsBean(goodListType, this.tabList.get(position)));
            // Replacing the slot keeps the list's size, and so getItemCount, unchanged.
            this.fragments.set(position, fragment);
            return fragment;
        }

        @Override
        public int getItemCount() {
            return this.fragments.size();
        }

        public final String getModuleName() {
            return this.moduleName;
        }

        public final void setModuleName(String moduleName) {
            Intrinsics.checkParameterIsNotNull(moduleName, "<set-?>");
            this.moduleName = moduleName;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Throws through the Intrinsics check on a null bundle. The bundle becomes the fragment's
         * arguments, which parseArguments reads.
         */
        public final ActionProductListFragment newInstance(Bundle bundle) {
            Intrinsics.checkParameterIsNotNull(bundle, "bundle");
            ActionProductListFragment actionProductListFragment = new ActionProductListFragment();
            actionProductListFragment.setArguments(bundle);
            return actionProductListFragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final ActionProductListFragment newInstance(Bundle bundle) {
        return Companion.newInstance(bundle);
    }

    private final void parseArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Missing keys yield empty strings rather than null, so later string use needs no null
            // checks.
            String string = arguments.getString("code", "");
            Intrinsics.checkExpressionValueIsNotNull(string, "it.getString(Constants.ACTION_KEY_CODE, \"\")");
            this.code = string;
            Object tabArgument = arguments.get("tab");
            // Only a numeric String tab argument is parsed. Any other type, or a non-numeric
            // string, leaves tab at its current value.
            if ((tabArgument instanceof String) && DataParserUtil.isNumeric((String) tabArgument)) {
                this.tab = Long.parseLong((String) tabArgument);
            }
            String string2 = arguments.getString("title", "");
            Intrinsics.checkExpressionValueIsNotNull(string2, "it.getString(Constants.ACTION_KEY_TITLE, \"\")");
            this.titleText = string2;
            String string3 = arguments.getString("original_link", "");
            Intrinsics.checkExpressionValueIsNotNull(string3, "it.getString(DeepLinkInt\u2026er.KEY_ORIGINAL_LINK, \"\")");
            this.originalLink = string3;
        }
    }

    private final void requestProducts() {
        ConnectivityManagerProxy.SimpleNetworkInfo simpleNetworkInfo = getSimpleNetworkInfo();
        Intrinsics.checkExpressionValueIsNotNull(simpleNetworkInfo, "simpleNetworkInfo");
        // Without a network the loading view switches to the network-error mode and no request is
        // made; reload retries through the same check.
        if (simpleNetworkInfo.isAvailable()) {
            // With no presenter the request is skipped without any feedback.
            if (getMvpPresenter() != null) {
                ((ActionProductListPresenter) getMvpPresenter()).loadProductList(this.code, this.tab);
                return;
            }
            return;
        }
        setMode(SmartLoadingView.Mode.NETERROR);
    }

    private final void showProductPages(final int position, final List<? extends ProductDetailsBean> details) {
        // The layout is added through the base class together with this Runnable, and all view
        // lookups below are made inside it.
        addContentViewAfterGetData(R.layout.home_action_product_list_fragment, new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                ProductPagerAdapter productPagerAdapter;
                final TabLayout tabLayout = (TabLayout) ActionProductListFragment.this.findViewById(R.id.action_product_label);
                final ViewPager2 viewPager2 = (ViewPager2) ActionProductListFragment.this.findViewById(R.id.action_product_view_pager);
                Intrinsics.checkExpressionValueIsNotNull(viewPager2, "viewPager");
                // Keeps up to three pages on each side of the current one.
                viewPager2.setOffscreenPageLimit(3);
                if (details.size() > 4) {
                    Intrinsics.checkExpressionValueIsNotNull(tabLayout, "tabLayout");
                    // More than four tabs scroll instead of being squeezed.
                    tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                }
                FragmentActivity activity = ActionProductListFragment.this.getActivity();
                // A detached fragment has no activity, in which case the pager gets a null adapter
                // and shows no pages.
                if (activity != null) {
                    Intrinsics.checkExpressionValueIsNotNull(activity, "it");
                    productPagerAdapter = new ProductPagerAdapter(activity, details, ActionProductListFragment.this.moduleName);
                } else {
                    productPagerAdapter = null;
                }
                viewPager2.setAdapter(productPagerAdapter);
                new TabLayoutMediator(tabLayout, viewPager2, new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
                    public final void onConfigureTab(TabLayout.Tab tab, int index) {
                        Intrinsics.checkParameterIsNotNull(tab, "tab");
                        // Each tab's text is the name of the detail at the same index.
                        tab.setText(((ProductDetailsBean) details.get(index)).getName());
                    }
                }).attach();
                viewPager2.setOverScrollMode(View.OVER_SCROLL_NEVER);
                Intrinsics.checkExpressionValueIsNotNull(tabLayout, "tabLayout");
                tabLayout.setOverScrollMode(View.OVER_SCROLL_NEVER);
                int size = details.size();
                // Adds one tracking entry per tab, at index i, starting unreported. The tab index
                // string and the detail name go into the bean.
                for (int i = 0; i < size; i++) {
                    SensorsBean packActivityPageViewExp = StatisticsUtil.packActivityPageViewExp("", ActionProductListFragment.this.getCode(), ActionProductListFragment.this.originalLink, "原生列表页页面", "", String.valueOf(i), ((ProductDetailsBean) details.get(i)).getName());
                    List states = ActionProductListFragment.this.trackingStates;
                    states.add(MapsKt.mutableMapOf(new Pair[]{new Pair<>("bean", packActivityPageViewExp), new Pair<>("state", Boolean.FALSE)}));
                }
                int size1 = details.size();
                int tabIndex = position;
                // Example: tab argument 2 with five details sets currentTab to 2. The default -1,
                // or 7 with five details, leaves currentTab unchanged, which is 0 on a first load.
                if (tabIndex >= 0 && size1 > tabIndex) {
                    ActionProductListFragment.this.setCurrentTab(tabIndex);
                }
                // Jumps without animation, then marks and reports the opening tab directly,
                // because the selection listener is only attached afterwards.
                viewPager2.setCurrentItem(ActionProductListFragment.this.getCurrentTab(), false);
                ((Map) ActionProductListFragment.this.trackingStates.get(ActionProductListFragment.this.getCurrentTab())).put("state", Boolean.TRUE);
                Object bean = ((Map) ActionProductListFragment.this.trackingStates.get(ActionProductListFragment.this.getCurrentTab())).get("bean");
                StatisticsUtil.productListPage(bean instanceof SensorsBean ? (SensorsBean) bean : null);
                tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
                    public void onTabReselected(TabLayout.Tab tab) {
                    }

                    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
                    public void onTabSelected(TabLayout.Tab tab) {
                        Object state;
                        if (tab != null) {
                            Map map = (Map) ActionProductListFragment.this.trackingStates.get(tab.getPosition());
                            // Reports a tab only while its flag is not TRUE, so reselecting or
                            // returning to a tab sends nothing more. The opening tab was already
                            // flagged above.
                            if (map == null || (state = map.get("state")) == null || !Intrinsics.areEqual(state, Boolean.TRUE)) {
                                ((Map) ActionProductListFragment.this.trackingStates.get(tab.getPosition())).put("state", Boolean.TRUE);
                                Object selectedBean = ((Map) ActionProductListFragment.this.trackingStates.get(tab.getPosition())).get("bean");
                                StatisticsUtil.productListPage(selectedBean instanceof SensorsBean ? (SensorsBean) selectedBean : null);
                            }
                        }
                    }

                    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
                    public void onTabUnselected(TabLayout.Tab tab) {
                    }
                });
            }
        });
    }

    @Override
    public BaseMvpPresenter createMvpPresenter() {
        return newPresenter();
    }

    public void _$_clearFindViewByIdCache() {
        // Clearing this in onDestroyView stops views from a destroyed hierarchy being returned
        // after the view is recreated.
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View _$_findCachedViewById(int id) {
        // Returns null before the fragment's view exists. A found view is cached by id; a null
        // lookup result is retried on the next call, because the cached null reads as a miss.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    public final String getCode() {
        return this.code;
    }

    public final int getCurrentTab() {
        return this.currentTab;
    }

    public final long getTab() {
        return this.tab;
    }

    public final String getTitleText() {
        return this.titleText;
    }

    @Override
    public boolean isEmptyData() {
        return false;
    }

    public ActionProductListPresenter newPresenter() {
        return new ActionProductListPresenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onResponseError(Throwable e) {
        Intrinsics.checkParameterIsNotNull(e, "e");
        setError(e);
    }

    @Override // com.heytap.store.action.contract.IActionProductListContract.View
    public void onResponseProductList(ProductData data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        // Responses that arrive after the fragment is detached are ignored.
        if (isAdded()) {
            List<ProductDetailsBean> details = data.getDetails();
            if (details != null && !details.isEmpty()) {
                // The long tab id is narrowed to int to serve as the opening tab index.
                showProductPages((int) this.tab, data.getDetails());
            } else {
                // A null or empty detail list shows the empty state instead of the pager.
                setMode(SmartLoadingView.Mode.EMPTY);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        // Arguments are parsed before the request because requestProducts sends the code and tab
        // fields.
        parseArguments();
        requestProducts();
    }

    @Override
    public void reload() {
        requestProducts();
    }

    public final void setCode(String code) {
        Intrinsics.checkParameterIsNotNull(code, "<set-?>");
        this.code = code;
    }

    public final void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
    }

    public final void setTab(long tab) {
        this.tab = tab;
    }

    public final void setTitleText(String titleText) {
        Intrinsics.checkParameterIsNotNull(titleText, "<set-?>");
        this.titleText = titleText;
    }
}
