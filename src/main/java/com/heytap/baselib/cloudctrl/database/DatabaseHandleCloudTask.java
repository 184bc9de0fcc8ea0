/*
 * Second step of the pipeline: takes a NetSourceDownRet from the download step, copies its
 * verified temp file to the app database path, opens that database once and returns the database
 * name as a Result. The name comes from the config item held by data, combined with paramMd5. The
 * config item and the DatabaseExecutor are held in delegates created in the constructor and looked
 * up through $$delegatedProperties. process runs decompress before onConfigure: decompress sets
 * isInitializing and onConfigure clears it. enqueue and execute go through the DatabaseExecutor
 * built from this task.
 */
package com.heytap.baselib.cloudctrl.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.heytap.baselib.cloudctrl.bean.UpdateConfigItem;

import h.e0.c.a;
import h.e0.d.f0;
import h.e0.d.g_2;
import h.e0.d.n;
import h.e0.d.o;
import h.e0.d.z;
import h.f_2;
import h.h_2;

import j.c0;
import j.q;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.reflect.j_2;

public final class DatabaseHandleCloudTask implements ICloudStepTask<NetSourceDownRet, String> {

    private final Context context;
    final NetSourceDownRet data;
    private final String paramMd5;

    // 默认参数构造：mask 第 3 位置位时 paramMd5 取 "heytap"
    public DatabaseHandleCloudTask(Context context, NetSourceDownRet data, String paramMd5, int mask, g_2 marker) {
        // marker is never read. With mask 5, bit value 4 is set, so the default replaces the
        // caller's paramMd5. With mask 3 it is not set, so the passed value is kept.
        this(context, data, (mask & 4) != 0 ? "heytap" : paramMd5);
    }

    private final void onConfigure(NetSourceDownRet data) {
        // No database file means there is nothing to open, for example after decompress skipped an
        // invalid download. In that case isInitializing is left as decompress set it.
        File databaseFile = context.getDatabasePath(databaseName());
        if (!databaseFile.exists()) {
            return;
        }
        databaseFile.setWritable(true);
        // If openDatabase throws, the reset on the next line is skipped and the flag stays set.
        SQLiteDatabase database = SQLiteDatabase.openDatabase(databaseFile.getAbsolutePath(), null, SQLiteDatabase.OPEN_READONLY);
        // Clears the flag set by decompress, so a later process call can copy a new file over the
        // database.
        isInitializing.set(false);
        if (database.isOpen()) {
            database.close();
        }
    }

    private final void decompress(NetSourceDownRet data) {
        try {
            // An invalid download skips both branches, leaving any existing database, the temp
            // file and the flag untouched.
            if (data.isDBValid()) {
                // The copy runs when this call moves the flag from false to true, or when no
                // database file exists yet even though the flag is already held. Example: the
                // first run, with the flag false, copies. A second run before onConfigure resets
                // the flag copies only if the database is still missing.
                if (isInitializing.compareAndSet(false, true) || !context.getDatabasePath(databaseName()).exists()) {
                    File dbFile = context.getDatabasePath(databaseName());
                    j.f_2 sink = q.a(q.g(dbFile, false, 1, null));
                    File dbTempFile = new File(data.getTempDBFile());

                    c0 source = q.h(dbTempFile);
                    j.n out = new j.n(source);
                    sink.D(out);
                    sink.flush();
                    sink.close();
                    out.close();

                    // The temp file is deleted only after sink and out are flushed and closed, so
                    // an IOException during the copy leaves it on disk.
                    dbTempFile.delete();
                } else {
                    // The flag is held and the database exists, so this download is dropped by
                    // deleting its temp file.
                    File dbTempFile = new File(data.getTempDBFile());
                    if (dbTempFile.exists()) {
                        dbTempFile.delete();
                    }
                }
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * 标记数据库正在解压初始化，onConfigure 打开数据库后复位
     */
    private AtomicBoolean isInitializing = new AtomicBoolean(false);

    private final f_2 configItemDelegate;
    private final UpdateConfigItem getConfigItem() {
        f_2 delegate = this.configItemDelegate;
        j_2 property = $$delegatedProperties[0];
        return (UpdateConfigItem) delegate.getValue();
    }

    /**
     * The name depends only on the config item and paramMd5, so two tasks with the same item and
     * paramMd5 share one database file.
     */
    private final String databaseName() {
        return NameGeneratorKt.databaseName(getConfigItem(), paramMd5);
    }

    public String configId() {
        return String.valueOf(getConfigItem().getId());
    }

    /**
     * Order matters: decompress must run first so that onConfigure finds the copied file and
     * resets the flag. inData supplies only the validity flag and temp path; the returned name
     * comes from this task's own data.
     */
    public Result<String> process(NetSourceDownRet inData) {
        decompress(inData);
        onConfigure(inData);
        return new Result<>(getSourcePath());
    }

    private final f_2 logicDelegate;
    private final DatabaseExecutor getLogic() {
        f_2 delegate = this.logicDelegate;
        j_2 property = $$delegatedProperties[1];
        return (DatabaseExecutor) delegate.getValue();
    }

    public final void enqueue(Callback<String> callback) {
        n.g(callback, "callback");
        getLogic().enqueue(callback);
    }

    /**
     * Runs the step synchronously through the executor and unwraps its Result to the database
     * name.
     */
    public final String execute() {
        Result<String> result = getLogic().execute();
        return (String)result.getData();
    }

    public final String getSourcePath() {
        return databaseName();
    }

    /**
     * Index 0 is configItem and index 1 is logic, matching the lookups in getConfigItem and
     * getLogic.
     */
    static final j_2[] $$delegatedProperties;

    static {
        z configItemProperty = new z(f0.b(DatabaseHandleCloudTask.class), "configItem", "getConfigItem()Lcom/heytap/baselib/cloudctrl/bean/UpdateConfigItem;");
        f0.h(configItemProperty);

        z logicProperty = new z(f0.b(DatabaseHandleCloudTask.class), "logic", "getLogic()Lcom/heytap/baselib/cloudctrl/database/DatabaseHandleCloudTask$logic$2$1;");
        f0.h(logicProperty);

        j_2[] properties = new j_2[]{configItemProperty, logicProperty};
        $$delegatedProperties = properties;
    }

    public DatabaseHandleCloudTask(Context context, NetSourceDownRet data, String paramMd5) {
        n.g(context, "context");
        n.g(data, "data");
        n.g(paramMd5, "paramMd5");
        this.context = context;
        this.data = data;
        this.paramMd5 = paramMd5;

        final class ConfigItemSupplier extends o<UpdateConfigItem> implements a<UpdateConfigItem> {
            public final UpdateConfigItem invoke() {
                // Reads from the outer instance, so the config item always follows the data given
                // at construction.
                return DatabaseHandleCloudTask.this.data.getUpdateConfig();
            }

            ConfigItemSupplier() {
                super(0);
            }
        }

        this.configItemDelegate = h_2.b(new ConfigItemSupplier());
        // Passing this lets the executor read this.data back as its input through
        // DatabaseExecutor.getInData.
        this.logicDelegate = h_2.b(new DatabaseLogicInitializer(this));
    }

    // 原样抛出受检异常，不做包装
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave methods that do not declare it.
        // No RuntimeException is ever returned; the return type only allows callers to write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
