/*
 * Stores tracking events and per-interval account statistics in a per-app TapDatabase, and routes
 * each ITrackDataDbIO method through one shared queueTask as a posted QueueTask.TaskRunnable. Each
 * runnable does its database work, reports through a Function1 callback and calls
 * endTask$statistics_release as its last step. The time-based operations (clearing overdue data,
 * taking out accounts) first fetch the time in the TrackDataDbMainIO$...$2 task classes, which
 * then call the public final overloads taking ntpTime. Meta-bean writes run in transactions:
 * inserts are grouped by classify, while updates and deletes address rows by sequence_id.
 */
package com.heytap.nearx.track.internal.storage.db;

import android.content.ContentValues;

import com.heytap.baselib.database.DbConfig;
import com.heytap.baselib.database.IDbTransactionCallback;
import com.heytap.baselib.database.ITapDatabase;
import com.heytap.baselib.database.TapDatabase;
import com.heytap.baselib.database.param.QueryParam;
import com.heytap.nearx.track.internal.common.content.GlobalConfigHelper;
import com.heytap.nearx.track.internal.common.queuetask.QueueTask;
import com.heytap.nearx.track.internal.storage.data.ITrackMetaBean;
import com.heytap.nearx.track.internal.storage.data.TrackAccountData;
import com.heytap.nearx.track.internal.storage.data.TrackCoreAllNetBean;
import com.heytap.nearx.track.internal.storage.data.TrackCoreWifiBean;
import com.heytap.nearx.track.internal.storage.data.TrackNotCoreBean;
import com.heytap.nearx.track.internal.storage.data.TrackRealTimeBean;
import com.heytap.nearx.track.internal.storage.db.dao.ITrackDataDbIO;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * track埋点的Db存储管理类
 */
public final class TrackDataDbMainIO implements ITrackDataDbIO {
    public static final int DB_VERSION = 2;

    public static final Companion Companion = new Companion();

    /**
     * The one queue that every interface method posts to; the public final overloads below do not
     * post and run on the caller's thread.
     */
    private final QueueTask queueTask = new QueueTask();

    /**
     * Package-private so the anonymous runnables and transaction callbacks in this class can use
     * it.
     */
    final TapDatabase tapDatabase;

    public TrackDataDbMainIO(long trackAppId) {

        // The name is derived from trackAppId, e.g. 42 gives "track_db_42", so each app id gets
        // its own database, registered with the five bean classes at DB_VERSION.
        tapDatabase = new TapDatabase(
                GlobalConfigHelper.INSTANCE.getApplication(),
                new DbConfig("track_db_" + trackAppId,
                        DB_VERSION,
                        new Class[]{
                                TrackRealTimeBean.class,
                                TrackCoreAllNetBean.class,
                                TrackCoreWifiBean.class,
                                TrackNotCoreBean.class,
                                TrackAccountData.class
                        }
                ));
        tapDatabase.getMDbHelper().setWriteAheadLoggingEnabled(false);
    }

    @Override
    public void close() {
        // Closing is posted to the same queue as the other operations rather than done directly on
        // the caller's thread.
        queueTask.post(new QueueTask.TaskRunnable() {
            @Override
            public void run() {
                tapDatabase.close();
                endTask$statistics_release();
            }
        });
    }

    @Override
    public void takeoutAccountToUpload(final int limit, final Function1<? super List<TrackAccountData>, Unit> callBack) {
        // The work continues in TrackDataDbMainIO$takeoutAccountToUpload$2, which fetches the time
        // and then calls takeoutAccountToUpload(limit, ntpTime).
        queueTask.post(new TrackDataDbMainIO$takeoutAccountToUpload$2(this, callBack, limit));
    }

