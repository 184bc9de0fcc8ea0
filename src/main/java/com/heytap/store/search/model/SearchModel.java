/*
 * Fetches search-page data and maps it into beans for callers. Hot-word icons and keyword results
 * come from the remote search API as protobuf messages. Saved search tabs come from the local
 * greenDAO database. Recent searches combine the two: stored sku ids are read locally, then those
 * products are requested remotely. Each method does its database or network work on the RxJava IO
 * scheduler and delivers to the given HttpResultSubscriber on the Android main thread. The class
 * keeps no state between calls.
 */
package com.heytap.store.search.model;

import com.heytap.http.HttpResultSubscriber;
import com.heytap.http.RetrofitManager;
import com.heytap.store.config.CodeConstants;
import com.heytap.store.config.ContextGetter;
import com.heytap.store.db.entity.bean.IconsDetailsBean;
import com.heytap.store.db.entity.dao.SearchSkuIDEntityDao;
import com.heytap.store.db.entity.search.SearchRecentDetailsBean;
import com.heytap.store.db.entity.search.SearchSkuIDEntity;
import com.heytap.store.db.entity.search.SearchTabEntity;
import com.heytap.store.db.entity.search.bean.SearchResultBean;
import com.heytap.store.db.manager.DaoManager;
import com.heytap.store.protobuf.IconDetails;
import com.heytap.store.protobuf.Icons;
import com.heytap.store.protobuf.LabelDetails;
import com.heytap.store.protobuf.ProductDetailInfos;
import com.heytap.store.protobuf.ProductDetails;
import com.heytap.store.protobuf.Products;
import com.heytap.store.search.service.SearchApi;
import com.heytap.store.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class SearchModel {
    private static final String TAG = "SearchModel";

    public void getHotWords(HttpResultSubscriber<List<IconsDetailsBean>> subscriber) {
        // Requests icons for the hot-word code and copies each IconDetails into an
        // IconsDetailsBean, keeping the server's order.
        RetrofitManager.getInstance().getApiService(SearchApi.class).getIcons(CodeConstants.SDK_HOT_WORD)
                .map(new Function<Icons, List<IconsDetailsBean>>() {
                    @Override
                    public List<IconsDetailsBean> apply(Icons icons) throws Exception {
                        List<IconsDetailsBean> iconsDetailsBeans = new ArrayList<>();
                        // Protobuf list fields can be null here. A null or empty list yields an
                        // empty result rather than an error, so the subscriber still receives a
                        // success with an empty list.
                        if (icons.details == null || icons.details.size() <= 0) {
                            return iconsDetailsBeans;
                        }
                        for (IconDetails details : icons.details) {
                            IconsDetailsBean bean = new IconsDetailsBean();
                            bean.setClickUrl(details.clickUrl);
                            bean.setId(details.id);
                            bean.setLink(details.link);
                            bean.setSeq(details.seq);
                            bean.setTitle(details.title);
                            bean.setUrl(details.url);
                            iconsDetailsBeans.add(bean);
                        }
                        return iconsDetailsBeans;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(subscriber);
    }

    public void loadSearchTabs(HttpResultSubscriber<List<IconsDetailsBean>> subscriber) {
        // Emits one onNext per stored tab row, each carrying that row's details list, so the
        // subscriber may receive several lists. onComplete is never signalled, and an empty table
        // emits nothing at all.
        Observable.create((ObservableOnSubscribe<List<IconsDetailsBean>>) emitter -> {
            List<SearchTabEntity> entities = DaoManager.getDaoSession(ContextGetter.getContext()).getSearchTabEntityDao().loadAll();
            if (entities.size() <= 0) {
                return;
            }
            for (SearchTabEntity entity : entities) {
                emitter.onNext(entity.getDetails());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public void loadRecentSearches(HttpResultSubscriber<SearchRecentDetailsBean> subscriber) {
        // Works in two stages: this source builds a string of stored sku ids on an IO thread, and
        // the observer below decides on the main thread whether a network call is needed before
        // forwarding a result to the subscriber.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                QueryBuilder<SearchSkuIDEntity> builder = DaoManager.getDaoSession(ContextGetter.getContext()).getSearchSkuIDEntityDao().queryBuilder();
                // Ordering by ascending Id makes the order of sku ids in the request string stable
                // from call to call.
                builder.orderAsc(SearchSkuIDEntityDao.Properties.Id);
                List<SearchSkuIDEntity> entities = builder.list();
                // Comma-separated list of stored sku ids
                StringBuilder skuIDStr = new StringBuilder();
                for (SearchSkuIDEntity entity : entities) {
                    // Every id is followed by a comma. For example, stored ids 12 and 34 produce
                    // "12,34,", and an empty table produces "".
                    skuIDStr.append(entity.getSkuId()).append(",");
                }
                LogUtil.d(TAG, "subscribe: " + Thread.currentThread());
                // A single value is emitted and onComplete is never called, so the observer acts
                // only on this one onNext.
                emitter.onNext(skuIDStr.toString());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String skuIDStr) {
                // With no stored ids the network is skipped, and the subscriber receives a freshly
                // constructed SearchRecentDetailsBean through the same IO-to-main-thread path as a
                // real response.
                if (skuIDStr == null || "".equals(skuIDStr)) {
                    Observable.create((ObservableOnSubscribe<SearchRecentDetailsBean>) emitter -> emitter.onNext(new SearchRecentDetailsBean()))
                            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(subscriber);
                    return;
                }
                // Asks for page 1 with a page size of 10 for the comma-joined ids. The caller's
                // subscriber is handed to whichever branch runs, so it receives exactly one of the
                // two results.
                RetrofitManager.getInstance().getApiService(SearchApi.class)
                        .getOldLookProducts(skuIDStr, 1, 10)
                        .map(new Function<Products, SearchRecentDetailsBean>() {

                            @Override
                            public SearchRecentDetailsBean apply(Products products) throws Exception {
                                SearchRecentDetailsBean searchRecentDetailsBean = new SearchRecentDetailsBean();
                                if (products == null) {
                                    return null;
                                }
                                LogUtil.d(TAG, "apply: " + Thread.currentThread());
                                List<ProductDetails> details = products.details;
                                // A response without product groups returns the bean created
                                // above, not null.
                                if (details == null || details.size() <= 0) {
                                    return searchRecentDetailsBean;
                                }
                                List<SearchRecentDetailsBean.InfosBean> infosBeans = new ArrayList<>();
                                // Flattens the infos of every group into one list, skipping groups
                                // that have none. For example, groups holding 2, 0 and 3 infos
                                // produce 5 InfosBeans, kept in group order.
                                for (ProductDetails productDetails : details) {
                                    List<ProductDetailInfos> detailInfos = productDetails.infos;
                                    if (detailInfos == null || detailInfos.size() <= 0) {
                                        continue;
                                    }
                                    for (int i = 0; i < productDetails.infos.size(); i++) {
                                        ProductDetailInfos detailInfos1 = productDetails.infos.get(i);
                                        SearchRecentDetailsBean.InfosBean infosBean = new SearchRecentDetailsBean.InfosBean();
                                        infosBean.setLink(detailInfos1.link);
                                        infosBean.setOriginalPrice(detailInfos1.originalPrice);
                                        infosBean.setPrice(detailInfos1.price);
                                        infosBean.setSecondTitle(detailInfos1.secondTitle);
                                        infosBean.setTitle(detailInfos1.title);
                                        infosBean.setUrl(detailInfos1.url);
                                        infosBeans.add(infosBean);
                                    }
                                }
                                // infos is set only when at least one item was copied, so an
                                // all-empty response leaves the bean as it was constructed.
                                if (infosBeans.size() > 0)
                                    searchRecentDetailsBean.setInfos(infosBeans);
                                return searchRecentDetailsBean;
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(subscriber);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Requests one page of results for the keyword and maps only the first product group of the
     * response into a SearchResultBean.
     */
    public void search(String keyword, int currentPage, int pageSize, HttpResultSubscriber<SearchResultBean> subscriber) {
        RetrofitManager.getInstance().getApiService(SearchApi.class)
                .searchProducts(CodeConstants.SDK_SEARCH_KEYWORD, keyword, currentPage, pageSize)
                .map(new Function<Products, SearchResultBean>() {
                    @Override
                    public SearchResultBean apply(Products products) throws Exception {
                        // The result stays null when the response is null. A non-null response
                        // with no usable first group yields a bean with neither type nor infos
                        // set.
                        SearchResultBean searchResultBean = null;
                        if (products != null) {
                            searchResultBean = new SearchResultBean();
                            if (products.details != null && products.details.size() > 0 && products.details.get(0) != null) {
                                // type is taken from the first group alone. Any later groups in
                                // details are not read.
                                searchResultBean.setType(products.details.get(0).type);
                                if (products.details.get(0).infos != null && products.details.get(0).infos.size() > 0) {
                                    List<SearchResultBean.InfosBean> infos = new ArrayList<>();
                                    for (int i = 0; i < products.details.get(0).infos.size(); i++) {
                                        SearchResultBean.InfosBean infosBean = new SearchResultBean.InfosBean();
                                        ProductDetailInfos detailInfos = products.details.get(0).infos.get(i);
                                        infosBean.setMarketPrice(detailInfos.marketPrice);
                                        infosBean.setId(detailInfos.id);
                                        infosBean.setSkuId(detailInfos.skuId);
                                        infosBean.setTitle(detailInfos.title);
                                        infosBean.setSecondTitle(detailInfos.secondTitle);
                                        infosBean.setThirdTitle(detailInfos.thirdTitle);
                                        infosBean.setPrice(detailInfos.price);
                                        infosBean.setUrl(detailInfos.url);
                                        infosBean.setLink(detailInfos.link);
                                        infosBean.setSeq(detailInfos.seq);
                                        infosBean.setOriginalPrice(detailInfos.originalPrice);
                                        Integer thisIsLogin = detailInfos.isLogin;
                                        // A missing isLogin is stored as 0, so a null Integer is
                                        // never passed on.
                                        infosBean.setIsLogin(thisIsLogin != null ? thisIsLogin : 0);
                                        List<LabelDetails> labels = detailInfos.labels;
                                        List<SearchResultBean.InfosBean.LabelsBean> labelsBeanList = new ArrayList<>();
                                        // Labels are copied by index into a new list for each
                                        // item, keeping only color and name.
                                        for (int labelIndex = 0; labelIndex < labels.size(); labelIndex++) {
                                            SearchResultBean.InfosBean.LabelsBean labelsBean = new SearchResultBean.InfosBean.LabelsBean();
                                            labelsBean.setColor(labels.get(labelIndex).color);
                                            labelsBean.setName(labels.get(labelIndex).name);
                                            labelsBeanList.add(labelsBean);
                                        }
                                        infosBean.setLabels(labelsBeanList);
                                        infos.add(infosBean);
                                    }
                                    searchResultBean.setInfos(infos);
                                }
                            }
                        }
                        return searchResultBean;
                    }
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    public void clear() {

    }

    public void release() {
    }
}
