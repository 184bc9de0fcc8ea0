/*
 * Contract for fetching cloud files: configure from UI info, attach a receiver, then ask for an
 * update check.
 */
package com.heytap.nearx.dynamicui.internal.thirdpart.server.cloudfile;

import com.heytap.nearx.dynamicui.internal.dynamicview.load.config.RapidDynamicuiInfo;

public interface CloudFileManager {

    void initManager(RapidDynamicuiInfo uiInfo);

    void registerFileListener(CloudFileReceptionInterface cloudFileReceptionInterface);

    void updateCouldFile();

}