    @Override
    public <T extends ITrackMetaBean> void queryTrackMetaBeanList(final long minId, final int limit, final Class<T> clazz, final Function1<? super List<? extends T>, Unit> callBack) {
        queueTask.post(new QueueTask.TaskRunnable() {
            @Override
            public void run() {
                // Runs the synchronous overload on the queue; callBack must be non-null because it
                // is invoked unchecked.
                callBack.invoke(queryTrackMetaBeanList(minId, limit, clazz));
                endTask$statistics_release();
            }
        });
    }

    /**
     * Groups beans by runtime class, keeping first-seen order: [RealTime a, Wifi b, RealTime c]
     * gives {RealTime: [a, c], Wifi: [b]}. Each insert call therefore receives beans of a single
     * class.
     */
    final Map<Class<? extends ITrackMetaBean>, List<ITrackMetaBean>> classify(List<? extends ITrackMetaBean> beanList) {
        Map<Class<? extends ITrackMetaBean>, List<ITrackMetaBean>> map = new LinkedHashMap();
        for (ITrackMetaBean meatBean : beanList) {
            Class<? extends ITrackMetaBean> clazz = meatBean.getClass();
            if (map.containsKey(clazz)) {
                map.get(clazz).add(meatBean);
            } else {
                List<ITrackMetaBean> list = new ArrayList<>();
                list.add(meatBean);
                map.put(clazz, list);
            }
        }
        return map;
    }

    @Override
    public void insertOrUpdateAccount(final TrackAccountData trackAccountData) {
        queueTask.post(new QueueTask.TaskRunnable() {
            @Override
            public void run() {
                // Rows are keyed by start_time, end_time and fail_request_reason, e.g.
                // "start_time=100 AND end_time=200 AND fail_request_reason='timeout'". A null
                // reason becomes the text 'null' via String.valueOf.
                String _fail_request_reason = "fail_request_reason";
                String startTimeItem = "start_time=" + trackAccountData.getStartTime();
                String endTimeItem = "end_time=" + trackAccountData.getEndTime();
                // The reason is placed between single quotes in the SQL text, with any quote
                // inside it doubled.
                String failReasonItem = _fail_request_reason + "='" + String.valueOf(trackAccountData.getFailRequestReason()).replace("'", "''") + "'";

                String cmd = startTimeItem + " AND " + endTimeItem + " AND " + failReasonItem;

                final List<TrackAccountData> query = tapDatabase.query(new QueryParam(false, null, cmd, null, null, null, null, null), TrackAccountData.class);

                boolean isEmpty = query == null || query.isEmpty();

                // No row has this key yet, so the record is inserted as it is.
                if (isEmpty)
                    tapDatabase.insert(kotlin.collections.CollectionsKt.listOf(trackAccountData), ITapDatabase.InsertType.TYPE_INSERT_IGNORE_ON_CONFLICT);
                else {
                    // Merges into the first matching row by adding counts, e.g. stored post_count
                    // 3 plus incoming 2 writes 5; the update applies to every row matching cmd.
                    TrackAccountData data = query.get(0);

                    final String post_count = "post_count";
                    final String succ_req_count = "success_request_count";
                    final String fail_req_count = "fail_request_count";

                    final ContentValues contentValues = new ContentValues();
                    contentValues.put(post_count, trackAccountData.getPostCount() + data.getPostCount());
                    contentValues.put(succ_req_count, trackAccountData.getSuccessRequestCount() + data.getSuccessRequestCount());
                    contentValues.put(fail_req_count, trackAccountData.getFailRequestCount() + data.getFailRequestCount());

                    tapDatabase.update(contentValues, cmd, TrackAccountData.class);
                }
                endTask$statistics_release();
            }
        });
    }

