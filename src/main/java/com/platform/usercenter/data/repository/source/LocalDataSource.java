/*
 * Reads account state from the local database through NewDBHandlerHelper, implementing DataSource
 * as a lazily created single instance. Account checks and the default account come straight from
 * the helper, while the token is read from the stored secondary-token record.
 */
package com.platform.usercenter.data.repository.source;

import android.text.TextUtils;

import com.platform.usercenter.AppContext;
import com.platform.usercenter.repo.api.DataSource;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.db.model.DBSecondaryTokenEntity;

/**
 * Description:    本地数据源
 */
public class LocalDataSource implements DataSource {

    private static LocalDataSource INSTANCE;

    private LocalDataSource() {
    }

    public static LocalDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new LocalDataSource();
        }
        return INSTANCE;
    }

    @Override
    public boolean checkHasAccount() {
        return NewDBHandlerHelper.checkHasAccount();
    }

    @Override
    public DBAccountEntity getAccountEntity() {
        return NewDBHandlerHelper.getDefaultAccount();
    }

    @Override
    public String getToken() {
        DBSecondaryTokenEntity entity = NewDBHandlerHelper.getSecondaryTokenEntity(AppContext.context);
        // Starts as the empty string, so callers get "" rather than null when no record exists or
        // its token is empty.
        String secondaryToken = "";
        if (entity != null && !TextUtils.isEmpty(entity.secondaryToken)) {
            secondaryToken = entity.secondaryToken;
        }
        return secondaryToken;
    }
}
