/*
 * Offers two entry points into the cloud file set once the SDK has an application. One reads a
 * single file by its path relative to the set's root folder. The other switches to the newest
 * unpacked set at once and reloads the state that depends on it, in a fixed order. Both methods
 * return early and do nothing while RapidEnv has no application.
 */
package com.heytap.nearx.dynamicui.internal.thirdpart.server;

import com.heytap.nearx.dynamicui.internal.assist.data.LocalizeLanguageManager;
import com.heytap.nearx.dynamicui.internal.assist.utils.FileUtil;
import com.heytap.nearx.dynamicui.internal.assist.utils.XLog;
import com.heytap.nearx.dynamicui.internal.dynamicview.load.config.RapidEnv;
import com.heytap.nearx.dynamicui.internal.dynamicview.load.config.RapidNetXmlAlign;

import java.io.File;

/**
 * Reads files of the current cloud file set by their path inside the set, e.g.
 * "other/description.json".
 */
public final class UpdateFileHandle {
    private static final String TAG = "UpdateFileHandle";

    private UpdateFileHandle() {
    }

    public static UpdateFileHandle getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The file's content, or null when the SDK is not initialised or the set has no such file.
     */
    public byte[] getFileArray(String fileName) {
        // Checked first so no folder lookup happens before initialisation; a null name is logged
        // and rejected the same way.
        if (RapidEnv.getApplication() == null || fileName == null) {
            XLog.d(TAG, "getFileArray before init: " + fileName);
            return null;
        }
        String dir = RapidUpdate.getInstance().getRapidUpdateEngine().getFileUpdateDir();
        // The name may contain subfolders, which are resolved under the root folder.
        return FileUtil.readFromFile(new File(dir, fileName));
    }

    /**
     * Switches to the newest unpacked file set now, instead of at the next start, and reloads the
     * language map, layouts, scripts and view table from it.
     */
    public void forceUpdateLocalFile() {
        if (RapidEnv.getApplication() == null) {
            return;
        }
        IRapidUpdateEngine engine = RapidUpdate.getInstance().getRapidUpdateEngine();
        // Only the concrete engine class offers the clearing step; any other engine implementation
        // skips it and simply reloads from its folders.
        if (engine instanceof RapidUpdateEngine) {
            ((RapidUpdateEngine) engine).clearUpdateFilesInDir();
        }
        // These reloads run after the engine step above, so the language map, layouts, scripts and
        // view table are all read from the folders as they now are.
        LocalizeLanguageManager.getInstance().initLanguageMap();
        // The xml folder is loaded before the lua folder, and the view table is refreshed last,
        // after both.
        RapidUpdate.getInstance().load(engine.getXMLFileUpdateDir());
        RapidUpdate.getInstance().load(engine.getLuaFileUpdateDir());
        RapidNetXmlAlign.getInstance().updateXmlAlign();
    }

    private static final class Holder {
        private static final UpdateFileHandle INSTANCE = new UpdateFileHandle();
    }
}
