/*
 * Connects the search view to SearchModel. Each load method asks the model for data and hands the
 * subscriber's success value to a handler, which updates the view only while one is attached.
 * attachView and detachView set and clear the single view reference, so results that arrive after
 * detach are dropped. A failed search shows a toast chosen by exception type. Clearing history
 * deletes the stored sku ids that loadRecentSearches reads.
 */
package com.heytap.store.search.presenter;

import com.heytap.http.HttpResultSubscriber;
import com.heytap.store.config.ContextGetter;
import com.heytap.store.db.entity.bean.IconsDetailsBean;
import com.heytap.store.db.entity.search.SearchRecentDetailsBean;
import com.heytap.store.db.entity.search.bean.SearchResultBean;
import com.heytap.store.db.manager.DaoManager;
import com.heytap.store.search.R;
import com.heytap.store.search.model.SearchModel;
import com.heytap.store.search.view.ISearchContact;
import com.heytap.store.util.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public class SearchPresenter implements ISearchContact.Presenter {

    /**
     * Final and created with the presenter, so one model serves every request this presenter
     * makes.
     */
    final SearchModel model = new SearchModel();

    /**
     * Null until attachView and again after detachView. Every handler checks it, because model
     * callbacks can arrive after the screen has gone.
     */
    ISearchContact.View view;

    public void attachView(ISearchContact.View view) {
        this.view = view;
    }


    @Override
    public void loadIcons() {
        model.getHotWords(new HttpResultSubscriber<List<IconsDetailsBean>>() {
            @Override
            protected void onSuccess(List<IconsDetailsBean> iconsDetailsBeans) {
                handleIcons(iconsDetailsBeans);
            }
        });
    }

    private void handleIcons(List<IconsDetailsBean> iconsDetailsBeans) {
        if (iconsDetailsBeans == null || view == null)
            return;
        // Show at most 7 icons
        List<IconsDetailsBean> tmp = new ArrayList<>();
        // Keeps at most the first 7 in server order: 10 icons become indices 0 to 6, while 5 icons
        // pass through unchanged. Copying into tmp gives the view its own list, separate from the
        // model's result.
        if (iconsDetailsBeans.size() > 7) {
            tmp.addAll(iconsDetailsBeans.subList(0, 7));
        } else {
            tmp.addAll(iconsDetailsBeans);
        }
        view.showIcons(tmp);
    }


    @Override
    public void loadRecentSearches() {
        if (model != null) {
            model.loadRecentSearches(new HttpResultSubscriber<SearchRecentDetailsBean>() {
                @Override
                protected void onSuccess(SearchRecentDetailsBean searchRecentDetailsBean) {
                    handleRecent(searchRecentDetailsBean);
                }
            });
        }
    }

    protected void handleRecent(SearchRecentDetailsBean searchRecentDetailsBean) {
        if (view == null || searchRecentDetailsBean == null)
            return;
        // Missing infos lead to an explicit showRecentSearches(null), so the view is told to show
        // nothing rather than being left unchanged.
        if (searchRecentDetailsBean.getInfos() != null) {
            view.showRecentSearches(searchRecentDetailsBean.getInfos());
        } else {
            view.showRecentSearches(null);
        }
    }

    public void clearSearchHistory() {
        // Deletes every stored sku id on an IO thread. The emitted value has no observer, so
        // nothing signals completion. A later loadRecentSearches finds an empty table and receives
        // an empty bean without a network call.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            DaoManager.getDaoSession(ContextGetter.getContext()).getSearchSkuIDEntityDao().deleteAll();
            emitter.onNext("");
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    public void detachView() {
        view = null;
    }

    @Override
    public void search(String keyword, int currentPage, int pageSize) {
        if (model != null) {
            model.search(keyword, currentPage, pageSize, new HttpResultSubscriber<SearchResultBean>() {
                @Override
                protected void onSuccess(SearchResultBean searchResultBean) {
                    handleResult(searchResultBean);
                }

                @Override
                protected void onFailure(Throwable e) {
                    // Base handling runs first. Then connection and unknown-host errors show the
                    // no-network text, and every other failure shows the generic error text.
                    super.onFailure(e);
                    if (e instanceof ConnectException || e instanceof UnknownHostException) {
                        ToastUtil.show(ContextGetter.getContext(), ContextGetter.getContext().getResources().getString(R.string.heytap_store_base_base_no_network));
                    } else {
                        ToastUtil.show(ContextGetter.getContext(), ContextGetter.getContext().getResources().getString(R.string.heytap_store_base_base_error));
                    }
                }
            });
        }
    }

    protected void handleResult(SearchResultBean searchResultBean) {
        // The bean is passed through even when it is null, which is the case when the search
        // response itself was null.
        if (view != null)
            view.showSearchResult(searchResultBean);
    }
}
