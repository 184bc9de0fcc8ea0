/*
 * Checks the store category page and its model under Robolectric. A catalog stocked once per class
 * on the test store server gives two first-level categories, each pointing at a module of
 * products. The first test opens the category route, reads visible texts from the view tree to
 * compare tabs, module title and product names, then switches tabs. The other two drive
 * ShopPhoneModel directly and collect what it reports through its classify callback, covering the
 * stored fallback and a category with no products.
 */
package com.heytap.store;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.heytap.store.category.R;
import com.heytap.store.category.StoreCategoryActivity;
import com.heytap.store.category.model.ShopPhoneModel;
import com.heytap.store.category.model.bean.ClassifyDataEntity;
import com.heytap.store.category.presenter.IShopPhoneContact;
import com.heytap.store.config.CodeConstants;
import com.heytap.store.db.entity.bean.IconsDetailsBean;
import com.heytap.store.db.entity.bean.ProductDetailsBean;
import com.heytap.store.protobuf.IconDetails;
import com.heytap.store.protobuf.Products;
import com.platform.usercenter.stubserver.StoreEndpoints;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The store's category page opened by its route node; one tab per category, its modules' products in the pager. */
@RunWith(RobolectricTestRunner.class)
public class StoreCategoryTest {

    @BeforeClass
    public static void catalog() {
        // Runs once for the class, so every test sees the same catalog; the server is pointed at
        // before stocking.
        StoreTestSupport.pointAtServer();
        StoreEndpoints.stockProduct(9201L, "Find X3", "flagship", 5999.0, 6299.0);
        StoreEndpoints.stockProduct(9202L, "Reno6", "thin", 2799.0, 2999.0);
        StoreEndpoints.stockProduct(9203L, "Enco X", "noise cancelling", 999.0, 1099.0);
        // The icons' order, phones then audio, is the tab order the first test expects.
        StoreEndpoints.configureIcon(CodeConstants.CATEGORY_FIRST_LEVEL, "Phones", "cat-phones");
        StoreEndpoints.configureIcon(CodeConstants.CATEGORY_FIRST_LEVEL, "Audio", "cat-audio");
        StoreEndpoints.fileModule("cat-phones", "Phones for you", 2, 9201L, 9202L);
        // The audio module holds one product, which the tab-switch check waits for.
        StoreEndpoints.fileModule("cat-audio", "Earphones", 2, 9203L);
    }

    private static void texts(View view, int id, List<String> into) {
        // Collects depth-first in child order, so the list follows layout order. Only TextViews
        // that carry the id and are shown are collected.
        if (view.getId() == id && view instanceof TextView && view.isShown()) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), id, into);
            }
        }
    }

    private static List<String> shown(View root, int id) {
        List<String> found = new ArrayList<>();
        texts(root, id, found);
        return found;
    }

    @Test
    public void tabsAreTheCategoriesAndATabShowsItsProducts() throws Exception {
        StoreTestSupport.startStore();
        StoreCategoryActivity page = StoreTestSupport.open("JIMU://shop/category_page", new Bundle(), StoreCategoryActivity.class).get();
        View root = page.getWindow().getDecorView();
        // Waits for at least two product names, the first category's two, before reading the page.
        StoreTestSupport.await(() -> shown(root, R.id.tv_product_name).size() >= 2);

        assertEquals(2, ((RecyclerView) page.findViewById(R.id.category_tab_list)).getAdapter().getItemCount());
        assertEquals(List.of("Phones", "Audio"), shown(page.findViewById(R.id.category_tab_list), R.id.category_tab_str_title));
        assertEquals(List.of("Phones for you"), shown(root, R.id.subTitle));
        assertEquals(List.of("Find X3", "Reno6"), shown(root, R.id.tv_product_name));

        RecyclerView tabs = page.findViewById(R.id.category_tab_list);
        // Clicks the second tab's row view; the content pager is then expected to move to page 1.
        tabs.getChildAt(1).performClick();
        ViewPager2 pager = page.findViewById(R.id.category_content_pager);
        StoreTestSupport.await(() -> shown(root, R.id.tv_product_name).contains("Enco X"));
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void aProductCodeTheServerDoesNotKnowShowsTheStoredCategories() throws Exception {
        StoreTestSupport.startStore();
        List<ClassifyDataEntity> loaded = new ArrayList<>();
        ShopPhoneModel model = modelReportingTo(loaded);
        IconsDetailsBean icon = new IconsDetailsBean();
        icon.setTitle("Stored phones");
        ProductDetailsBean module = new ProductDetailsBean();
        module.setName("Stored module");
        // Stores one category icon and one module locally, then waits until both stored lists read
        // back non-empty before the load starts.
        model.saveToDB(List.of(icon), List.of(List.of(module)));
        StoreTestSupport.await(() -> !model.loadProductsFromDB().blockingFirst().isEmpty()
                && !model.loadIconsFromDB().blockingFirst().isEmpty());

        // A code the server has no module for; the stored category is expected rather than
        // nothing.
        model.loadProduct("cat-unknown", null, 0);
        StoreTestSupport.await(() -> !loaded.isEmpty());
        assertEquals("Stored phones", loaded.get(0).getIcons().get(0).getTitle());
    }

    @Test
    public void categoriesWithoutProductsStillReachTheView() throws Exception {
        List<ClassifyDataEntity> loaded = new ArrayList<>();
        ShopPhoneModel model = modelReportingTo(loaded);
        IconsDetailsBean icon = new IconsDetailsBean();
        icon.setTitle("Phones");
        ClassifyDataEntity entity = new ClassifyDataEntity();
        entity.setIcons(List.of(icon));
        // An empty, not null, product list: the case of a category with no products.
        entity.setProducts(new ArrayList<>());

        model.dispatchCategoryData(entity, false);
        StoreTestSupport.await(() -> !loaded.isEmpty());
        // Exactly one report is expected, carrying the category's icon.
        assertEquals(1, loaded.size());
        assertEquals("Phones", loaded.get(0).getIcons().get(0).getTitle());
    }

    /** A category model whose loaded categories are added to the given list. */
    private static ShopPhoneModel modelReportingTo(List<ClassifyDataEntity> loaded) {
        // Only onClassifyLoaded records anything. Loaded products and errors are dropped, so an
        // error leaves the list empty.
        ShopPhoneModel model = new ShopPhoneModel();
        model.setClassifyInterface(new IShopPhoneContact.ClassifyInterface() {
            public void onClassifyLoaded(ClassifyDataEntity entity) { loaded.add(entity); }
            public void onProductLoaded(Products products, IconDetails iconDetails, int indexIcon) { }
            public void onClassifyError(Throwable e) { }
        });
        return model;
    }
}
