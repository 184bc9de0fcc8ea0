/*
 * Shows one page of campaign products from an ActionProductsBean, either as a vertical list or as
 * a two-column grid. onViewCreated and reload both go through loadProducts. loadProducts either
 * switches the page to its empty mode or records the list name and passes the orientation and
 * items to showProductList. showProductList hands addContentViewAfterGetData a Runnable, which
 * looks views up through a per-fragment cache and installs the layout manager, decoration, adapter
 * and a return-to-top button. Taps open the product's deep link and report a statistics event
 * labelled with the category and the list name.
 */
package com.heytap.store.action.product;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.action.adapter.ActionProductListItemAdapter;
import com.heytap.store.action.adapter.decoration.ActionProductListGridItemDecoration;
import com.heytap.store.action.adapter.decoration.ActionProductListVerLinearDecoration;
import com.heytap.store.action.model.bean.ActionProductsBean;
import com.heytap.store.bean.GoodListType;
import com.heytap.store.db.entity.bean.ProductInfosBean;
import com.heytap.store.deeplink.DeepLinkInterpreter;
import com.heytap.store.home.R;
import com.heytap.store.listener.IProductsItemClickListener;
import com.heytap.store.mvp.view.SmartFragment;
import com.heytap.store.util.ActionBarToolBarMaintainer;
import com.heytap.store.util.DisplayUtil;
import com.heytap.store.util.LogUtil;
import com.heytap.store.util.statistics.StatisticsUtil;
import com.heytap.widget.SmartLoadingView;
import com.heytap.widget.recycler.CrashCatchGridLayoutManager;
import com.heytap.widget.recycler.CrashCatchLinearLayoutManager;

import java.util.HashMap;
import java.util.List;

public final class ActionProductListPagerFragment extends SmartFragment {

    private static final String TAG = "ActionProductListPagerFragment";
    /**
     * Source of the page's data, read by loadProducts. It must be set through setProducts before
     * onViewCreated or reload, otherwise the page shows its empty mode.
     */
    private ActionProductsBean products;

    private ActionProductListItemAdapter actionProductListItemAdapter;
    /**
     * Views keyed by layout id, filled lazily by findCachedViewById and emptied in onDestroyView
     * so views from a destroyed hierarchy are not handed out.
     */
    private HashMap viewCache;
    /**
     * Prefix of the statistics label: with category "phones" and list name "Hot" the label is
     * "phones-Hot".
     */
    private String category = "";

    /**
     * Set from the list name each time loadProducts finds data, and used only in the click
     * statistics label.
     */
    private String productsName = "";

