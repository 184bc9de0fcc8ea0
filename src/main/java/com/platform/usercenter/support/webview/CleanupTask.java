/*
 * Deletes two backup files whose paths JsDomainsWhitelistConfigProtocol holds. Then, based on
 * RegionConfig.isOverseas, it either clears the database backup (overseas) or deletes old data
 * (otherwise), as a Runnable.
 */
package com.platform.usercenter.support.webview;

import com.platform.usercenter.common.util.FileUtils;
import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.support.db.DBBackUpAndRestorHelper;

final class CleanupTask implements Runnable {

    @Override
    public void run() {
        FileUtils.makeSureFileDelete(JsDomainsWhitelistConfigProtocol.backupImeiPath);
        FileUtils.makeSureFileDelete(JsDomainsWhitelistConfigProtocol.backupAvatarUrlPath);
        if (RegionConfig.isOverseas) {
            DBBackUpAndRestorHelper.getInstance().clearBackup();
        } else {
            DBBackUpAndRestorHelper.getInstance().deleteOldData();
        }
    }
}
