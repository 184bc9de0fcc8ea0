/*
 * Rebuilds this app's package file from a patch. The installed package's source file is the old
 * input, and the patch is applied into an output file chosen by the caller. The outcome is
 * reported to upgrade statistics and logs. The result is the output file on success and null on
 * every other path.
 */
package com.nearme.patchtool;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.heytap.upgrade.util.CommonUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import upgrade.log2.UpgradeLog;
import upgrade.stat2.UpgradeStatKeys;
import upgrade.stat2.UpgradeStats;

public class UpdatePatchTool {
    public static final String TAG = "upgrade_patch";

    private static int createNewPatchedFile(String oldFile, String newFile, String pathFile) {
        int patchResult;
        // The memory limit is fixed at 4294967296, which is 2^32, and an empty string is given for
        // the diff path.
        patchResult = PatchTool.patch(oldFile, newFile, pathFile, "", 4294967296L);
        return patchResult;
    }

    public static File createPatchedFile(Context context, File newPatchedFile, File patchFile) {
        File patchedFile;
        // This statistic is reported on every call, before any check.
        UpgradeStats.reportDefault(UpgradeStatKeys.StatCodesBasic.thirdCode);
        PackageInfo packageInfo = null;
        try {
            // Looks up this app's own package to find its installed file. If the lookup fails,
            // packageInfo stays null and the method falls through to the null return.
            packageInfo = context.getApplicationContext().getPackageManager().getPackageInfo(CommonUtils.getPackageName(context), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo != null) {
            try {
                File oldFile = new File(packageInfo.applicationInfo.sourceDir);
                // A missing patch file returns null without the failure statistic that the other
                // failure paths report.
                if (!patchFile.exists()) {
                    return null;
                } else {
                    int patchResult = createNewPatchedFile(oldFile.getAbsolutePath(), newPatchedFile.getAbsolutePath(), patchFile.getAbsolutePath());
                    // 0 is PatchTool.SUCCESS. Any other code, including -1 when every native
                    // attempt threw, is logged and reported with the code in the remark.
                    if (patchResult == 0) {
                        UpgradeLog.warn("upgrade_patch", "patch success !");
                        patchedFile = newPatchedFile;
                        UpgradeStats.report(UpgradeStatKeys.appId, UpgradeStatKeys.StatCodesBasic.firstCode, new HashMap());
                        return patchedFile;
                    } else {
                        Map<String, String> headers = new HashMap<>();
                        headers.put(UpgradeStatKeys.StatCodesBasic.remarkKey, "patchCode : " + patchResult);
                        UpgradeStats.report(UpgradeStatKeys.appId, UpgradeStatKeys.StatCodesBasic.secondCode, headers);
                        UpgradeLog.warn("upgrade_patch", "patch failed : " + patchResult);
                    }
                }
            } catch (Exception e2) {
                // Any exception in this block is logged and reported with its message, and the
                // method then falls through to return null.
                UpgradeLog.warn("upgrade_patch", "patch exception : " + e2);
                e2.printStackTrace();
                Map<String, String> headers2 = new HashMap<>();
                headers2.put(UpgradeStatKeys.StatCodesBasic.remarkKey, e2.getMessage());
                UpgradeStats.report(UpgradeStatKeys.appId, UpgradeStatKeys.StatCodesBasic.secondCode, headers2);
            }
        }
        patchedFile = null;
        return patchedFile;
    }

    public UpdatePatchTool() {
    }
}
