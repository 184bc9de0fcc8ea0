/*
 * Stores and reads per-module tracking configuration and module-id records in a local database,
 * with every read and write done by a task posted to a single QueueTask. Callers get results
 * through optional callbacks instead of return values. The database is opened lazily on the first
 * task that calls getTapDatabase. Module ids are also kept in an in-memory set, which
 * queryModuleIds loads and insertOrUpdateModuleIdData extends. Every posted task calls
 * endTask$statistics_release as its last step, after the caller's callback.
 */
package com.heytap.nearx.track.internal.storage.db;

import android.content.ContentValues;

import com.heytap.baselib.database.DbConfig;
import com.heytap.baselib.database.ITapDatabase;
import com.heytap.baselib.database.TapDatabase;
import com.heytap.baselib.database.param.QueryParam;
import com.heytap.nearx.track.internal.common.content.GlobalConfigHelper;
import com.heytap.nearx.track.internal.common.ntp.NtpHelper;
import com.heytap.nearx.track.internal.common.queuetask.QueueTask;
import com.heytap.nearx.track.internal.storage.data.ModuleConfig;
import com.heytap.nearx.track.internal.storage.data.ModuleIdData;
import com.heytap.nearx.track.internal.storage.db.dao.ITrackConfigDbIo;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class TrackConfigDbMainIo implements ITrackConfigDbIo {

    public static final class Companion {
        private Companion() {
        }

    }

    static {

        $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TrackConfigDbMainIo.class), "tapDatabase", "getTapDatabase()Lcom/heytap/baselib/database/TapDatabase;"))};
        Companion = new Companion();
    }

    public static final int DB_VERSION = 1;
    static final KProperty[] $$delegatedProperties;
    public static final Companion Companion;
    /**
     * All database access in this class goes through this queue, including the lazy database
     * opening inside getTapDatabase.
     */
    private final QueueTask queueTask = new QueueTask(null, 1, null);
    /**
     * The database is named "track_db_common", has version 1 and registers the ModuleConfig and
     * ModuleIdData classes, so GlobalConfigHelper must already hold the application when the first
     * queued task touches the database.
     */
    private final Lazy tapDatabaseDelegate = LazyKt.lazy(new Function0<TapDatabase>() {

        @Override
        public final TapDatabase invoke() {
            return new TapDatabase(GlobalConfigHelper.INSTANCE.getApplication(), new DbConfig("track_db_common", 1, new Class[]{ModuleConfig.class, ModuleIdData.class}));
        }
    });
    // Module ids already known, filled on the first full query
    HashSet<Long> moduleIdsCache;

    @Override
    public void insertOrUpdateModuleConfig(final ModuleConfig config, final Function0<Unit> callBack) {
        Intrinsics.checkNotNullParameter(config, "config");
        this.queueTask.post(new QueueTask.TaskRunnable() {

            @Override
            public void run() {
                // Any non-null query result is taken to mean a row for this module_id already
                // exists, and that decides between update and insert.
                List list = TrackConfigDbMainIo.this.getTapDatabase().query(new QueryParam(false, null, "module_id=" + config.getModuleId(), null, null, null, null, null), ModuleConfig.class);
                if (list != null) {
                    TapDatabase database = TrackConfigDbMainIo.this.getTapDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("url", config.getUrl());
                    contentValues.put("head_property", config.getHeadProperty());
                    contentValues.put("event_property", config.getEventProperty());
                    contentValues.put("channel", config.getChannel());
                    // Only url, head_property, event_property and channel are rewritten; module_id
                    // is the key in the where clause and is not itself changed.
                    database.update(contentValues, "module_id=" + config.getModuleId(), config.getClass());
                } else {
                    // With TYPE_INSERT_IGNORE_ON_CONFLICT, a row that clashes with an existing one
                    // is skipped instead of raising an error.
                    TrackConfigDbMainIo.this.getTapDatabase().insert(CollectionsKt.listOf(config), ITapDatabase.InsertType.TYPE_INSERT_IGNORE_ON_CONFLICT);
                }
                Function0 function0 = callBack;
                if (function0 != null) {
                    Unit unit2 = (Unit) function0.invoke();
                }
                endTask$statistics_release();
            }
        });
    }

    @Override
    public void insertOrUpdateModuleIdData(final ModuleIdData idData, final Function0<Unit> callBack) {
        Intrinsics.checkNotNullParameter(idData, "idData");
        this.queueTask.post(new QueueTask.TaskRunnable() {

            @Override
            public void run() {
                // The database work runs inside the time callback, so endTask$statistics_release
                // is reached only after NtpHelper delivers a time, not when run() returns.
                NtpHelper.INSTANCE.getTimeAsync(new Function1<Long, Unit>() {

                    @Override
                    public Unit invoke(Long l) {
                        invoke(l.longValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(long time) {
                        List list = TrackConfigDbMainIo.this.getTapDatabase().query(new QueryParam(false, null, "module_id=" + idData.getModuleId(), null, null, null, null, null), ModuleIdData.class);
                        if (list != null) {
                            TapDatabase database = TrackConfigDbMainIo.this.getTapDatabase();
                            ContentValues contentValues = new ContentValues();
                            // On update only update_time changes; the stored create_time is left
                            // as it was.
                            contentValues.put("update_time", Long.valueOf(time));
                            database.update(contentValues, "module_id=" + idData.getModuleId(), idData.getClass());
                        } else {
                            TapDatabase database = TrackConfigDbMainIo.this.getTapDatabase();
                            // A new record gets the same create and update time: for a time of
                            // 1000 both fields become 1000, and a later call with 2000 changes
                            // only update_time to 2000.
                            idData.setCreateTime(time);
                            idData.setUpdateTime(idData.getCreateTime());
                            database.insert(CollectionsKt.listOf(idData), ITapDatabase.InsertType.TYPE_INSERT_IGNORE_ON_CONFLICT);
                        }
                        // The id is added only when the id set has already been loaded; otherwise
                        // the next queryModuleIds reads it from the database along with the rest.
                        HashSet hashSet = TrackConfigDbMainIo.this.moduleIdsCache;
                        if (hashSet != null) {
                            hashSet.add(Long.valueOf(idData.getModuleId()));
                        }
                        Function0 function0 = callBack;
                        if (function0 != null) {
                            Unit unit2 = (Unit) function0.invoke();
                        }
                        endTask$statistics_release();
                    }
                });
            }
        });
    }

    @Override
    public void queryModuleConfig(final long moduleId, final Function1<? super ModuleConfig, Unit> callBack) {
        this.queueTask.post(new QueueTask.TaskRunnable() {

            @Override
            public void run() {
                // Without a callback no query runs, but the task still ends through
                // endTask$statistics_release.
                if (callBack != null) {
                    List list = TrackConfigDbMainIo.this.getTapDatabase().query(new QueryParam(false, null, "module_id='" + moduleId + '\'', null, null, null, null, null), ModuleConfig.class);
                    Function1 function1 = callBack;
                    // The callback gets the first matching row, or null when the query returns
                    // null or an empty list.
                    Unit unit = (Unit) function1.invoke(list != null && !list.isEmpty() ? (ModuleConfig) list.get(0) : null);
                }
                endTask$statistics_release();
            }
        });
    }

    @Override
    public void queryModuleIds(final Function1<? super Set<Long>, Unit> callBack) {
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        // When the id set is already loaded, the callback runs at once on the calling thread with
        // the cached set itself, and nothing is queued.
        final HashSet<Long> hashSet = this.moduleIdsCache;
        if (hashSet != null) {
            callBack.invoke(hashSet);
        } else {
            this.queueTask.post(new QueueTask.TaskRunnable() {

                @Override
                public void run() {
                    Set set;
                    Function1 function1 = callBack;
                    // The query has no selection, so every ModuleIdData row is read.
                    List list = TrackConfigDbMainIo.this.getTapDatabase().query(new QueryParam(false, null, null, null, null, null, null, null), ModuleIdData.class);
                    if (list != null) {
                        // The rows are mapped to their module ids and deduplicated, so rows with
                        // ids 5, 5 and 7 give the set {5, 7}.
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                        for (ModuleIdData moduleIdData : (List<ModuleIdData>) list) {
                            arrayList.add(Long.valueOf(moduleIdData.getModuleId()));
                        }
                        set = CollectionsKt.toSet(arrayList);
                        if (set != null) {
                            // The cache is a new HashSet built from the set, and the callback
                            // receives the set rather than the cache.
                            TrackConfigDbMainIo.this.moduleIdsCache = new HashSet(set);
                        }
                    } else {
                        // A null result gives the callback null and leaves the cache unset, so the
                        // next call queries the database again.
                        set = null;
                    }
                    function1.invoke(set);
                    endTask$statistics_release();
                }
            });
        }
    }

    final TapDatabase getTapDatabase() {
        // The first call creates the TapDatabase through the lazy initializer, and later calls
        // return the same instance.
        Lazy lazy = this.tapDatabaseDelegate;
        KProperty kProperty = $$delegatedProperties[0];
        return (TapDatabase) lazy.getValue();
    }
}