    public final String getCategory() {
        return category;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final ActionProductsBean getProducts() {
        return this.products;
    }

    public final void setProducts(ActionProductsBean actionProductsBean) {
        this.products = actionProductsBean;
    }

    private final IProductsItemClickListener itemClickListener = new IProductsItemClickListener() {

        @Override
        public void onClick(View view) {
            // Taps on a plain view are left to the interface's default handling.
            IProductsItemClickListener.DefaultImpls.onClick(this, view);
        }

        @Override
        public void onClick(ProductInfosBean productInfosBean, int position) {
            // Items without a link are ignored: no navigation and no statistics event.
            if (productInfosBean != null && !TextUtils.isEmpty(productInfosBean.getLink())) {
                LogUtil.d(ActionProductListPagerFragment.TAG, "click good card[" + productInfosBean.getLink() + ']');
                // getActivity() is null while the fragment is detached, so the link is interpreted
                // against whatever activity hosts the fragment at tap time.
                new DeepLinkInterpreter(productInfosBean.getLink()).operate(ActionProductListPagerFragment.this.getActivity(), null);
                // The position is reported as given by the adapter. A product with a link but no
                // sku id reports its sku id as "null".
                StatisticsUtil.productListContentClick(ActionProductListPagerFragment.this.getCategory() + '-' + ActionProductListPagerFragment.this.productsName, String.valueOf(position), String.valueOf(productInfosBean.getSkuId()), productInfosBean.getTitle(), "");
            }
        }
    };

    @Override
    public void reload() {
        // Runs the same path as the first display, using whatever products are set at this moment.
        loadProducts();
    }

    private final void loadProducts() {
        ActionProductsBean actionProductsBean = this.products;
        // Both the bean and its inner products object must be present; if either is null the page
        // goes to the empty mode.
        if ((actionProductsBean != null ? actionProductsBean.getProducts() : null) != null) {
            String name = actionProductsBean.getProducts().getName();
            this.productsName = name;
            GoodListType listType = actionProductsBean.getOrientation();
            List<ProductInfosBean> infos = actionProductsBean.getProducts().getInfos();
            showProductList(listType, infos);
            return;
        }
        setMode(SmartLoadingView.Mode.EMPTY);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        loadProducts();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private final void showProductList(GoodListType goodListType, List<? extends ProductInfosBean> list) {
        // The layout and this Runnable go to the base class, and every view below is looked up
        // inside that layout through the cache.
        addContentViewAfterGetData(R.layout.home_action_product_list_item_fragment, new Runnable() {
            @Override
            public final void run() {
                RecyclerView recyclerView = (RecyclerView) findCachedViewById(R.id.action_product_recycler_view);
                LinearLayoutManager layoutManager;
                // Only VERTICAL gets the single-column linear manager; every other GoodListType
                // value falls through to the two-column grid.
                if (goodListType == GoodListType.VERTICAL) {
                    ((RecyclerView) findCachedViewById(R.id.action_product_recycler_view))
                            .addItemDecoration(new ActionProductListVerLinearDecoration());
                    layoutManager = new CrashCatchLinearLayoutManager(ActionProductListPagerFragment.this.getContext());
                } else {
                    ((RecyclerView) findCachedViewById(R.id.action_product_recycler_view))
                            .addItemDecoration(new ActionProductListGridItemDecoration());
                    ((RecyclerView) findCachedViewById(R.id.action_product_recycler_view))
                            .setPadding(DisplayUtil.dip2px(9.0F), 0, DisplayUtil.dip2px(9.0F), 0);
                    // In grid mode the list also gets 9dp of horizontal padding on both sides,
                    // converted to pixels, before its two-column manager is built.
                    CrashCatchGridLayoutManager gridLayoutManager = new CrashCatchGridLayoutManager(ActionProductListPagerFragment.this.getActivity(), 2);
                    layoutManager = gridLayoutManager;
                    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            // The item after the last product takes the whole row
                            if (position == list.size()) {
                                // For 5 products, positions 0 to 4 each fill one column and
                                // position 5 spans both columns.
                                return 2;
                            }
                            return 1;
                        }
                    });
                }
                recyclerView.setLayoutManager(layoutManager);
                // A new adapter is built on each call and wired to the click listener above, so
                // taps go through its deep-link and statistics handling.
                actionProductListItemAdapter = new ActionProductListItemAdapter(goodListType, itemClickListener);
                RecyclerView productRecyclerView = (RecyclerView) findCachedViewById(R.id.action_product_recycler_view);
                productRecyclerView.setAdapter(actionProductListItemAdapter);
                actionProductListItemAdapter.setData(list);
                ((RecyclerView) findCachedViewById(R.id.action_product_recycler_view))
                        .addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView scrolledView, int dx, int dy) {
                        super.onScrolled(scrolledView, dx, dy);
                        // The return-to-top button appears once the reported scroll distance
                        // reaches 800 and hides below that: at 799 it is hidden, at 800 it is
                        // shown.
                        int scrollYDistance = ActionBarToolBarMaintainer.getRecyclerViewScrollYDistance(scrolledView);
                        ImageButton returnTopButton = (ImageButton) findCachedViewById(R.id.action_product_return_top);
                        returnTopButton.setVisibility(scrollYDistance >= 800 ? View.VISIBLE : View.GONE);
                    }
                });
                ((ImageButton) findCachedViewById(R.id.action_product_return_top))
                        .setOnClickListener(new View.OnClickListener() {
                    // Jumps straight to the first item without a smooth scroll.
                    @Override
                    public final void onClick(View view) {
                        ((RecyclerView) findCachedViewById(R.id.action_product_recycler_view))
                                .scrollToPosition(0);
                    }
                });
            }
        });
    }

    public static final ActionProductListPagerFragment newInstance() {
        // Returns a fresh fragment with no arguments; the caller supplies data through setProducts
        // and setCategory before the fragment is shown.
        return companion.create();
    }

    // Looks a view up once and keeps it until the view is destroyed
    public View findCachedViewById(int id) {
        // The cache map is created on the first lookup.
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            // Before the view is created or after it is destroyed there is no root view, so the
            // method returns null and caches nothing.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // A missing id caches null, which the next call treats as a miss and looks up again.
            viewCache.put(id, view);
        }
        return view;
    }

    public void clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base class tears the view down, so the next view hierarchy gets fresh
        // lookups.
        clearFindViewByIdCache();
    }

    /**
     * Holds the factory behind newInstance; its constructor is private, and only the static
     * instance below is created.
     */
    public static final class Companion {
        private Companion() {
        }

        public final ActionProductListPagerFragment create() {
            return new ActionProductListPagerFragment();
        }
    }

    public static final Companion companion = new Companion();
}
