/*
 * Android creates this provider at process start and uses its onCreate as a startup hook that runs
 * three initializers in sequence. It serves no data: every ContentProvider operation throws.
 */
package com.platform.usercenter.vip;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.platform.usercenter.startup.AccountStartupInitializer;
import com.platform.usercenter.startup.AppStartupInitializer;
import com.platform.usercenter.startup.ServiceStartupInitializer;

/**
 * 不要修改
 */
public class VipAppComponent extends ContentProvider {

    /**
     * Returning true reports a successful load; the initializers run on the main thread, in the
     * order service, app, account, once for each process that hosts this provider.
     */
    @Override
    public boolean onCreate() {
        //ContentProvider 在 Application.onCreate 之前创建，这里的初始化最早执行
        ServiceStartupInitializer.init();
        AppStartupInitializer.init();
        AccountStartupInitializer.init();
        return true;
    }

    /**
     * All five data methods throw IllegalStateException, so a ContentResolver call aimed at this
     * provider fails rather than yielding a result.
     */
    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    @Nullable
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    @Nullable
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
                        @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    @Nullable
    public String getType(@NonNull Uri uri) {
        throw new IllegalStateException("Not allowed.");
    }
}
