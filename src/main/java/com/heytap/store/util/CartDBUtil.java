package com.heytap.store.util;

import android.text.TextUtils;

import com.heytap.store.config.ContextGetter;
import com.heytap.store.db.entity.dao.SearchSkuIDEntityDao;
import com.heytap.store.db.entity.search.SearchSkuIDEntity;
import com.heytap.store.db.manager.DaoManager;

/**
 * The sku ids of the products the user looked at, newest last (the search page's "recently
 * viewed" reads them back in id order).
 */
public final class CartDBUtil {
    private CartDBUtil() {
    }

    /** Stores the sku id once: an earlier row of the same id is replaced by a new last row. */
    public static void insertSkuIdToDB(String skuId) {
        if (TextUtils.isEmpty(skuId)) {
            return;
        }
        SearchSkuIDEntityDao dao = DaoManager.getDaoSession(ContextGetter.getContext()).getSearchSkuIDEntityDao();
        dao.queryBuilder().where(SearchSkuIDEntityDao.Properties.SkuId.eq(skuId)).buildDelete().executeDeleteWithoutDetachingEntities();
        dao.insert(new SearchSkuIDEntity(null, skuId));
    }
}
