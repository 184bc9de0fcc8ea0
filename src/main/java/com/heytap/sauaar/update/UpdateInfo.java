/*
 * A plain holder whose package-visible fields mirror one table row. UpdateEvaluator reads it,
 * comparing newVersionCode with the installed version and checking installFinished.
 */
package com.heytap.sauaar.update;

/**
 * One row of the update service's update_info table: the update it holds for a package and how far
 * it has got.
 */
final class UpdateInfo {
    String pkgName;
    int type;
    int newVersionCode;
    String newVersionName;
    String description;
    /**
     * 0 when the update is required and the current version may no longer be used.
     */
    int canUseOld;
    String md5Patch;
    String md5All;
    String url;
    int size;
    int allSize;
    String fileName;
    String oldFileDir;
    int downloadFinished;
    int patchFinished;
    int installFinished;
    int statusUpdating;
}
