/*
 * Loads category icons and products from the network, caches them in greenDAO tables and reads
 * them back, reporting results to a ClassifyInterface callback. Network calls run on the io
 * scheduler and deliver on the Android main thread. Cached reads zip the icon list and the product
 * lists into one ClassifyDataEntity. dispatchCategoryData regroups carousel-type products by
 * lattice index on a computation thread before calling onClassifyLoaded. The callback must be set
 * with setClassifyInterface before results can be delivered, and the shared refreshing flag keeps
 * later cached results from replacing a delivered refresh.
 */
package com.heytap.store.category.model;

import com.heytap.http.HttpResultSubscriber;
import com.heytap.http.RetrofitManager;
import com.heytap.store.category.api.ShopApiService;
import com.heytap.store.category.model.bean.ClassifyDataEntity;
import com.heytap.store.category.presenter.IShopPhoneContact;
import com.heytap.store.config.CodeConstants;
import com.heytap.store.config.ContextGetter;
import com.heytap.store.db.entity.bean.IconsDetailsBean;
import com.heytap.store.db.entity.bean.ProductDetailsBean;
import com.heytap.store.db.entity.bean.ProductInfosBean;
import com.heytap.store.db.entity.category.CateProductEntity;
import com.heytap.store.db.entity.category.CategoryIconsEntity;
import com.heytap.store.db.entity.dao.DaoSession;
import com.heytap.store.db.manager.DaoManager;
import com.heytap.store.protobuf.IconDetails;
import com.heytap.store.protobuf.Icons;
import com.heytap.store.protobuf.Products;
import com.heytap.store.util.LogUtil;
import com.heytap.store.util.NullObjectUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;

public final class ShopPhoneModel {

    /**
     * Receives product and classify results; loadProduct and the completion step of
     * dispatchCategoryData check it for null and drop the result when it is unset.
     */
    private IShopPhoneContact.ClassifyInterface classifyInterface;
    /**
     * Reset to false each time cached product lists are read in loadProductsFromDB.
     */
    private boolean dataLoaded;
    /**
     * Becomes true once a refresh result has been delivered; while it is true, non-refresh
     * dispatches complete without calling back.
     */
    private boolean refreshing;
    private final String logTag = "ShopPhoneModel";
    /**
     * Product type value that selects entries for regrouping in assemblyCarouselData and is
     * assigned to merged groups in groupProductInfos.
     */
    private final int carouselType = 15;

    public final int getCarouselType() {
        return carouselType;
    }

    /**
     * 回调
     */
    public final void setClassifyInterface(IShopPhoneContact.ClassifyInterface anInterface) {
        classifyInterface = anInterface;
    }

    /**
     * Fetches the products for shopCode and forwards them with the caller's iconDetails and
     * containerIndex, so the callback can tell which icon and container the result belongs to.
     */
    public final void loadProduct(String shopCode, final IconDetails iconDetails, final int containerIndex) {
        RetrofitManager.getInstance().getApiService(ShopApiService.class).loadProducts(shopCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpResultSubscriber<Products>() {
            @Override
            public void onSuccess(Products products) {
                handleProducts(products);
            }

            protected void handleProducts(Products products) {
                // The field is read into a local once, so one check covers both branches; with no
                // callback set, neither branch runs.
                IShopPhoneContact.ClassifyInterface ci = classifyInterface;
                if (ci == null) {
                    return;
                }
                // A null or non-200 meta code falls back to the cached icons and products, which
                // reach the callback as a non-refresh result.
                if (products.meta.code == null || products.meta.code != 200) {
                    loadCategoryDataFromDB(new HttpResultSubscriber<ClassifyDataEntity>() {
                        @Override
                        public void onSuccess(ClassifyDataEntity entity) {
                            dispatchCategoryData(entity, false);
                        }
                    });
                } else {
                    // Only a response with meta code 200 is passed through as is.
                    ci.onProductLoaded(products, iconDetails, containerIndex);
                }
            }
        });
    }

