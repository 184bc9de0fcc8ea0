/*
 * Declares the remote "autoreport" config item as a method returning an Observable string, which
 * AutoReportCloudManager creates and subscribes to.
 */
package com.heytap.nearx.dynamicui.internal.thirdpart.statistic.cloudconfig;

import com.oplus.nearx.cloudconfig.anotation.Config;
import com.oplus.nearx.cloudconfig.anotation.Default;
import com.oplus.nearx.cloudconfig.observable.Observable;

@Config(configCode = "autoreport", type = 1)
public interface AutoReportService {
    /**
     * @description:get autoReport
     */
    Observable<String> getAutoReportKey(@Default String debugMode);
}