    @Override
    public void insertTrackMetaBeanList(final List<? extends ITrackMetaBean> beanList, final Function1<? super Integer, Unit> callBack) {
        queueTask.post(new QueueTask.TaskRunnable() {
            @Override
            public void run() {
                // Stays 0 if the transaction throws; otherwise it becomes the full list size,
                // including rows skipped by ignore-on-conflict.
                int result = 0;
                try {
                    tapDatabase.doTransaction(new IDbTransactionCallback() {
                        @Override
                        public boolean onTransaction(ITapDatabase db) {
                            // Grouping happens inside the transaction, so all the per-class
                            // inserts run in that one transaction.
                            final Map<Class<? extends ITrackMetaBean>, List<ITrackMetaBean>> classify = classify(beanList);
                            for (List<ITrackMetaBean> itemList : classify.values()) {
                                db.insert(itemList, ITapDatabase.InsertType.TYPE_INSERT_IGNORE_ON_CONFLICT);
                            }
                            return true;
                        }
                    });
                    result = beanList.size();
                } catch (Throwable e) {
                }

                if (null != callBack) {
                    callBack.invoke(result);
                }

                endTask$statistics_release();
            }
        });
    }

    @Override
    public void removeTrackMetaBeanList(final List<? extends ITrackMetaBean> beanList, final Function1<? super Integer, Unit> callBack) {
        queueTask.post(new QueueTask.TaskRunnable() {
            @Override
            public void run() {
                // Reports the list size rather than the number of rows deleted, and 0 if the
                // transaction throws.
                int count = 0;
                try {
                    tapDatabase.doTransaction(new IDbTransactionCallback() {
                        @Override
                        public boolean onTransaction(ITapDatabase db) {

                            final String seqId = "sequence_id";


                            for (ITrackMetaBean itemBean : beanList) {
                                // Each bean is deleted by its sequence_id among rows of its own
                                // runtime class.
                                final String cmd = seqId + "='" + itemBean.getSequenceId() + "'";
                                db.delete(cmd, itemBean.getClass());
                            }
                            return true;
                        }
                    });
                    count = beanList.size();
                } catch (Throwable e) {

                }

                if (null != callBack) {
                    callBack.invoke(count);
                }

                endTask$statistics_release();
            }
        });
    }


    @Override
    public void updateUploadtryCount(final List<? extends ITrackMetaBean> beanList, final Function1<? super Integer, Unit> callBack) {


        queueTask.post(new QueueTask.TaskRunnable() {
            @Override
            public void run() {
                int result = 0;
                try {
                    tapDatabase.doTransaction(new IDbTransactionCallback() {
                        @Override
                        public boolean onTransaction(ITapDatabase db) {

                            final String seqId = "sequence_id";
                            // A single ContentValues is reused across beans, so it is cleared
                            // first to hold only this bean's count.
                            final ContentValues contentValues = new ContentValues();

                            for (ITrackMetaBean bean : beanList) {
                                contentValues.clear();
                                // The caller's bean is incremented in memory first, e.g. 2 becomes
                                // 3, and 3 is then written to its row.
                                bean.setUploadTryCount(bean.getUploadTryCount() + 1);
                                contentValues.put("upload_try_count", bean.getUploadTryCount());

                                db.update(contentValues, seqId + "='" + bean.getSequenceId() + "'", bean.getClass());
                            }
                            return true;
                        }
                    });
                    result = beanList.size();
                } catch (Throwable e) {

                }

                if (null != callBack)
                    callBack.invoke(result);

                endTask$statistics_release();
            }
        });
    }

    /**
     * Returns up to limit rows of clazz with _id at or above minId, smallest first; e.g. minId 100
     * and limit 20 gives the first 20 rows from _id 100 on.
     */
    public final <T extends ITrackMetaBean> List<T> queryTrackMetaBeanList(long minId, int limit, Class<T> clazz) {
        final String _seq_id = "_id";
        final String cmd = _seq_id + " >= " + minId;
        final List<T> query = tapDatabase.query(new QueryParam(false, null, cmd, null, null, null, _seq_id + " ASC", String.valueOf(limit)), clazz);
        return query;
    }

