/*
 * View/presenter contract for the search screen: the presenter loads icons, recent searches and
 * paged keyword results, and the View has one method to show each of them.
 */
package com.heytap.store.search.view;

import com.heytap.store.db.entity.bean.IconsDetailsBean;
import com.heytap.store.db.entity.search.SearchRecentDetailsBean;
import com.heytap.store.db.entity.search.bean.SearchResultBean;

import java.util.List;

public interface ISearchContact {
    interface View {
        void showIcons(List<IconsDetailsBean> data);

        void showSearchResult(SearchResultBean data);

        void showRecentSearches(List<SearchRecentDetailsBean.InfosBean> data);
    }

    interface Presenter {
        void loadIcons();

        void search(String keyword, int currentPage, int pageSize);

        void loadRecentSearches();
    }
}
