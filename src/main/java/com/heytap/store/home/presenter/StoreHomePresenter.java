/*
 * Presenter for the store home page: each load method asks StoreHomeModel for one piece of data
 * and hands the result to the attached IStoreMainContentContract.View. Every load method except
 * loadHomeProducts observes on the Android main thread and subscribes an anonymous
 * HttpResultSubscriber. Its onSuccess casts the untyped payload and forwards it to a typed
 * onResult. The view is fetched through getMvpView() at delivery time and skipped when null, so a
 * response arriving after the view detaches is dropped. Home products fall back to the local
 * database through loadHomeProductsFromCache, and the theme falls back to ThemeUtil's cached copy.
 */
package com.heytap.store.home.presenter;

import androidx.core.util.Consumer;

import com.heytap.http.HttpResultSubscriber;
import com.heytap.store.db.entity.bean.IconsDetailsBean;
import com.heytap.store.entity.TypeWithValue;
import com.heytap.store.home.R;
import com.heytap.store.home.model.StoreHomeModel;
import com.heytap.store.mvp.presenter.BaseMvpPresenter;
import com.heytap.store.protobuf.BannerDetails;
import com.heytap.store.protobuf.Banners;
import com.heytap.store.protobuf.HomePageLive;
import com.heytap.store.protobuf.LiveRoomFormVT;
import com.heytap.store.protobuf.Meta;
import com.heytap.store.protobuf.TypeCount;
import com.heytap.store.util.LogUtil;
import com.heytap.store.util.ThemeInfo;
import com.heytap.store.util.ThemeUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StoreHomePresenter
        extends BaseMvpPresenter<IStoreMainContentContract.View>
        implements IStoreMainContentContract.Presenter {

    /**
     * Used for every log call in this class; note the text differs from the class name.
     */
    public static final String TAG = "StoreMainContentPresenter";
    /**
     * Created in the constructor and used for every request and for the advertisement insert; it
     * is the presenter's only data source.
     */
    private final StoreHomeModel homeModel;

    /**
     * Public static handle to the Companion instance; nothing in this class reads it.
     */
    public static final Companion companion = new Companion();

    public StoreHomePresenter() {
        homeModel = new StoreHomeModel();
    }

    @Override
    public void loadHomeProducts() {
        LogUtil.d(TAG, "getHomeProductList: ");

        // The subscriber goes straight to the model instead of to an Observable with observeOn, so
        // the thread onResult runs on is decided by StoreHomeModel.
        this.homeModel.getHomeProductList(new HttpResultSubscriber() {
            protected void onResult(List<TypeWithValue<Object>> list) {

                // Logs the list size, or null when the model delivers no list; the view still
                // receives that null.
                LogUtil.d(TAG, "getHomeProductList: " + (list != null ? list.size() : null));
                IStoreMainContentContract.View mvpView = StoreHomePresenter.this.getMvpView();

                if (mvpView != null) {

                    mvpView.onResponseHomeProductsList(list);
                }

            }

            @Override
            protected void onFailure(Throwable e) {

                LogUtil.d(TAG, "getHomeProductList: error [" + e + "] happened");
                // super.onFailure runs first, then the raw error reaches the view. No cache read
                // happens here; that only happens through a separate call to
                // loadHomeProductsFromCache.
                super.onFailure(e);
                IStoreMainContentContract.View mvpView = StoreHomePresenter.this.getMvpView();
                if (mvpView != null) {
                    mvpView.onResponseError(e);
                }

            }

            @Override
            public void onSuccess(Object t) {
                // The payload arrives as Object and is cast to a raw List; a payload of another
                // type would throw ClassCastException here.
                this.onResult((List) t);
            }
        });
    }

    @Override
    public void loadAdvertisement() {
        // Only the first Banners entry and its first detail are used: the detail's url goes in as
        // the picture argument and the detail itself as the BannerDetails argument. An empty list,
        // or a first entry with null or empty details, makes no view call at all.
        this.homeModel.getAdvertisement().observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpResultSubscriber() {
            protected void onResult(List<Banners> t) {
                if (!t.isEmpty()) {
                    Collection details = t.get(0).details;

                    boolean noDetails;
                    if (details != null && !details.isEmpty()) {
                        noDetails = false;
                    } else {
                        noDetails = true;
                    }

                    if (!noDetails) {
                        IStoreMainContentContract.View mvpView = StoreHomePresenter.this.getMvpView();
                        if (mvpView != null) {
                            String url = t.get(0).details.get(0).url;
                            mvpView.onResponseAdPic(true, url, t.get(0).details.get(0));
                        }

                    }

                }

            }

            @Override
            public void onSuccess(Object t) {
                this.onResult((List) t);
            }
        });
    }

    @Override
    public void loadCartConfig() {
        // Sends the three cart-button strings under R.id keys. A null list sends nothing, while an
        // empty list still sends a map of three empty strings. Example: items A then B yield B's
        // click URL, link and URL.
        this.homeModel.getCartConfigDetail().observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpResultSubscriber() {
            protected void onResult(List<? extends IconsDetailsBean> list) {
                if (list != null) {
                    // Capacity 4 holds the three entries without resizing, since HashMap's default
                    // 0.75 load factor gives a threshold of exactly 3.
                    Map cartSwitch = new HashMap(4);
                    String clickUrl = "";
                    String link = "";
                    String url = "";
                    // the last item's values are kept
                    for (IconsDetailsBean bean : list) {
                        clickUrl = bean.getClickUrl();
                        link = bean.getLink();
                        url = bean.getUrl();
                    }
                    cartSwitch.put(R.id.key_of_hey_tap_home_cart_switch_of_click_url, clickUrl);
                    cartSwitch.put(R.id.key_of_hey_tap_home_cart_switch_of_link, link);
                    cartSwitch.put(R.id.key_of_hey_tap_home_cart_switch_of_url, url);
                    IStoreMainContentContract.View mvpView = StoreHomePresenter.this.getMvpView();
                    if (mvpView != null) {
                        mvpView.onResponseCartViewSwitch(cartSwitch);
                    }
                }
            }

            @Override
            public void onSuccess(Object t) {
                this.onResult((List) t);
            }
        });
    }

    @Override
    public void loadCartMessageCount() {
        this.homeModel.getCartMessageCount().observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpResultSubscriber() {
            protected void onResult(TypeCount t) {
                // Only the first detail's count is sent; a null TypeCount or an empty detail list
                // sends nothing.
                if (t != null && t.detail.size() > 0 && StoreHomePresenter.this.getMvpView() != null) {
                    IStoreMainContentContract.View mvpView = StoreHomePresenter.this.getMvpView();
                    if (mvpView != null) {
                        Long count = t.detail.get(0).count;
                        mvpView.onResponseCartMessageCount(count);
                    }
                }

            }

            @Override
            public void onSuccess(Object t) {
                this.onResult((TypeCount) t);
            }
        });
    }

    @Override
    public void loadPopupMenu() {
        this.homeModel.getPopupMenu().observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpResultSubscriber() {
            protected void onResult(List<? extends IconsDetailsBean> list) {
                if (list != null) {
                    List<? extends IconsDetailsBean> menuItems;
                    // Caps the menu at eight items, so 11 items become indices 0 to 7. subList
                    // returns a view backed by the response list, not a copy.
                    if (list.size() > 8) {
                        menuItems = list.subList(0, 8);
                    } else {
                        menuItems = list;
                    }

                    IStoreMainContentContract.View mvpView = StoreHomePresenter.this.getMvpView();
                    if (mvpView != null) {
                        mvpView.onResponsePopupMenu(menuItems);
                    }
                } else {
                    // A null list still calls the view, with an empty list, so the view always
                    // hears back from this request.
                    IStoreMainContentContract.View mvpView = StoreHomePresenter.this.getMvpView();
                    if (mvpView != null) {
                        mvpView.onResponsePopupMenu(new ArrayList<IconsDetailsBean>());
                    }
                }

            }

            @Override
            public void onSuccess(Object t) {
                this.onResult((List) t);
            }
        });
    }

    @Override
    public void loadThemeConfig() {
        LogUtil.d(TAG, "getThemeConfig: ");
        (this.homeModel.getThemeConfig()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpResultSubscriber() {
            protected void onResult(ThemeInfo t) {
                LogUtil.d(TAG, "onSuccess: " + (t != null ? t.toString() : null));
                if (t != null) {
                    IStoreMainContentContract.View mvpView = StoreHomePresenter.this.getMvpView();
                    if (mvpView != null) {
                        mvpView.onResponseThemeConfig(t);
                    }
                } else {
                    // Routing a null theme into onFailure with a null error means both an empty
                    // response and a request error end in the cached-theme fallback.
                    onFailure((Throwable) null);
                }

            }

            @Override
            protected void onFailure(Throwable e) {
                // super.onFailure runs before the fallback and receives null when called from
                // onResult.
                super.onFailure(e);
                // fall back to the cached theme
                ThemeUtil.INSTANCE.getCachedHomeTheme(new Consumer<ThemeInfo>() {
                    // Reached through accept below; the cached theme is handed to the view without
                    // a null check.
                    public final void onCachedTheme(ThemeInfo it) {
                        IStoreMainContentContract.View mvpView = StoreHomePresenter.this.getMvpView();
                        if (mvpView != null) {
                            mvpView.onResponseThemeConfig(it);
                        }

                    }

                    @Override
                    public void accept(ThemeInfo theme) {
                        this.onCachedTheme(theme);
                    }
                });
            }

            @Override
            public void onSuccess(Object t) {
                this.onResult((ThemeInfo) t);
            }
        });
    }

    @Override
    public void loadSearchViewSwitch() {
        this.homeModel.getSearchViewSwitch().observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpResultSubscriber() {
            protected void onResult(Boolean result) {
                // A null result is ignored; otherwise the Boolean is unboxed for the view.
                if (result != null) {
                    IStoreMainContentContract.View mvpView = StoreHomePresenter.this.getMvpView();
                    if (mvpView != null) {
                        mvpView.onResponseSearchViewSwitch(result);
                    }
                }

            }

            @Override
            public void onSuccess(Object t) {
                this.onResult((Boolean) t);
            }
        });
    }

    @Override
    public void loadHotWords() {
        this.homeModel.getHotWords().observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpResultSubscriber() {
            protected void onResult(List<? extends IconsDetailsBean> list) {
                // Only null is filtered out; an empty list reaches the view unchanged.
                if (list != null) {
                    IStoreMainContentContract.View mvpView = StoreHomePresenter.this.getMvpView();
                    if (mvpView != null) {
                        mvpView.onResponseHotWords(list);
                    }
                }

            }

            @Override
            public void onSuccess(Object t) {
                this.onResult((List) t);
            }
        });
    }

    @Override
    public void loadHomeProductsFromCache(Throwable throwable) {
        // throwable is the earlier network failure, or null. A cache with 3 entries is shown even
        // when throwable is set, and an empty cache with throwable set reports that throwable. An
        // empty or null cache with throwable null still goes to onResponseHomeProductsList with
        // that empty or null list.
        this.homeModel.getHomeProductListFromDB().observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpResultSubscriber() {
            protected void onResult(List<TypeWithValue<Object>> t) {
                boolean isEmpty;

                if (t != null && !t.isEmpty()) {
                    isEmpty = false;
                } else {
                    isEmpty = true;
                }
                // report the original error only when the cache has nothing to show
                if (isEmpty && throwable != null) {
                    IStoreMainContentContract.View mvpView = StoreHomePresenter.this.getMvpView();
                    if (mvpView != null) {
                        mvpView.onResponseError(throwable);
                    }
                } else {
                    IStoreMainContentContract.View mvpView = StoreHomePresenter.this.getMvpView();
                    if (mvpView != null) {
                        mvpView.onResponseHomeProductsList(t);
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e) {
                super.onFailure(e);
                // When reading the cache itself fails, the original error is reported in
                // preference to the database error; e reaches the view only when there was no
                // original error.
                if (throwable != null) {
                    IStoreMainContentContract.View mvpView = StoreHomePresenter.this.getMvpView();
                    if (mvpView != null) {
                        mvpView.onResponseError(throwable);
                    }
                } else {
                    IStoreMainContentContract.View mvpView = StoreHomePresenter.this.getMvpView();
                    if (mvpView != null) {
                        mvpView.onResponseError(e);
                    }

                }
            }

            @Override
            public void onSuccess(Object t) {
                this.onResult((List) t);
            }
        });
    }

    @Override
    public void loadNewLiveCardDetail(int pageSize, int scene, long clientPush) {
        // Uses the same model request as loadOldLiveCardDetail; the two differ only in which view
        // callback gets the detail.
        this.homeModel.getLiveCardDetail(pageSize, scene, clientPush).observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpResultSubscriber() {
            protected void onResult(HomePageLive t) {
                Meta meta;
                // code stays null unless both t and its meta are non-null, so the non-null code
                // check below also guarantees t is non-null before t.detail is read. Example: a
                // meta.code of 500 or a null detail shows nothing.
                Integer code = null;
                if (t != null) {
                    meta = t.meta;
                    if (meta != null) {
                        code = meta.code;
                    }
                }

                if (code != null && code == 200 && t.detail != null) {
                    IStoreMainContentContract.View mvpView = StoreHomePresenter.this.getMvpView();
                    if (mvpView != null) {
                        LiveRoomFormVT detail = t.detail;
                        mvpView.onResponseNewLiveCardDetail(detail);
                    }
                }
            }

            @Override
            public void onSuccess(Object t) {
                this.onResult((HomePageLive) t);
            }
        });
    }

    @Override
    public void saveAdvertisementDetail(BannerDetails bannerDetails) {
        // Delegates straight to the model; no Observable is subscribed here and no view callback
        // follows.
        this.homeModel.insertAdvertisementDetailIntoDB(bannerDetails);
    }

    @Override
    public void loadOldLiveCardDetail(int pageSize, int scene, long clientPush) {
        this.homeModel.getLiveCardDetail(pageSize, scene, clientPush).observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpResultSubscriber() {
            protected void onResult(HomePageLive t) {
                // Like loadNewLiveCardDetail, this checks meta for null before reading
                // t.meta.code.
                if (t != null && t.meta != null && t.meta.code != null && t.meta.code == 200 && t.detail != null) {
                    IStoreMainContentContract.View mvpView = StoreHomePresenter.this.getMvpView();
                    if (mvpView != null) {
                        LiveRoomFormVT detail = t.detail;
                        mvpView.onResponseOldLiveCardDetail(detail);
                    }

                }
            }

            @Override
            public void onSuccess(Object t) {
                this.onResult((HomePageLive) t);
            }
        });
    }

    /**
     * Has no members, and its private constructor leaves the static companion field as its only
     * instance.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
