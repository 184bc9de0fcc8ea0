/*
 * Supplies the open helper for the account database to the EntityManagerFactory base class.
 * buildHelper wraps the singleton AccountSQLiteHelperImpl in a NearmeSqlLiteOpenHelper on its
 * first call and returns that same helper afterwards.
 */
package com.platform.usercenter.newcommon.db;

import android.content.Context;

import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.support.dbwrapper.core.EntityManagerFactory;
import com.platform.usercenter.support.dbwrapper.core.NearmeSqlLiteOpenHelper;

@Keep
public class AccountDbManagerFactory extends EntityManagerFactory {
    
    private final String mDbName;
    private NearmeSqlLiteOpenHelper mSqlLiteOpenHelper;
    private AccountSQLiteHelperImpl mAccountSQLiteHelper;

    public final static String DATABASE_NAME = "usercenter";

    // 数据库版本号
    public static int DATABASE_VERSION = 15;

    public AccountDbManagerFactory(Context context, String dbName) {
        super(context, dbName);

        mDbName = dbName;
    }

    @Override
    public NearmeSqlLiteOpenHelper buildHelper(Context context, String dbName) {
        // Built only once, so every later call returns the first helper and ignores the context
        // passed to it.
        if (null == mSqlLiteOpenHelper) {
            // 获取数据库帮助类实现
            mAccountSQLiteHelper = AccountSQLiteHelperImpl.getSingleton(context);

            // 创建数据库帮助类
            mSqlLiteOpenHelper = new NearmeSqlLiteOpenHelper(mAccountSQLiteHelper);
        }

        return mSqlLiteOpenHelper;
    }

}
