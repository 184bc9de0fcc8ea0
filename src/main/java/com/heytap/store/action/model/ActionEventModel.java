/*
 * Loads the product blocks of an event page, keyed by omsId, from the server. It filters and
 * reshapes them, writes them to the local greenDAO store, and converts them into a TypeWithValue
 * list for display. getHomeProductList drives the flow: the network result goes straight to the
 * caller, and a null result or an error falls back to the stored rows through
 * getEventProductListFromDB. The instance keeps recycleIndex and recycleData across calls, and
 * filterDetailBeans uses both to attach or drop the type 27 block.
 */
package com.heytap.store.action.model;

import com.heytap.http.HttpResultSubscriber;
import com.heytap.http.RetrofitManager;
import com.heytap.store.action.api.ProductApi;
import com.heytap.store.config.ContextGetter;
import com.heytap.store.db.entity.bean.ProductDetailsBean;
import com.heytap.store.db.entity.bean.ProductInfosBean;
import com.heytap.store.db.entity.dao.DaoSession;
import com.heytap.store.db.entity.dao.HomeSubProductsEntityDao;
import com.heytap.store.db.entity.home.HomeSubProductsEntity;
import com.heytap.store.db.manager.DaoManager;
import com.heytap.store.entity.DeviceRecycleBean;
import com.heytap.store.entity.TypeWithValue;
import com.heytap.store.http.api.ServerApiService;
import com.heytap.store.protobuf.HomePageLive;
import com.heytap.store.protobuf.Products;
import com.heytap.store.util.LogUtil;
import com.heytap.store.util.NullObjectUtil;
import com.heytap.store.util.TransformUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

public final class ActionEventModel {
    public static final String TAG = "ActionEventModel";
    public static final int SUCCESS_CODE = 200;

    /**
     * Position in the filtered list of the last type 27 block seen. It is -1 until one is seen and
     * goes back to -1 only after that block has been removed.
     */
    private int recycleIndex = -1;

    /**
     * When non-null, this object takes the name and show name of the type 27 block and is attached
     * to it. The same object is reused for every call.
     */
    private DeviceRecycleBean.Data recycleData;

    /**
     * Holds no members.
     */
    public static final Companion companion = new Companion();