    /**
     * Selects accounts whose end_time is at or before ntpTime, oldest first, up to limit, and
     * deletes them from the database before returning them. The deletion transaction is not
     * wrapped in a try here.
     */
    public final List<TrackAccountData> takeoutAccountToUpload(int limit, long ntpTime) {
        final String _end_time = "end_time";
        final String cmd = _end_time + " <= " + ntpTime;

        final List<TrackAccountData> accounts = tapDatabase.query(
                new QueryParam(false, null, cmd, null, null, null,
                        _end_time + " ASC", String.valueOf(limit)), TrackAccountData.class);

        // A null query result skips the deletion and is passed on as null.
        if (null == accounts)
            return null;

        // 取出的账户数据随即从库中删除
        tapDatabase.doTransaction(new IDbTransactionCallback() {
            @Override
            public boolean onTransaction(ITapDatabase db) {

                final String _start_time = "start_time";
                for (TrackAccountData itemAccount : accounts) {

                    final String startTimeItem = _start_time + "=" + itemAccount.getStartTime();
                    final String endTimeItem = _end_time + "=" + itemAccount.getEndTime();

                    // Deletes every row that shares this account's start_time and end_time.
                    db.delete(startTimeItem + " AND " + endTimeItem, itemAccount.getClass());
                }
                return true;
            }
        });
        return accounts;
    }

    public final int clearOverdueData(final long overdueTime, final long ntpTime) {
        // IntRef gives the anonymous transaction callback a counter it can change, since a
        // captured local cannot be reassigned.
        final Ref.IntRef deleteSize = new Ref.IntRef();
        deleteSize.element = 0;

        try {
            tapDatabase.doTransaction(new IDbTransactionCallback() {
                @Override
                public boolean onTransaction(ITapDatabase db) {
                    final String eventTime = "event_time";

                    for (Class<? extends ITrackMetaBean> dataClass : Arrays.asList(TrackRealTimeBean.class, TrackCoreAllNetBean.class, TrackCoreWifiBean.class)) {
                        // The cutoff is ntpTime minus overdueTime, e.g. 1000000 - 86400 deletes
                        // rows with event_time below 913600.
                        String cmd = eventTime + "<" + (ntpTime - overdueTime);
                        // Counts are summed across the three core classes; TrackNotCoreBean and
                        // TrackAccountData rows are not touched here.
                        deleteSize.element += db.delete(cmd, dataClass);
                    }
                    return true;
                }
            });
        } catch (Throwable e) {

        }

        // If the transaction throws, the count added up before the failure is returned.
        return deleteSize.element;
    }

    @Override
    public void clearOverdueData(final long overdueTime, final Function1<? super Integer, Unit> callBack) {
        queueTask.post(new TrackDataDbMainIO$clearOverdueData$2(this, callBack, overdueTime));
    }

    public final int clearOverdueNotCoreData(final long overdueTime, final long ntpTime) {

        final Ref.IntRef deleteSize = new Ref.IntRef();
        deleteSize.element = 0;

        try {
            tapDatabase.doTransaction(new IDbTransactionCallback() {
                @Override
                public boolean onTransaction(ITapDatabase db) {
                    final String eventTime = "event_time";
                    String cmd = eventTime + "<" + (ntpTime - overdueTime);
                    // Only one class is cleared, so the delete count is assigned rather than
                    // added.
                    deleteSize.element = db.delete(cmd, TrackNotCoreBean.class);
                    return true;
                }
            });
        } catch (Throwable e) {

        }

        return deleteSize.element;
    }

    @Override
    public void clearOverdueNotCoreData(final long overdueTime, final Function1<? super Integer, Unit> callBack) {
        // The work continues in TrackDataDbMainIO$clearOverdueNotCoreData$2, which fetches the
        // time and calls the overload above.
        queueTask.post(new TrackDataDbMainIO$clearOverdueNotCoreData$2(this, overdueTime, callBack));
    }

    public static final class Companion {
        private Companion() {
        }
    }

}
