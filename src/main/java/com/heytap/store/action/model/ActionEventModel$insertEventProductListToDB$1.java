/*
 * Runs as the body of an Observable and replaces the stored product blocks for one omsId. It
 * deletes every HomeSubProductsEntity row whose OmsId matches, then inserts one new row holding
 * the whole details list. It returns early and writes nothing when the DAO is null, when details
 * is null or empty, or when omsId is empty. In those cases earlier rows for the omsId stay as they
 * were. It emits no items.
 */
package com.heytap.store.action.model;

import android.text.TextUtils;

import com.heytap.store.config.ContextGetter;
import com.heytap.store.db.entity.bean.ProductDetailsBean;
import com.heytap.store.db.entity.dao.DaoSession;
import com.heytap.store.db.entity.dao.HomeSubProductsEntityDao;
import com.heytap.store.db.entity.home.HomeSubProductsEntity;
import com.heytap.store.db.manager.DaoManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

final class ActionEventModel$insertEventProductListToDB$1<T> implements ObservableOnSubscribe<ProductDetailsBean> {
    @Override
    public final void subscribe(ObservableEmitter<ProductDetailsBean> it) {
        DaoSession session = DaoManager.getDaoSession(ContextGetter.getContext());
        AbstractDao homeEntityDao = session.getHomeSubProductsEntityDao();

		if (homeEntityDao == null) {
            return;
        }

		if (details == null || details.isEmpty() || TextUtils.isEmpty(omsId)) {
            return;
        }

		// replace the cached products of this page
		QueryBuilder queryBuilder = homeEntityDao.queryBuilder();
        queryBuilder.where(HomeSubProductsEntityDao.Properties.OmsId.eq(omsId));
        // The delete must run before the insert. Otherwise a later read for this omsId would also
        // pick up the details of rows written by earlier runs of this task.
        queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();

        HomeSubProductsEntity entity = new HomeSubProductsEntity();
        entity.setDetails(details);
        entity.setOmsId(omsId);

        homeEntityDao.insert(entity);
    }

    ActionEventModel$insertEventProductListToDB$1(List details, String omsId) {
        this.details = details;
        this.omsId = omsId;
    }

    final List details;
    final String omsId;
}
