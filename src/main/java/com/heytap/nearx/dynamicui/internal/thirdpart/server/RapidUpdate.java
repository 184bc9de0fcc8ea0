/*
 * Picks and serves the update engine, and loads a folder of view files into RapidPool.
 * changeRapidUpdateEngine and getRapidUpdateEngine share mRapidUpdateEngine, which defaults lazily
 * to RapidUpdateEngine. load walks a directory with initRapidFileList and hands the files to
 * RapidPool.update. Only one load runs at a time, guarded by mIsUpdating.
 */
package com.heytap.nearx.dynamicui.internal.thirdpart.server;

import android.content.Context;

import com.heytap.nearx.dynamicui.internal.assist.utils.FileUtil;
import com.heytap.nearx.dynamicui.internal.assist.utils.XLog;
import com.heytap.nearx.dynamicui.internal.dynamicview.load.config.RapidEnv;
import com.heytap.nearx.dynamicui.internal.dynamicview.load.resource.RapidPool;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 动态加载引擎加载地址
 */

public class RapidUpdate {

    List<RapidPool.RapidFile> mUpdateFileList = null;
    List<String> mDeleteFileList = null;
    private IRapidUpdateEngine mRapidUpdateEngine;

    private RapidUpdate() {
    }

    public static RapidUpdate getInstance() {

        return SingletonHolder.INSTANCE;
    }

    /**
     * Walks the tree breadth-first, starting from the given folder. Each regular file is read
     * whole into a RapidFile marked as a view and named by its base name. A missing or
     * non-directory argument yields an empty list, and empty subfolders add nothing.
     */
    private ArrayList<RapidPool.RapidFile> initRapidFileList(File file) {
        ArrayList<RapidPool.RapidFile> loadFileList = new ArrayList<>();
        if (file == null || !file.exists() || !file.isDirectory()) {
            return loadFileList;
        }
        List<File> readFileList = new LinkedList<>();
        readFileList.add(file);
        File tmp;
        while (!readFileList.isEmpty()) {
            tmp = readFileList.remove(0);
            if (!tmp.exists()) {
                continue;
            }
            File[] ltmp = tmp.listFiles();
            if (ltmp == null || ltmp.length == 0) {
                continue;
            }
            for (File inf : ltmp) {
                if (inf.isDirectory()) {
                    readFileList.add(inf);
                } else {
                    RapidPool.RapidFile mRapidFile = new RapidPool.RapidFile();
                    mRapidFile.content = FileUtil.readFromFile(inf);
                    mRapidFile.isView = true;
                    mRapidFile.name = inf.getName();
                    loadFileList.add(mRapidFile);
                }

            }
        }

        return loadFileList;
    }

    /**
     * Looks up the hot-reload engine by reflection, and any failure leaves it null. So asking for
     * hot reload still falls back to the RapidUpdateEngine singleton when that class is absent.
     */
    public void changeRapidUpdateEngine(boolean useHotReload) {
        IRapidUpdateEngine rapidEngine = null;
        try {
            Class clz = Class.forName("com.heytap.nearx.dynamic.reload.HotReloadUpdateEngine");
            Method method = clz.getDeclaredMethod("getInstance");
            rapidEngine = (IRapidUpdateEngine) method.invoke(null);
        } catch (Throwable ignore) {

        }
        if (useHotReload && rapidEngine != null) {
            mRapidUpdateEngine = rapidEngine;
        } else {
            mRapidUpdateEngine = RapidUpdateEngine.getInstance();
        }

    }

    /**
     * Double-checked lazy setup: the first caller installs the non-hot-reload engine unless
     * changeRapidUpdateEngine already chose one.
     */
    public IRapidUpdateEngine getRapidUpdateEngine() {
        if (mRapidUpdateEngine == null) {
            synchronized (this) {
                if (mRapidUpdateEngine == null) {
                    changeRapidUpdateEngine(false);
                }
            }
        }

        return mRapidUpdateEngine;
    }

    /**
     * Set while a load is in progress, so that overlapping calls return early.
     */
    private volatile boolean mIsUpdating = false;

    public void load(String path) {
        // The check and the set happen under one lock, so only one of two concurrent callers gets
        // past this block.
        synchronized (this) {
            if (mIsUpdating) {
                XLog.d("RAPID_ENGINE_NORMAL", "已在更新中，返回");
                return;
            }
            mIsUpdating = true;
        }
        Context context;
        ArrayList<RapidPool.RapidFile> loadFileList;
        // Only existing directories are loaded. Any throwable is swallowed, and finally clears the
        // flag on every path, including the early return.
        try {
            File file = new File(path);
            if (file.isDirectory() && file.exists()) {
                loadFileList = initRapidFileList(file);
                context = RapidEnv.getApplication();
                RapidPool.getInstance().update(context, loadFileList);
            } else {
                mIsUpdating = false;
                return;
            }

        } catch (Throwable e) {

        } finally {
            mIsUpdating = false;
        }
    }

    private interface ILoadCallback {
        void onFinish(boolean result);
    }

    /**
     * The holder class is initialised on the first getInstance call, which creates the single
     * instance lazily.
     */
    private static final class SingletonHolder {
        private static final RapidUpdate INSTANCE = new RapidUpdate();
    }
}