    /**
     * Consumes fetchEventProducts on the main thread. A null list (a response code other than 200,
     * or no product list) and an error both fall back to the database read. The error is passed
     * along so that an empty read can report it.
     */
    public final void getHomeProductList(String omsId, HttpResultSubscriber<List<TypeWithValue<Object>>> observable) {
        fetchEventProducts(omsId).observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpResultSubscriber() {
            protected void onProductsLoaded(List<TypeWithValue<Object>> data) {
                LogUtil.d(TAG, "getHomeProductList-onSuccess: " + (data != null ? Integer.valueOf(data.size()) : null));
                if (data != null) {
                    observable.onNext(data);
                } else {
                    // nothing came from the server, fall back to the cached products
                    getEventProductListFromDB(omsId, observable, null);
                }
            }

            @Override
            protected void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                // Passing the throwable makes an empty database read end in onError rather than an
                // empty list.
                getEventProductListFromDB(omsId, observable, throwable);
            }

            @Override
            public void onSuccess(Object result) {
                onProductsLoaded((List<TypeWithValue<Object>>) result);
            }
        });
    }

    /**
     * The request and the map below both run on the io thread, because map is placed before any
     * observeOn. The map returns null when meta.code is not 200 or when toDetailBeans gives null.
     */
    public final Observable<List<TypeWithValue<Object>>> fetchEventProducts(String omsId) {
        Observable observable = RetrofitManager.getInstance().getApiService(ProductApi.class).getEventProducts(omsId).map((Function)(new Function() {
            public final List<TypeWithValue<Object>> toEventDetails(Products it) {
                List typeWithList;
                Integer code = it.meta.code;
                if (code != null && code == 200) {
                    List products = toDetailBeans(it);
                    Iterator iterator;
                    if ((products != null) && (iterator = products.iterator()) != null) {
                        while (iterator.hasNext()) {
                            ProductDetailsBean p = (ProductDetailsBean)iterator.next();
                            Integer type = p.getType();
                            // Type 5 and type 17 blocks are removed before the write, so the
                            // stored copy lacks them. loadEventProductsFromDb removes them again
                            // on read.
                            if ((type != null && type == 5) || (type != null && type == 17)) {
                                iterator.remove();
                            }
                        }
                        // The write runs on its own io subscription. The mapped result is returned
                        // without waiting for it, and the write receives the same list object that
                        // is converted next.
                        insertEventProductListToDB(omsId, products);
                        typeWithList = removeProductDots(TransformUtils.productsToTypeWithValue(products));
                        return typeWithList;
                    } else {
                        return null;
                    }
                } else {
                    return null;
                }
            }

            @Override
            public Object apply(Object o) {
                return toEventDetails((Products) o);
            }
        })).subscribeOn(Schedulers.io());
        return observable;
    }

    /**
     * Passes its three arguments unchanged to getOldLiveCardDetail and adds only the io scheduler,
     * so the caller picks the thread it observes on.
     */
    public final Observable<HomePageLive> fetchLiveCardDetail(int liveType, int pageIndex, long liveId) {
        return RetrofitManager.getInstance().getApiService(ServerApiService.class).getOldLiveCardDetail(liveType, pageIndex, liveId).subscribeOn(Schedulers.io());
    }

    private final void insertEventProductListToDB(String omsId, final List<? extends ProductDetailsBean> details) {
        // Subscribing with no consumer is enough to start the task, which emits nothing.
        Observable.create(new ActionEventModel$insertEventProductListToDB$1<>(details, omsId)).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * Reads every row for omsId, joins their details in query order, removes type 5 and type 17
     * blocks, converts the result and emits one list. When the DAO is null or no rows match, an
     * empty list is converted and emitted.
     */
    public final Observable<List<TypeWithValue<Object>>> loadEventProductsFromDb(String omsId) {
        Observable observable = Observable.create((ObservableOnSubscribe)(new ObservableOnSubscribe() {
            public final void subscribe(ObservableEmitter it) {
                List detailsBeanList = new ArrayList();
                DaoSession session = DaoManager.getDaoSession(ContextGetter.getContext());
                AbstractDao entityDao = session.getHomeSubProductsEntityDao();
                if (entityDao != null) {
                    QueryBuilder queryBuilder = entityDao.queryBuilder();
                    queryBuilder.where(HomeSubProductsEntityDao.Properties.OmsId.eq(omsId));
                    List data = queryBuilder.build().list();
                    if (data != null) {
                        Iterator entityIterator = data.iterator();

                        while (entityIterator.hasNext()) {
                            HomeSubProductsEntity type = (HomeSubProductsEntity) entityIterator.next();
                            List detailsBeanList2 = type.getDetails();
                            detailsBeanList.addAll(detailsBeanList2);
                        }
                    }

                    Iterator detailsIterator = detailsBeanList.iterator();

                    while (detailsIterator.hasNext()) {
                        ProductDetailsBean p = (ProductDetailsBean) detailsIterator.next();
                        Integer type1 = p.getType();
                        if ((type1 != null && type1 == 5) || (type1 != null && type1 == 17)) {
                            detailsIterator.remove();
                        }
                    }
                }
                List typeWithList = TransformUtils.productsToTypeWithValue(detailsBeanList);
                it.onNext(removeProductDots(typeWithList));
            }
        })).subscribeOn(Schedulers.io());
        return observable;
    }

    /**
     * The subscriber chooses among the list, the passed throwable and an empty list. It is called
     * on the main thread.
     */
    private final void getEventProductListFromDB(String omsId, HttpResultSubscriber<List<TypeWithValue<Object>>> subscriber, Throwable throwable) {
		LogUtil.d(TAG, "load data from db");
        loadEventProductsFromDb(omsId).observeOn(AndroidSchedulers.mainThread()).subscribe(new ActionEventModel$getEventProductListFromDB$2(subscriber, throwable));
    }

	/**
	 * Changes the list in place and returns the same list. Each type 12 entry whose value is a
	 * ProductDetailsBean gets the bean returned by TransformUtils.removeProductDot. A null or
	 * empty list is returned as it was.
	 */
	private final List<TypeWithValue<Object>> removeProductDots(List<TypeWithValue<Object>> typeWithList) {
        ProductDetailsBean productDetailsBean;
        if (!(typeWithList == null || typeWithList.isEmpty())) {
            int i = 0;

            for (int size = typeWithList.size(); i < size; ++i) {
                if (typeWithList.get(i).getType() == 12) {
                    productDetailsBean = typeWithList.get(i).getValue() instanceof ProductDetailsBean ? (ProductDetailsBean) typeWithList.get(i).getValue() : null;
                    if (productDetailsBean != null) {
                        DaoSession session = DaoManager.getDaoSession(ContextGetter.getContext());
                        session.getProductClickEntityDao();
                        productDetailsBean = TransformUtils.removeProductDot(productDetailsBean);
                        typeWithList.get(i).setValue(productDetailsBean);
                    }
                }
            }
        }
        return typeWithList;
    }

    private final List<ProductDetailsBean> toDetailBeans(Products products) {
        // The protobuf is turned into beans first, then filtered block by block.
        return filterDetailBeans(TransformUtils.productsPbToBean(products));
    }

    // Trims or drops each block according to its type; the infos of the type 7 block are moved in front of the type 6 infos.
    private final List<ProductDetailsBean> filterDetailBeans(List<? extends ProductDetailsBean> details) {
        if (!(details == null || details.isEmpty())) {
            List filterResult = new ArrayList();
            int i = 0;
            ProductDetailsBean typeSevenBean = null;

            for (int size = details.size(); i < size; ++i) {
                ProductDetailsBean bean = details.get(i);
                Integer type = bean.getType();
                // Types 2 and 24 take the else branch, which drops the last info only when the
                // count is odd: 5 infos become 4, and 4 stay 4.
                if ((type == null || type != 2) && (type == null || type != 24)) {
                    if (type != null && type == 5) {
                        if (bean.getInfos() != null && bean.getInfos().size() > 0) {
                            // Keeps the first ten infos of a type 5 block, for example 13 becomes
                            // 10.
                            while (bean.getInfos().size() > 10) {
                                bean.getInfos().remove(bean.getInfos().size() - 1);
                            }
                        }
                    } else if (type != null && type == 7) {
                        // Only the last type 7 block is kept aside. Its infos survive only if some
                        // type 6 block exists to take them.
                        typeSevenBean = bean;
                        bean = (ProductDetailsBean) null;
                    } else if (type != null && type == 8) {
                        bean = TransformUtils.handlerType8(bean, false);
                        // A type 8 block is dropped when handlerType8 leaves it with no infos.
                        bean = bean.getInfos().size() == 0 ? (ProductDetailsBean) null : bean;
                    } else if (type != null && type == 9) {
                        bean = (ProductDetailsBean) null;
                    } else if (type != null && type == 10) {
                        if (bean.getInfos() != null && bean.getInfos().size() > 0) {
                            // Trims to a multiple of three: 8 infos become 6, and 2 become 0, yet
                            // the block is still kept.
                            while (bean.getInfos().size() % 3 != 0) {
                                bean.getInfos().remove(bean.getInfos().size() - 1);
                            }
                        }
                    } else if (type != null && type == 23) {
                        bean = TransformUtils.handleVerticalMultiBlock(bean);
                    } else if (type != null && type == 27) {
                        // position the block will take in the filtered list
                        recycleIndex = filterResult.size();
                        if (recycleData != null) {
                            DeviceRecycleBean.Data data = recycleData;
                            if (data != null) {
                                data.title = bean.getName();
                            }

                            data = recycleData;
                            if (data != null) {
                                data.showName = bean.getShowName();
                            }

                            bean.setRecycleData(recycleData);
                        }
                    }
                } else {
                    if (bean.getInfos() != null && bean.getInfos().size() > 0 && bean.getInfos().size() % 2 != 0) {
                        bean.getInfos().remove(bean.getInfos().size() - 1);
                    }
                }

                // A null bean marks a dropped block: type 7, type 9, an empty type 8, or a null
                // result from handleVerticalMultiBlock. Types not handled above, such as 6, pass
                // through unchanged.
                if (bean != null) {
                    filterResult.add(bean);
                }
            }

            // Without recycleData the type 27 block is taken out again. With two type 27 blocks
            // only the later one is removed, since recycleIndex keeps just the last position.
            if (recycleData == null && NullObjectUtil.isIndexInOfBounds(filterResult, recycleIndex)) {
                filterResult.remove(recycleIndex);
                recycleIndex = -1;
            }

            i = 0;

            for (int size = filterResult.size(); i < size; ++i) {
                ProductDetailsBean bean = (ProductDetailsBean) filterResult.get(i);
                Integer type = bean.getType();
                // Every info of a type 6 block is retyped to 6. Then each type 7 info is retyped
                // to 7 and inserted at index 0, one by one, so the type 7 infos end up reversed in
                // front: [a,b,c] and [x,y] give [c,b,a,x,y]. Each type 6 block receives the same
                // info objects.
                if (type != null && type == 6 && bean.getInfos() != null) {
                    List typeSixInfos = bean.getInfos();
                    Iterator infoIterator = typeSixInfos.iterator();

                    while (infoIterator.hasNext()) {
                        ProductInfosBean info = (ProductInfosBean) infoIterator.next();
                        info.setType(6);
                    }

                    if (typeSevenBean != null && typeSevenBean.getInfos() != null) {
                        infoIterator = typeSevenBean.getInfos().iterator();

                        while (infoIterator.hasNext()) {
                            ProductInfosBean info = (ProductInfosBean) infoIterator.next();
                            info.setType(7);
                            typeSixInfos.add(0, info);
                        }
                    }

                    filterResult.set(i, bean);
                }
            }

            return filterResult;
        } else {
            // A null or empty input comes back unchanged, and recycleIndex is left as it was.
            return (List<ProductDetailsBean>) details;
        }
    }

    public static final class Companion {
        /**
         * The private constructor allows only the single static instance.
         */
        private Companion() {

        }
    }
}
