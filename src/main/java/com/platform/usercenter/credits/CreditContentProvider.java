/*
 * Serves no data. Creating the provider runs CreditsInitializer with the provider's context, and
 * each data method returns null or zero.
 */
package com.platform.usercenter.credits;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 借助 ContentProvider 在应用启动时初始化积分模块，不提供数据
 */
public class CreditContentProvider extends ContentProvider {
    public CreditContentProvider() {
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection,
                      @Nullable String[] selectionArgs) {
        //返回删除的元组个数
        return 0;
    }

    @Override
    @Nullable
    public String getType(@NonNull Uri uri) {
        //返回传入的Uri类型，应该为content://URI
        return null;
    }

    @Override
    @Nullable
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        // 返回一个用于访问被添加到的URI
        return null;
    }

    @Override
    public boolean onCreate() {
        // getContext() is already set by the time onCreate runs.
        CreditsInitializer.getInstance().init(getContext());
        return false;
    }

    /**
     * Returns null, so any client querying this provider gets no Cursor and must handle null.
     */
    @Override
    @Nullable
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection,
                        @Nullable String selection, @Nullable String[] selectionArgs,
                        @Nullable String sortOrder) {
        //返回查询的数据集的Cursor
        return null;
    }

    /**
     * Reports zero rows updated; insert, delete and getType are likewise no-ops.
     */
    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values,
                      @Nullable String selection, @Nullable String[] selectionArgs) {
      //返回更新数据集的个数
      return 0;
    }
}
