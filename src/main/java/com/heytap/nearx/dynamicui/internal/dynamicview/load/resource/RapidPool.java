/*
 * Keeps an in-memory map from file name to bytes for layouts and scripts, built in layers: shipped
 * assets first, then the update engine's xml and lua folders. A later layer overwrites an earlier
 * entry with the same name. initialize must run before get returns anything, and update can add or
 * replace entries afterwards. The map is concurrent, so readers on other threads see each entry as
 * soon as it is put, even while initialize is still running.
 */
package com.heytap.nearx.dynamicui.internal.dynamicview.load.resource;

import android.content.Context;

import com.heytap.nearx.dynamicui.RapidManager;
import com.heytap.nearx.dynamicui.internal.assist.utils.FileUtil;
import com.heytap.nearx.dynamicui.internal.thirdpart.server.IRapidUpdateEngine;
import com.heytap.nearx.dynamicui.internal.thirdpart.server.RapidUpdate;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The layouts (xml) and scripts (lua) views are built from, by file name. Files of the cloud file
 * set replace the ones the app ships, unless the app forces its own files.
 */
public final class RapidPool {

    /**
     * One layout or script file.
     */
    public static final class RapidFile {
        public String name;
        public byte[] content;
        public boolean isView;
    }

    /**
     * Told when the pool has been filled.
     */
    public interface IInitCallback {
        void onInitialized();
    }

    /**
     * Keyed by the bare file name without its folder, so files with the same name in different
     * folders collide and the one put last wins.
     */
    private final Map<String, byte[]> mFiles = new ConcurrentHashMap<>();

    private RapidPool() {
    }

    public static RapidPool getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Fills the pool with the shipped files, then the files of the current cloud file set.
     */
    public void initialize(Context context, IInitCallback callback) {
        RapidAssetsLoader assets = RapidAssetsLoader.getInstance();
        for (String name : assets.list(context)) {
            byte[] content = assets.get(context, name);
            if (content != null) {
                mFiles.put(name, content);
            }
        }
        // When local files are forced, the cloud folders are not read at all, so only the shipped
        // files and later update calls fill the map.
        if (!RapidManager.getInstance().isForceUseLocalUIFile()) {
            IRapidUpdateEngine engine = RapidUpdate.getInstance().getRapidUpdateEngine();
            // The lua folder is read after the xml folder, so on a name clash between them the lua
            // file's bytes are kept.
            putDir(engine.getXMLFileUpdateDir());
            putDir(engine.getLuaFileUpdateDir());
        }
        // Called synchronously on the caller's thread, after all layers have been loaded.
        if (callback != null) {
            callback.onInitialized();
        }
    }

    private void putDir(String path) {
        // listFiles returns null when the path is not a directory or cannot be read; that case
        // adds nothing.
        File[] files = new File(path).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // A file that cannot be read gives null and is skipped, so any shipped copy with that
            // name stays in the map.
            byte[] content = FileUtil.readFromFile(file);
            if (content != null) {
                mFiles.put(file.getName(), content);
            }
        }
    }

    /**
     * The context is not used. Entries with an existing name are overwritten, which is how a
     * single file is replaced at run time.
     */
    public void update(Context context, List<RapidFile> files) {
        if (files == null) {
            return;
        }
        for (RapidFile file : files) {
            // ConcurrentHashMap rejects null keys and values, so this check keeps put from
            // throwing on an incomplete entry.
            if (file != null && file.name != null && file.content != null) {
                mFiles.put(file.name, file.content);
            }
        }
    }

    /**
     * The file's content, or null when the pool has no such file.
     */
    public byte[] get(String name) {
        // Checked first because ConcurrentHashMap.get throws on a null key.
        return name == null ? null : mFiles.get(name);
    }

    private static final class Holder {
        private static final RapidPool INSTANCE = new RapidPool();
    }
}
