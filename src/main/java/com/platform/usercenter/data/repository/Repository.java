/*
 * Serves account data through the DataSource interface, and each of the three shown methods hands
 * its call straight to the local source. One shared instance is kept in a static field and built
 * on first request.
 */
package com.platform.usercenter.data.repository;

import com.platform.usercenter.repo.api.DataSource;
import com.platform.usercenter.support.db.model.DBAccountEntity;

/**
 * @Description 数据被管理类
 */
public class Repository implements DataSource {
    private static Repository INSTANCE = null;

    private final DataSource mRemoteDataSource;

    private final DataSource mLocalDataSource;

    private Repository(DataSource localDataSource,
                       DataSource remoteDataSource) {
        mLocalDataSource = localDataSource;
        mRemoteDataSource = remoteDataSource;
    }

    /**
     * The arguments count only on the first call, which builds the instance. Later calls return
     * that same instance and ignore whatever sources they pass.
     */
    public static Repository getInstance(DataSource localDataSource,
                                        DataSource remoteDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new Repository(localDataSource, remoteDataSource);
        }
        return INSTANCE;
    }

    @Override
    public boolean checkHasAccount() {
        return mLocalDataSource.checkHasAccount();
    }

    @Override
    public DBAccountEntity getAccountEntity() {
        return mLocalDataSource.getAccountEntity();
    }


    @Override
    public String getToken() {
        return mLocalDataSource.getToken();
    }

}
