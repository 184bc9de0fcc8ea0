/*
 * Singleton that loads store data for the SDK over Retrofit and RxJava and hands the results to
 * IStoreDataCallBack listeners. Each request is issued on the io scheduler and switched to the
 * Android main thread before its map step. The map step converts the protobuf response into an
 * SDK-facing bean, and HttpResultSubscriber delivers it. Coupon counts check login with
 * UserCenterProxy first. The order page link is fetched, kept in mOrderPageLink, persisted through
 * SpUtil, and reused by startOrderPageActivity once isSaveOrderLink is true.
 */
package com.heytap.store.sdk.service;

import android.app.Activity;
import android.text.TextUtils;

import com.heytap.http.HttpResultSubscriber;
import com.heytap.http.RetrofitManager;
import com.heytap.store.config.CodeConstants;
import com.heytap.store.config.ContextGetter;
import com.heytap.store.db.entity.bean.ProductDetailsBean;
import com.heytap.store.deeplink.DeepLinkInterpreter;
import com.heytap.store.entity.CouponsBean;
import com.heytap.store.http.api.ServerApiService;
import com.heytap.store.protobuf.IconDetails;
import com.heytap.store.protobuf.Icons;
import com.heytap.store.protobuf.Products;
import com.heytap.store.protobuf.TypeCount;
import com.heytap.store.protobuf.TypeCountDetail;
import com.heytap.store.usercenter.UserCenterProxy;
import com.heytap.store.usercenter.login.ILoginCallback;
import com.heytap.store.util.GsonUtils;
import com.heytap.store.util.SpUtil;
import com.heytap.store.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreDataManager {
    /**
     * Created on the first getInstance call through the double-checked block; the outer check
     * skips locking once the instance is set.
     */
    private static StoreDataManager sInstance;
    private static String LINK_KEY = "order_page_link";
    /**
     * Default order link, returned when the link request gives no usable entry. It is replaced by
     * the last non-empty link fetched.
     */
    public String mOrderPageLink = "https://store.example/cn/app/order/list";
    /**
     * Set true after a successful link fetch that had a non-null callback, and false after a
     * failed one that had a callback. startOrderPageActivity reads it to decide whether to skip
     * the network.
     */
    public boolean isSaveOrderLink = false;

    public static StoreDataManager getInstance() {
        if (sInstance == null) {
            synchronized (StoreDataManager.class) {
                if (sInstance == null) {
                    sInstance = new StoreDataManager();
                }
            }
        }
        return sInstance;
    }

    public void initApiChannel(String sAppChannel) {

    }


    /**
     * Fetches the product list for one config code. The callback is untyped and receives either a
     * List of ProductDetailsBean or null.
     */
    private void getProducts(String code, IStoreDataCallBack callBack) {
        RetrofitManager.getInstance().getApiService(StoreServiceApi.class).getProduct(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Products, List<ProductDetailsBean>>() {
                    @Override
                    public List<ProductDetailsBean> apply(Products response) throws Exception {
                        // observeOn comes before map, so this conversion runs on the main thread.
                        List<ProductDetailsBean> sdkDetailsBeanList = new ArrayList<>();
                        // Only a 200 meta code with at least one detail yields items. The protobuf
                        // details are copied into ProductDetailsBean by serializing them to JSON
                        // and parsing that JSON back, so fields with matching names carry over.
                        if (response.meta.code == 200 && response.details != null && response.details.size() > 0) {
                            List<ProductDetailsBean> detailsBeanList = GsonUtils.jsonToList(GsonUtils.toJsonString(response.details), ProductDetailsBean.class);
                            if (detailsBeanList != null) {
                                sdkDetailsBeanList.addAll(detailsBeanList);
                            }
                        }
                        return sdkDetailsBeanList;
                    }
                })
                .subscribe(new HttpResultSubscriber<List<ProductDetailsBean>>() {
                    @Override
                    protected void onSuccess(List<ProductDetailsBean> discoveryResource) {
                        // An empty result reaches the caller as onResponse(null), not as an empty
                        // list or a failure. For example, meta code 500 produces an empty list in
                        // map and then null here.
                        if (discoveryResource != null && discoveryResource.size() > 0) {
                            if (callBack != null) {
                                callBack.onResponse(discoveryResource);
                            }
                        } else {
                            if (callBack != null) {
                                callBack.onResponse(null);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // super.onFailure runs first, so the base subscriber sees the error before
                        // the caller's callback does.
                        super.onFailure(e);
                        if (callBack != null) {
                            callBack.onFailure(e);
                        }
                    }
                });
    }


    /**
     * 获取优惠券数量
     */
    public void getCouponsData(IStoreDataCallBack<CouponsBean> couponsCallback){
        // One bean is shared by both login branches and the map step, which fills it in place and
        // returns it.
        final CouponsBean bean = new CouponsBean();
        UserCenterProxy.getInstance().isLogin(false, new ILoginCallback<String>() {
            @Override
            public void onLoginFailed() {
                // Not being logged in is reported through onResponse with code 3040 and a
                // not-logged-in message, not through onFailure, so callers must check the code.
                if (couponsCallback != null) {
                    if (bean!=null){
                        bean.setMessage("未登录");
                        bean.setCode("3040");
                    }
                    couponsCallback.onResponse(bean);
                }
            }

            @Override
            public void onLoginSuccessed(String gson) {
                Map<String, String> map = new HashMap<>();
                // The coupon request sends state=1 as its only query value.
                map.put("state", "1");
                RetrofitManager.getInstance().getApiService(ServerApiService.class).getCoupons(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new Function<TypeCount, CouponsBean>() {
                    @Override
                    public CouponsBean apply(TypeCount typeCount) throws Exception {
                        // The meta code is stored as text, so 200 becomes "200". The message is
                        // copied whatever the code is.
                        bean.setCode("" + typeCount.meta.code);
                        bean.setMessage(typeCount.meta.errorMessage);
                        if (typeCount.meta.code == 200) {
                            if (typeCount.detail!=null&&typeCount.detail.size()>0){
                                // Only the first detail entry is used, converted to CouponsDetail
                                // by a JSON round trip. If that conversion throws, the bean keeps
                                // its code and message but has no detail.
                                TypeCountDetail typeCountDetail = typeCount.detail.get(0);
                                try {
                                    CouponsBean.CouponsDetail detail = GsonUtils.jsonToObject(GsonUtils.toJsonString(typeCountDetail), CouponsBean.CouponsDetail.class);
                                    bean.setmCouponsDetail(detail);
                                }catch (Exception e){
                                }
                            }
                        }
                        return bean;
                    }
                }).subscribe(new HttpResultSubscriber<CouponsBean>() {
                    @Override
                    protected void onSuccess(CouponsBean bean) {
                        if (couponsCallback!=null){
                            couponsCallback.onResponse(bean);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        super.onFailure(e);
                        if (couponsCallback!=null){
                            couponsCallback.onFailure(e);
                        }
                    }
                });
            }

        });
    }


    /**
     * 获取机型推荐的商品
     */
    public void getModelRecommendProducts(IStoreDataCallBack<List<ProductDetailsBean>> callBack) {
        // Uses the shared getProducts path with the model recommendation code, so the
        // null-on-empty rule applies here too.
        getProducts(CodeConstants.SDK_MODEL_RECOMMEND, callBack);
    }

    /**
     * 获取新品
     */
    public void getNewRecommendProducts(IStoreDataCallBack<List<ProductDetailsBean>> callBack) {
        // Same path as above with the new-product code.
        getProducts(CodeConstants.SDK_NEW_RECOMMEND, callBack);
    }

    /**
     * 获取订单链接
     */
    public void getOrderPageLink(IStoreDataCallBack<String> callBack) {
        RetrofitManager.getInstance().getApiService(StoreServiceApi.class).getOrderPageLink(CodeConstants.SDK_ORDER_LINK)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Icons, String>() {
                    @Override
                    public String apply(Icons response) throws Exception {
                        // The loop keeps overwriting mOrderPageLink, so the last entry with a
                        // non-empty link wins: links x, empty, y leave y. With no usable entry,
                        // the previous value is returned unchanged.
                        if (response != null && response.meta.code == 200 && response.details != null && response.details.size() > 0) {
                            for (IconDetails bean : response.details) {
                                if (bean != null && !TextUtils.isEmpty(bean.link)) {
                                    mOrderPageLink = bean.link;
                                }
                            }
                        }
                        return mOrderPageLink;
                    }
                })
                .subscribe(new HttpResultSubscriber<String>() {
                    @Override
                    protected void onSuccess(String discoveryResource) {
                        // The link is persisted under order_page_link whether or not a callback
                        // was given.
                        SpUtil.putStringOnBackground(LINK_KEY,discoveryResource);
                        if (callBack != null) {
                            // The flag is set only inside the callback check, so a fetch without a
                            // callback leaves it unchanged.
                            isSaveOrderLink = true;
                            callBack.onResponse(discoveryResource);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        super.onFailure(e);
                        if (callBack != null) {
                            isSaveOrderLink = false;
                            callBack.onFailure(e);
                        }
                    }
                });
    }

    public void startOrderPageActivity(final Activity activity){
       if (activity!=null){
           // If a fetched link is flagged, the page opens at once. Otherwise the link is fetched
           // first and opened from the callback, and a failed fetch shows a toast asking the user
           // to retry.
           if (isSaveOrderLink&&!TextUtils.isEmpty(mOrderPageLink)){
               new DeepLinkInterpreter(mOrderPageLink).operate(activity,null);
           }else {
               StoreDataManager.getInstance().getOrderPageLink(new IStoreDataCallBack<String>() {
                   @Override
                   public void onResponse(final String discoveryResource) {
                       new DeepLinkInterpreter(discoveryResource).operate(activity,null);
                   }

                   @Override
                   public void onFailure(Throwable throwable) {
                       ToastUtil.show(ContextGetter.getContext(),"订单链接初始化失败,请重试");
                   }
               });
           }
       }
    }
}
