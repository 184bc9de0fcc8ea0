/*
 * Loads the category screen. loadIcons fetches icons; on code 200 it requests products for each
 * icon with a link and, once every requested reply is back, assembles icons and product lists in
 * icon order, dispatches them through the model and saves them to the database. A failed fetch or
 * any other code falls back to loadClassifyData, which dispatches the stored copy. Model results
 * reach the view only while one is attached, and the counters and maps are reset per round in
 * handleIcons.
 */
package com.heytap.store.category.presenter;

import android.text.TextUtils;

import com.heytap.http.HttpResultSubscriber;
import com.heytap.store.category.model.ShopPhoneModel;
import com.heytap.store.category.model.bean.ClassifyDataEntity;
import com.heytap.store.db.entity.bean.ProductDetailsBean;
import com.heytap.store.db.entity.converter.ProductsListConverter;
import com.heytap.store.mvp.presenter.BaseMvpPresenter;
import com.heytap.store.protobuf.IconDetails;
import com.heytap.store.protobuf.Icons;
import com.heytap.store.protobuf.Products;
import com.heytap.store.util.TransformUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ShopPhonePresenter extends BaseMvpPresenter<IShopPhoneContact.View> implements IShopPhoneContact.ClassifyInterface, IShopPhoneContact.Presenter {
    private ShopPhoneModel model;
    //已加载产品数量
    private int loadedCount;
    //需要加载产品的图标数量
    private int iconCount;

    private Map<Integer, IconDetails> iconDetailsMap = new LinkedHashMap<>();
    // Icons of the current round; replies for other icons are ignored
    private List<IconDetails> currentIconDetails;
    private Map<Integer, List<ProductDetailsBean>> productsMap = new LinkedHashMap<>();

    public ShopPhonePresenter() {
        model = new ShopPhoneModel();
        model.setClassifyInterface(this);
    }

    /**********************************************首先查询数据库看是否有数据*************************************************/
    /**
     * 直接查询本地数据
     */
    @Override
    public void loadClassifyData() {
        model.loadCategoryDataFromDB(new HttpResultSubscriber() {
            @Override
            public void onSuccess(Object o) {
                handleClassifyResponse((ClassifyDataEntity) o);
            }

            private void handleClassifyResponse(ClassifyDataEntity result) {
                // Data with neither icons nor nav entries is dropped, so the view gets no data and
                // no error; local data is dispatched with false, network data in publishClassify
                // with true.
                if (result != null && result.hasData()) {
                    model.dispatchCategoryData(result, false);
                }
            }
        });
    }


    /**
     * 获取图标加载数据
     */
    @Override
    public void loadIcons() {
        model.fetchIcons(new HttpResultSubscriber() {
            @Override
            public void onSuccess(Object o) {
                handleIconsResponse((Icons) o);
            }


            @Override
            protected void onFailure(Throwable e) {
                // After the base failure handling, fall back to the stored copy.
                super.onFailure(e);
                loadClassifyData();
            }

            private void handleIconsResponse(Icons icons) {
                // icons.meta is dereferenced without a null check. Any code other than 200,
                // including null, falls back to the data stored locally.
                Integer code = icons.meta.code;
                if (code != null && code == 200) {
                    handleIcons(icons);
                } else {
                    //从数据库查找
                    loadClassifyData();
                }
            }

        });
    }

    /**********************************************处理图标和对应的产品数据*************************************************/
    /**
     * 获取到Icon数据请求对应的产品数据
     */
    private void handleIcons(Icons result) {
        List<IconDetails> iconDetails = result.details;
        // A null or empty detail list leaves the previous round's state untouched and loads
        // nothing, not even the stored copy.
        if (iconDetails != null && iconDetails.size() > 0) {
            iconDetailsMap.clear();
            productsMap.clear();
            iconCount = 0;
            loadedCount = 0;
            // Swapping the list makes late replies for an earlier round fail the identity check in
            // onProductLoaded.
            currentIconDetails = iconDetails;
            int listSize = iconDetails.size();
            for (int i = 0; i < listSize; i++) {
                String code = iconDetails.get(i).link;
                // Linkless icons are skipped but keep their index, so links a, empty, b request
                // indices 0 and 2 with iconCount 2; with no links nothing is requested or
                // published.
                if (!TextUtils.isEmpty(code)) {
                    iconCount++;
                    model.loadProduct(code, iconDetails.get(i), i);
                }
            }
        }
    }

    @Override
    public void onProductLoaded(Products result, IconDetails iconDetails, int indexIcon) {
        // The reply is kept only if the same IconDetails object, compared by reference, sits at
        // that index in the current round's list.
        if (currentIconDetails == null || indexIcon < 0 || indexIcon >= currentIconDetails.size()
                || currentIconDetails.get(indexIcon) != iconDetails) {
            return;
        }
        loadedCount++;
        iconDetailsMap.put(indexIcon, iconDetails);
        List<ProductDetailsBean> detailsBeans = TransformUtils.productsPbToBean(result);
        convertType8Products(detailsBeans);
        productsMap.put(indexIcon, detailsBeans);
        // Publishes only after the number of accepted replies reaches the number of requests.
        if (loadedCount == iconCount) {
            List<IconDetails> icons = new ArrayList<>();
            List<List<ProductDetailsBean>> iconsProducts = new ArrayList<>();
            // 图标下标按原列表计算，跳过的图标会使下标超过iconCount
            int indexBound = Collections.max(productsMap.keySet()) + 1;
            // For indices 0 and 2 the bound is 3, so index 1 is visited and skipped as absent.
            for (int i = 0; i < indexBound; i++) {
                // Icons whose product list is empty are dropped together with it, keeping icons
                // and iconsProducts aligned position by position.
                if (productsMap.get(i)!=null && productsMap.get(i).size()>0) {
                    if (iconDetailsMap.get(i) != null) {
                        icons.add(iconDetailsMap.get(i));
                    }
                    if (productsMap.get(i) != null) {
                        iconsProducts.add(productsMap.get(i));
                    }
                }
            }
            publishClassify(icons, iconsProducts);
        }
    }


    /**
     * Replaces each product of type 8 in place with TransformUtils.handlerType8(bean, true);
     * products with a null or other type are left as they are.
     */
    private void convertType8Products(List<ProductDetailsBean> detailsBeans) {
        for (int i = 0; i < detailsBeans.size(); i++) {
            if (detailsBeans.get(i).getType() != null) {
                if (detailsBeans.get(i).getType() == 8) {
                    ProductDetailsBean bean = TransformUtils.handlerType8(detailsBeans.get(i), true);
                    detailsBeans.set(i, bean);
                }
            }

        }
    }


    private void publishClassify(List<IconDetails> icons, List<List<ProductDetailsBean>> iconsProducts) {
        // When no icon has products, nothing is dispatched or saved.
        if (!iconsProducts.isEmpty()) {
            ClassifyDataEntity classifyDataMondel = new ClassifyDataEntity();
            classifyDataMondel.setIcons(TransformUtils.iconsPbToBean(icons, null, null));
            classifyDataMondel.setProducts(iconsProducts);

            // Products are serialized with the database converter and parsed back, and saveToDB
            // receives the parsed lists rather than iconsProducts.
            ProductsListConverter converter = new ProductsListConverter();
            String s = converter.convertToDatabaseValue(iconsProducts);
            List<List<ProductDetailsBean>> iconsProductsConverted = converter.convertToEntityProperty(s);
            model.dispatchCategoryData(classifyDataMondel, true);
            model.saveToDB(TransformUtils.iconsPbToBean(icons, null, null), iconsProductsConverted);
        }
    }



    @Override
    public void onClassifyLoaded(ClassifyDataEntity classifyDataEntity) {
        // The view may have detached before the async load completes; the result is then dropped.
        if (getMvpView() != null) {
            getMvpView().showClassify(classifyDataEntity);
        }
    }


    @Override
    public void onClassifyError(Throwable e) {
        if (getMvpView() != null) {
            getMvpView().showError(e);
        }
    }
}