    /**
     * Loads the first-level category icons; the caller's subscriber receives the result on the
     * main thread and decides how to handle it.
     */
    public final void fetchIcons(HttpResultSubscriber<Icons> subscriber) {
        RetrofitManager.getInstance().getApiService(ShopApiService.class)
                .loadIcons(CodeConstants.CATEGORY_FIRST_LEVEL)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Starts two independent io-thread jobs, one per table, with no ordering between them; a null
     * argument leaves that table untouched.
     */
    public final void saveToDB(final List<? extends IconsDetailsBean> list, final List<? extends List<? extends ProductDetailsBean>> productLists) {
        Observable.create((ObservableOnSubscribe<Object>) new ObservableOnSubscribe() {
            public final void subscribe(ObservableEmitter it) {
                if (list != null) {
                    DaoSession daoSession = DaoManager.getDaoSession(ContextGetter.getContext());
                    AbstractDao categoryIconsEntityDao = daoSession.getCategoryIconsEntityDao();
                    if (categoryIconsEntityDao != null) {
                        // Clearing before inserting makes each save replace the cached rows
                        // instead of adding to them.
                        categoryIconsEntityDao.deleteAll();
                        CategoryIconsEntity entity = new CategoryIconsEntity();
                        // The whole icon list is stored in a single row.
                        entity.setDetails((List) list);
                        categoryIconsEntityDao.insert(entity);
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).subscribe();
        Observable.create((ObservableOnSubscribe<Object>) new ObservableOnSubscribe() {
            public final void subscribe(ObservableEmitter it) {
                if (productLists != null) {
                    DaoSession daoSession = DaoManager.getDaoSession(ContextGetter.getContext());
                    AbstractDao cateProductEntityDao = daoSession.getCateProductEntityDao();
                    if (cateProductEntityDao != null) {
                        cateProductEntityDao.deleteAll();
                        CateProductEntity entity = new CateProductEntity();
                        // One row is inserted per inner product list, so loadProductsFromDB can
                        // rebuild the same nesting.
                        for (List details : productLists) {
                            entity.setDetails(details);
                            cateProductEntityDao.insert(entity);
                        }
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * Concatenates the icon details of every stored row into one list and emits it once for the
     * zip in loadCategoryDataFromDB.
     */
    public final Observable<List<IconsDetailsBean>> loadIconsFromDB() {
        Observable<List<IconsDetailsBean>> observable = Observable.create((ObservableOnSubscribe) new ObservableOnSubscribe<List<? extends IconsDetailsBean>>() {
            public final void subscribe(ObservableEmitter<List<? extends IconsDetailsBean>> emitter) {
                // With no DAO or no rows, an empty list is emitted rather than nothing, so the zip
                // still produces an entity.
                ArrayList list = new ArrayList();
                DaoSession daoSession = DaoManager.getDaoSession(ContextGetter.getContext());
                AbstractDao categoryIconsEntityDao = daoSession.getCategoryIconsEntityDao();
                if (categoryIconsEntityDao != null) {
                    List<CategoryIconsEntity> categoryIconsEntities = categoryIconsEntityDao.loadAll();
                    if (categoryIconsEntities != null) {
                        for (CategoryIconsEntity categoryIconsEntity : categoryIconsEntities) {
                            list.addAll(categoryIconsEntity.getDetails());
                        }
                    }
                }
                emitter.onNext(list);
                emitter.isDisposed();
            }
        });
        return observable;
    }

    /**
     * Rebuilds the nested product lists with one inner list per stored row, in the order loadAll
     * returns them.
     */
    public final Observable<List<List<ProductDetailsBean>>> loadProductsFromDB() {
        Observable<List<List<ProductDetailsBean>>> observable = Observable.create((ObservableOnSubscribe) new ObservableOnSubscribe<List<? extends List<? extends ProductDetailsBean>>>() {
            public final void subscribe(ObservableEmitter<List<? extends List<? extends ProductDetailsBean>>> emitter) {
                ArrayList productsBeanList = new ArrayList();
                DaoSession daoSession = DaoManager.getDaoSession(ContextGetter.getContext());
                AbstractDao cateProductEntityDao = daoSession.getCateProductEntityDao();
                if (cateProductEntityDao != null) {
                    List<CateProductEntity> cateProductEntities = cateProductEntityDao.loadAll();
                    if (cateProductEntities != null) {
                        for (CateProductEntity cateProductEntity : cateProductEntities) {
                            productsBeanList.add(cateProductEntity.getDetails());
                        }
                    }
                }
                // Runs on every cached read, before the lists are emitted.
                dataLoaded = false;
                emitter.onNext(productsBeanList);
                emitter.isDisposed();
            }
        });
        return observable;
    }

    /**
     * Zip pairs the first icon emission with the first product emission into one
     * ClassifyDataEntity; the reads run on io and the subscriber receives the entity on the main
     * thread.
     */
    public final void loadCategoryDataFromDB(final HttpResultSubscriber<ClassifyDataEntity> subscriber) {
        Observable.zip(this.loadIconsFromDB(), this.loadProductsFromDB(), new BiFunction<List<? extends IconsDetailsBean>, List<? extends List<? extends ProductDetailsBean>>, ClassifyDataEntity>() {
            @Override
            public ClassifyDataEntity apply(List<? extends IconsDetailsBean> iconsDetailsBeans, List<? extends List<? extends ProductDetailsBean>> lists) {
                ClassifyDataEntity entity = new ClassifyDataEntity();
                entity.setIcons((List) iconsDetailsBeans);
                entity.setProducts((List) lists);
                return entity;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * Delivers a classify result to the callback after regrouping its carousel products; refresh
     * marks it as a fresh result rather than one read from the cache.
     */
    public final void dispatchCategoryData(final ClassifyDataEntity entity, final boolean refresh) {
        Thread thread = Thread.currentThread();
        LogUtil.d(logTag, "onStart: " + thread.getName());
        // An entity without icons ends here, so no callback is made for it.
        if (entity.getIcons() == null) {
            return;
        }
        // The regrouping runs on a computation thread, and the callbacks are observed on the main
        // thread.
        Observable.create((ObservableOnSubscribe) new ObservableOnSubscribe<ClassifyDataEntity>() {
            public final void subscribe(ObservableEmitter<ClassifyDataEntity> emitter) {
                Thread thread = Thread.currentThread();
                LogUtil.d(logTag, "onNext: " + thread.getName());
                List<List<ProductDetailsBean>> list = entity.getProducts();
                // With no products nothing is regrouped, and onClassifyLoaded still receives the
                // entity.
                if (list != null && list.size() > 0) {
                    assemblyCarouselData(entity);
                }
                // The emitter only completes, so onNext is not reached; onComplete delivers the
                // captured entity, whose product lists were changed in place.
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ClassifyDataEntity>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(ClassifyDataEntity classifyDataEntity) {
                onEntity(classifyDataEntity);
            }

            protected void onEntity(ClassifyDataEntity entity) {
            }

            @Override
            public void onError(Throwable e) {
                classifyInterface.onClassifyError(e);
            }

            @Override
            public void onComplete() {
                Thread thread = Thread.currentThread();
                LogUtil.d(logTag, "onComplete: " + thread.getName());
                // Example: after a refresh delivery sets refreshing to true, a later cached
                // dispatch with refresh false returns here; a cached dispatch before any refresh
                // is delivered and leaves refreshing false.
                if (refreshing && !refresh) {
                    return;
                }
                refreshing = refresh;
                if (classifyInterface != null) {
                    classifyInterface.onClassifyLoaded(entity);
                }
            }
        });
    }

    /**
     * Flattens the nested product lists into single products and regroups each one of the carousel
     * type; with no scheduler given, this runs on the calling thread.
     */
    private final void assemblyCarouselData(ClassifyDataEntity entity) {
        Observable.fromIterable(entity.getProducts()).flatMap(new Function<List<ProductDetailsBean>, Observable<ProductDetailsBean>>() {
            @Override
            public Observable<ProductDetailsBean> apply(List<ProductDetailsBean> productDetailsBeans) {
                return Observable.fromIterable(productDetailsBeans);
            }
        }).subscribe(new HttpResultSubscriber<ProductDetailsBean>() {
            protected void handleProduct(ProductDetailsBean productDetailsBean) {
                Integer type = productDetailsBean.getType();
                int expectedType = ShopPhoneModel.this.getCarouselType();
                // The null check avoids unboxing a missing type; products of other types are left
                // unchanged.
                if (type != null && type == expectedType) {
                    groupProductInfos(productDetailsBean);
                }
            }

            @Override
            public void onSuccess(ProductDetailsBean productDetailsBean) {
                handleProduct(productDetailsBean);
            }
        });
    }

    /**
     * Sets the first product of the first inner list to the carousel type and then runs the
     * regrouping, so that product's infos get grouped too.
     */
    private final void markFirstProductAsCarousel(ClassifyDataEntity entity) {
        List<List<ProductDetailsBean>> productDetailsBeans = entity.getProducts();
        if (NullObjectUtil.isNull(productDetailsBeans)) {
            return;
        }
        ProductDetailsBean firstBean = productDetailsBeans.get(0).get(0);
        firstBean.setType(carouselType);
        assemblyCarouselData(entity);
    }

    /**
     * 将相同网格位置的商品合并到同一项
     */
    private final void groupProductInfos(ProductDetailsBean productDetailsBean) {
        Thread thread = Thread.currentThread();
        LogUtil.d(logTag, "change: " + thread.getName());
        // LinkedHashMap keeps lattice indexes in the order they are first seen, which becomes the
        // new order of infoList.
        LinkedHashMap<Long, ProductInfosBean> newDetailList = new LinkedHashMap<>();
        List<ProductInfosBean> infoList = productDetailsBean.getInfos();
        if (NullObjectUtil.isNullOrEmpty(infoList)) {
            return;
        }
        // Example: infos A, B and C with lattice indexes 1, 2 and 1 give the map {1: A holding
        // [copy of A, C], 2: B holding [copy of B]}, and infoList becomes [A, B].
        for (ProductInfosBean detailsBean : infoList) {
            Long latticeIndex = detailsBean.getLatticeIndex();
            // A null lattice index is a valid map key and groups those entries together.
            if (newDetailList.get(latticeIndex) != null) {
                Object peek = newDetailList.get(latticeIndex);
                ((ProductInfosBean) peek).getProductInfosBean().add(detailsBean);
                continue;

            }
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("latticeIndex: ");
            stringBuilder.append(latticeIndex);
            LogUtil.d(this.logTag, stringBuilder.toString());
            // The first entry for a lattice index becomes the group head, and its group list
            // starts with a copy of itself, so its own data is the first member.
            detailsBean.setProductInfosBean(copyProductInfo(detailsBean));
            newDetailList.put(latticeIndex, detailsBean);
        }
        // infoList is rewritten in place, so the entity holding it sees the grouped infos without
        // any reassignment.
        infoList.clear();
        for (Map.Entry<Long, ProductInfosBean> entry : newDetailList.entrySet()) {
            ProductInfosBean detailsBean2 = entry.getValue();
            // Only heads that gathered more than one info get the carousel type; single entries
            // keep their own type.
            if (detailsBean2.getProductInfosBean().size() > 1) {
                detailsBean2.setType(ShopPhoneModel.this.getCarouselType());
            }
            infoList.add(detailsBean2);
        }
    }

    /**
     * Returns a one-element list holding a new bean with the listed fields of detailsBean; the new
     * bean's own productInfosBean is not set, so a group head never holds itself.
     */
    private final List<ProductInfosBean> copyProductInfo(ProductInfosBean detailsBean) {
        List<ProductInfosBean> newList = new ArrayList();
        ProductInfosBean productInfosBean = new ProductInfosBean();
        productInfosBean.setId(detailsBean.getId());
        productInfosBean.setTitle(detailsBean.getTitle());
        productInfosBean.setLatticeIndex(detailsBean.getLatticeIndex());
        productInfosBean.setConfigKeyLattice(detailsBean.getConfigKeyLattice());
        productInfosBean.setIsLogin(detailsBean.getIsLogin());
        productInfosBean.setLabels(detailsBean.getLabels());
        productInfosBean.setLink(detailsBean.getLink());
        productInfosBean.setMarketPrice(detailsBean.getMarketPrice());
        productInfosBean.setOriginalPrice(detailsBean.getOriginalPrice());
        productInfosBean.setPrice(detailsBean.getPrice());
        productInfosBean.setSecondTitle(detailsBean.getSecondTitle());
        productInfosBean.setThirdTitle(detailsBean.getThirdTitle());
        productInfosBean.setType(detailsBean.getType());
        productInfosBean.setUrl(detailsBean.getUrl());
        productInfosBean.setSkuId(detailsBean.getSkuId());
        productInfosBean.setPriceStr(detailsBean.getPriceStr());
        productInfosBean.setOriginalPriceStr(detailsBean.getOriginalPriceStr());
        newList.add(productInfosBean);
        return newList;
    }
}
