/*
 * Applies a binary patch to a file through the native bspatch library, retrying failed attempts. A
 * static initializer loads the library and builds the set of result codes that end the retry loop.
 * patch then calls the native entry up to three times with an argv-style string array.
 */
package com.nearme.patchtool;

import upgrade.log2.UpgradeLog;

import java.util.HashSet;
import java.util.Set;

public class PatchTool {
    /**
     * Result codes count up from 0 in declaration order, so ERROR_EOF is 15 and
     * ERROR_BZ_MEM_NOT_ENOUGH is 16.
     */
    public static final int SUCCESS = 0;
    public static final int ERROR_ARGC = SUCCESS + 1;
    public static final int ERROR_OPEN_FILE = ERROR_ARGC + 1;
    public static final int ERROR_CORRUPT_PATCH = ERROR_OPEN_FILE + 1;
    public static final int ERROR_CLOSE_FILE = ERROR_CORRUPT_PATCH + 1;
    public static final int ERROR_SEEK_FILE = ERROR_CLOSE_FILE + 1;
    public static final int ERROR_BZ_READ_OPEN = ERROR_SEEK_FILE + 1;
    public static final int ERROR_COPY_OLD_FILE = ERROR_BZ_READ_OPEN + 1;
    public static final int ERROR_MALLOC = ERROR_COPY_OLD_FILE + 1;
    public static final int ERROR_CREATE_NEW_FILE = ERROR_MALLOC + 1;
    public static final int ERROR_WRITE_NEW_FILE = ERROR_CREATE_NEW_FILE + 1;
    public static final int ERROR_OPEN_PATCH_FILE = ERROR_WRITE_NEW_FILE + 1;
    public static final int ERROR_CLOSE_PATCH_FILE = ERROR_OPEN_PATCH_FILE + 1;
    public static final int ERROR_OBTAIN_OLD_SIZE = ERROR_CLOSE_PATCH_FILE + 1;
    public static final int ERROR_LSEEK = ERROR_OBTAIN_OLD_SIZE + 1;
    public static final int ERROR_EOF = ERROR_LSEEK + 1;
    public static final int ERROR_BZ_MEM_NOT_ENOUGH = ERROR_EOF + 1;

    private static final int RETRY_TIMES = 3;

    private static final String PATCH_SO_NAME = "libbspatch.so";

    private static Set<Integer> errorDoNotNeedRetry;

    static {
        // A failed load is tried once more before giving up.
        try {
            System.loadLibrary("bspatch");
        } catch (Throwable t0) {
            try {
                System.loadLibrary("bspatch");
            } catch (Throwable t1) {
                t1.printStackTrace();
            }
        }
        // These codes stop the retries: success, the argument-count error, end of file and the
        // memory error. Any other code, and the initial -1, allows another attempt.
        errorDoNotNeedRetry = new HashSet();
        errorDoNotNeedRetry.add(SUCCESS);
        errorDoNotNeedRetry.add(ERROR_ARGC);
        errorDoNotNeedRetry.add(ERROR_EOF);
        errorDoNotNeedRetry.add(ERROR_BZ_MEM_NOT_ENOUGH);
    }


    public static int patch(String oldPath, String newPath, String patchPath, String bzDiffPath, long memLimit) {
        // -1 is not in the stop set, so the first attempt always runs. If every attempt throws, -1
        // is returned.
        int ret = -1;
        // Stops as soon as the native result is one that a retry cannot change.
        for (int i = 0; i < RETRY_TIMES && !errorDoNotNeedRetry.contains(ret); ++i) {
            try {
                // The argv order is old path, new path, patch path, then the memory limit as
                // decimal text.
                ret = patchNative(new String[]{oldPath, newPath, patchPath, String.valueOf(memLimit)});
            } catch (Throwable t) {
                // A throw leaves ret unchanged and still uses up one of the three attempts.
                UpgradeLog.warn("upgrade_patch", "patch exception : " + t);
                t.printStackTrace();
            }
        }
        return ret;
    }

    private static native int patchNative(String[] argv);
}
